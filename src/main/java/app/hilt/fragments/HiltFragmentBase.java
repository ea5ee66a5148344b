/*
 * Base for plain AndroidX fragments that Hilt injects on attach. onAttach wraps the host context
 * for this fragment, then calls inject. inject casts the lazily built component to
 * ComponentInjector and passes this fragment as an InjectedFragment, so a subclass must be one.
 * getContext returns the wrapper, and the layout inflater and default ViewModel factory are
 * wrapped the same way through Hilt's managers.
 */
package app.hilt.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManager<Object>
{
    public volatile FragmentComponentManager componentManager;
    public final Object  componentLock = new Object();
    /**
     * When true, getContext returns the wrapper even once the base context is null; its value is
     * fixed when the wrapper is first built.
     */
    public boolean contextReady;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean injected;

    public HiltFragmentBase()
    {
        injected = false;
    }

    public final void ensureComponentContext()
    {
        if( contextWrapper == null ) {
            Context base = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper( base, HiltFragmentBase.this );
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled( super.getContext() );
        }
    }

    @Override
    @Nullable
    public final Context getContext()
    {
        // Returning null here, before any attach, avoids building a wrapper around a null base
        // context.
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

        // Throws with the given message when an earlier attach left a wrapper for another
        // activity; a first attach passes while the wrapper is still null.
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
        super.onAttach( context );
        ensureComponentContext();
        inject();
    }

    /** Injects the fragment if it has not yet been injected. */
    protected void inject()
    {
        // Both onAttach overloads can reach here during one attach, so the flag makes injection
        // happen once.
        if( !injected ) {
            injected = true;
            ((ComponentInjector) generatedComponent()).inject( (InjectedFragment) this );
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
        // The fast path skips the lock once the manager exists; the inner check keeps a second
        // thread from replacing it.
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
        return DefaultViewModelFactories.getFragmentFactory( this, super.getDefaultViewModelProviderFactory() );
    }
}
