/*
 * Base fragment that plugs Hilt injection into the fragment lifecycle. generatedComponent lazily
 * builds one FragmentComponentManager under a lock. Either onAttach overload then injects the
 * fragment once, casting itself to LocationsFragment, so an instance of any other subclass fails
 * with ClassCastException on attach. getContext and onGetLayoutInflater hand out contexts wrapped
 * by the component manager. ensureContextWrapper must run before the wrapper is read, and both
 * onAttach overloads and getContext call it first. ViewModels are created through Hilt's fragment
 * factory, which wraps the default one.
 */
package app.locations.vm;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.selsanex.ui.fragments.mainfragments.locations.LocationsFragment;

import android.content.ContextWrapper;

import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Holds the result of isFragmentGetContextFixDisabled; getContext reads it to decide whether
     * to return the wrapper when the base fragment reports no context.
     */
    public boolean contextAttached;
    /**
     * Volatile so that the unlocked first check in generatedComponent sees a manager built by
     * another thread.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public ContextWrapper fragmentContextWrapper;
    /**
     * Both onAttach overloads can run for one attach, so this flag keeps component.injectFragment
     * to a single call.
     */
    public boolean injectedOnAttach = false;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from each building one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (this.fragmentContextWrapper == null) {
            // The wrapper and contextAttached are both set only on the first call. Later calls
            // keep them even if super.getContext() changes.
            this.fragmentContextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextAttached = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.fragmentContextWrapper;
        // Passes on the first attach, when no wrapper exists yet; on a later attach it throws
        // unless the stored wrapper resolves to the same activity.
        Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (this.injectedOnAttach) {
            return;
        }
        this.injectedOnAttach = true;
        LocationsComponent component = (LocationsComponent) generatedComponent();
        LocationsFragment fragment = (LocationsFragment) this;
        component.injectFragment(fragment);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // The inflater from super is rebuilt on a component-aware wrapper, so views inflated by
        // this fragment get that context.
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (this.injectedOnAttach) {
            return;
        }
        this.injectedOnAttach = true;
        LocationsComponent component = (LocationsComponent) generatedComponent();
        LocationsFragment fragment = (LocationsFragment) this;
        component.injectFragment(fragment);
    }

    @Override
    public final Context getContext() {
        // contextAttached is set only in the block that also creates the wrapper, so when it is
        // true the wrapper already exists and is returned even though super has no context.
        if (super.getContext() == null && !this.contextAttached) {
            return null;
        }
        ensureContextWrapper();
        return this.fragmentContextWrapper;
    }

    public HiltBaseFragment() {
    }

    /**
     * The layout id goes to Fragment's constructor, which uses it as the fragment's default
     * content view.
     */
    public HiltBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
