package installbase;

/**
 * Base of the in-app install errors: an exception carrying only its message.
 */
public class InstallException extends Exception {
    /**
     * Takes only a message; no cause can be chained through this constructor.
     */
    public InstallException(String message) {
        super(message);
    }
}
