/*
 * Gives CheckoutFragment Hilt field injection through a DialogFragment base. A context wrapper
 * tied to this fragment's Hilt component is created once and returned from getContext. On the
 * first attach the component is cast to CheckoutFragmentInjector and fills in the fragment's
 * fields. Inflated views and view models are routed through Hilt too. The injected flag keeps a
 * second attach, through either overload, from injecting again.
 */
package app.checkout;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.selsanex.ui.fragments.checkout.CheckoutFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltCheckoutFragment extends DialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Lazily created wrapper that getContext returns and that onAttach(Activity) compares against
     * the new host.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile because generatedComponent reads it without the lock in its fast path.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set from the Hilt context-fix flag at the same moment the wrapper is made, and never updated
     * afterwards.
     */
    public boolean needsContextCheck;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Needs a non-null host context, so the first call only works once the fragment is
            // attached.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.needsContextCheck = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // DialogFragment
    public final Context getContext() {
        // Returns null only when detached and the flag is off; otherwise it may return a wrapper
        // built during an earlier attach.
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
        // A second attach with the same activity passes; a different activity throws
        // IllegalStateException.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        // Inject only once, on the first attach.
        this.injected = true;
        CheckoutFragmentInjector injector = (CheckoutFragmentInjector) generatedComponent();
        CheckoutFragment fragment = (CheckoutFragment) this;
        injector.injectCheckoutFragment(fragment);
    }

    @Override // DialogFragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        // This overload has no activity check; it only makes sure the wrapper exists before
        // injecting.
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        CheckoutFragmentInjector injector = (CheckoutFragmentInjector) generatedComponent();
        CheckoutFragment fragment = (CheckoutFragment) this;
        injector.injectCheckoutFragment(fragment);
    }

    @Override // DialogFragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated from this inflater see the Hilt-aware context instead of the raw host
        // context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // components.ComponentHolder
    public final Object generatedComponent() {
        // Double-checked locking: at most one FragmentComponentManager is ever assigned, even when
        // several threads race.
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
        // Hilt's factory can create injected view models and receives the default factory
        // alongside.
        return DefaultViewModelFactories.getFragmentFactory(this, defaultViewModelProviderFactory);
    }

    /**
     * Leaves the dialog without a content layout resource.
     */
    public HiltCheckoutFragment() {
    }

    /**
     * Hands a layout resource id to DialogFragment, which inflates it as the fragment's view.
     */
    public HiltCheckoutFragment(int i10) {
        super(i10);
    }
}
