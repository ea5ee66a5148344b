/*
 * Binds the home screen's top bar, made of back, search, share and more buttons, a logo and a
 * title, to a HomeViewModel. setViewModel records the model and sets a dirty bit. Four LiveData
 * fields are observed through updateLiveDataRegistration slots 0 to 3, and onFieldChange turns
 * each slot's change into its own bit. executeBindings takes and clears the bits under the lock,
 * reads only the values whose bits are set, and pushes them to the views. The other model values
 * are read directly without being observed, so they refresh only when the model is set again or
 * everything is invalidated.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.library2.HomeStringKey;
import app.library4.ShimmerState;
import com.selsanex.durhamcounty.R;
import com.selsanex.ui.fragments.mainfragments.home.HomeViewModel;
import com.selsanex.ui.viewhelpers.bindingadapters.ViewBindingAdaptersKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.core.content.ContextCompat;
import app.ui.ViewHelperKt;
import com.selsanex.durhamcounty.BR;

public final class HomeHeaderBinding extends HomeBinding {
   public static final SparseIntArray viewsWithIds = new SparseIntArray();
   /**
    * Dirty bits are 1 for alertsDescription, 2 for viewState, 4 for title and 8 for alertsViewed
    * (slots 0 to 3), 0x20 for the view model and 0x40 for full invalidation. The constructor's
    * invalidateAll replaces the -1 start value with 0x40.
    */
   public long dirtyFlags = -1L;
   /**
    * The top-level layout in slot 0, whose visibility follows the view state.
    */
   public final ConstraintLayout rootLayout;

   static {
      // Only the top bar is looked up by id, into slot 7. Slots 0 to 6 are filled from the
      // layout's tagged views.
      viewsWithIds.put(R.id.topBarLayout, 7);
   }

   public HomeHeaderBinding(DataBindingComponent bindingComponent, View view) {
      this(bindingComponent, view, mapBindings(bindingComponent, view, 8, null, viewsWithIds));
   }

   private HomeHeaderBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      super(bindingComponent, view, (ImageButton) bindings[3], (ImageButton) bindings[4], (ImageButton) bindings[2],
            (ImageView) bindings[1], (TextView) bindings[6], (ImageButton) bindings[5]);
      ConstraintLayout topBarLayout = (ConstraintLayout) bindings[7];
      this.backButton.setTag(null);
      this.searchButton.setTag(null);
      this.shareButton.setTag(null);
      this.logoImage.setTag(null);
      this.rootLayout = (ConstraintLayout) bindings[0];
      this.rootLayout.setTag(null);
      this.titleView.setTag(null);
      this.moreButton.setTag(null);
      view.setTag(androidx.databinding.library.R.id.dataBinding, this);
      // Sets the full-invalidation bit and schedules the first rebind.
      this.invalidateAll();
   }

   @Override
   public final void setViewModel(HomeViewModel model) {
      this.viewModel = model;
      synchronized (this) {
         // OR-ing keeps any LiveData bits already pending, so a model change does not drop them.
         this.dirtyFlags |= 0x20L;
      }
      notifyPropertyChanged(84);
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         // The bits are copied and cleared under the lock, so a change that arrives during this
         // pass sets fresh bits and triggers another pass.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      HomeViewModel model = this.viewModel;
      // Nonzero when the model changed (0x20) or after invalidateAll (0x40). Every value gated by
      // this mask is re-read from the model.
      long modelFlags = flags & 0x60L;
      String settingsKey;
      String libraryCardKey;
      if (modelFlags != 0L) {
         settingsKey = HomeStringKey.SETTINGS.getKey();
         libraryCardKey = HomeStringKey.LIBRARY_CARD.getKey();
      } else {
         settingsKey = null;
         libraryCardKey = null;
      }
      boolean titleVisible = false;
      String alertsDescription;
      String settingsDescription;
      String logoDescription;
      String libraryCardDescription;
      boolean backVisible;
      String title;
      Drawable alertDrawable;
      Object viewState;
      String backDescription;
      // 0x6f is the four LiveData bits plus both model bits. When none is set, all values stay
      // null or false, and every update below is skipped because each of their masks falls inside
      // 0x6f.
      if ((0x6fL & flags) != 0L) {
         if ((flags & 0x61L) != 0L) {
            LiveData data;
            if (model != null) {
               data = model.alertsDescription;
            } else {
               data = null;
            }
            // Moves slot 0's observer to the current model's LiveData. With a null model the slot
            // is registered with null.
            updateLiveDataRegistration(0, data);
            if (data != null) {
               alertsDescription = (String) data.getValue();
            } else {
               alertsDescription = null;
            }
         } else {
            alertsDescription = null;
         }
         if (modelFlags != 0L) {
            Boolean backValue;
            Boolean titleValue;
            if (model != null) {
               settingsDescription = model.getLocalizedString(settingsKey);
               backValue = (Boolean) model.backButtonVisible.getValue();
               titleValue = (Boolean) model.titleVisible.getValue();
               backDescription = (String) model.backButtonDescription.getValue();
               logoDescription = (String) model.logoDescription.getValue();
               libraryCardDescription = model.getLocalizedString(libraryCardKey);
            } else {
               backDescription = null;
               logoDescription = null;
               settingsDescription = null;
               backValue = null;
               titleValue = null;
               libraryCardDescription = null;
            }
            // safeUnbox treats a null Boolean as false, so an unset value passes false to
            // setVisible.
            backVisible = safeUnbox(backValue);
            titleVisible = safeUnbox(titleValue);
         } else {
            backVisible = false;
            backDescription = null;
            logoDescription = null;
            settingsDescription = null;
            libraryCardDescription = null;
         }
         if ((flags & 0x62L) != 0L) {
            LiveData stateData;
            if (model != null) {
               stateData = model.viewState;
            } else {
               stateData = null;
            }
            updateLiveDataRegistration(1, stateData);
            if (stateData != null) {
               viewState = stateData.getValue();
            } else {
               viewState = null;
            }
         } else {
            viewState = null;
         }
         if ((flags & 0x64L) != 0L) {
            LiveData titleData;
            if (model != null) {
               titleData = model.title;
            } else {
               titleData = null;
            }
            updateLiveDataRegistration(2, titleData);
            if (titleData != null) {
               title = (String) titleData.getValue();
            } else {
               title = null;
            }
         } else {
            title = null;
         }
         long alertFlags = flags & 0x68L;
         if (alertFlags != 0L) {
            LiveData data;
            if (model != null) {
               data = model.alertsViewed;
            } else {
               data = null;
            }
            updateLiveDataRegistration(3, data);
            // A missing alertsViewed value counts as false, which selects ic_alert_active. Only a
            // true value selects ic_alert.
            boolean alertsViewed = safeUnbox(data != null ? (Boolean) data.getValue() : null);
            if (alertFlags != 0L) {
               flags |= alertsViewed ? 256L : 128L;
            }
            Context context;
            int drawableId;
            if (alertsViewed) {
               // The drawable is loaded with the context of the share button it is set on.
               context = this.shareButton.getContext();
               drawableId = R.drawable.ic_alert;
            } else {
               context = this.shareButton.getContext();
               drawableId = R.drawable.ic_alert_active;
            }
            alertDrawable = ContextCompat.getDrawable(context, drawableId);
         } else {
            alertDrawable = null;
         }
      } else {
         titleVisible = false;
         backVisible = false;
         alertDrawable = null;
         logoDescription = null;
         settingsDescription = null;
         backDescription = null;
         libraryCardDescription = null;
         alertsDescription = null;
         title = null;
         viewState = null;
      }
      if ((0x60L & flags) != 0L) {
         // Content descriptions are only set when getBuildSdkInt() is at least 4.
         if (getBuildSdkInt() >= 4) {
            this.backButton.setContentDescription(backDescription);
            this.searchButton.setContentDescription(libraryCardDescription);
            this.logoImage.setContentDescription(logoDescription);
            this.moreButton.setContentDescription(settingsDescription);
         }
         ViewBindingAdaptersKt.setVisible(this.backButton, backVisible);
         ViewBindingAdaptersKt.setVisible(this.titleView, titleVisible);
      }
      if ((flags & 0x61L) != 0L && getBuildSdkInt() >= 4) {
         this.shareButton.setContentDescription(alertsDescription);
      }
      if ((flags & 0x68L) != 0L) {
         this.shareButton.setImageDrawable(alertDrawable);
      }
      if ((0x62L & flags) != 0L) {
         View view = this.rootLayout;
         // A null state is not an EmptyViewState, so show receives true for it, the same as for
         // any other non-empty state.
         ShimmerState state = (ShimmerState) viewState;
         // The header is hidden while the view state is Loading.
         view.setVisibility(ViewHelperKt.show(!(state instanceof ShimmerState.EmptyViewState)));
      }
      if ((flags & 0x64L) != 0L) {
         if (getBuildSdkInt() >= 4) {
            // The title string is used both as the content description and as the displayed text.
            this.titleView.setContentDescription(title);
         }
         TextViewBindingAdapter.setText(this.titleView, title);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // 0x40 passes every mask in executeBindings, so the next pass refreshes every view.
         this.dirtyFlags = 64L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Each observed LiveData field marks its own dirty bit.
      boolean changed = false;
      // Example: a change on slot 2 (title) with fieldId 0 sets bit 4, so the next executeBindings
      // only reaches the 0x64 branch and rebinds just the title. Any other fieldId returns false
      // and requests nothing.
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
   public final void setListener() {}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is accepted. Any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((HomeViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
