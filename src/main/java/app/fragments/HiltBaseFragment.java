/*
 * Hilt base fragment that routes its context and inflater through a wrapper tied to this
 * fragment's component, and injects itself on first attach. generatedComponent lazily creates a
 * FragmentComponentManager under componentLock. Both onAttach overloads build the context wrapper
 * before injecting, and injectionDone keeps injection to a single run. Injection casts this to
 * UnregisterAccountFragment, so attaching any other subclass throws ClassCastException.
 */
package app.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.selsanex.ui.fragments.settings.interaction.unregisteraccount.UnregisterAccountFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltBaseFragment extends Fragment implements GeneratedComponentManager<Object> {
	public ViewComponentManager.FragmentContextWrapper contextWrapper;
	public boolean componentInjected;
	public volatile FragmentComponentManager componentManager;
	public final Object componentLock = new Object();
	public boolean injectionDone = false;

	public HiltBaseFragment() {
	}

	public HiltBaseFragment(int contentLayoutId) {
		super(contentLayoutId);
	}

	@Override
	public final Context getContext() {
		// Before the first attach the wrapper doesn't exist and componentInjected is false, so
		// null is returned. Once componentInjected is true, the wrapper is returned even after the
		// host context is gone.
		if (super.getContext() == null && !this.componentInjected) {
			return null;
		}
		ensureContextWrapper();
		return this.contextWrapper;
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
		// A second attach must come from the same activity, because the wrapper built for the
		// first host is reused.
		Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		ensureContextWrapper();
		// Shared with the other onAttach overload, so repeated or mixed attach calls inject only
		// once.
		if (!this.injectionDone) {
			this.injectionDone = true;
			FragmentComponent component = (FragmentComponent) generatedComponent();
			UnregisterAccountFragment fragment = (UnregisterAccountFragment) this;
			component.injectUnregisterAccountFragment(fragment);
		}
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		ensureContextWrapper();
		if (!this.injectionDone) {
			this.injectionDone = true;
			FragmentComponent component = (FragmentComponent) generatedComponent();
			UnregisterAccountFragment fragment = (UnregisterAccountFragment) this;
			component.injectUnregisterAccountFragment(fragment);
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
		LayoutInflater inflater = super.onGetLayoutInflater(bundle);
		// Views inflated with this inflater see a context wrapper bound to this fragment.
		return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	@Override
	public final Object generatedComponent() {
		// Double-checked locking: the volatile field lets later callers skip the lock once the
		// manager is published.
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
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Wraps the default factory so view models are created through Hilt's fragment factory.
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	// Wraps the host context once so injected bindings resolve against this fragment.
	public final void ensureContextWrapper() {
		if (this.contextWrapper == null) {
			this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
			// Reads the raw host context, so this flag is decided once, when the wrapper is first
			// built.
			this.componentInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}
}
