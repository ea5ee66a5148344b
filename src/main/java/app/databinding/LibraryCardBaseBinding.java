/*
 * Abstract binding for fragment_library_card. It holds the toolbar, the tab layout, the view
 * pager, and the layout containing the add-card and share buttons. It also holds two variables: a
 * LibraryCardViewModel and a BarcodeRenderer. Concrete subclasses implement the setters, and the
 * getters here return the stored values. The inflate and bind methods load the layout through
 * DataBindingUtil and cast it to this type.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import barcode.BarcodeRenderer;

import com.selsanex.ui.fragments.librarycard.LibraryCardViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.selsanex.durhamcounty.R;

public abstract class LibraryCardBaseBinding extends ViewDataBinding {

    public final MaterialButton addCardButton;

    public final LinearLayout buttonsLayout;

    public final MaterialButton shareButton;

    public final TabLayout tabLayout;

    public final Toolbar toolbar;

    public final ViewPager2 viewPager;
    public static final int ZERO_INDEX = 0;

    protected LibraryCardViewModel viewModel;
    protected BarcodeRenderer bitmapProvider;

    /**
     * The first MaterialButton becomes addCardButton and the second becomes shareButton, so
     * callers must pass them in that order.
     */
    public LibraryCardBaseBinding(Object obj, View view, int i, MaterialButton materialButton, LinearLayout linearLayout, MaterialButton materialButton2, TabLayout tabLayout, Toolbar toolbar, ViewPager2 viewPager2) {
        // Unlike the other bases here, the count of observed local fields is supplied by the
        // subclass rather than fixed at zero.
        super( obj, view, i);
        this.addCardButton = materialButton;
        this.buttonsLayout = linearLayout;
        this.shareButton = materialButton2;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager2;
    }

    public abstract void setBitmapProvider(BarcodeRenderer bitmapProvider);

    public BarcodeRenderer getBitmapProvider() {
        return bitmapProvider;
    }

    public LibraryCardViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(LibraryCardViewModel libraryCardViewModel);

    public static LibraryCardBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_library_card, root, attachToRoot);
    }

    public static LibraryCardBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_library_card, null, false);
    }

    public static LibraryCardBaseBinding bind(android.view.View view) {
        return (LibraryCardBaseBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.fragment_library_card);
    }
}
