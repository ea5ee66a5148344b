/*
 * Declares the binding base for the checkout camera screen, inflated from barcode_scanner_layout.
 * It holds a toolbar, a CameraX PreviewView, a FrameLayout and a nested progress binding. Title,
 * subtitle, navigation icon and view model sit in protected fields that a concrete subclass sets
 * through the abstract setters and binds to the views. Each getter returns whatever was last
 * stored.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ui.fragments.checkout.CheckoutViewModel;

import app.navigation.DismissMessageProvider;
import app.navigation.NavigationIcon;

public abstract class CheckoutFragmentBinding extends ViewDataBinding {
    protected String subtitle;
    protected String title;
    public final FrameLayout frameLayout;
    public final CenterTextBinding progressLayout;
    public final PreviewView previewView;
    public final Toolbar toolbar;
    protected NavigationIcon navigationType;
    protected CheckoutViewModel viewModel;

    public abstract void setNavigation(NavigationIcon navigationIcon);

    public abstract void setViewModel(CheckoutViewModel checkoutViewModel);

    public abstract void setSubtitle(String str);

    public abstract void setTitle(String str);

    public CheckoutFragmentBinding(Object obj, View view, CenterTextBinding progressLayout, FrameLayout frameLayout, PreviewView previewView, Toolbar toolbar) {
        // The 1 reserves one local field slot for an observable that a subclass registers.
        super(obj, view, 1);
        // The progress layout is held as a CenterTextBinding, so its views are reached through
        // that binding's own fields.
        this.progressLayout = progressLayout;
        this.frameLayout = frameLayout;
        this.previewView = previewView;
        this.toolbar = toolbar;
    }

    public static CheckoutFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Both inflate overloads and bind use the same layout id, so a view inflated elsewhere
        // from that layout can be wrapped with bind.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.selsanex.durhamcounty.R.layout.barcode_scanner_layout, root, attachToRoot);
    }

    public static CheckoutFragmentBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.selsanex.durhamcounty.R.layout.barcode_scanner_layout, null, false);
    }

    public static CheckoutFragmentBinding bind(android.view.View view) {
        return (CheckoutFragmentBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.barcode_scanner_layout);
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public NavigationIcon getNavigationType() {
        return navigationType;
    }

    public CheckoutViewModel getViewModel() {
        return viewModel;
    }
}
