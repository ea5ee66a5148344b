/*
 * Adds Hilt field injection to a DialogFragment subclass. It wraps the host context so Hilt
 * bindings can be resolved and builds a FragmentComponentManager lazily. On the first attach it
 * casts itself to ErrorFragment and injects it through ErrorFragmentInjector. Layout inflation and
 * the default ViewModel factory also go through Hilt. Both onAttach overloads share the injected
 * flag, so whichever runs first performs the injection.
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

public abstract class HiltCheckoutErrorBase extends DialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Built once by ensureContextWrapper, then reused by getContext and by the activity check in
     * onAttach.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so the unlocked null test in generatedComponent sees a manager that another thread
     * has fully built.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Holds the Hilt flag read alongside the wrapper; when true, getContext keeps returning the
     * wrapper even after the host context is gone.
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
        // With the flag off and no host context, this returns null like a plain detached fragment
        // instead of a stale wrapper.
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
        // Throws IllegalStateException when a wrapper already exists for a different activity, as
        // when one instance is attached to a second host.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        // Inject only once, on the first attach.
        this.injected = true;
        ErrorFragmentInjector injector = (ErrorFragmentInjector) generatedComponent();
        ErrorFragment fragment = (ErrorFragment) this;
        injector.injectErrorFragment(fragment);
    }

    @Override // DialogFragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ErrorFragmentInjector injector = (ErrorFragmentInjector) generatedComponent();
        ErrorFragment fragment = (ErrorFragment) this;
        injector.injectErrorFragment(fragment);
    }

    @Override // DialogFragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Wrapping the inflater's context lets views inflated by this fragment reach the same Hilt
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // components.ComponentHolder
    public final Object generatedComponent() {
        // The outer check skips the lock once a manager exists; the inner check stops two threads
        // from each creating one.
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
        // Wraps the default factory so Hilt can create view models for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, defaultViewModelProviderFactory);
    }
}
