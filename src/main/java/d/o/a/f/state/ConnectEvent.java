/*
 * Event carrying a code and a connected flag. post sends one through the default RxBus with only
 * the code set, so connected stays false.
 */
package d.o.a.f.state;

import app.cache.calc.RxBus;

public class ConnectEvent {
    public int code;
    public boolean connected;

    public static void post(int code) {
        ConnectEvent event = new ConnectEvent();
        event.setCode(code);
        RxBus.getDefault().post(event);
    }

    public int getCode() {
        return code;
    }

    public boolean isConnect() {
        return connected;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setConnect(boolean connect) {
        this.connected = connect;
    }
}
