/*
 * Wraps the activity_onboarding root and has no views or variables of its own. Its static methods
 * inflate that layout or bind an existing view through DataBindingUtil with the default binding
 * component.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.selsanex.durhamcounty.R;

/**
 * Binding base for the onboarding activity (activity_onboarding), which only hosts the navigation.
 */
public abstract class OnboardingBindingBase extends ViewDataBinding {
    public OnboardingBindingBase(Object bindingComponent, View root) {
        // Zero observed fields; the binding only gives typed access to the root.
        super(bindingComponent, root, 0);
    }

    public static OnboardingBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_onboarding, root, attachToRoot);
    }

    public static OnboardingBindingBase inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_onboarding, null, false);
    }

    public static OnboardingBindingBase bind(android.view.View view) {
        // The view must be the root of activity_onboarding.
        return (OnboardingBindingBase) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.activity_onboarding);
    }
}
