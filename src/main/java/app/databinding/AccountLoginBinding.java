/*
 * Binds the login screen layout: a toolbar, two text inputs and three buttons, on top of
 * ToolbarContainerBinding, whose constructor receives only the root layout and toolbar. The
 * constructor maps the inflated views into a 16-slot array. invalidateAll then sets dirty bit 1
 * and schedules a rebind. executeBindings later consumes that bit to give the toolbar title focus
 * and a back navigation icon. No variables or observable fields drive this binding, so nothing is
 * rebound again unless invalidateAll is called.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsanex.durhamcounty.R;
import com.selsanex.ui.viewhelpers.bindingadapters.ToolbarNavigationKt;
import com.selsanex.ui.viewhelpers.bindingadapters.ViewBindingAdaptersKt;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import app.navigation.NavigationIcon;

public final class AccountLoginBinding extends ToolbarContainerBinding {

   /**
    * Maps view ids to their slots in the bindings array; slots 0 and 1, the root and toolbar, are
    * not listed here.
    */
   public static final SparseIntArray sViewsWithIds;
   /**
    * Bitmask of pending updates, read and written only while holding this object's lock; bit 1 is
    * the only bit this class uses.
    */
   public long dirtyFlags;


   public AccountLoginBinding(DataBindingComponent bindingComponent, View root) {
      // The size 16 must cover the highest slot, 15, in sViewsWithIds.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
   }

   private AccountLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (ConstraintLayout) bindings[0], (Toolbar) bindings[1]);
      Guideline bottomGuideline = (Guideline) bindings[11];
      LinearLayout editTextsLayout = (LinearLayout) bindings[2];
      Guideline endGuideline = (Guideline) bindings[13];
      MaterialButton forgotPinButton = (MaterialButton) bindings[7];
      Guideline innerEndGuideline = (Guideline) bindings[15];
      Guideline innerStartGuideline = (Guideline) bindings[14];
      MaterialButton loginButton = (MaterialButton) bindings[8];
      MaterialButton syreNoButton = (MaterialButton) bindings[9];
      TextInputEditText passwordEditText = (TextInputEditText) bindings[6];
      TextInputLayout passwordTextInputLayout = (TextInputLayout) bindings[5];
      Guideline startGuideline = (Guideline) bindings[12];
      Guideline topGuideLine = (Guideline) bindings[10];
      TextInputEditText usernameEditText = (TextInputEditText) bindings[4];
      TextInputLayout usernameTextInputLayout = (TextInputLayout) bindings[3];
      // Starts with all bits set, then invalidateAll below narrows it to bit 1.
      this.dirtyFlags = -1L;
      // Clears the tags that marked these views for mapping.
      this.rootLayout.setTag(null);
      this.toolbar.setTag(null);
      // Stores this binding on the root view so later lookups for that view return this instance.
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Snapshot and reset under the lock, so a bit set while the views are being updated survives
      // for the next pass instead of being wiped.
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // Bit 1 is set only by invalidateAll, so this runs on the first pass and after each full
      // invalidation.
      if ((dirtyFlags & 1L) != 0L) {
         ViewBindingAdaptersKt.focusTitle(this.toolbar, Boolean.TRUE);
         ToolbarNavigationKt.setNavigation(this.toolbar, NavigationIcon.BACK, null, null, null);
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
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are registered, so no change notification can mark this binding
      // dirty.
      return false;
   }

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.editTextsLayout, 2);
      sViewsWithIds.put(R.id.usernameTextInputLayout, 3);
      sViewsWithIds.put(R.id.usernameEditText, 4);
      sViewsWithIds.put(R.id.passwordTextInputLayout, 5);
      sViewsWithIds.put(R.id.passwordEditText, 6);
      sViewsWithIds.put(R.id.forgotPinButton, 7);
      sViewsWithIds.put(R.id.loginButton, 8);
      sViewsWithIds.put(R.id.syreNoButton, 9);
      sViewsWithIds.put(R.id.topGuideLine, 10);
      sViewsWithIds.put(R.id.bottomGuideline, 11);
      sViewsWithIds.put(R.id.startGuideline, 12);
      sViewsWithIds.put(R.id.endGuideline, 13);
      sViewsWithIds.put(R.id.innerStartGuideline, 14);
      sViewsWithIds.put(R.id.innerEndGuideline, 15);
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
