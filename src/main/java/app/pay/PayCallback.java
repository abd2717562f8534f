/*
 * Listener for payment outcomes broadcast by PayCallbackRegistry; a result string is passed only
 * on success.
 */
package app.pay;

public interface PayCallback {

    void onSuccess(String orderId);

    void onFailure();

    void onCancel();
}
