package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for an onboarding text page (fragment_onboarding_text): its image and text.
 */
public abstract class OnboardingBaseBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;
    public final ImageView imageView;
    public final TextView textView;

    public OnboardingBaseBinding(Object bindingComponent, View root, LinearLayout contentLayout, ImageView imageView, TextView textView) {
        super(bindingComponent, root, 0);
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.textView = textView;
    }

    public static OnboardingBaseBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
