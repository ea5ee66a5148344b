/*
 * Hilt base for LibraryMessageDetailFragment. On the first attach it wraps the host context in a
 * Hilt fragment context wrapper, builds the fragment component lazily and injects the fragment
 * exactly once. getContext and the layout inflater both hand out the wrapped context, so views and
 * lookups resolve through the fragment component. The wrapper and the injected flag persist across
 * later attaches.
 */
package app.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.selsanex.ui.fragments.librarymessage.detail.LibraryMessageDetailFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;

/**
 * Hilt base of {@link LibraryMessageDetailFragment}: wraps the fragment's context and injects the
 * fragment when it is first attached.
 */
public abstract class HiltFragmentBase extends DialogFragment implements GeneratedComponentManager<Object> {

  // Initialized lazily and the initialization should be thread-safe.
  public volatile FragmentComponentManager componentManager;

  /**
   * Guards the one-time creation of componentManager in generatedComponent().
   */
  public final Object componentLock = new Object();

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Read from the host context when the wrapper is made; if true, getContext keeps returning the
   * wrapper after the fragment loses its host.
   */
  public boolean disableGetContext;

  // Set once the fragment has been injected.
  public boolean injected = false;

  public HiltFragmentBase() {
    super();
  }

  public HiltFragmentBase(int layout) {
    super(layout);
  }

  /**
   * Builds the wrapper only once; later calls keep the first wrapper and flag.
   */
  public final void ensureComponentManager() {
      if (contextWrapper == null) {
          Context base = super.getContext();
          contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(base, this);
          disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
  }

  @Override
  public final Context getContext() {
    // With no host and the flag false, callers get null, matching the plain Fragment behaviour.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    ensureComponentManager();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);

    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // A second attach must resolve to the same activity as the existing wrapper; otherwise this
    // throws IllegalStateException.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");

    ensureComponentManager();

    // Both onAttach overloads share this flag, so whichever runs first injects and the other
    // skips.
    if (!injected) {
      injected = true;
      FragmentInjector injector = (FragmentInjector) generatedComponent();
      LibraryMessageDetailFragment fragment = (LibraryMessageDetailFragment) this;
      injector.inject3(fragment);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    if (!injected) {
      injected = true;
      FragmentInjector injector = (FragmentInjector) generatedComponent();
      LibraryMessageDetailFragment fragment = (LibraryMessageDetailFragment) this;
      injector.inject3(fragment);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater's context lets inflated views see the fragment component.
    return LayoutInflater.from(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /** {@inheritDoc} */
  @Override
  public final Object generatedComponent() {
      // Double-checked locking: the volatile field makes the unlocked read see a fully built
      // manager, and the second check stops two threads from each building one.
      if (componentManager == null) {
          synchronized (componentLock) {
              if (componentManager == null) {
                  componentManager = new FragmentComponentManager(this);
              }
          }
      }
      return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory wraps the default one, so Hilt view models get their dependencies.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
