/*
 * Binds a screen made of a toolbar, a title, a location services message and two buttons to a
 * SyreNoViewModel. setViewModel sets bit 0x1 and requests a rebind, while invalidateAll sets bit
 * 0x2. executeBindings reads the view model's texts, branding and showPrimaryButton and applies
 * them when either bit is pending; it focuses the toolbar title only on the full-refresh bit. No
 * observable is registered, so the views update only when the view model is set again or
 * everything is invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.selsanex.durhamcounty.R;
import com.selsanex.ui.fragments.onboarding.syreno.SyreNoViewModel;
import com.selsanex.ui.viewhelpers.bindingadapters.ToolbarNavigationKt;
import com.selsanex.ui.viewhelpers.bindingadapters.ViewBindingAdaptersKt;
import com.google.android.material.button.MaterialButton;

import app.library.Branding;
import app.navigation.NavigationIcon;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selsanex.durhamcounty.BR;

public final class SyreNoBinding2 extends SyreNoBinding  {

    /**
     * The button layout found by its id goes to slot 6; the other slots are filled from the tags
     * on the views, which the constructor then clears.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final AppCompatTextView titleText;
    public final AppCompatTextView locationServicesText;

    static {
        viewsWithIds.put(R.id.buttonLayout, 6);
    }

    public SyreNoBinding2(DataBindingComponent binding, View root) {
        this(binding, root, mapBindings(binding, root, 7, null, viewsWithIds));
    }

    private SyreNoBinding2(DataBindingComponent binding, View root, Object[] bindings) {
        super(binding, root, (MaterialButton) bindings[4],
            (Toolbar) bindings[1],
            (MaterialButton) bindings[5]);
        LinearLayout buttonLayout = (LinearLayout) bindings[6];
        this.primaryButton.setTag((Object) null);
        ((RelativeLayout) bindings[0]).setTag((Object) null);
        // The two text views in slots 2 and 3 are kept in this class and not in the superclass.
        this.titleText = (AppCompatTextView) bindings[2];
        this.titleText.setTag((Object) null);
        this.locationServicesText = (AppCompatTextView) bindings[3];
        this.locationServicesText.setTag((Object) null);
        this.toolbar.setTag((Object) null);
        this.secondaryButton.setTag((Object) null);
        // Tags the root with this binding so it can be found again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setViewModel(SyreNoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsLocal;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0L;
        }
        final SyreNoViewModel viewModel = this.viewModel;
        // 0x3 covers both the view model bit and the full-refresh bit, and either one recomputes
        // and reapplies every value from the view model.
        long viewModelFlags = 0x3L & dirtyFlagsLocal;
        String cardTitle;
        String primaryButtonText;
        boolean showPrimaryButton;
        String secondaryButtonText;
        String locationServicesString;
        String primaryBrandColor;
        if (viewModelFlags != 0L) {
            Branding branding;
            // With a null view model every text and the brand color become null and
            // showPrimaryButton is false, so the views are bound with cleared texts and a false
            // visibility flag.
            if (viewModel != null) {
                cardTitle = (String) viewModel.cardTitle.getValue();
                branding = (Branding) viewModel.branding.getValue();
                primaryButtonText = (String) viewModel.primaryButtonText.getValue();
                showPrimaryButton = viewModel.showPrimaryButton;
                secondaryButtonText = (String) viewModel.secondaryButtonText.getValue();
                locationServicesString = (String) viewModel.locationServicesString.getValue();
            } else {
                showPrimaryButton = false;
                cardTitle = null;
                branding = null;
                primaryButtonText = null;
                secondaryButtonText = null;
                locationServicesString = null;
            }
            // The brand color is null when branding is unset, and setBackgroundTint then receives
            // that null.
            primaryBrandColor = branding != null ? branding.getPrimaryBrandColor() : null;
        } else {
            showPrimaryButton = false;
            cardTitle = null;
            primaryBrandColor = null;
            primaryButtonText = null;
            secondaryButtonText = null;
            locationServicesString = null;
        }
        if (viewModelFlags != 0L) {
            // Content descriptions mirror the displayed texts and are set only from API 4, where
            // setContentDescription exists.
            if (getBuildSdkInt() >= 4) {
                this.primaryButton.setContentDescription(primaryButtonText);
                this.titleText.setContentDescription(cardTitle);
                this.locationServicesText.setContentDescription(locationServicesString);
                this.secondaryButton.setContentDescription(secondaryButtonText);
            }
            TextViewBindingAdapter.setText(this.primaryButton, primaryButtonText);
            ViewBindingAdaptersKt.setBackgroundTint(this.primaryButton, primaryBrandColor);
            ViewBindingAdaptersKt.setVisible(this.primaryButton, showPrimaryButton);
            TextViewBindingAdapter.setText(this.titleText, cardTitle);
            TextViewBindingAdapter.setText(this.locationServicesText, locationServicesString);
            // Passes the current view model along with the back icon, so a newly set view model
            // reaches the toolbar navigation on the next pass.
            ToolbarNavigationKt.setNavigation(this.toolbar, NavigationIcon.BACK, viewModel, null, null);
            TextViewBindingAdapter.setText(this.secondaryButton, secondaryButtonText);
        }
        // Bit 0x2 is set only by invalidateAll, so the title is focused on the first pass and
        // after a full refresh, not when the view model changes.
        if ((dirtyFlagsLocal & 0x2L) != 0) {
            ViewBindingAdaptersKt.focusTitle(this.toolbar, Boolean.TRUE);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // There is no include here, so only this binding's own flags count as pending.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // executeBindings registers no observable, so every change report is ignored and no rebind
        // follows.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((SyreNoViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
