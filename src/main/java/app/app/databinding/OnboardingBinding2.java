package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.selsanex.ui.activities.onboarding.OnboardingViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract onboarding binding that holds the two buttons, the tab layout and the view pager.
 */
public abstract class OnboardingBinding2 extends ViewDataBinding {
    public static final int RESERVED;
    public OnboardingViewModel mViewModel;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final TabLayout tabLayout;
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
        // 0 means this binding observes no local fields.
        super(_bindingComponent, _root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
    /**
     * Implementations store the model, mark it dirty and request a rebind.
     */
    public abstract void setViewModel(OnboardingViewModel viewModel);
}
