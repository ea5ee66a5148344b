/*
 * Fills one checked-out item row from a CheckedOutDisplayItem: seven text views, a status layout
 * that only gets a content description, and a cover image loaded from the item's image URL.
 * setItem stores the item, sets bit 1 and requests a rebind, while invalidateAll sets bit 2. On
 * either bit, executeBindings reads every getter once and writes all the views together. Which
 * field feeds which view is fixed in executeBindings and should be read there rather than inferred
 * from the view names.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsanex.core.datamodels.CheckedOutDisplayItem;
import com.selsanex.ui.viewhelpers.bindingadapters.ImageBindingsKt;
import com.selsanex.ui.viewhelpers.bindingadapters.ViewBindingAdaptersKt;
import app.location3.AppHelpers;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selsanex.durhamcounty.BR;

public final class CheckedOutItemBinding2 extends CheckedOutItemBinding {
    public long mDirtyFlags;

    public CheckedOutItemBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 9, null, null));
    }

    // Receives the views mapped from the layout, indexed by binding position
    private CheckedOutItemBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (TextView) objArr[5], (ImageView) objArr[1], (TextView) objArr[8], (TextView) objArr[2], (LinearLayout) objArr[0], (TextView) objArr[4], (TextView) objArr[3], (TextView) objArr[6], (TextView) objArr[7]);
        this.mDirtyFlags = -1L;
        this.titleView.setTag(null);
        this.coverImage.setTag(null);
        this.authorView.setTag(null);
        this.dateView.setTag(null);
        this.statusLayout.setTag(null);
        this.dueView.setTag(null);
        this.renewView.setTag(null);
        this.holdView.setTag(null);
        this.feeView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setItem(CheckedOutDisplayItem checkedOutDisplayItem) {
        this.item = checkedOutDisplayItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CheckedOutDisplayItem checkedOutDisplayItem = this.item;
        // The mask covers bit 1 (item set) and bit 2 (full refresh); with neither bit set, no view
        // is written.
        long j5 = j & 3;
        String imageUrl;
        String contentDescription;
        String volume;
        String title;
        String author;
        String subtitle;
        String dueDate;
        String format;
        String multiScriptTitle;
        boolean volumeVisible;
        boolean titleVisible;
        boolean authorVisible;
        boolean subtitleVisible;
        boolean dueDateVisible;
        boolean multiScriptTitleVisible;
        if (j5 != 0) {
            // A null item leaves every value null, so each text view is cleared and the image is
            // loaded with a null URL.
            if (checkedOutDisplayItem != null) {
                imageUrl = checkedOutDisplayItem.getImageUrl();
                contentDescription = checkedOutDisplayItem.getContentDescription();
                volume = checkedOutDisplayItem.getVolume();
                title = checkedOutDisplayItem.getTitle();
                author = checkedOutDisplayItem.getAuthor();
                subtitle = checkedOutDisplayItem.getSubtitle();
                dueDate = checkedOutDisplayItem.getDueDate();
                format = checkedOutDisplayItem.getFormat();
                multiScriptTitle = checkedOutDisplayItem.getMultiScriptTitle();
            } else {
                imageUrl = null;
                contentDescription = null;
                volume = null;
                title = null;
                author = null;
                subtitle = null;
                dueDate = null;
                format = null;
                multiScriptTitle = null;
            }
            // Each flag sets the visibility of the view that shows that value. format has no flag,
            // so holdView keeps whatever visibility the layout gave it.
            volumeVisible = AppHelpers.isNonBlank(volume);
            titleVisible = AppHelpers.isNonBlank(title);
            authorVisible = AppHelpers.isNonBlank(author);
            subtitleVisible = AppHelpers.isNonBlank(subtitle);
            dueDateVisible = AppHelpers.isNonBlank(dueDate);
            multiScriptTitleVisible = AppHelpers.isNonBlank(multiScriptTitle);
        } else {
            // These defaults never reach a view, because the writes below sit behind the same j5
            // check.
            imageUrl = null;
            contentDescription = null;
            volume = null;
            title = null;
            author = null;
            subtitle = null;
            dueDate = null;
            format = null;
            multiScriptTitle = null;
            volumeVisible = false;
            titleVisible = false;
            authorVisible = false;
            subtitleVisible = false;
            dueDateVisible = false;
            multiScriptTitleVisible = false;
        }
        if (j5 != 0) {
            // Each text view's content description matches the text it shows. statusLayout gets
            // the item's own content description and carries no text, while feeView and coverImage
            // get no description here.
            if (getBuildSdkInt() >= 4) {
                this.titleView.setContentDescription(author);
                this.authorView.setContentDescription(dueDate);
                this.dateView.setContentDescription(multiScriptTitle);
                this.statusLayout.setContentDescription(contentDescription);
                this.dueView.setContentDescription(subtitle);
                this.renewView.setContentDescription(title);
                this.holdView.setContentDescription(format);
            }
            // titleView shows the author and is hidden when the author is blank.
            TextViewBindingAdapter.setText(this.titleView, author);
            ViewBindingAdaptersKt.setVisible(this.titleView, authorVisible);
            // The cover image is loaded on every rebind of this row, using the root view's context.
            ImageBindingsKt.loadImageInto(this.coverImage, imageUrl, getRoot().getContext());
            // authorView shows the due date and dateView shows the multi-script title.
            TextViewBindingAdapter.setText(this.authorView, dueDate);
            ViewBindingAdaptersKt.setVisible(this.authorView, dueDateVisible);
            TextViewBindingAdapter.setText(this.dateView, multiScriptTitle);
            ViewBindingAdaptersKt.setVisible(this.dateView, multiScriptTitleVisible);
            // dueView shows the subtitle and renewView shows the title, each hidden when blank.
            TextViewBindingAdapter.setText(this.dueView, subtitle);
            ViewBindingAdaptersKt.setVisible(this.dueView, subtitleVisible);
            TextViewBindingAdapter.setText(this.renewView, title);
            ViewBindingAdaptersKt.setVisible(this.renewView, titleVisible);
            // holdView shows the format and feeView shows the volume; only feeView's visibility
            // follows its text.
            TextViewBindingAdapter.setText(this.holdView, format);
            TextViewBindingAdapter.setText(this.feeView, volume);
            ViewBindingAdaptersKt.setVisible(this.feeView, volumeVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                // Only this binding's own flags are checked, since the row has no included
                // bindings.
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 replaces the constructor's -1, so the first pass runs on the full-refresh bit
            // until setItem adds bit 1.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i9) {
        // The item is not observed, so edits inside it reach the views only through another
        // setItem call.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.item == variableId) {
            setItem((CheckedOutDisplayItem) variable);
        } else {
            return false;
        }
        return true;
    }
}
