/*
 * Event carrying an int result code, with SUCCESS, FAILURE and CANCEL as named values. post builds
 * one with the given code and sends it on the default RxBus.
 */
package d.o.a.f.state;

import app.cache.calc.RxBus;

public class ResultEvent {

    public static final int SUCCESS = 0;
    public static final int FAILURE = -1;
    public static final int CANCEL = -2;

    public int code;

    public static ResultEvent getInstance() {
        return new ResultEvent();
    }

    public static void post(int code) {
        ResultEvent event = new ResultEvent();
        event.setCode(code);
        RxBus.getDefault().post(event);
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
