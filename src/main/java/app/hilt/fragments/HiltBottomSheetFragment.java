/*
 * Gives a bottom sheet dialog fragment a Hilt component and runs its setup when it is attached.
 * Both onAttach overloads build a context wrapper bound to this fragment and then call inject.
 * inject fetches the component from a lazily created FragmentComponentManager and calls its setup.
 * The same wrapper backs getContext and the layout inflater, and ViewModels from the default
 * factory go through Hilt's fragment factory.
 */
package app.hilt.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object>
{
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Read from the get-context flag when the wrapper is first built; when true, getContext keeps
     * returning the wrapper after the base context becomes null.
     */
    public boolean contextReady;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean injected;

    public final void ensureComponentContext()
    {
        if( contextWrapper == null ) {
            Context base = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper( base, HiltBottomSheetFragment.this );
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled( super.getContext() );
        }
    }

    @Override
    @Nullable
    public final Context getContext()
    {
        // Null only while there is no base context and contextReady is false.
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

        // Fails with the given message if a wrapper from an earlier attach points at a different
        // activity, as when a fragment outlives its recreated activity.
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
        // setup runs at most once per instance, even though onAttach(Context) may reach inject
        // twice through the forwarded onAttach(Activity).
        if( !injected ) {
            injected = true;
            SetupCallback callback = (SetupCallback) generatedComponent();
            InjectedBottomSheetFragment fragment = (InjectedBottomSheetFragment) this;
            callback.setup();
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater( @Nullable Bundle bundle )
    {
        LayoutInflater original = super.onGetLayoutInflater( bundle );
        // Views inflated with the returned inflater get a context wrapped for this fragment rather
        // than the plain inflater context.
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
        return DefaultViewModelFactories.getFragmentFactory( this, super.getDefaultViewModelProviderFactory() );
    }
}
