/*
 * Renders a SectionHeader as a single text view that shows its section name. Setting the header or
 * calling invalidateAll sets a dirty bit and requests a rebind, and executeBindings reads
 * getSectionName and writes it as both the text and the content description.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.shelves.ShelfModel.SectionHeader;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selsanex.durhamcounty.BR;

public final class InfoItemBinding extends CardBinding {

  public long dirtyFlags = -1L;

  public InfoItemBinding(DataBindingComponent bindingComponent, View root) {
    // Two slots: index 0 is the root layout itself, which also serves as rootLayout, and index 1
    // is the section name view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private InfoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[1]
        );
    this.rootLayout.setTag(null);
    this.sectionNameView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void setInfoItem(SectionHeader infoItem) {
    this.infoItem = infoItem;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    SectionHeader infoItem = this.infoItem;
    java.lang.String infoItemSectionName = null;
    long flag_0 = 0L;

    flag_0 = (dirtyFlags) & (0x3L);
    if (flag_0 != 0) {
      {
        if(infoItem != null) {
          // read infoItem.sectionName
          infoItemSectionName = infoItem.getSectionName();
        }
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The content description gets the same string as the text, so accessibility services
      // announce the section name; with a null header both become null.
      if (getBuildSdkInt() >= 4) {
        this.sectionNameView.setContentDescription(infoItemSectionName);
      }
      TextViewBindingAdapter.setText(this.sectionNameView, infoItemSectionName);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the infoItem variable is accepted; other ids return false, and a value of the wrong
        // type fails the cast.
        if (BR.infoItem == variableId) {
            setInfoItem((SectionHeader) variable);
        } else {
            return false;
        }
        return true;
    }
}
