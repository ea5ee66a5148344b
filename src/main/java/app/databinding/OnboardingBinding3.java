/*
 * Abstract binding for the fragment_onboarding_logo layout. It exposes the image view and a view
 * model slot that subclasses fill through setViewModel, and static helpers inflate or bind the
 * layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.selsanex.ui.activities.onboarding.OnboardingViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.selsanex.durhamcounty.R;

public abstract class OnboardingBinding3 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ImageView imageView;
    protected OnboardingViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public abstract void setViewModel(OnboardingViewModel onboardingViewModel);

    public OnboardingBinding3(Object obj, View view, ImageView imageView) {
        // Reserves no observable field slots.
        super(obj, view, 0);
        this.imageView = imageView;
    }

    public static OnboardingBinding3 bind(View view) {
        // Unlike the inflate helpers, this names no layout. DataBindingUtil works out which
        // binding to create from the view's tag.
        return androidx.databinding.DataBindingUtil.bind(view);
    }

    public static OnboardingBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding_logo, root, attachToRoot);
    }

    public static OnboardingBinding3 inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent, so the caller must attach the view.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding_logo, null, false);
    }

    public OnboardingViewModel getViewModel() {
        return viewModel;
    }
}
