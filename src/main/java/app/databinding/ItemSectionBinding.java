/*
 * Shows a settings section header. A title label and a divider appear only when the title is
 * non-blank, and a content layout takes its accessibility description and top margin from the
 * header item. setDetail sets bit 1 and invalidateAll sets bit 2. When either bit is set,
 * executeBindings reads the item's fields once and writes every view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ui.viewhelpers.bindingadapters.ViewBindingAdaptersKt;
import app.ui.ViewHelperKt;
import app.location3.AppHelpers;
import app.settings.items.SettingsDelegateAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selsanex.durhamcounty.BR;

public final class ItemSectionBinding extends ItemTitleBinding {
    /**
     * This is the row's root view; it receives the description and the top margin, not the label
     * text.
     */
    public final ConstraintLayout contentLayout;
    /**
     * Its visibility follows the same non-blank title check as labelView.
     */
    public final View divider;
    public long mDirtyFlags;

    public ItemSectionBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, null, null));
    }

    // Receives the views mapped from the layout, indexed by binding position
    private ItemSectionBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (TextView) objArr[1]);
        this.mDirtyFlags = -1L;
        this.labelView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.contentLayout = constraintLayout;
        constraintLayout.setTag(null);
        View view2 = (View) objArr[2];
        this.divider = view2;
        view2.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setDetail(SettingsDelegateAdapter.SettingsListItem.Header headerListItem) {
        this.detail = headerListItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        String description;
        String str = null;
        int topMarginRes = 0;
        int marginRes;
        boolean isNonBlank;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SettingsDelegateAdapter.SettingsListItem.Header headerListItem = this.detail;
        // The mask covers bit 1 (detail set) and bit 2 (full refresh).
        long j5 = j & 3;
        if (j5 != 0) {
            // With a null item, title and description stay null and topMarginRes stays 0. The
            // label and divider then take the blank-title visibility, and no margin is applied.
            if (headerListItem != null) {
                description = headerListItem.description;
                topMarginRes = headerListItem.topMarginRes;
                str = headerListItem.title;
            } else {
                description = null;
            }
            isNonBlank = AppHelpers.isNonBlank(str);
            marginRes = topMarginRes;
        } else {
            str = null;
            description = null;
            marginRes = 0;
            isNonBlank = false;
        }
        if (j5 != 0) {
            TextViewBindingAdapter.setText(this.labelView, str);
            ViewBindingAdaptersKt.setVisible(this.labelView, isNonBlank);
            View view = this.contentLayout;
            // The values 1 and 2 are View.IMPORTANT_FOR_ACCESSIBILITY_YES and NO, so accessibility
            // services see the layout only when it has a description to read.
            view.setImportantForAccessibility(AppHelpers.isNonBlank(description) ? 1 : 2);
            ConstraintLayout constraintLayout = this.contentLayout;
            // topMarginRes is a dimension resource id resolved to pixels, and 0 means no margin.
            // For example, topMarginRes 0 gives a top margin of 0 without reading resources.
            ViewHelperKt.setTopMargin(constraintLayout, marginRes != 0 ? constraintLayout.getResources().getDimensionPixelSize(marginRes) : 0);
            ViewBindingAdaptersKt.setVisible(this.divider, isNonBlank);
            if (getBuildSdkInt() >= 4) {
                this.contentLayout.setContentDescription(description);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The full-refresh bit replaces the constructor's -1.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i9) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.detail == variableId) {
            setDetail((SettingsDelegateAdapter.SettingsListItem.Header) variable);
        } else {
            return false;
        }
        return true;
    }
}
