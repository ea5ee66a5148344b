/*
 * Binds one entry of a user switcher from a LibraryCard and a UserSwitchViewModel. The entry shows
 * a name, an initials badge tinted with the card's assigned color, a second name line and a
 * current-user label. setCard sets bit 1, setSwitchViewModel sets bit 2 and invalidateAll sets bit
 * 4. executeBindings reads the card fields when mask 5 hits and the model's label when mask 6
 * hits. Nothing is observed, so onFieldChange ignores every change and the label is read once per
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.location3.AppHelpers;
import com.selsanex.database.entities.LibraryCard;
import com.selsanex.durhamcounty.R;
import com.selsanex.ui.viewhelpers.accessibilityroles.ConstraintLayoutButton;
import com.selsanex.ui.viewhelpers.bindingadapters.ViewBindingAdaptersKt;
import com.selsanex.ui.viewhelpers.userswitch.UserSwitchViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Locale;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selsanex.durhamcounty.BR;

public final class UserSwitchItemBinding extends UserSwitchBinding {
   public static final SparseIntArray viewsWithIds = new SparseIntArray();
   /**
    * Bits are 1 for the card, 2 for the view model and 4 for full invalidation. The constructor's
    * invalidateAll replaces the -1 start value.
    */
   public long dirtyFlags = -1L;
   public final TextView currentUserView;

   static {
      // Slots 5 to 7 are looked up by id. Slots 0 to 4 come from tagged views.
      viewsWithIds.put(R.id.initialsLayout, 5);
      viewsWithIds.put(R.id.avatarImage, 6);
      viewsWithIds.put(R.id.userLayout, 7);
   }

   public UserSwitchItemBinding(DataBindingComponent bindingComponent, View view) {
      this(bindingComponent, view, mapBindings(bindingComponent, view, 8, null, viewsWithIds));
   }

   private UserSwitchItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      super(bindingComponent, view, (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[2]);
      CircleImageView avatarImage = (CircleImageView) bindings[6];
      RelativeLayout initialsLayout = (RelativeLayout) bindings[5];
      LinearLayout userLayout = (LinearLayout) bindings[7];
      this.nameView.setTag(null);
      this.statusView.setTag(null);
      ((ConstraintLayoutButton) bindings[0]).setTag(null);
      this.currentUserView = (TextView) bindings[3];
      this.currentUserView.setTag(null);
      this.numberView.setTag(null);
      view.setTag(androidx.databinding.library.R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void setCard(LibraryCard card) {
      this.card = card;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }
      notifyPropertyChanged(10);
      this.requestRebind();
   }

   @Override
   public final void setSwitchViewModel(UserSwitchViewModel model) {
      this.switchViewModel = model;
      synchronized (this) {
         this.dirtyFlags |= 2L;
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
      LibraryCard card = this.card;
      UserSwitchViewModel model = this.switchViewModel;
      long cardFlags = 5L & flags;
      String currentLabel = null;
      String avatarColor;
      String userName;
      boolean isCurrent;
      String name;
      // With a null card or no card bit set, name, color and userName are null and isCurrent is
      // false. These values are only applied when cardFlags is nonzero.
      if (cardFlags != 0L && card != null) {
         avatarColor = card.assignedColor;
         userName = card.fullName;
         isCurrent = card.isDefault;
         name = card.fullName;
      } else {
         isCurrent = false;
         name = null;
         avatarColor = null;
         userName = null;
      }
      long modelFlags = flags & 6L;
      if (modelFlags != 0L && model != null) {
         // The label is read from the LiveData once, without registering an observer, so a later
         // change shows only after setSwitchViewModel or invalidateAll.
         currentLabel = (String) model.currentUserLabel.getValue();
      }
      if (cardFlags != 0L) {
         TextViewBindingAdapter.setText(this.nameView, name);
         ViewBindingAdaptersKt.setBackgroundTint(this.statusView, avatarColor);
         // statusView receives both the card's color tint and the initials built from fullName.
         ViewBindingAdaptersKt.setInitials(this.statusView, userName);
         ViewBindingAdaptersKt.setVisible(this.currentUserView, isCurrent);
         TextView textView = this.numberView;
         Locale locale = Locale.getDefault();
         // numberView gets fullName passed through AppHelpers.capitalizeFirst with the device's
         // default locale.
         textView.setText(AppHelpers.capitalizeFirst(userName, locale));
      }
      if (modelFlags != 0L) {
         TextViewBindingAdapter.setText(this.currentUserView, currentLabel);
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
         // Bit 4 falls inside both mask 5 and mask 6, so a full invalidation rebinds the card
         // fields and the label.
         this.dirtyFlags = 4L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts card and switchViewModel. Any other id returns false.
        if (BR.card == variableId) {
            setCard((LibraryCard) variable);
        } else if (BR.switchViewModel == variableId) {
            setSwitchViewModel((UserSwitchViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
