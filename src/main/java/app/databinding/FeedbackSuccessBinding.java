/*
 * Declares the binding for the feedback success screen. It exposes the done button and the title
 * and message text views. The concrete binding implements setViewModel to store a
 * FeedbackInputSuccessViewModel, and getViewModel reads it back. The static methods inflate the
 * success layout or bind an existing view through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selsanex.ui.fragments.feedback.input.success.FeedbackInputSuccessViewModel;
import com.google.android.material.button.MaterialButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.selsanex.durhamcounty.R;

public abstract class FeedbackSuccessBinding extends ViewDataBinding {

    public static final int UNSET;

    public final MaterialButton doneButton;

    public final TextView titleText;

    public final TextView messageText;

    protected FeedbackInputSuccessViewModel viewModel;

    static {
        UNSET = 0;
    }

    public FeedbackSuccessBinding(Object obj, View view, MaterialButton materialButton, TextView textView, TextView textView2) {
        // The trailing 0 reserves no local field slots for observed values.
        super(obj, view, 0);
        this.doneButton = materialButton;
        this.titleText = textView;
        this.messageText = textView2;
    }

    public abstract void setViewModel(FeedbackInputSuccessViewModel viewModel);

    public static FeedbackSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_feedback_input_success, root, attachToRoot);
    }

    public static FeedbackSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates unattached with no parent, leaving the caller to add the root view.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_feedback_input_success, null, false);
    }

    public static FeedbackSuccessBinding bind(android.view.View view) {
        // Null selects the default binding component. The view must already come from the success
        // layout.
        return (FeedbackSuccessBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.fragment_feedback_input_success);
    }

    public FeedbackInputSuccessViewModel getViewModel() {
        // Returns null until the concrete setter has stored a view model.
        return viewModel;
    }
}
