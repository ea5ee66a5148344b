/*
 * Holds the onboarding text page's content layout, image view and text view, and declares no
 * variables to bind into them. The static methods inflate fragment_onboarding_text or bind an
 * existing view through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.selsanex.durhamcounty.R;

/**
 * Binding base for an onboarding text page (fragment_onboarding_text): its image and text.
 */
public abstract class OnboardingBaseBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;
    public final ImageView imageView;
    public final TextView textView;

    public OnboardingBaseBinding(Object bindingComponent, View root, LinearLayout contentLayout, ImageView imageView, TextView textView) {
        // Zero observed fields, since the binding has no variables.
        super(bindingComponent, root, 0);
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.textView = textView;
    }

    public static OnboardingBaseBinding bind(@NonNull View view) {
        // No layout id is passed here; DataBindingUtil works the layout out from the view's
        // binding tag, and the result is returned as this type.
        return DataBindingUtil.bind(view);
    }

    public static OnboardingBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false and a non-null root, root only supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding_text, root, attachToRoot);
    }

    public static OnboardingBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding_text, null, false);
    }
}
