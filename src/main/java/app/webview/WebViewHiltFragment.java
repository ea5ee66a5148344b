/*
 * Base class for WebViewFragment that connects it to Hilt. Attaching builds a fragment-scoped
 * ContextWrapper, then injects the fragment once via WebViewInjector, using a component that
 * componentManager creates on first request. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory also go through that component. getContext can return a
 * non-null value only after the wrapper exists, and the injected flag absorbs the second attach
 * callback.
 */
package app.webview;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.selsanex.ui.fragments.shared.webview.WebViewFragment;

import android.content.ContextWrapper;

import dagger.hilt.internal.Preconditions;

public abstract class WebViewHiltFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder
{

    // ContextWrapper for this Fragment.
    public ContextWrapper contextWrapper;

    // When set, getContext() returns the wrapper even without a base context.
    public boolean contextInitialized;

    // Component management.
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    /**
     * Lock for the double-checked creation in componentManager; the volatile field lets the
     * unlocked first read see a manager published by another thread.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;

    public WebViewHiltFragment() {
        super();
    }

    public WebViewHiltFragment(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public final Context getContext() {
        // contextInitialized is set only alongside contextWrapper, so when it is true the existing
        // wrapper is returned even after the host context is gone.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = contextWrapper;
        // Passes on the first attach, when no wrapper exists yet; later it throws
        // IllegalStateException unless the wrapper's activity is the activity now attaching.
        Preconditions.checkState(
                wrappedContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                + "should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        // androidx Fragment.onAttach(Context) calls onAttach(Activity) for an activity host, so
        // one attach can reach both overloads; the repeated ensureContextWrapper and inject calls
        // then do nothing.
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    /**
     * Helper to handle the injection since its the same code for both onAttach callbacks.
     */
    protected void inject() {
        if (!injected) {
            // The flag is set before injecting, and the casts require the concrete class to be
            // WebViewFragment, otherwise a ClassCastException is thrown.
            injected = true;
            WebViewInjector injector = (WebViewInjector) generatedComponent();
            WebViewFragment fragment = (WebViewFragment) this;
            injector.inject(fragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned inflater carry a context wrapped with this fragment
        // rather than the bare host context.
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /** Creates a new component manager for this Fragment. */
    protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInitialized = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
