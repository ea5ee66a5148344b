/*
 * Holds the views of the preferred locations screen (an add button, a container, a list and a
 * toolbar), two included bindings for the empty and loading states, and the
 * PreferredLocationsViewModel. A concrete subclass implements setViewModel, while this class
 * stores the views and returns the view model field. The fragment_preferred_locations layout is
 * inflated or bound through the data binding library.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsanex.ui.fragments.settings.interaction.preferredlocations.PreferredLocationsViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.selsanex.durhamcounty.R;

public abstract class PreferredLocationsBinding2 extends ViewDataBinding {
  public static final int NONE;
  /**
   * Null until a subclass assigns it, and getViewModel returns it as it stands.
   */
  protected PreferredLocationsViewModel viewModel;
  @SuppressWarnings("Nullable")
  public final FloatingActionButton addButton;
  @SuppressWarnings("Nullable")
  public final FrameLayout containerLayout;
  /**
   * May be null, unlike the plain views, so callers must check it before use.
   */
  @Nullable
  public final ShimmerLoadingBinding4 emptyState;
  /**
   * Also nullable, so any code using the loading state must handle its absence.
   */
  @Nullable
  public final TextVisibleBindingBase loadingState;
  @SuppressWarnings("Nullable")
  public final RecyclerView recyclerView;
  @SuppressWarnings("Nullable")
  public final Toolbar toolbar;

  static {
    NONE = 0;
  }

  public PreferredLocationsBinding2(@NonNull Object bindingComponent, @NonNull View root,
      @NonNull FloatingActionButton addButton, @NonNull FrameLayout containerLayout,
      @Nullable ShimmerLoadingBinding4 emptyState, @Nullable TextVisibleBindingBase loadingState,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar) {
    // Registers five observed local fields with the library, so a subclass can watch up to five
    // observable values for rebinding.
    super(bindingComponent, root, 5);
    this.addButton = addButton;
    this.containerLayout = containerLayout;
    this.emptyState = emptyState;
    this.loadingState = loadingState;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable PreferredLocationsViewModel viewModel);

    public static PreferredLocationsBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_preferred_locations, root, attachToRoot);
    }

    public static PreferredLocationsBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, leaving placement to the caller.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_preferred_locations, null, false);
    }

    public static PreferredLocationsBinding2 bind(android.view.View view) {
        // The view must be the root of fragment_preferred_locations, and no binding component is
        // supplied.
        return (PreferredLocationsBinding2) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.fragment_preferred_locations);
    }

    public PreferredLocationsViewModel getViewModel() {
        return viewModel;
    }
}
