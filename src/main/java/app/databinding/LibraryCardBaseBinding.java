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

public abstract class LibraryCardBaseBinding extends ViewDataBinding {

    public final MaterialButton firstButton;

    public final LinearLayout tabsContainer;

    public final MaterialButton secondButton;

    public final TabLayout tabLayout;

    public final Toolbar toolbar;

    public final ViewPager2 pager;
    public static final int ZERO_INDEX = 0;

    public LibraryCardViewModel viewModel;

    /**
     * Unlike the other bases, the local field count comes from the subclass instead of being fixed
     * at zero.
     */
    public LibraryCardBaseBinding(Object obj, View view, int i, MaterialButton materialButton, LinearLayout linearLayout, MaterialButton materialButton2, TabLayout tabLayout, Toolbar toolbar, ViewPager2 viewPager2) {
        super( obj, view, i);
        this.firstButton = materialButton;
        this.tabsContainer = linearLayout;
        this.secondButton = materialButton2;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.pager = viewPager2;
    }

    /**
     * The tab listener is typed as BarcodeRenderer. Both setters are implemented by the concrete
     * subclass.
     */
    public abstract void setTabListener(BarcodeRenderer barcodeRenderer);

    public abstract void setViewModel(LibraryCardViewModel libraryCardViewModel);
}
