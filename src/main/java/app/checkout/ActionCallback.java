/*
 * Callback contract with one no-argument method, onAction, that returns nothing.
 */
package app.checkout;

public interface ActionCallback {
    void onAction();
}
