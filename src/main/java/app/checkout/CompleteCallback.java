/*
 * Callback contract with one no-argument method, onComplete, that returns nothing.
 */
package app.checkout;

public interface CompleteCallback {
    void onComplete();
}
