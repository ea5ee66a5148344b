/*
 * SourceVerifier accepts a number exactly when LoggingRegistry.findByNumber gives a nonzero
 * result, the same test Session.getSourceValue applies before falling back to 1.
 */
package app.dradeno;

import app.arrays.LoggingRegistry;
import app.proto.EnumVerifier;

public final class
    SourceVerifier
    implements
    EnumVerifier {
    @
        Override
    public final
        boolean
            isInRange(
                int value
            ) {
        int mapped;
        mapped = LoggingRegistry.findByNumber(value);
        if (mapped != 0)
            return true;
        return false;
    }

    public static final SourceVerifier INSTANCE;

    static {
        INSTANCE =
            new SourceVerifier();
    }
}
