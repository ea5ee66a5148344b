/*
 * Declares the binding for the feedback list layout, exposing its RecyclerView and toolbar and a
 * view model slot that an implementing subclass fills through setViewModel. The static inflate and
 * bind helpers all resolve to the fragment_feedback_list resource, so the object they return is
 * whatever binding is registered for that layout, cast to this type.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsanex.ui.fragments.feedback.list.FeedbackListViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.selsanex.durhamcounty.R;

public abstract class FeedbackListBinding extends ViewDataBinding {

   public static final int NONE;
   protected FeedbackListViewModel viewModel;
   public final RecyclerView recyclerView;
   public final Toolbar toolbar;

   static {
      NONE = 0;
   }

   public FeedbackListBinding(Object bindingComponent, View root, RecyclerView recyclerView, Toolbar toolbar) {
      // Zero observable local fields; this base registers no LiveData or observable itself.
      super(bindingComponent, root, 0);
      this.recyclerView = recyclerView;
      this.toolbar = toolbar;
   }

   public abstract void setViewModel(FeedbackListViewModel viewModel);

    public static FeedbackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_feedback_list, root, attachToRoot);
    }

    public static FeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached from any parent; the caller must attach the returned root view.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_feedback_list, null, false);
    }

    public static FeedbackListBinding bind(android.view.View view) {
        return (FeedbackListBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.fragment_feedback_list);
    }

    public FeedbackListViewModel getViewModel() {
        return viewModel;
    }
}
