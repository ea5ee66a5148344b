package app.checkout;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.selsanex.ui.fragments.checkout.CheckoutFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import checks.Preconditions;
import components.ComponentHolder;
import contextfix.ContextChecks;
import viewmodels.HiltViewModelFactories;

/**
 * Base for a Hilt-injected fragment: supplies a wrapped context and inflater, a lazily built
 * component and a Hilt view model factory.
 */
public abstract class HiltCheckoutFragment extends androidx.fragment.app.l_2 implements ComponentHolder {
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public boolean needsContextCheck;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Created once and kept; later calls reuse it, so the wrapper always wraps the first
            // attached context.
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.L(), this);
            // Recorded at the same time the wrapper is built, so it reflects the context present
            // at first creation.
            this.needsContextCheck = ContextChecks.isFixDisabled(super.L());
        }
    }

    @Override // androidx.fragment.app.l_2
    public final Context L() {
        // Returns null while detached unless the check flag is set, in which case the existing or
        // a new wrapper is returned instead.
        if (super.L() == null && !this.needsContextCheck) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.l_2
    public final void Z(Activity activity) {
        // Marks the activity-attach call as handled before anything below can throw.
        M = true;
        ViewComponentManager$FragmentContextWrapper wrapper = this.contextWrapper;
        // A re-attach must come from the same activity as the wrapper; a different one means a
        // retained fragment and fails here.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Both attach paths share this flag, so injection runs at most once even when both are
        // called.
        if (this.injected) {
            return;
        }
        // Inject only once, on the first attach.
        this.injected = true;
        CheckoutFragmentInjector injector = (CheckoutFragmentInjector) generatedComponent();
        CheckoutFragment fragment = (CheckoutFragment) this;
        injector.injectCheckoutFragment();
    }

    @Override // androidx.fragment.app.l_2
    public final void a0(Context context) {
        // The super call must come first so the base context exists before the wrapper reads it.
        super.a0(context);
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        CheckoutFragmentInjector injector = (CheckoutFragmentInjector) generatedComponent();
        CheckoutFragment fragment = (CheckoutFragment) this;
        injector.injectCheckoutFragment();
    }

    @Override // androidx.fragment.app.l_2
    public final LayoutInflater g0(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.g0(bundle);
        // Inflated views get a context wrapper tied to this fragment rather than the bare host
        // context.
        return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override // components.ComponentHolder
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field builds at most one component manager across
        // threads.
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
        // Wraps the default factory so Hilt view models are served and other view models still
        // fall back to it.
        return HiltViewModelFactories.getFragmentFactory(this, defaultViewModelProviderFactory);
    }

    public HiltCheckoutFragment() {
    }

    public HiltCheckoutFragment(int i10) {
        super(i10);
    }
}
