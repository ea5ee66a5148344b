package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsanex.ui.fragments.feedback.list.FeedbackListViewModel;

/**
 * Base for the feedback list layout, exposing its recycler view, toolbar and view model.
 */
public abstract class FeedbackListBinding extends ViewDataBinding {

   public static final int NONE;
   public FeedbackListViewModel viewModel;
   public final RecyclerView recyclerView;
   public final Toolbar toolbar;

   static {
      NONE = 0;
   }

   public FeedbackListBinding(Object bindingComponent, View root, RecyclerView recyclerView, Toolbar toolbar) {
      // Zero observable slots; list updates arrive through the view model and not through this
      // binding.
      super(bindingComponent, root, 0);
      this.recyclerView = recyclerView;
      this.toolbar = toolbar;
   }

   public abstract void setViewModel(FeedbackListViewModel viewModel);
}
