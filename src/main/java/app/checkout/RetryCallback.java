package app.checkout;

/**
 * Callback with no arguments, run when the user asks to retry.
 */
public interface RetryCallback {
    void onRetry();
}
