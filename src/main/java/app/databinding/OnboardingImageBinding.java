/*
 * Binds the onboarding logo screen, and the only thing it sets is the image's content description,
 * taken from the view model's image description LiveData. setViewModel sets bit 1 and
 * invalidateAll sets bit 2. executeBindings acts when either bit is set, reading the LiveData once
 * per bind without observing it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.selsanex.ui.activities.onboarding.OnboardingViewModel;
import com.selsanex.durhamcounty.BR;

public final class OnboardingImageBinding extends OnboardingBinding3 {
    public long mDirtyFlags;

    public OnboardingImageBinding(DataBindingComponent dataBindingComponent, View view) {
        // Two slots: the root ConstraintLayout at 0 and the image at 1; there are no id-only
        // views.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, null, null));
    }

    // Receives the views mapped once by the public constructor.
    private OnboardingImageBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        super(dataBindingComponent, view, (ImageView) mapBindings[1]);
        this.mDirtyFlags = -1L;
        this.imageView.setTag(null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces -1 with bit 2, so the first bind sets the description.
        invalidateAll();
    }

    @Override // app.databinding.OnboardingBinding3
    public final void setViewModel(OnboardingViewModel onboardingViewModel) {
        this.viewModel = onboardingViewModel;
        synchronized (this) {
            // Bit 1 lies within mask 3, so a new view model refreshes the description at the next
            // bind.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(84);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        String str;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        OnboardingViewModel onboardingViewModel = this.viewModel;
        // A null view model gives a null description, which is still applied and clears any
        // earlier one.
        if ((j & 3) == 0 || onboardingViewModel == null) {
            str = null;
        } else {
            str = (String) onboardingViewModel.imageDescriptionLive.getValue();
        }
        if ((j & 3) != 0 && getBuildSdkInt() >= 4) {
            this.imageView.setContentDescription(str);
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
        // No LiveData is registered, so no field change is reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is accepted.
        if (BR.viewModel == variableId) {
            setViewModel((OnboardingViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
