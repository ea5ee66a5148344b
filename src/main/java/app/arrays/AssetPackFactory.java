/*
 * Provider that assembles a new j0_2 on each get call from five providers kept in untyped fields.
 * The primary, third and fourth providers are resolved at once. The two lazy providers are wrapped
 * with Lazies.lazy and passed on unresolved.
 */
package app.arrays;

import app.providers.DelegatingProvider;
import app.providers.Lazies;
import app.providers.Provider;

import com.google.android.play.core.assetpacks.j0_2;
import com.google.android.play.core.assetpacks.m1_2;
import com.google.android.play.core.assetpacks.q0_2;
import com.google.android.play.core.assetpacks.v_2;

public final class AssetPackFactory implements Provider {
    public Object firstLazyProvider;
    public Object fourthProvider;
    public Object primaryProvider;
    public Object secondLazyProvider;
    public Object thirdProvider;

    @Override
    public final Object get() {
        return new j0_2((v_2) ((Provider) this.primaryProvider).get(), Lazies.lazy((Provider) this.firstLazyProvider), Lazies.lazy((Provider) this.secondLazyProvider), (q0_2) ((Provider) this.thirdProvider).get(), (m1_2) ((Provider) this.fourthProvider).get());
    }

    /**
     * Leaves every provider field null, so all five must be assigned before get is called.
     */
    public AssetPackFactory() {
    }

    /**
     * The two DelegatingProvider arguments end up in the slots that get wraps lazily.
     */
    public AssetPackFactory(Provider primaryProvider, DelegatingProvider firstLazyProvider, DelegatingProvider secondLazyProvider, Provider thirdProvider, Provider fourthProvider) {
        this.primaryProvider = primaryProvider;
        this.firstLazyProvider = firstLazyProvider;
        this.secondLazyProvider = secondLazyProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }
}
