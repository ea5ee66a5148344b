/*
 * Fills a checkout completion screen from a FinishCheckoutViewModel: a header title, a message, a
 * primary checkout button tinted with the brand colour, and a secondary button. Only headerText is
 * observed. executeBindings registers it as local field 0, and its changes reach onFieldChange,
 * which sets bit 1 so the next pass rewrites only the title. The message, button texts and
 * branding are read once with getValue when the view model is set or everything is invalidated.
 * Later changes to them appear only after another setViewModel or invalidateAll.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.library.Branding;
import com.selsanex.ui.fragments.checkout.FinishCheckoutViewModel;
import com.selsanex.ui.viewhelpers.bindingadapters.ViewBindingAdaptersKt;
import com.google.android.material.button.MaterialButton;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selsanex.durhamcounty.BR;

public final class FinishCheckoutBinding2 extends FinishCheckoutBinding {

    /**
     * Bit 1 is a headerText change, 4 the view model and 8 a full invalidation.
     */
    public long dirtyFlags = -1L;

    public FinishCheckoutBinding2(DataBindingComponent bindingComponent, View root) {
        // Five slots, with no includes and no id-only views, so every bound view carries a binding
        // tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private FinishCheckoutBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[4], (TextView) bindings[1], (TextView) bindings[2], (MaterialButton) bindings[3]);
        this.checkoutButton.setTag(null);
        this.messageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.secondaryButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long gdirtyFlags;
        synchronized (this) {
            gdirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FinishCheckoutViewModel viewModel = this.viewModel;
        // 13 covers a header change, the view model or an invalidation. The 12 mask below leaves
        // out a header-only change, so such a pass updates nothing but the title.
        long _dirtyFlags = gdirtyFlags & 13;
        String viewModelHeaderText = null;
        String viewModelSecondaryText;
        String viewModelPrimaryBrandColor;
        String viewModelButtonText;
        String viewModelMessage;

        if (_dirtyFlags != 0) {
            if ((gdirtyFlags & 12) != 0) {
                Branding viewModelBranding;
                if (viewModel != null) {
                    viewModelSecondaryText = viewModel.secondaryButtonText.getValue();
                    viewModelBranding = viewModel.branding.getValue();
                    viewModelButtonText = viewModel.buttonText.getValue();
                    viewModelMessage = viewModel.messageText.getValue();
                } else {
                    viewModelSecondaryText = null;
                    viewModelBranding = null;
                    viewModelButtonText = null;
                    viewModelMessage = null;
                }
                // A null view model or null branding leaves the tint colour null.
                viewModelPrimaryBrandColor = viewModelBranding != null ? viewModelBranding.getPrimaryBrandColor() : null;
            } else {
                viewModelSecondaryText = null;
                viewModelPrimaryBrandColor = null;
                viewModelButtonText = null;
                viewModelMessage = null;
            }

            // Registration is redone on every such pass. A new view model moves the observer to
            // that model's headerText, and a null one drops the observer.
            LiveData<String> headerText = viewModel != null ? viewModel.headerText : null;
            updateLiveDataRegistration(0, headerText);

            if (headerText != null) {
                viewModelHeaderText = headerText.getValue();
            }
        } else {
            viewModelSecondaryText = null;
            viewModelPrimaryBrandColor = null;
            viewModelButtonText = null;
            viewModelMessage = null;
        }

        if ((gdirtyFlags & 12) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.checkoutButton.setContentDescription(viewModelButtonText);
                this.secondaryButton.setContentDescription(viewModelSecondaryText);
            }
            TextViewBindingAdapter.setText(this.checkoutButton, viewModelButtonText);
            ViewBindingAdaptersKt.setBackgroundTint(this.checkoutButton, viewModelPrimaryBrandColor);
            TextViewBindingAdapter.setText(this.messageView, viewModelMessage);
            TextViewBindingAdapter.setText(this.secondaryButton, viewModelSecondaryText);
        }

        if (_dirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelHeaderText);
        }
    }

    @Override
    public final void setViewModel(FinishCheckoutViewModel Viewmodel) {
        this.viewModel = Viewmodel;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(84);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        boolean changed = false;
        // Only local field 0, the headerText LiveData, is watched; a fieldId of 0 means the whole
        // value changed.
        if (localFieldId != 0) {
            return false;
        }
        LiveData<?> viewModelHeaderText = (LiveData<?>) obj;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                // Returning true tells the library to schedule a rebind.
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((FinishCheckoutViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
