/*
 * Drives the login form: it pushes labels, title, input type and button text from LoginViewModel's
 * LiveData into the views, and enables and tints the secondary button only when both text fields
 * are non-empty and the view model is not loading. Five dirty bits record what changed: 1 the
 * loading LiveData, 2 a new view model, 4 username text, 8 password text, 16 a full invalidation.
 * The two InverseBindingListeners, attached as text watchers on each full pass, set bits 4 and 8
 * on every edit so executeBindings re-evaluates the submit state, deriving internal bits 32 to
 * 1024 to pick its branches.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.selsanex.durhamcounty.R;
import com.selsanex.ui.fragments.onboarding.login.LoginViewModel;
import com.selsanex.ui.viewhelpers.bindingadapters.LoadingButtonKt;
import com.selsanex.ui.viewhelpers.bindingadapters.ToolbarNavigationKt;
import com.selsanex.ui.viewhelpers.bindingadapters.ViewBindingAdaptersKt;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import app.library.Branding;
import app.navigation.NavigationIcon;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selsanex.durhamcounty.BR;

public final class LoginFragmentBinding extends LoginBinding {

   /**
    * Ids of views located only by id, the edit text container and the guidelines, in slots 10 to
    * 16.
    */
   public static final SparseIntArray sViewsWithIds;
   public InverseBindingListener passwordWatcher;
   public InverseBindingListener usernameWatcher;
   /**
    * Pending-update bitmask guarded by this object's lock; bits 1 to 16 come from outside, while
    * bits 32 to 1024 are only ever set on the local copy inside executeBindings.
    */
   public long dirtyFlags;


   public LoginFragmentBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
   }

   private LoginFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots: 0 root, 1 toolbar, 2 and 3 the email layout and field, 4 the back button, 5 and 6
      // the password layout and field, 7 to 9 the primary, secondary and tertiary buttons.
      super(bindingComponent, root, (ImageButton) bindings[4], (MaterialButton) bindings[7], (MaterialButton) bindings[8],
            (ConstraintLayout) bindings[0], (MaterialButton) bindings[9], (TextInputEditText) bindings[6],
            (TextInputLayout) bindings[5], (Toolbar) bindings[1], (TextInputEditText) bindings[3], (TextInputLayout) bindings[2]);
      // Text changes in the password field mark the binding dirty and schedule a rebind
      this.passwordWatcher = new InverseBindingListener() {
         @Override
         public final void onChange() {
            LoginFragmentBinding binding;
            synchronized (LoginFragmentBinding.this) {
               binding = LoginFragmentBinding.this;
               binding.dirtyFlags |= 8L;
            }
            binding.requestRebind();
         }
      };
      // Text changes in the username field mark the binding dirty and schedule a rebind
      this.usernameWatcher = new InverseBindingListener() {
         @Override
         public final void onChange() {
            LoginFragmentBinding binding;
            synchronized (LoginFragmentBinding.this) {
               binding = LoginFragmentBinding.this;
               binding.dirtyFlags |= 4L;
            }
            binding.requestRebind();
         }
      };
      // All bits set until invalidateAll below replaces them with bit 16, which makes the first
      // pass bind every view.
      this.dirtyFlags = -1L;
      this.backButton.setTag(null);
      this.primaryButton.setTag(null);
      this.secondaryButton.setTag(null);
      this.rootLayout.setTag(null);
      this.tertiaryButton.setTag(null);
      this.passwordInput.setTag(null);
      this.passwordLayout.setTag(null);
      this.toolbar.setTag(null);
      this.emailInput.setTag(null);
      this.emailLayout.setTag(null);
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void setViewModel(LoginViewModel viewModel) {
      this.mViewModel = viewModel;
      synchronized (this) {
         // Bit 2 makes the next pass reread every label and reregister the loading LiveData from
         // this model.
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(84);
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Snapshot and reset under the lock; bits set by the watchers during this pass are kept for
      // the next one.
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      LoginViewModel viewModel = this.mViewModel;
      // 31 is the mask of all five external bits, so the username check runs on any change.
      long inputFlags = dirtyFlags & 31L;
      int hasUsername;
      if (inputFlags != 0L) {
         CharSequence text = this.emailInput.getText();
         // A null Editable counts as empty; for example "a" gives hasUsername 1 and sets internal
         // bit 64, while an empty field sets bit 32.
         if ((text != null ? text.length() : 0) > 0) {
            hasUsername = 1;
         } else {
            hasUsername = 0;
         }
         if (inputFlags != 0L) {
            if (hasUsername != 0) {
               dirtyFlags |= 64L;
            } else {
               dirtyFlags |= 32L;
            }
         }
      } else {
         hasUsername = 0;
      }

      String usernameLabel;
      String backButtonLabel;
      int passwordInputType;
      String title;
      String tertiaryButtonLabel;
      String passwordLabel;
      String primaryButtonLabel;
      String secondaryButtonLabel;
      LiveData loading;
      Boolean loadingValue;
      boolean isLoading;
      // 19 covers loading changes, a new view model and full invalidation; 18 narrows to the last
      // two, so a lone loading change skips rereading the labels.
      if ((dirtyFlags & 19L) != 0L) {
         if ((dirtyFlags & 18L) != 0L && viewModel != null) {
            usernameLabel = (String) viewModel.usernameLabel.getValue();
            backButtonLabel = (String) viewModel.backButtonLabel.getValue();
            // The passwordInputType LiveData must hold a non-null Number here, since it is
            // unboxed.
            passwordInputType = ((Number) viewModel.passwordInputType.getValue()).intValue();
            title = (String) viewModel.title.getValue();
            tertiaryButtonLabel = (String) viewModel.tertiaryButtonLabel.getValue();
            passwordLabel = (String) viewModel.passwordLabel.getValue();
            primaryButtonLabel = (String) viewModel.primaryButtonLabel.getValue();
         } else {
            passwordInputType = 0;
            primaryButtonLabel = null;
            tertiaryButtonLabel = null;
            passwordLabel = null;
            usernameLabel = null;
            title = null;
            backButtonLabel = null;
         }

         if (viewModel != null) {
            // The secondary label is read under mask 19 rather than 18 because setLoading below
            // needs it together with the loading state.
            secondaryButtonLabel = (String) viewModel.secondaryButtonLabel.getValue();
            loading = viewModel.loading;
         } else {
            secondaryButtonLabel = null;
            loading = null;
         }

         // Registers loading as local field 0, so its changes come back through onFieldChange as
         // bit 1.
         this.updateLiveDataRegistration(0, loading);
         if (loading != null) {
            loadingValue = (Boolean) loading.getValue();
         } else {
            loadingValue = null;
         }

         isLoading = ViewDataBinding.safeUnbox(loadingValue);
      } else {
         passwordInputType = 0;
         isLoading = false;
         primaryButtonLabel = null;
         secondaryButtonLabel = null;
         tertiaryButtonLabel = null;
         passwordLabel = null;
         usernameLabel = null;
         loading = null;
         loadingValue = null;
         title = null;
         backButtonLabel = null;
      }

      int canSubmit;
      // Bit 64 means the username is non-empty; only then is the password length checked, so an
      // empty username leaves canSubmit 0 without reading the password.
      if ((dirtyFlags & 64L) != 0L) {
         CharSequence text = this.passwordInput.getText();
         if ((text != null ? text.length() : 0) > 0) {
            canSubmit = 1;
         } else {
            canSubmit = 0;
         }
      } else {
         canSubmit = 0;
      }

      long submitFlags = dirtyFlags & 31L;
      // Records the outcome as bit 256 (can submit) or 128, and, for any change other than a lone
      // loading update (mask 30), as bit 1024 (brand tint) or 512 (disabled tint).
      if (submitFlags != 0L) {
         if (hasUsername == 0) {
            canSubmit = 0;
         }
         if (submitFlags != 0L) {
            if (canSubmit != 0) {
               dirtyFlags |= 256L;
            } else {
               dirtyFlags |= 128L;
            }
         }
         if ((dirtyFlags & 30L) != 0L) {
            if (canSubmit != 0) {
               dirtyFlags |= 1024L;
            } else {
               dirtyFlags |= 512L;
            }
         }
      } else {
         canSubmit = 0;
      }

      String brandColor;
      String tintColor;
      boolean enabled;
      boolean notLoading;
      // 1792 is 256 plus 512 plus 1024, so this block runs whenever one of the outcome bits was
      // set above.
      if ((dirtyFlags & 1792L) != 0L) {
         if ((dirtyFlags & 1536L) != 0L) {
            Branding branding;
            if (viewModel != null) {
               branding = (Branding) viewModel.branding.getValue();
            } else {
               branding = null;
            }
            // Only the color for the chosen branch is read; with a null Branding both stay null.
            brandColor = (dirtyFlags & 1024L) != 0L && branding != null ? branding.getPrimaryBrandColor() : null;
            tintColor = (dirtyFlags & 512L) != 0L && branding != null ? branding.getDisableColor() : null;
         } else {
            tintColor = null;
            brandColor = null;
         }

         // On a submittable form the loading LiveData is reread and reregistered so notLoading
         // reflects its current value.
         if ((dirtyFlags & 256L) != 0L) {
            if (viewModel != null) {
               loading = viewModel.loading;
            }
            enabled = false;
            this.updateLiveDataRegistration(0, loading);
            isLoading = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : loadingValue);
            notLoading = !isLoading;
         } else {
            enabled = false;
            notLoading = false;
         }
      } else {
         enabled = false;
         notLoading = false;
         tintColor = null;
         brandColor = null;
      }

      long enabledFlags = dirtyFlags & 31L;
      // The button is enabled only when both fields have text and loading is false; for example
      // username "a", password "b" with loading true leaves it disabled.
      if (enabledFlags != 0L && canSubmit != 0) {
         enabled = notLoading;
      }

      long tintFlags = dirtyFlags & 30L;
      // Keeps the disabled color from bit 512 unless the form can be submitted, then switches to
      // the brand color; a lone loading change leaves tintColor null and the tint is not touched
      // below.
      if (tintFlags != 0L) {
         if (canSubmit != 0) {
            tintColor = brandColor;
         }
      } else {
         tintColor = null;
      }

      if ((dirtyFlags & 18L) != 0L) {
         if (getBuildSdkInt() >= 4) {
            this.backButton.setContentDescription(backButtonLabel);
            this.primaryButton.setContentDescription(primaryButtonLabel);
            this.secondaryButton.setContentDescription(secondaryButtonLabel);
            this.tertiaryButton.setContentDescription(tertiaryButtonLabel);
            this.passwordInput.setContentDescription(passwordLabel);
            this.emailInput.setContentDescription(usernameLabel);
         }

         TextViewBindingAdapter.setText(this.primaryButton, primaryButtonLabel);
         TextViewBindingAdapter.setText(this.tertiaryButton, tertiaryButtonLabel);
         this.passwordLayout.setHint(passwordLabel);
         this.toolbar.setTitle(title);
         ToolbarNavigationKt.setNavigation(this.toolbar, NavigationIcon.BACK, viewModel, null, null);
         this.emailLayout.setHint(usernameLabel);
         if (getBuildSdkInt() >= 3) {
            this.passwordInput.setInputType(passwordInputType);
         }
      }

      // Enabled state is pushed for any external change, including a lone loading update.
      if (enabledFlags != 0L) {
         this.secondaryButton.setEnabled(enabled);
      }

      if (tintFlags != 0L) {
         ViewBindingAdaptersKt.setBackgroundTint(this.secondaryButton, tintColor);
      }

      if ((dirtyFlags & 19L) != 0L) {
         LoadingButtonKt.setLoading(this.secondaryButton, isLoading, secondaryButtonLabel);
      }

      if ((dirtyFlags & 16L) != 0L) {
         // Watchers and title focus are set up only on a full invalidation, so ordinary edits do
         // not attach them again.
         TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, this.passwordWatcher);
         ViewBindingAdaptersKt.focusTitle(this.toolbar, Boolean.TRUE);
         TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, this.usernameWatcher);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Bit 16 is part of every external mask (31, 30, 19, 18), so it forces every branch to
         // run.
         this.dirtyFlags = 16L;
      }

      this.requestRebind();
   }

   private boolean onChangeViewModelLoading(LiveData loading, int fieldId) {
      // Only property id 0 sets bit 1; any other id returns false and requests nothing.
      if (fieldId != 0) {
         return false;
      } else {
         synchronized (this) {
            this.dirtyFlags |= 1L;
         }
         return true;
      }
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Local field 0 is the loading LiveData registered in executeBindings.
      return localFieldId != 0 ? false : this.onChangeViewModelLoading((LiveData) object, fieldId);
   }

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.editTextsLayout, 10);
      sViewsWithIds.put(R.id.topGuideLine, 11);
      sViewsWithIds.put(R.id.bottomGuideline, 12);
      sViewsWithIds.put(R.id.startGuideline, 13);
      sViewsWithIds.put(R.id.endGuideline, 14);
      sViewsWithIds.put(R.id.innerStartGuideline, 15);
      sViewsWithIds.put(R.id.innerEndGuideline, 16);
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only the viewModel variable id; any other id returns false so the caller knows
        // it was not handled.
        if (BR.viewModel == variableId) {
            setViewModel((LoginViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
