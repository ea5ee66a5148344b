/*
 * Binds a PaginationControls view model onto a flexbox row that holds three image buttons and a
 * title text view. setViewModel and invalidateAll each set a dirty bit and request a rebind; the
 * framework later calls executeBindings, which copies the bits and then pushes the model's texts,
 * content descriptions and visibility flags onto the views. Bit 1 means a new view model and bit 2
 * a full refresh, and focusability is applied only on a full refresh.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ui.viewhelpers.bindingadapters.ImageBindingsKt;
import com.selsanex.ui.viewhelpers.bindingadapters.ViewBindingAdaptersKt;
import com.google.android.flexbox.FlexboxLayout;
import app.search2.PaginationControls;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selsanex.durhamcounty.BR;

public final class ActionButtonsBindingImpl extends FlexboxButtonsBinding {

    /**
     * invalidateAll in the constructor overwrites this all-ones start value with 2 before any bind
     * runs.
     */
    public long dirtyFlags = -1L;

    public ActionButtonsBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings returns the 5 mapped views by index; the casts below show that 1, 2 and 4
        // are image buttons, 3 is a text view and 0 is the flexbox root.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, null, null));
    }

    private ActionButtonsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (ImageButton) objArr[1], (ImageButton) objArr[2], (ImageButton) objArr[4], (TextView) objArr[3], (FlexboxLayout) objArr[0]);
        // Clears the tags that mapBindings used to locate each view.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.titleView.setTag(null);
        this.tagsLayout.setTag(null);
        // Stores this binding on the root under the dataBinding id, so the binding can be looked
        // up from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets bit 2 and schedules the first bind, so every view gets a value even before a view
        // model is assigned.
        invalidateAll();
    }

    @Override
    public void setViewModel(PaginationControls paginationControls) {
        this.mViewModel = paginationControls;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // Notifies property-change listeners on this binding under id 22 before the rebind is
        // scheduled.
        notifyPropertyChanged(22);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        String str2;
        String str6;
        String str8;
        String str3;
        String str7;
        boolean z3;
        boolean z5;
        boolean z6;
        boolean z4;
        synchronized (this) {
            // Reading and clearing the bits under one lock means a setter that runs during this
            // pass leaves fresh bits for the next rebind instead of losing them.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PaginationControls paginationControls = this.mViewModel;
        // Mask 3 covers a new view model or a full refresh; with a null model every text becomes
        // null and every visibility flag false.
        if ((3 & j) != 0 && paginationControls != null) {
            str2 = paginationControls.text;
            str6 = paginationControls.contentDescription;
            str8 = paginationControls.firstButtonDescription;
            str7 = paginationControls.thirdButtonDescription;
            z3 = paginationControls.isVisible;
            z5 = paginationControls.isSecondButtonVisible;
            z4 = paginationControls.isFirstButtonVisible;
            z6 = paginationControls.isThirdButtonVisible;
            str3 = paginationControls.secondButtonDescription;
        } else {
            str3 = null;
            z6 = false;
            str2 = null;
            str6 = null;
            str8 = null;
            str7 = null;
            z3 = false;
            z5 = false;
            z4 = false;
        }
        if ((j & 3) != 0) {
            // Content descriptions are written only when the reported build SDK is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.firstButton.setContentDescription(str8);
                this.secondButton.setContentDescription(str3);
                this.thirdButton.setContentDescription(str7);
                this.tagsLayout.setContentDescription(str6);
            }
            ViewBindingAdaptersKt.setVisible(this.firstButton, z4);
            // hidden buttons stay invisible so they keep their place in the layout
            View view = this.secondButton;
            view.setVisibility(!z5 ? 4 : 0);
            View view1 = this.thirdButton;
            view1.setVisibility(!z6 ? 4 : 0);
            TextViewBindingAdapter.setText(this.titleView, str2);
            ViewBindingAdaptersKt.setVisible(this.tagsLayout, z3);
        }
        // Bit 2 is set only by invalidateAll, so these focus calls run on the first bind and after
        // a full invalidation, never on a plain view model change; the title gets FALSE and the
        // tags layout TRUE.
        if ((j & 2) != 0) {
            ImageBindingsKt.updateFocusability(this.titleView, Boolean.FALSE, null);
            ImageBindingsKt.updateFocusability(this.tagsLayout, Boolean.TRUE, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left set means executeBindings still has work to do.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable is registered, so every change notification is declined.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is accepted; false tells the caller that this layout has no
        // variable with that id.
        if (BR.viewModel == variableId) {
            setViewModel((PaginationControls) variable);
        } else {
            return false;
        }
        return true;
    }
}
