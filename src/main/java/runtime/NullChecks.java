package runtime;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null checks (kotlin.jvm.internal.Intrinsics) under the name the decompiled observers
 * call them by; these take the name first.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkNotNullParameter(String name, Object value) {
        // Intrinsics takes the value first and the name second, so the two are swapped here. It
        // throws when value is null, naming it.
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(String name, Object value) {
        // Same swap as above. It throws when the expression's value is null.
        Intrinsics.checkNotNullExpressionValue(value, name);
    }

    public static void throwUninitializedPropertyAccessException(String name) {
        // Never returns normally; it always throws UninitializedPropertyAccessException naming the
        // property.
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
