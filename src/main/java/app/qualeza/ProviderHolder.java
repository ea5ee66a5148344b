/*
 * Immutable wrapper that keeps a single ValueProvider in a final field.
 */
package app.qualeza;

import deferred.ValueProvider;

public final class ProviderHolder {
    public final ValueProvider provider;

    public ProviderHolder(ValueProvider provider) {
        this.provider = provider;
    }
}
