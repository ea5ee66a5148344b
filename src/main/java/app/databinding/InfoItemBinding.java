package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.shelves.ShelfModel.SectionHeader;
import bindingres.BindingTags;
import textadapters.TextBindingAdapters;

/**
 * Binds a section header card showing its name.
 */
public final class InfoItemBinding extends CardBinding {

  public long dirtyFlags = -1L;

  public InfoItemBinding(androidx.databinding.d_2 bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.q(bindingComponent, root, 2, null, null));
  }

  private InfoItemBinding(androidx.databinding.d_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[1]
        );
    this.rootLayout.setTag(null);
    this.sectionNameView.setTag(null);
    root.setTag(BindingTags.dataBinding, this);
    n();
  }

  @Override
  public final void setInfoItem(SectionHeader infoItem) {
    this.infoItem = infoItem;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    b(35);
    super.u();
  }

  @Override
  public final void h() {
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
        // A null infoItem clears both the text and the description.
        if(infoItem != null) {
          // read infoItem.sectionName
          infoItemSectionName = infoItem.sectionName;
        }
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The content description is set from the same name as the text, but only when x is at least
      // 4.
      if (ViewDataBinding.x >= 4) {
        this.sectionNameView.setContentDescription(infoItemSectionName);
      }
      TextBindingAdapters.setText(this.sectionNameView, infoItemSectionName);
    }
  }

  @Override
  public final boolean l() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void n() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    super.u();
  }

  @Override
  public final boolean r(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
