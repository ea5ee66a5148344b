/*
 * Attaches a Hilt component to a dialog fragment and calls the component's refresh entry point
 * once the fragment is attached. Attaching builds a context wrapper tied to the host, which
 * getContext then returns. inject pulls the component from a FragmentComponentManager that is made
 * on first use under componentLock. The inflater is rewrapped for this fragment, and the default
 * ViewModel factory is wrapped by Hilt's.
 */
package app.hilt.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltDialogFragment extends DialogFragment implements GeneratedComponentManager<Object>
{
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to threads that do not take the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean contextReady;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean injected;

    public final void ensureComponentContext()
    {
        // The wrapper is built once per instance; later calls, including those from getContext,
        // reuse it and leave contextReady unchanged.
        if( contextWrapper == null ) {
            Context base = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper( base, HiltDialogFragment.this );
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled( super.getContext() );
        }
    }

    @Override
    @Nullable
    public final Context getContext()
    {
        if( super.getContext() == null && !contextReady ) {
            return null;
        }
        else {
            ensureComponentContext();
            return contextWrapper;
        }
    }

    @CallSuper
    @Override
    public final void onAttach( @NonNull Activity a )
    {
        super.onAttach( a );

        Preconditions.checkState( contextWrapper == null ||
                FragmentComponentManager.findActivity( contextWrapper ) == a,
            "onAttach called multiple times with different Context! Hilt Fragments " +
                        "should not be retained.");

        ensureComponentContext();
        inject();
    }

    @CallSuper
    @Override
    public final void onAttach( @NonNull Context context )
    {
        // super.onAttach(context) may already run onAttach(Activity), which builds the wrapper and
        // injects; the two calls below then find that work done.
        super.onAttach( context );
        ensureComponentContext();
        inject();
    }

    /** Injects the fragment if it has not yet been injected. */
    protected void inject()
    {
        // Guarded by injected, so refresh is called at most once per instance; the component must
        // implement Refreshable or the cast fails.
        if( !injected ) {
            injected = true;
            Refreshable component = (Refreshable) generatedComponent();
            InjectedDialogFragment fragment = (InjectedDialogFragment) this;
            component.refresh();
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater( @Nullable Bundle bundle )
    {
        LayoutInflater original = super.onGetLayoutInflater( bundle );
        return LayoutInflater.from(
            FragmentComponentManager.createContextWrapper( original, this ) );
    }

    @Override
    public final Object generatedComponent()
    {
        if( componentManager == null ) {
            synchronized(componentLock) {
                if( componentManager == null ) {
                    componentManager = new FragmentComponentManager( this );
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        // Hilt's fragment factory builds the ViewModels it knows and hands the rest to the
        // superclass default factory.
        return DefaultViewModelFactories.getFragmentFactory( this, super.getDefaultViewModelProviderFactory() );
    }
}
