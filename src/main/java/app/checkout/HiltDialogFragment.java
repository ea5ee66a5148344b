/*
 * Provides Hilt injection for CheckoutDialogFragment on top of a DialogFragment. The first attach
 * creates a component-bound context wrapper and a lazily built FragmentComponentManager. The
 * component, cast to CheckoutDialogFragmentInjector, then injects the fragment once. Layout
 * inflation and default view model creation also pass through Hilt. Either onAttach overload can
 * do the injection, and the shared injected flag prevents a repeat.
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

public abstract class HiltDialogFragment extends DialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Made once by ensureContextWrapper; a null value means the fragment has not been attached
     * yet.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so a manager assigned inside the lock is visible to other threads reading it
     * without the lock.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Copied from the Hilt context-fix flag when the wrapper is made; it decides what getContext
     * returns once detached.
     */
    public boolean needsContextCheck;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.needsContextCheck = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // DialogFragment
    public final Context getContext() {
        if (super.getContext() == null && !this.needsContextCheck) {
            // A detached fragment with the flag off returns null; with the flag on it keeps
            // handing out the existing wrapper.
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // DialogFragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Guards against reuse of one instance across activities: a wrapper bound to another
        // activity makes checkState throw.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        // Inject only once, on the first attach.
        this.injected = true;
        CheckoutDialogFragmentInjector injector = (CheckoutDialogFragmentInjector) generatedComponent();
        CheckoutDialogFragment fragment = (CheckoutDialogFragment) this;
        injector.injectCheckoutDialogFragment(fragment);
    }

    @Override // DialogFragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Unlike the Activity overload, this one skips the host comparison before injecting.
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        CheckoutDialogFragmentInjector injector = (CheckoutDialogFragmentInjector) generatedComponent();
        CheckoutDialogFragment fragment = (CheckoutDialogFragment) this;
        injector.injectCheckoutDialogFragment(fragment);
    }

    @Override // DialogFragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context bound to this fragment's Hilt component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // components.ComponentHolder
    public final Object generatedComponent() {
        // The unlocked check is the fast path; the locked recheck keeps two racing threads from
        // creating separate managers.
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
        // Lets Hilt provide view models for this fragment on top of the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, defaultViewModelProviderFactory);
    }
}
