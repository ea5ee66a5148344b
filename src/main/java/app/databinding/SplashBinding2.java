/*
 * Binds the splash screen: a SplashViewModel's view state LiveData decides whether the logo image
 * and the progress bar are visible, and is also handed to an included empty/error layout. Dirty
 * bits are 1 for a view state change, 2 for a change reported for the included binding, 4 for a
 * new view model and 8 for a full invalidation. executeBindings reads the state, updates this
 * layout's views, passes model and state to the nested binding and then runs that binding's
 * pending work in the same pass. invalidateAll, hasPendingBindings and setLifecycleOwner are each
 * forwarded to the nested binding as well.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.ui.ViewHelperKt;
import app.library4.ShimmerState;
import com.selsanex.durhamcounty.R;
import com.selsanex.ui.activities.splash.SplashViewModel;
import com.selsanex.ui.viewhelpers.bindingadapters.TopMarginPreDrawListener;
import com.selsanex.ui.viewhelpers.bindingadapters.ViewBindingAdaptersKt;
import kotlin.jvm.internal.Intrinsics;
import com.selsanex.durhamcounty.BR;

public final class SplashBinding2 extends SplashBinding {

   /**
    * Describes the include under the root; five entries match the five binding slots.
    */
   public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
   /**
    * Only the guideline, slot 4, is located by id here; the include at slot 3 is described by
    * sIncludes.
    */
   public static final SparseIntArray sViewsWithIds;
   public long dirtyFlags;
   public final ImageView imageView;


   public SplashBinding2(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
   }

   private SplashBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots: 0 root, 1 image, 2 progress bar, 3 the included empty/error binding.
      super(bindingComponent, root, (SharedEmptyErrorBinding) bindings[3], (ConstraintLayout) bindings[0], (ProgressBar) bindings[2]);
      Guideline guideline = (Guideline) bindings[4];
      this.dirtyFlags = -1L;
      ViewDataBinding containedBinding = this.emptyErrorLayout;
      if (containedBinding != null) {
         // Makes this binding the container of the nested one, so rebind requests from the nested
         // binding go through this one.
         setContainedBinding(containedBinding);
      }

      this.rootLayout.setTag(null);
      this.imageView = (ImageView) bindings[1];
      this.imageView.setTag(null);
      this.progressBar.setTag(null);
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void setViewModel(SplashViewModel viewModel) {
      this.mViewModel = viewModel;
      synchronized (this) {
         // Bit 4 makes the next pass reread the view state and pass the model to the nested
         // binding.
         this.dirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(74);
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      SplashViewModel viewModel = this.mViewModel;
      // 13 is bits 1, 4 and 8: a view state change, a new model or a full invalidation.
      long viewStateFlags = dirtyFlags & 13L;
      String loadingDescription;
      Object viewStateValue;
      if (viewStateFlags != 0L) {
         LiveData viewStateData;
         if (viewModel != null) {
            viewStateData = viewModel.getViewState();
            loadingDescription = viewModel.getLoadingDescription();
         } else {
            viewStateData = null;
            loadingDescription = null;
         }

         // Registers the view state LiveData as local field 0, whose changes come back as bit 1.
         this.updateLiveDataRegistration(0, viewStateData);
         viewStateValue = viewStateData != null ? viewStateData.getValue() : null;
      } else {
         viewStateValue = null;
         loadingDescription = null;
      }

      // 12 excludes bit 1, so a view state change alone does not hand the model down again.
      if ((dirtyFlags & 12L) != 0L) {
         this.emptyErrorLayout.setViewModel(viewModel);
      }

      if (viewStateFlags != 0L) {
         SharedEmptyErrorBinding emptyErrorBinding = this.emptyErrorLayout;
         // Any non-null value must be a ShimmerState for this cast; null passes through, showing
         // the image and hiding the progress bar.
         ShimmerState viewState = (ShimmerState) viewStateValue;
         emptyErrorBinding.setState(viewState);
         ImageView imageView = this.imageView;
         // The image hides only for an Error state.
         imageView.setVisibility(ViewHelperKt.show(!(viewState instanceof ShimmerState.Error)));
         View progressView = this.progressBar;
         boolean isEmptyState = viewState instanceof ShimmerState.EmptyViewState;
         progressView.setVisibility(ViewHelperKt.show(isEmptyState));
         ProgressBar bar = this.progressBar;
         // The description is applied only while the progress bar is shown and a description
         // exists.
         if (isEmptyState && loadingDescription != null) {
            ViewBindingAdaptersKt.setLoadingDescription(bar, loadingDescription);
         }
      }

      if ((dirtyFlags & 8L) != 0L) {
         ConstraintLayout layout = this.rootLayout;
         if (Intrinsics.areEqual(null, Boolean.TRUE)) {
            Resources resources = layout.getContext().getResources();
            layout.getViewTreeObserver().addOnPreDrawListener(new TopMarginPreDrawListener(layout, resources, layout));
         }
      }

      // Runs after setState and setViewModel so the nested binding applies them in this same pass.
      executeBindingsOn(emptyErrorLayout);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      // Pending work in the nested binding counts as pending here too.
      if (this.emptyErrorLayout.hasPendingBindings()) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Bit 8 lies in both masks 13 and 12, so it forces a full pass; the nested binding is
         // invalidated as well.
         this.dirtyFlags = 8L;
      }

      this.emptyErrorLayout.invalidateAll();
      this.requestRebind();
   }

   private boolean onChangeViewModelViewState(LiveData viewState, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized (this) {
            this.dirtyFlags |= 1L;
         }
         return true;
      }
   }

   private boolean onChangeEmptyErrorLayout(SharedEmptyErrorBinding emptyErrorLayout, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized (this) {
            this.dirtyFlags |= 2L;
         }
         return true;
      }
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Local field 0 is the view state LiveData; local field 1 is handled as the included
      // binding.
      switch (localFieldId) {
         case 0:
            return this.onChangeViewModelViewState((LiveData) object, fieldId);
         case 1:
            return this.onChangeEmptyErrorLayout((SharedEmptyErrorBinding) object, fieldId);
         default:
            return false;
      }
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // Keeps the nested binding's LiveData observation tied to the same lifecycle owner.
      this.emptyErrorLayout.setLifecycleOwner(lifecycleOwner);
   }

   static {
      // The root, slot 0, includes shared_empty_error_layout, whose binding goes to slot 3.
      sIncludes.setIncludes(0, new String[] {"shared_empty_error_layout"}, new int[] {3}, new int[] {R.layout.shared_empty_error_layout});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.guideline, 4);
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is handled; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((SplashViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
