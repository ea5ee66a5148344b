/*
 * Abstract binding for the fragment_borrowing layout. It holds the toolbar, the recycler view and
 * two included sub-bindings as final fields, and a concrete subclass implements setViewModel. The
 * static inflate and bind helpers all go through DataBindingUtil or ViewDataBinding with that one
 * layout resource.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsanex.ui.fragments.mainfragments.borrowing.BorrowingViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.selsanex.durhamcounty.R;

public abstract class BorrowingBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
    }
    public final SingleValueBinding listBinding;
    public final Toolbar toolbar;
    public final SharedEmptyErrorBinding stateBinding;
    public final RecyclerView recyclerView;
    protected BorrowingViewModel viewModel;

    public BorrowingBinding(Object component, View view, SharedEmptyErrorBinding stateBinding, SingleValueBinding listBinding, RecyclerView recyclerView, Toolbar toolbar) {
        // The 3 sizes the superclass's table of local observed fields, so the concrete subclass
        // can register at most three observables for change tracking.
        super(component, view, 3);
        this.stateBinding = stateBinding;
        this.listBinding = listBinding;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(BorrowingViewModel viewModel);

    /**
     * With attachToRoot false, the view takes its layout params from root but is not added to it.
     */
    public static BorrowingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_borrowing, root, attachToRoot);
    }

    /**
     * With no parent, the layout params declared on the XML root are not applied to the inflated
     * view.
     */
    public static BorrowingBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_borrowing, null, false);
    }

    /**
     * Wraps a view that is already inflated; the null component makes the default binding
     * component apply.
     */
    public static BorrowingBinding bind(android.view.View view) {
        return (BorrowingBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.fragment_borrowing);
    }

    /**
     * Null until the subclass assigns the field in its setViewModel.
     */
    public BorrowingViewModel getViewModel() {
        return viewModel;
    }
}
