/*
 * Declares the typed base binding for the fragment_onboarding layout. It holds two Material
 * buttons, a tab layout, a ViewPager2 and a protected OnboardingViewModel set through
 * setViewModel. OnboardingBindingImpl fills in the setter, and the static helpers inflate the
 * layout or bind an existing view of it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.selsanex.ui.activities.onboarding.OnboardingViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.selsanex.durhamcounty.R;

public abstract class OnboardingBinding2 extends ViewDataBinding {
    public static final int RESERVED;
    protected OnboardingViewModel mViewModel;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final TabLayout tabLayout;
    /**
     * The pager and tab layout are mapped by id only; no values are bound to them through this
     * class.
     */
    public final ViewPager2 viewPager;

    static {
        RESERVED = 0;
    }

    public OnboardingBinding2(Object _bindingComponent, View _root
        , MaterialButton firstButton
        , MaterialButton secondButton
        , TabLayout tabLayout
        , ViewPager2 viewPager
    ) {
        // No observable field slots are reserved, so values inside the view model are not watched
        // for automatic rebinds.
        super(_bindingComponent, _root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
    /**
     * The implementation stores the model, marks it dirty and requests a rebind; the buttons are
     * updated at the next pass.
     */
    public abstract void setViewModel(OnboardingViewModel viewModel);

    public static OnboardingBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, the parent only supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding, root, attachToRoot);
    }

    public static OnboardingBinding2 inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding, null, false);
    }

    public static OnboardingBinding2 bind(android.view.View view) {
        // A view already tagged with a binding returns that binding rather than a new one.
        return (OnboardingBinding2) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.fragment_onboarding);
    }

    /**
     * Returns the stored model, or null before setViewModel has been called.
     */
    public OnboardingViewModel getViewModel() {
        return mViewModel;
    }
}
