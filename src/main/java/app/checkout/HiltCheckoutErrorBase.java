package app.checkout;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import checks.Preconditions;
import components.ComponentHolder;
import contextfix.ContextChecks;
import viewmodels.HiltViewModelFactories;

/**
 * Base for a Hilt-injected fragment; injection goes to the error fragment injector.
 */
public abstract class HiltCheckoutErrorBase extends androidx.fragment.app.l_2 implements ComponentHolder {
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public boolean needsContextCheck;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Made once and reused afterwards.
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.L(), this);
            // Computed together with the wrapper from the same base context.
            this.needsContextCheck = ContextChecks.isFixDisabled(super.L());
        }
    }

    @Override // androidx.fragment.app.l_2
    public final Context L() {
        // Detached fragments return null unless the check flag is set.
        if (super.L() == null && !this.needsContextCheck) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.l_2
    public final void Z(Activity activity) {
        // Recorded before the state check can throw.
        M = true;
        ViewComponentManager$FragmentContextWrapper wrapper = this.contextWrapper;
        // A second attach must come from the same activity, otherwise it fails.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Injection is guarded by a flag shared with the context attach path.
        if (this.injected) {
            return;
        }
        // Inject only once, on the first attach.
        this.injected = true;
        ErrorFragmentInjector injector = (ErrorFragmentInjector) generatedComponent();
        ErrorFragment fragment = (ErrorFragment) this;
        injector.injectErrorFragment();
    }

    @Override // androidx.fragment.app.l_2
    public final void a0(Context context) {
        // Super first, so the wrapper has a base context to wrap.
        super.a0(context);
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ErrorFragmentInjector injector = (ErrorFragmentInjector) generatedComponent();
        ErrorFragment fragment = (ErrorFragment) this;
        injector.injectErrorFragment();
    }

    @Override // androidx.fragment.app.l_2
    public final LayoutInflater g0(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.g0(bundle);
        // Views inflate with a context bound to this fragment.
        return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override // components.ComponentHolder
    public final Object generatedComponent() {
        // Lazily built once; the lock stops two threads creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.l_2
    public final androidx.lifecycle.n0_2.b_2 o() {
        androidx.lifecycle.n0_2.b_2 defaultViewModelProviderFactory = super.o();
        // Hilt view models are served by the wrapper; the default factory handles the rest.
        return HiltViewModelFactories.getFragmentFactory(this, defaultViewModelProviderFactory);
    }
}
