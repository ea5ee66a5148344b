/*
 * Injects a dialog fragment through Hilt when it is attached. Each onAttach builds a wrapper
 * around the host context that is bound to this fragment, then calls inject. inject asks
 * generatedComponent for the lazily built component and hands it this fragment as a
 * LibraryCardFragment. getContext returns that wrapper, and onGetLayoutInflater wraps the
 * inflater's context too, so callers and inflated views both reach the component.
 */
package app.hilt.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.selsanex.ui.fragments.librarycard.LibraryCardFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltAndroidFragment extends DialogFragment implements GeneratedComponentManager<Object>
{
    /**
     * Created at most once under componentLock but read without it; volatile lets threads that
     * skip the lock see the finished manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean contextReady;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean injected;

    public final void ensureContextInfo()
    {
        // The wrapper is built once and then reused, so onAttach(Activity) must check that a
        // reused wrapper still belongs to the same activity.
        if ( contextWrapper == null ) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext() , this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled( super.getContext() );
        }
    }

    {
        injected = false;
    }

    @Override
    @Nullable
    public final Context getContext()
    {
        // Before the first attach the base context is null and contextReady is false, so null is
        // returned and no wrapper is built.
        if ( super.getContext() == null && !contextReady ) {
            return null;
        } else {
            ensureContextInfo();
            return contextWrapper;
        }
    }

    @CallSuper
    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        Preconditions.checkState( contextWrapper == null || FragmentComponentManager.findActivity( contextWrapper ) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextInfo();
        inject();
    }

    @CallSuper
    @Override
    public final void onAttach(@NonNull Context context) {
        // AndroidX's onAttach(Context) forwards to onAttach(Activity) when the host has an
        // activity, so the wrapper and injection may already be done here; both calls then do
        // nothing.
        super.onAttach(context);
        ensureContextInfo();
        inject();
    }

    /** Injects the fragment if it has not yet been injected. */
    protected void inject() {
        // Set before injecting, so the repeated call from the nested onAttach overloads injects
        // only once.
        if ( injected ) return;
        injected = true;
        ((LibraryCardInjector) generatedComponent()).inject((LibraryCardFragment) this);
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater( @Nullable  Bundle bundle ) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from( FragmentComponentManager.createContextWrapper(inflater, this) );
    }

    @Override
    public final Object generatedComponent() {
        // The second null test inside the lock stops two threads that both saw null from building
        // two managers.
        if ( componentManager == null ) {
            synchronized ( componentLock) {
                if ( componentManager == null ) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory( this, super.getDefaultViewModelProviderFactory() );
    }

    public HiltAndroidFragment() { }

    public HiltAndroidFragment(@LayoutRes int layoutId )
    {
        super(layoutId);
    }
}
