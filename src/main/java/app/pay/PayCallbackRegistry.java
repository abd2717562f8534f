/*
 * Holds payment listeners in a static list and calls each one in registration order when PayHelper
 * reports success, cancel or failure.
 */
package app.pay;

import java.util.ArrayList;
import java.util.List;

public class PayCallbackRegistry {

    public static PayCallbackRegistry instance;
    /**
     * Static, so every instance shares one list; a listener added twice is stored once.
     */
    public static final List<PayCallback> listeners = new ArrayList<>();

    public static synchronized PayCallbackRegistry getInstance() {
        if (instance == null) {
            instance =  new PayCallbackRegistry();
        }
        return instance;
    }

    public void addListener(PayCallback listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(PayCallback listener) {
        listeners.remove(listener);
    }

    /**
     * Listeners must not add or remove themselves inside a callback, since the ArrayList is
     * iterated directly and its iterator throws ConcurrentModificationException.
     */
    public void notifySuccess(String orderId) {
        for (PayCallback listener : listeners) {
            listener.onSuccess(orderId);
        }
    }

    public void notifyCancel() {
        for (PayCallback listener : listeners) {
            listener.onCancel();
        }
    }

    public void notifyFailure() {
        for (PayCallback listener : listeners) {
            listener.onFailure();
        }
    }
}
