/*
 * Brings Hilt field injection to SnackbarFragment, which extends this DialogFragment base. A
 * context wrapper linked to the fragment's Hilt component is made on first use and served by
 * getContext. The component manager is built lazily and thread-safely. The first attach injects
 * the fragment via SnackbarFragmentInjector. Layout inflation and the default view model factory
 * are also routed through Hilt, and the injected flag stops any later attach from injecting twice.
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

public abstract class HiltSnackbarFragment extends DialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Created on the first attach and reused for the rest of the fragment's life.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so that the lock-free read in generatedComponent never sees a partly built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Taken from the Hilt context-fix flag at wrapper creation; it governs getContext after
     * detach.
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
        // A detached fragment returns null only while the flag is off; otherwise the earlier
        // wrapper is still returned.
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
        // Reattaching to the same activity passes; attaching to another one throws
        // IllegalStateException.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        // Inject only once, on the first attach.
        this.injected = true;
        SnackbarFragmentInjector injector = (SnackbarFragmentInjector) generatedComponent();
        SnackbarFragment fragment = (SnackbarFragment) this;
        injector.injectSnackbarFragment(fragment);
    }

    @Override // DialogFragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        // No activity comparison happens in this overload; it only prepares the wrapper before
        // injecting.
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        SnackbarFragmentInjector injector = (SnackbarFragmentInjector) generatedComponent();
        SnackbarFragment fragment = (SnackbarFragment) this;
        injector.injectSnackbarFragment(fragment);
    }

    @Override // DialogFragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated here resolve through the fragment's Hilt component rather than the bare
        // host context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // components.ComponentHolder
    public final Object generatedComponent() {
        // Checked once without the lock and again inside it, so at most one manager is ever
        // created.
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
        // Hilt wraps the default factory so this fragment can obtain injected view models.
        return DefaultViewModelFactories.getFragmentFactory(this, defaultViewModelProviderFactory);
    }
}
