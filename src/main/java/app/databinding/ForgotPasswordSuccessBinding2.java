/*
 * Fills the forgot-password success screen from its view model. Title, subtitle, button and
 * toolbar texts are copied from LiveData values and double as content descriptions, and the
 * branding's primary colour tints the button. setViewModel sets dirty bit 1 and invalidateAll sets
 * bit 2. executeBindings clears the flags and refreshes everything when either bit is set, but it
 * focuses the toolbar title only on bit 2. The LiveData values are read once per bind and are not
 * observed, so later changes show only after another rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.library.Branding;
import app.navigation.NavigationIcon;

import com.selsanex.durhamcounty.R;
import com.selsanex.ui.fragments.onboarding.forgotpassword.ForgotPasswordSuccessViewModel;
import com.selsanex.ui.viewhelpers.bindingadapters.ToolbarNavigationKt;
import com.selsanex.ui.viewhelpers.bindingadapters.ViewBindingAdaptersKt;
import com.google.android.material.button.MaterialButton;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selsanex.durhamcounty.BR;

public final class ForgotPasswordSuccessBinding2 extends ForgotPasswordSuccessBinding {
    /**
     * Guidelines occupy slots 5 to 10; they carry ids but no bindings.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.topGuideLine, 5);
        sViewsWithIds.put(R.id.bottomGuideline, 6);
        sViewsWithIds.put(R.id.startGuideline, 7);
        sViewsWithIds.put(R.id.endGuideline, 8);
        sViewsWithIds.put(R.id.innerStartGuideline, 9);
        sViewsWithIds.put(R.id.innerEndGuideline, 10);
    }

    public ForgotPasswordSuccessBinding2(DataBindingComponent dataBindingComponent, View view) {
        // Asks for 11 slots: the root at 0, toolbar 1, title 2, subtitle 3, button 4, and
        // guidelines 5 to 10.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 11, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private ForgotPasswordSuccessBinding2(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        super(dataBindingComponent, view, (MaterialButton) mapBindings[4], (Toolbar) mapBindings[1]);
        Guideline guideline = (Guideline) mapBindings[6];
        Guideline guideline2 = (Guideline) mapBindings[8];
        Guideline guideline3 = (Guideline) mapBindings[10];
        Guideline guideline4 = (Guideline) mapBindings[9];
        Guideline guideline5 = (Guideline) mapBindings[7];
        Guideline guideline6 = (Guideline) mapBindings[5];
        // invalidateAll at the end of this constructor replaces -1 with bit 2, so the first bind
        // runs both the full update and the title focus.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        this.titleText = (AppCompatTextView) mapBindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (AppCompatTextView) mapBindings[3];
        this.subtitleText.setTag(null);
        this.button.setTag(null);
        this.toolbar.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setViewModel(ForgotPasswordSuccessViewModel forgotPasswordSuccessViewModel) {
        this.mViewModel = forgotPasswordSuccessViewModel;
        synchronized (this) {
            // Bit 1 records a new view model. It falls within mask 3 but not mask 2, so a later
            // view model swap does not refocus the title.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(84);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        String toolbarTitle;
        String buttonText;
        String subtitle;
        String title;
        String primaryBrandColor;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ForgotPasswordSuccessViewModel forgotPasswordSuccessViewModel = this.mViewModel;
        // Mask 3 covers both the view model bit and the invalidate bit.
        long j2 = 3L & j;
        if (j2 != 0L) {
            Branding branding;
            // A null view model leaves every text null, and those nulls are then written to the
            // views.
            if (forgotPasswordSuccessViewModel != null) {
                toolbarTitle = (String) forgotPasswordSuccessViewModel.toolbarTitleLive.getValue();
                branding = (Branding) forgotPasswordSuccessViewModel.brandingLive.getValue();
                buttonText = (String) forgotPasswordSuccessViewModel.buttonTextLive.getValue();
                subtitle = (String) forgotPasswordSuccessViewModel.subtitleLive.getValue();
                title = (String) forgotPasswordSuccessViewModel.titleLive.getValue();
            } else {
                toolbarTitle = null;
                branding = null;
                buttonText = null;
                subtitle = null;
                title = null;
            }
            // Missing branding gives a null colour rather than failing.
            primaryBrandColor = branding != null ? branding.getPrimaryBrandColor() : null;
        } else {
            toolbarTitle = null;
            primaryBrandColor = null;
            buttonText = null;
            subtitle = null;
            title = null;
        }
        if (j2 != 0L) {
            // Each text also becomes the content description of the view that shows it.
            if (getBuildSdkInt() >= 4) {
                this.button.setContentDescription(buttonText);
                this.titleText.setContentDescription(title);
                this.subtitleText.setContentDescription(subtitle);
                this.toolbar.setContentDescription(toolbarTitle);
            }
            TextViewBindingAdapter.setText(this.button, buttonText);
            ViewBindingAdaptersKt.setBackgroundTint(this.button, primaryBrandColor);
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
            this.toolbar.setTitle(toolbarTitle);
            // Installs a back navigation icon and hands the current view model, which may be null,
            // to the adapter.
            ToolbarNavigationKt.setNavigation(this.toolbar, NavigationIcon.BACK, forgotPasswordSuccessViewModel, null, null);
        }
        // Only a full invalidation sets bit 2, so the toolbar title is focused once per
        // invalidateAll rather than on every view model change.
        if ((j & 2L) != 0L) {
            ViewBindingAdaptersKt.focusTitle(this.toolbar, Boolean.TRUE);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing is observed, so no field change is reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only the viewModel id; returning false for other ids tells the caller the
        // variable was ignored.
        if (BR.viewModel == variableId) {
            setViewModel((ForgotPasswordSuccessViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
