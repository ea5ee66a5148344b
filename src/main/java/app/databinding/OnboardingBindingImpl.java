/*
 * Labels the two onboarding buttons with strings the view model resolves from AuthStrings keys,
 * and tints the first button with the branding's primary colour. setViewModel sets bit 0x2 and
 * invalidateAll sets bit 0x4. executeBindings reads both strings and the branding value whenever
 * either bit is set, and makes the first button visible only on the full-refresh bit. The branding
 * LiveData is read with getValue and not registered, so later branding changes reach the button
 * only after setViewModel or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.selsanex.durhamcounty.R;
import com.selsanex.ui.activities.onboarding.OnboardingViewModel;
import com.selsanex.ui.viewhelpers.bindingadapters.ViewBindingAdaptersKt;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import app.library.Branding;
import app.library2.AuthStrings;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selsanex.durhamcounty.BR;

public final class OnboardingBindingImpl extends OnboardingBinding2  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These views have ids but no expressions, so they are placed into slots 3 and 4. The
        // buttons and root are found by tag in slots 0 to 2.
        sViewsWithIds.put(R.id.viewPager, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
    }

    public OnboardingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private OnboardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (MaterialButton) bindings[1]
                , (MaterialButton) bindings[2]
                , (TabLayout) bindings[4]
                , (ViewPager2) bindings[3]
        );
        // Clears the binding tags that mapBindings used to locate the buttons and root.
        this.firstButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.secondButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit, and the 0x6 mask in executeBindings includes
                // it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // No fields are registered, so nothing can report a change here.
        return false;
    }

    @Override
    public final void setViewModel(OnboardingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnboardingViewModel viewModel = mViewModel;
        long viewModelDirtyFlags = dirtyFlags & 0x6L;
        String viewModelGetStringLibraryCardUserLogin = null;
        String viewModelGetStringLibraryCardUserNoCard;
        String viewModelBrandingValuePrimaryBrandColor;

        if (viewModelDirtyFlags != 0) {
            // The keys are fetched fresh on each qualifying pass and resolved through
            // viewModel.getString. A null model leaves both labels null.
            String libraryCardUserLoginKey = AuthStrings.LOGIN.getKey();
            String libraryCardUserNoCardKey = AuthStrings.NO_LIBRARY_CARD.getKey();
            Branding viewModelBrandingValue;
            String loginText;
            if (viewModel != null) {
                viewModelGetStringLibraryCardUserNoCard = viewModel.getString(libraryCardUserNoCardKey);
                viewModelBrandingValue = (Branding) viewModel.branding.getValue();
                loginText = viewModel.getString(libraryCardUserLoginKey);
            } else {
                loginText = null;
                viewModelGetStringLibraryCardUserNoCard = null;
                viewModelBrandingValue = null;
            }
            if (viewModelBrandingValue != null) {
                // The variable named for the login string first holds the brand colour. The colour
                // is copied out before the login text replaces it, and with null branding the
                // colour stays null.
                viewModelGetStringLibraryCardUserLogin = viewModelBrandingValue.getPrimaryBrandColor();
            }
            viewModelBrandingValuePrimaryBrandColor = viewModelGetStringLibraryCardUserLogin;
            viewModelGetStringLibraryCardUserLogin = loginText;
        } else {
            viewModelBrandingValuePrimaryBrandColor = null;
            viewModelGetStringLibraryCardUserNoCard = null;
        }

        if (viewModelDirtyFlags != 0) {
            if (getBuildSdkInt() >= 4) {
                // The content descriptions repeat the button labels, so accessibility services
                // read the same text that is shown.
                this.firstButton.setContentDescription(viewModelGetStringLibraryCardUserLogin);
                this.secondButton.setContentDescription(viewModelGetStringLibraryCardUserNoCard);
            }
            TextViewBindingAdapter.setText(this.firstButton, viewModelGetStringLibraryCardUserLogin);
            // Only the first button is tinted; the second keeps its style from the layout.
            ViewBindingAdaptersKt.setBackgroundTint(this.firstButton, viewModelBrandingValuePrimaryBrandColor);
            TextViewBindingAdapter.setText(this.secondButton, viewModelGetStringLibraryCardUserNoCard);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on the full-refresh bit, so setting a new model does not reapply
            // visibility.
            ViewBindingAdaptersKt.setVisible(this.firstButton, true);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any other id, and a wrong type under viewModel fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((OnboardingViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
