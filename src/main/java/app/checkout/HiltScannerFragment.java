/*
 * Supplies Hilt injection for CheckoutSuccessFragment through a DialogFragment base. On attach it
 * builds a context wrapper tied to the fragment's Hilt component. It lazily creates the component
 * manager and injects through CheckoutSuccessFragmentInjector exactly once. Inflation and the
 * default view model factory are rerouted through Hilt as well. Because both onAttach overloads
 * share one injected flag, the order in which they run does not matter for injection.
 */
package app.checkout;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltScannerFragment extends DialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Kept after the first attach and returned by getContext from then on.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so other threads see a fully built manager through the unlocked read in
     * generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Read from the Hilt flag together with the wrapper; true keeps getContext returning the
     * wrapper after detach.
     */
    public boolean needsContextCheck;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Both values come from the host context at this moment and are never recomputed.
            this.needsContextCheck = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // DialogFragment
    public final Context getContext() {
        // Null comes back only when detached and the flag is off, matching a plain fragment.
        if (super.getContext() == null && !this.needsContextCheck) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // DialogFragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Throws IllegalStateException when an existing wrapper points at an activity other than
        // the one now attaching.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        // Inject only once, on the first attach.
        this.injected = true;
        CheckoutSuccessFragmentInjector injector = (CheckoutSuccessFragmentInjector) generatedComponent();
        CheckoutSuccessFragment fragment = (CheckoutSuccessFragment) this;
        injector.injectCheckoutSuccessFragment(fragment);
    }

    @Override // DialogFragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        // This overload does no host comparison; it only ensures the wrapper before the injection
        // step.
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        CheckoutSuccessFragmentInjector injector = (CheckoutSuccessFragmentInjector) generatedComponent();
        CheckoutSuccessFragment fragment = (CheckoutSuccessFragment) this;
        injector.injectCheckoutSuccessFragment(fragment);
    }

    @Override // DialogFragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The returned inflater gives inflated views the Hilt-aware context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // components.ComponentHolder
    public final Object generatedComponent() {
        // A second null check inside the lock keeps two racing threads from each creating a
        // manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // DialogFragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // Hilt's factory is layered over the default one so injected view models can be created
        // here.
        return DefaultViewModelFactories.getFragmentFactory(this, defaultViewModelProviderFactory);
    }
}
