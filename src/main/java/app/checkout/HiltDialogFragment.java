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
 * Base for a Hilt-injected fragment; injection goes to the checkout dialog injector.
 */
public abstract class HiltDialogFragment extends androidx.fragment.app.l_2 implements ComponentHolder {
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public boolean needsContextCheck;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Built only once; later calls reuse the wrapper around the first context.
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.L(), this);
            // Evaluated only when the wrapper is first built.
            this.needsContextCheck = ContextChecks.isFixDisabled(super.L());
        }
    }

    @Override // androidx.fragment.app.l_2
    public final Context L() {
        // Returns null while detached unless the check flag keeps the wrapper.
        if (super.L() == null && !this.needsContextCheck) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.l_2
    public final void Z(Activity activity) {
        // Set first so the attach call counts as handled even if the check throws.
        M = true;
        ViewComponentManager$FragmentContextWrapper wrapper = this.contextWrapper;
        // Attaching again from a different activity fails, because the wrapper keeps the first
        // one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Shared with the context path, so injection happens at most once.
        if (this.injected) {
            return;
        }
        // Inject only once, on the first attach.
        this.injected = true;
        CheckoutDialogFragmentInjector injector = (CheckoutDialogFragmentInjector) generatedComponent();
        CheckoutDialogFragment fragment = (CheckoutDialogFragment) this;
        injector.injectCheckoutDialogFragment();
    }

    @Override // androidx.fragment.app.l_2
    public final void a0(Context context) {
        // Super must run first to set the base context.
        super.a0(context);
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        CheckoutDialogFragmentInjector injector = (CheckoutDialogFragmentInjector) generatedComponent();
        CheckoutDialogFragment fragment = (CheckoutDialogFragment) this;
        injector.injectCheckoutDialogFragment();
    }

    @Override // androidx.fragment.app.l_2
    public final LayoutInflater g0(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.g0(bundle);
        // Inflation goes through a fragment-bound context wrapper.
        return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override // components.ComponentHolder
    public final Object generatedComponent() {
        // Volatile field and lock together ensure a single component manager.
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
        // Non-Hilt view models fall back to the default factory.
        return HiltViewModelFactories.getFragmentFactory(this, defaultViewModelProviderFactory);
    }
}
