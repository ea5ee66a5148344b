/*
 * ModeVerifier accepts exactly 0, 1, 2 and 3 and rejects every other int, negatives included.
 * Event's field table uses it, and Event.getKindNumber maps those same four values to 1 through 4.
 */
package app.dradeno;

import app.proto.EnumVerifier;

public final class
    ModeVerifier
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
                return true;
            case 1:
                return true;
            case 2:
                return true;
            case 3:
                return true;
            default:
                return false;
        }
    }

    public static final ModeVerifier INSTANCE;

    static {
        INSTANCE =
            new ModeVerifier();
    }
}
