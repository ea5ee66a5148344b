/*
 * KindVerifier accepts a number exactly when KindConverter.findByNumber maps it to a nonzero
 * result, the same lookup Session.getKindValue uses before falling back to 1.
 */
package app.dradeno;

import androidx.fragment.app.KindConverter;

import app.proto.EnumVerifier;

public final class
    KindVerifier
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
        mapped =
            KindConverter.findByNumber(value);
        if (mapped != 0)
            return true;
        return false;
    }

    public static final KindVerifier INSTANCE;

    static {
        INSTANCE =
            new KindVerifier();
    }
}
