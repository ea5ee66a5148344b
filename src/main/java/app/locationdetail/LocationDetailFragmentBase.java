/*
 * Adds Hilt injection to the location detail fragment. On attach it wraps the host context in a
 * FragmentContextWrapper, creates a FragmentComponentManager on first demand, and injects the
 * fragment once through LocationDetailInjector. The wrapped context is returned from getContext
 * and used for layout inflation, and ViewModels come from Hilt's default factory. Injection needs
 * the runtime object to be a LocationDetailFragment, or the cast fails.
 */
package app.locationdetail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.selsanex.ui.fragments.mainfragments.locations.locationdetail.LocationDetailFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class LocationDetailFragmentBase extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Built lazily by ensureContextWrapper and kept afterwards, so a repeated attach reuses it.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * True when the FragmentGetContextFix flag is disabled. getContext then returns the wrapper
     * even after detach; when false, it returns null once the base context is gone.
     */
    public boolean injected;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injection so it runs once even when both onAttach overloads are invoked.
     */
    public boolean injectedFlag = false;

    public LocationDetailFragmentBase() {
        super();
    }

    /**
     * Lets a subclass pass a layout resource for Fragment to inflate by default.
     */
    public LocationDetailFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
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
        // The cached wrapper stays bound to the first activity, so attaching to another one fails
        // the state check.
        Preconditions.checkState(currentWrapper == null || FragmentComponentManager.findActivity(currentWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureContextWrapper();
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            LocationDetailInjector injector = (LocationDetailInjector) generatedComponent();
            // Fails fast unless this is the concrete injection target
            LocationDetailFragment target = (LocationDetailFragment) this;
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
            LocationDetailInjector injector = (LocationDetailInjector) generatedComponent();
            LocationDetailFragment target = (LocationDetailFragment) this;
            injector.inject(target);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the wrapper as their context, which ties them to this fragment's
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(superInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile read skips the lock once the manager is set; the second check under
        // componentLock stops two threads from each creating one.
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
