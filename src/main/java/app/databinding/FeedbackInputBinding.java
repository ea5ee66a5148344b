/*
 * Abstract base of the binding for the fragment_feedback_input layout. It holds the RecyclerView,
 * submit button and toolbar, and stores the FeedbackInputViewModel variable. Static factories
 * inflate that layout or bind an existing view of it. A concrete subclass supplies setViewModel
 * and the binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsanex.ui.fragments.feedback.input.FeedbackInputViewModel;
import com.google.android.material.button.MaterialButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.selsanex.durhamcounty.R;

public abstract class FeedbackInputBinding extends ViewDataBinding {
	@Nullable
	protected FeedbackInputViewModel mViewModel;

	@NonNull
	public final RecyclerView recyclerView;
	@NonNull
	public final MaterialButton submitButton;
	@NonNull
	public final Toolbar toolbar;
	
	public FeedbackInputBinding(Object _bindingComponent, View _root, RecyclerView recyclerView, MaterialButton submitButton, Toolbar toolbar) {
		// Reserves four observer slots for the fields a subclass observes.
		super(_bindingComponent, _root, 4);
		this.recyclerView = recyclerView;
		
		this.submitButton = submitButton;
		
		this.toolbar = toolbar;
		
	}

	public abstract void setViewModel(@Nullable FeedbackInputViewModel viewModel);

	public static final int sBindingIndex = 0;

    public static FeedbackInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil creates the binding class registered for this layout, so the result is
        // the concrete subclass returned as this type.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_feedback_input, root, attachToRoot);
    }

    public static FeedbackInputBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_feedback_input, null, false);
    }

    public static FeedbackInputBinding bind(android.view.View view) {
        // Looks up or builds the binding for a view of fragment_feedback_input, passing no binding
        // component.
        return (FeedbackInputBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.fragment_feedback_input);
    }

    public FeedbackInputViewModel getViewModel() {
        return mViewModel;
    }
}
