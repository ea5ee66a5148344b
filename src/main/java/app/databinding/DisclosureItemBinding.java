/*
 * Binds a list-row layout made of a button, a title text and an indicator image that takes no
 * bound data. The constructor locates the views with mapBindings, hands the button and title to
 * the superclass and requests a first rebind. executeBindings then only clears the dirty flag,
 * because there is nothing to push to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selsanex.durhamcounty.R;
import com.selsanex.ui.viewhelpers.FrameLayoutButton;
import androidx.databinding.DataBindingComponent;

public final class DisclosureItemBinding extends ActionButtonItemBinding {
   /**
    * Maps view ids to slots of the bindings array: the title goes to slot 1 and the indicator to
    * slot 2, while slot 0 holds the root button.
    */
   public static final SparseIntArray viewsWithIds = new SparseIntArray();
   /**
    * A single bit is used, set by invalidateAll. The -1 start value is overwritten when the
    * constructor calls invalidateAll.
    */
   public long dirtyFlags = -1L;

   static {
      viewsWithIds.put(R.id.titleTextView, 1);
      viewsWithIds.put(R.id.disclosureIndicator, 2);
   }

   public DisclosureItemBinding(DataBindingComponent bindingComponent, View view) {
      this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, viewsWithIds));
   }

   private DisclosureItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      super(bindingComponent, view, (FrameLayoutButton) bindings[0], (TextView) bindings[1]);
      ImageView disclosureIndicator = (ImageView) bindings[2];
      this.actionButton.setTag(null);
      // Stores this binding on the root view so it can be retrieved from that view later.
      view.setTag(androidx.databinding.library.R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
         return;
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
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled even though nothing is stored.
        return true;
    }
}
