/*
 * Declares the views of the home_action_bar layout (back, search, share and more buttons, a logo
 * and a title) and the HomeViewModel variable a concrete subclass binds to them. Instances are
 * created through DataBindingUtil with that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selsanex.ui.fragments.mainfragments.home.HomeViewModel;

public abstract class HomeBinding extends ViewDataBinding {

    public HomeBinding(
            Object _bindingComponent,
            View _root,
            ImageButton backButton,
            ImageButton searchButton,
            ImageButton shareButton,
            ImageView logoImage,
            TextView titleView,
            ImageButton moreButton) {
        // Up to four observable local fields may be tracked by the concrete binding.
        super(_bindingComponent, _root, 4);
        this.backButton = backButton;
        this.searchButton = searchButton;
        this.shareButton = shareButton;
        this.logoImage = logoImage;
        this.titleView = titleView;
        this.moreButton = moreButton;
    }

    public abstract void setViewModel(HomeViewModel viewModel);

    /**
     * Takes no argument, unlike a variable setter; its effect is defined entirely by the concrete
     * class.
     */
    public abstract void setListener();

    protected HomeViewModel viewModel;
    public final ImageButton backButton;
    public final ImageButton searchButton;
    public final ImageButton shareButton;
    public final ImageView logoImage;
    public final TextView titleView;
    public final ImageButton moreButton;

    public static HomeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.selsanex.durhamcounty.R.layout.home_action_bar, root, attachToRoot);
    }

    public static HomeBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.selsanex.durhamcounty.R.layout.home_action_bar, null, false);
    }

    /**
     * The view must be the root of a home_action_bar layout; the default binding component is
     * used.
     */
    public static HomeBinding bind(android.view.View view) {
        return (HomeBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.home_action_bar);
    }

    public HomeViewModel getViewModel() {
        return viewModel;
    }
}
