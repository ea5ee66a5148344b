package app.checkout;

/**
 * Callback with no arguments, run when an operation finishes.
 */
public interface FinishCallback {
    void onFinished();
}
