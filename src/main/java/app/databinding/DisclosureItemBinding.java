package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.bindingtags.BindingTags;
import com.selsanex.durhamcounty.R;
import com.selsanex.ui.viewhelpers.FrameLayoutButton;

/**
 * Binds a disclosure row; it has no variables, so h() only clears the dirty flags.
 */
public final class DisclosureItemBinding extends ActionButtonItemBinding {
   public static final SparseIntArray viewsWithIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      viewsWithIds.put(R.id.titleTextView, 1);
      // The title and indicator are looked up by id but never updated by this binding.
      viewsWithIds.put(R.id.disclosureIndicator, 2);
   }

   public DisclosureItemBinding(androidx.databinding.d_2 bindingComponent, View view) {
      Object[] bindings = ViewDataBinding.q(bindingComponent, view, 3, null, viewsWithIds);
      ImageView disclosureIndicator = (ImageView) bindings[2];
      // The root view becomes the action button and slot 1 becomes the title text.
      super(bindingComponent, view, (FrameLayoutButton) bindings[0], (TextView) bindings[1]);
      this.actionButton.setTag(null);
      view.setTag(BindingTags.dataBinding, this);
      this.n();
   }

   @Override
   public final void h() {
      synchronized (this) {
         this.dirtyFlags = 0L;
         return;
      }
   }

   @Override
   public final boolean l() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void n() {
      synchronized (this) {
         // One bit is enough here because no expression depends on any input.
         this.dirtyFlags = 1L;
      }
      this.u();
   }

   @Override
   public final boolean r(int localFieldId, int fieldId, Object object) {
      return false;
   }
}
