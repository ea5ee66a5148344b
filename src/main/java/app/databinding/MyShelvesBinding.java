/*
 * Abstract binding for the fragment_my_shelves layout, exposing a recycler view, a toolbar and an
 * included ShimmerBinding2 as the header. A subclass implements setViewModel, and getViewModel
 * returns the protected field. The static helpers inflate or bind that layout.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsanex.ui.fragments.mainfragments.shelves.MyShelvesViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.selsanex.durhamcounty.R;

public abstract class MyShelvesBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
    }
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    public final ShimmerBinding2 header;
    protected MyShelvesViewModel viewModel;

    public MyShelvesBinding(Object component, View view, ShimmerBinding2 header, RecyclerView recyclerView, Toolbar toolbar) {
        // 2 sizes the superclass's table of local observed fields that the subclass may register.
        super(component, view, 2);
        this.header = header;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(MyShelvesViewModel viewModel);

    /**
     * With attachToRoot false, the view uses root only for its layout params.
     */
    public static MyShelvesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_my_shelves, root, attachToRoot);
    }

    /**
     * Inflates with no parent, so the layout params declared on the XML root are not applied.
     */
    public static MyShelvesBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_my_shelves, null, false);
    }

    /**
     * Wraps an inflated view with the default binding component.
     */
    public static MyShelvesBinding bind(android.view.View view) {
        return (MyShelvesBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.fragment_my_shelves);
    }

    /**
     * Null until the subclass assigns it in setViewModel.
     */
    public MyShelvesViewModel getViewModel() {
        return viewModel;
    }
}
