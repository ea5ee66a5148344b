/*
 * Gives a bottom-sheet dialog fragment Hilt injection. On attach it wraps the host context,
 * creates a FragmentComponentManager when first needed, and injects the fragment once through
 * BottomSheetInjector. getContext and onGetLayoutInflater hand out the wrapped context, so views
 * this fragment inflates resolve through its component. ViewModels come from Hilt's default
 * factory. generatedComponent may be reached from any thread and builds its manager under
 * double-checked locking on componentLock.
 */
package app.bottomsheet;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class BottomSheetFragmentBase extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {

    /**
     * Built once by ensureContextWrapper and then reused; stays null until a base context has been
     * seen.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Copied from the FragmentGetContextFix flag. When true, getContext keeps returning the
     * wrapper after the base context is gone; when false, it returns null then.
     */
    public boolean injected;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Stops the inject call from running twice when both onAttach overloads are invoked on the
     * same instance.
     */
    public boolean injectedFlag = false;

    public BottomSheetFragmentBase() {
        super();
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context baseContext = super.getContext(); // Get the base context from Fragment
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseContext, this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Example: after detach, super.getContext() is null; with injected false this returns null
        // instead of the old wrapper.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper currentWrapper = this.contextWrapper; // May be null
        // The cached wrapper stays bound to the first activity, so attaching to a different one
        // fails the state check instead of reusing it.
        Preconditions.checkState(currentWrapper == null || FragmentComponentManager.findActivity(currentWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureContextWrapper();
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            BottomSheetInjector injector = (BottomSheetInjector) generatedComponent();
            // Fails fast unless this is the concrete injection target
            BottomSheetFragment target = (BottomSheetFragment) this;
            injector.inject(target);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Hilt-specific: ensure component injection happens.
        ensureContextWrapper();
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            BottomSheetInjector injector = (BottomSheetInjector) generatedComponent();
            BottomSheetFragment target = (BottomSheetFragment) this;
            injector.inject(target);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflating through the wrapper ties each inflated view's context to this fragment's
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(superInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile read skips the lock once the manager exists; the second check under the
        // lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
