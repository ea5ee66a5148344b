/*
 * Binds the search screen, made of a results title, a scroll view, a content layout and an
 * included pagination-controls layout, to a SearchViewModel. Four LiveData fields (viewState,
 * resultsText, resultsDescription and pagination) are observed in slots 0 to 3 with bits 1, 2, 4
 * and 8. setViewModel sets 0x10 and invalidateAll sets 0x20. The included pagination binding is
 * treated as a child: invalidation, the lifecycle owner, pending checks and execution are
 * forwarded to it, and it receives the pagination value as its own model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.search2.PaginationControls;
import app.library4.ShimmerState;
import com.selsanex.durhamcounty.R;
import com.selsanex.ui.fragments.mainfragments.search.SearchViewModel;
import com.selsanex.ui.viewhelpers.bindingadapters.ViewStateBindingsKt;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selsanex.durhamcounty.BR;

public final class SearchFragmentBinding3 extends SearchFragmentBinding2 {
   /**
    * Sized to the seven slots that mapBindings fills.
    */
   public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);
   public static final SparseIntArray viewsWithIds;
   /**
    * Bits are 1 for viewState, 2 for resultsText, 4 for resultsDescription, 8 for pagination, 0x10
    * for the model and 0x20 for full invalidation.
    */
   public long dirtyFlags = -1L;
   public final LinearLayout contentLayout;
   public final FlexboxButtonsBinding paginationBinding;

   static {
      // The include sits inside slot 1 (the content layout), and its binding is placed in slot 3.
      includes.setIncludes(1, new String[]{"search_pagination_controls"}, new int[]{3}, new int[]{R.layout.search_pagination_controls});
      viewsWithIds = new SparseIntArray();
      viewsWithIds.put(R.id.searchResultBar, 4);
      viewsWithIds.put(R.id.filterButton, 5);
      viewsWithIds.put(R.id.searchRecyclerView, 6);
   }

   public SearchFragmentBinding3(DataBindingComponent bindingComponent, View view) {
      this(bindingComponent, view, mapBindings(bindingComponent, view, 7, includes, viewsWithIds));
   }

   private SearchFragmentBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      super(bindingComponent, view, (TextView) bindings[2], (NestedScrollView) bindings[0]);
      MaterialButton filterButton = (MaterialButton) bindings[5];
      RecyclerView searchRecyclerView = (RecyclerView) bindings[6];
      FlexboxLayout searchResultBar = (FlexboxLayout) bindings[4];
      this.contentLayout = (LinearLayout) bindings[1];
      this.contentLayout.setTag(null);
      this.paginationBinding = (FlexboxButtonsBinding) bindings[3];
      if (this.paginationBinding != null) {
         // Registers the child as contained, so its rebind requests go through this binding.
         setContainedBinding(this.paginationBinding);
      }
      this.titleView.setTag(null);
      this.scrollView.setTag(null);
      view.setTag(androidx.databinding.library.R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void setViewModel(SearchViewModel model) {
      this.viewModel = model;
      synchronized (this) {
         this.dirtyFlags |= 0x10L;
      }
      notifyPropertyChanged(84);
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      SearchViewModel model = this.viewModel;
      Object viewState;
      String resultsText;
      String resultsDescription;
      PaginationControls pagination;
      // 0x3f covers all six bits. When none is set, every value stays null and each update below
      // is skipped.
      if ((0x3fL & flags) != 0L) {
         if ((flags & 0x31L) != 0L) {
            LiveData data;
            if (model != null) {
               data = model.viewState;
            } else {
               data = null;
            }
            updateLiveDataRegistration(0, data);
            if (data != null) {
               viewState = data.getValue();
            } else {
               viewState = null;
            }
         } else {
            viewState = null;
         }
         if ((flags & 0x32L) != 0L) {
            LiveData textData;
            if (model != null) {
               textData = model.resultsText;
            } else {
               textData = null;
            }
            updateLiveDataRegistration(1, textData);
            if (textData != null) {
               resultsText = (String) textData.getValue();
            } else {
               resultsText = null;
            }
         } else {
            resultsText = null;
         }
         if ((flags & 0x34L) != 0L) {
            LiveData data;
            if (model != null) {
               data = model.resultsDescription;
            } else {
               data = null;
            }
            updateLiveDataRegistration(2, data);
            if (data != null) {
               resultsDescription = (String) data.getValue();
            } else {
               resultsDescription = null;
            }
         } else {
            resultsDescription = null;
         }
         if ((flags & 0x38L) != 0L) {
            LiveData paginationData;
            if (model != null) {
               paginationData = model.pagination;
            } else {
               paginationData = null;
            }
            updateLiveDataRegistration(3, paginationData);
            if (paginationData != null) {
               pagination = (PaginationControls) paginationData.getValue();
            } else {
               pagination = null;
            }
         } else {
            pagination = null;
         }
      } else {
         pagination = null;
         viewState = null;
         resultsText = null;
         resultsDescription = null;
      }
      if ((0x31L & flags) != 0L) {
         LinearLayout layout = this.contentLayout;
         ShimmerState state = (ShimmerState) viewState;
         // Both views get the same state, so they switch together.
         ViewStateBindingsKt.bindViewState(layout, null, state);
         ViewStateBindingsKt.bindViewState(this.scrollView, null, state);
      }
      if ((0x38L & flags) != 0L) {
         // The child gets a new model only when pagination, the model or everything changed.
         this.paginationBinding.setViewModel(pagination);
      }
      if ((flags & 0x34L) != 0L && getBuildSdkInt() >= 4) {
         this.titleView.setContentDescription(resultsDescription);
      }
      if ((flags & 0x32L) != 0L) {
         TextViewBindingAdapter.setText(this.titleView, resultsText);
      }
      // Runs the child's pending bindings after this binding's own, so a pagination value set
      // above is applied in the same pass.
      executeBindingsOn(this.paginationBinding);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }
      // Pending changes in the included pagination binding count as pending for this binding too.
      if (this.paginationBinding.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // 0x20 is part of every mask in executeBindings, so the next pass rebinds all views.
         this.dirtyFlags = 32L;
      }
      // The child is invalidated as well, so the whole screen refreshes together.
      this.paginationBinding.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Each observed LiveData field marks its own dirty bit.
      boolean changed = false;
      // Example: a change on slot 3 (pagination) with fieldId 0 sets bit 8, so only the 0x38
      // branch runs and the child gets the new pagination value. Unknown slots and other fieldIds
      // return false.
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               if (localFieldId != 3) {
                  return false;
               }
               LiveData data = (LiveData) object;
               if (fieldId == 0) {
                  synchronized (this) {
                     this.dirtyFlags |= 8L;
                     changed = true;
                  }
               }
               return changed;
            }
            LiveData data = (LiveData) object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 4L;
                  changed = true;
               }
            }
            return changed;
         }
         LiveData data = (LiveData) object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 2L;
               changed = true;
            }
         }
         return changed;
      }
      LiveData data = (LiveData) object;
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // The child gets the same owner, so its LiveData observers follow the same lifecycle.
      this.paginationBinding.setLifecycleOwner(lifecycleOwner);
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((SearchViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
