/*
 * Declares the binding for the locations screen. It exposes the app bar, a fragment container and
 * two included layout bindings: a shimmer loading block and a custom location toolbar. The
 * concrete binding implements setViewModel for a LocationsViewModel, and getViewModel returns it.
 * The static methods inflate the locations layout or bind an existing view through
 * DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.selsanex.ui.fragments.mainfragments.locations.LocationsViewModel;
import com.google.android.material.appbar.AppBarLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.selsanex.durhamcounty.R;

public abstract class LocationsBinding extends ViewDataBinding {

    public static final int UNSET;

    public final AppBarLayout appBar;

    /**
     * Binding of an included layout, so its views are reached through this object rather than
     * directly on the root.
     */
    public final ShimmerLoadingBinding contentBinding;

    public final CustomLocationToolbarBinding filterLayout;

    public final FragmentContainerView fragmentContainer;

    protected LocationsViewModel viewModel;

    static {
        UNSET = 0;
    }

    public LocationsBinding(Object obj, View view, AppBarLayout appBar, ShimmerLoadingBinding shimmerLoadingBinding, CustomLocationToolbarBinding customLocationToolbarBinding, FragmentContainerView fragmentContainerView) {
        // Reserves six local field slots for values that the concrete binding observes.
        super(obj, view, 6);
        this.appBar = appBar;
        this.contentBinding = shimmerLoadingBinding;
        this.filterLayout = customLocationToolbarBinding;
        this.fragmentContainer = fragmentContainerView;
    }

    public abstract void setViewModel(LocationsViewModel viewModel);

    public static LocationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_locations, root, attachToRoot);
    }

    public static LocationsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent layout params.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_locations, null, false);
    }

    public static LocationsBinding bind(android.view.View view) {
        // Null selects the default binding component; the view must come from the locations
        // layout.
        return (LocationsBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.fragment_locations);
    }

    public LocationsViewModel getViewModel() {
        // Returns null until the concrete setter has stored a view model.
        return viewModel;
    }
}
