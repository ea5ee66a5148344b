/*
 * Holds one ProviderSettings value, taken from the builder at construction.
 */
package app.arrays;

public final class ProviderConfig {
    public final ProviderSettings config;

    public ProviderConfig(com.google.android.play.core.appupdate.l_2 builder) {
        this.config = (ProviderSettings) builder.j;
    }
}
