/*
 * Declares the views of the fragment_card layout, an included LibraryCardBinding3 for the card
 * summary and a NestedScrollView, together with the four variables that feed them: the card, two
 * view models and a BarcodeRenderer. Values go in through abstract setters implemented by the
 * concrete binding. They come back through getters that return the protected fields.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import barcode.BarcodeRenderer;
import com.selsanex.database.entities.LibraryCard;
import com.selsanex.ui.fragments.librarycard.CardViewModel;
import com.selsanex.ui.fragments.librarycard.LibraryCardViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.selsanex.durhamcounty.R;

public abstract class LibraryCardFragmentBinding extends ViewDataBinding {
    protected LibraryCard card;

    public LibraryCardFragmentBinding(
            Object _bindingComponent,
            View _root,
            LibraryCardBinding3 cardSummary,
            NestedScrollView nestedScrollView) {
        // One observable local field may be tracked by the concrete binding.
        super(_bindingComponent, _root, 1);
        // The included layout's binding is held directly, so its views are reached through
        // libraryCardView.
        this.libraryCardView = cardSummary;
        this.nestedScrollView = nestedScrollView;
    }

    public abstract void setCard(LibraryCard card);

    public abstract void setCardViewModel(CardViewModel cardViewModel);

    public abstract void setLibraryCardViewModel(LibraryCardViewModel libraryCardViewModel);

    /**
     * The barcode renderer is bound under the name cardHeader.
     */
    public abstract void setCardHeader(BarcodeRenderer cardHeader);

    public static final int EMPTY_INDEX = 0;
    public final LibraryCardBinding3 libraryCardView;
    public final NestedScrollView nestedScrollView;
    protected CardViewModel cardViewModel;
    protected LibraryCardViewModel libraryCardViewModel;
    protected BarcodeRenderer cardHeader;

    public static LibraryCardFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_card, root, attachToRoot);
    }

    public static LibraryCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_card, null, false);
    }

    /**
     * The view must be the root of a fragment_card layout; the default binding component is used.
     */
    public static LibraryCardFragmentBinding bind(android.view.View view) {
        return (LibraryCardFragmentBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.fragment_card);
    }

    public LibraryCard getCard() {
        return card;
    }

    public CardViewModel getCardViewModel() {
        return cardViewModel;
    }

    public LibraryCardViewModel getLibraryCardViewModel() {
        return libraryCardViewModel;
    }

    public BarcodeRenderer getCardHeader() {
        return cardHeader;
    }
}
