/*
 * PhaseVerifier accepts only 0, 1 and 2 and rejects every other int, negatives included. Batch's
 * field table passes it to the runtime as an enum check.
 */
package app.dradeno;

import app.proto.EnumVerifier;

public final class
    PhaseVerifier
    implements
    EnumVerifier {
    @
        Override
    public final
        boolean
            isInRange(
                int value
            ) {
        switch (value) {
            case 0:
            case 1:
            case 2:
                return true;
            default:
                return false;
        }
    }

    public static final PhaseVerifier INSTANCE;

    static {
        INSTANCE =
            new PhaseVerifier();
    }
}
