package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the onboarding activity (activity_onboarding), which only hosts the navigation.
 */
public abstract class OnboardingBindingBase extends ViewDataBinding {
    public OnboardingBindingBase(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
