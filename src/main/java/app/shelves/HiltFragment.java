/*
 * Base fragment that connects itself to Hilt. On attach it wraps the host context, lazily builds a
 * FragmentComponentManager and injects itself through ShelvesEntryPoint, at most once per
 * instance. The same wrapper is what getContext returns, and onGetLayoutInflater wraps its
 * inflater the same way, so views and lookups resolve from the fragment's component. ensureContext
 * must run before the wrapper is read: both onAttach overloads call it, and getContext calls it on
 * demand. The injectionDone flag keeps inject to a single run even though both attach callbacks
 * try it.
 */
package app.shelves;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.selsanex.ui.fragments.mainfragments.shelves.MyShelvesFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

public abstract class HiltFragment extends Fragment implements GeneratedComponentManager<Object> {
   /**
    * Built lazily by generatedComponent under componentLock; volatile so that a thread seeing it
    * non-null also sees a fully built manager.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Set in ensureContext from FragmentGetContextFix.isFragmentGetContextFixDisabled; when true,
    * getContext keeps returning the wrapper after the base context has gone.
    */
   public boolean injected;
   public boolean injectionDone = false;
   public ViewComponentManager.FragmentContextWrapper contextWrapper;

   public HiltFragment() {
   }

   public HiltFragment(int contentLayoutId) {
      super(contentLayoutId);
   }

   public final Context getContext() {
      Context context;
      // Returns null only while the base fragment has no context and the fix flag was not recorded
      // as disabled; otherwise the cached wrapper is returned, created first if needed.
      if(super.getContext() == null && !this.injected) {
         context = null;
      } else {
         this.ensureContext();
         context = this.contextWrapper;
      }

      return context;
   }

   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
      boolean sameContext;
      // A wrapper made during an earlier attach must belong to this same activity; a null wrapper
      // means this is the first attach, and the check passes.
      if(wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameContext = false;
      } else {
         sameContext = true;
      }

      Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContext();
      // Guards against a second inject from the other onAttach overload or a later re-attach;
      // nothing in this class sets the flag back to false.
      if(!this.injectionDone) {
         this.injectionDone = true;
         ShelvesEntryPoint entryPoint = (ShelvesEntryPoint)this.generatedComponent();
         // Only MyShelvesFragment is injected through this entry point.
         MyShelvesFragment fragment = (MyShelvesFragment)this;
         entryPoint.inject(fragment);
      }

   }

   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContext();
      if(!this.injectionDone) {
         this.injectionDone = true;
         ShelvesEntryPoint entryPoint = (ShelvesEntryPoint)this.generatedComponent();
         // Only MyShelvesFragment is injected through this entry point.
         MyShelvesFragment fragment = (MyShelvesFragment)this;
         entryPoint.inject(fragment);
      }

   }

   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Inflaters handed to the fragment's views carry a Hilt context wrapper, so views inflated
      // through them can reach the fragment's component.
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public final Object generatedComponent() {
      // Double-checked locking: the unlocked check skips the lock once the manager exists, and the
      // locked re-check stops two threads from each creating a manager.
      if(this.componentManager == null) {
         synchronized(this.componentLock) {
            if(this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hands the base factory to Hilt's fragment factory as its delegate.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   // Wraps the host context once so components can be resolved from it.
   public final void ensureContext() {
      if(this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
         // Reads super.getContext again rather than the new wrapper, so the flag is taken from the
         // host context.
         this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }
}
