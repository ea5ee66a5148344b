/*
 * Callback contract with one no-argument method, onCancel, that returns nothing.
 */
package app.checkout;

public interface CancelCallback {
    void onCancel();
}
