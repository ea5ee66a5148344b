/*
 * Declares the binding base for the barcode scanner fragment layout. It holds a root
 * RelativeLayout and a Toolbar as final fields, plus a view model slot that a concrete subclass
 * fills through setViewModel. Callers get an instance from the static inflate or bind methods,
 * which pass the fragment_barcode_scanner layout id to the data binding library.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ui.fragments.mainfragments.search.barcode.BarcodeScannerViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.selsanex.durhamcounty.R;

public abstract class BarcodeScannerBinding extends ViewDataBinding {
    public static final int VIEW_ID;
    public final RelativeLayout layout;
    public final Toolbar toolbar;
    protected BarcodeScannerViewModel viewModel;

    static {
        VIEW_ID = 0;
    }

    public abstract void setViewModel(BarcodeScannerViewModel barcodeScannerViewModel);

    /**
     * Passing a root with attachToRoot false still lets the inflater use root for layout
     * parameters without adding the view to it.
     */
    public static BarcodeScannerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.selsanex.durhamcounty.R.layout.fragment_barcode_scanner, root, attachToRoot);
    }

    public BarcodeScannerBinding(Object obj, View view, RelativeLayout relativeLayout, Toolbar toolbar) {
        // The last argument is the number of local observable slots; zero means this base tracks
        // no LiveData or observable fields.
        super(obj, view, 0);
        this.layout = relativeLayout;
        this.toolbar = toolbar;
    }

    public static BarcodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_barcode_scanner, null, false);
    }

    /**
     * Binds an already inflated view; the null binding component makes the library use its default
     * component.
     */
    public static BarcodeScannerBinding bind(android.view.View view) {
        return (BarcodeScannerBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.fragment_barcode_scanner);
    }

    public BarcodeScannerViewModel getViewModel() {
        return viewModel;
    }
}
