/*
 * Declares the abstract base binding for the content_library_card layout. It keeps final
 * references to the card's views and to three nullable variables, while a subclass supplies the
 * setters and the rebinding. Callers get an instance through inflate or bind, assign variables
 * through the setters, and can read three of them back through the getters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selsanex.database.entities.LibraryCard;
import com.selsanex.ui.fragments.librarycard.CardViewModel;
import com.selsanex.ui.fragments.librarycard.GreyScaleConstraintLayout;
import com.selsanex.ui.fragments.librarycard.LibraryCardViewModel;
import com.selsanex.widget.BarcodeImageView;
import com.google.android.material.card.MaterialCardView;
import barcode.BarcodeRenderer;

public abstract class LibraryCardBinding3 extends ViewDataBinding {
    public final ConstraintLayout cardLayout;
    public final BarcodeImageView barcodeView;
    public final TextView cardNumberView;
    public final GreyScaleConstraintLayout greyScaleLayout;
    public final MaterialCardView cardView;
    public final TextView statusView;
    public final ImageView iconView;
    public final TextView expiryView;
    public final ImageButton editButton;
    public final ImageButton deleteButton;
    /**
     * These are protected so the implementing subclass can assign them; each starts null.
     */
    protected BarcodeRenderer cardDetails;
    protected CardViewModel cardViewModel;
    protected LibraryCardViewModel libraryCardViewModel;

    public LibraryCardBinding3(Object obj, View view, ConstraintLayout constraintLayout, BarcodeImageView barcodeImageView, TextView textView, GreyScaleConstraintLayout greyScaleConstraintLayout, MaterialCardView materialCardView, TextView textView2, ImageView imageView, TextView textView3, ImageButton imageButton, ImageButton imageButton2) {
        // The third argument is the number of observable slots this binding may register, here 2.
        super(obj, view, 2);
        this.cardLayout = constraintLayout;
        this.barcodeView = barcodeImageView;
        this.cardNumberView = textView;
        this.greyScaleLayout = greyScaleConstraintLayout;
        this.cardView = materialCardView;
        this.statusView = textView2;
        this.iconView = imageView;
        this.expiryView = textView3;
        this.editButton = imageButton;
        this.deleteButton = imageButton2;
    }

    public abstract void setCardDetails(BarcodeRenderer barcodeRenderer);

    /**
     * Unlike the other three setters, this one has no backing field here; storing the value is
     * left to the implementation.
     */
    public abstract void setLibraryCard(LibraryCard libraryCard);

    public abstract void setCardViewModel(CardViewModel cardViewModel);

    public abstract void setLibraryCardViewModel(LibraryCardViewModel libraryCardViewModel);

    /**
     * DataBindingUtil picks the binding registered for content_library_card, and attachToRoot
     * decides whether the inflated view is added to root.
     */
    public static LibraryCardBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.selsanex.durhamcounty.R.layout.content_library_card, root, attachToRoot);
    }

    public static LibraryCardBinding3 inflate(android.view.LayoutInflater inflater) {
        // With no parent, the root view gets no layout params from a container and is not attached
        // anywhere.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.selsanex.durhamcounty.R.layout.content_library_card, null, false);
    }

    public static LibraryCardBinding3 bind(android.view.View view) {
        // Binds an already inflated view with no DataBindingComponent; the cast expects a view
        // inflated from content_library_card.
        return (LibraryCardBinding3) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.content_library_card);
    }

    public BarcodeRenderer getCardDetails() {
        return cardDetails;
    }

    public CardViewModel getCardViewModel() {
        return cardViewModel;
    }

    public LibraryCardViewModel getLibraryCardViewModel() {
        return libraryCardViewModel;
    }
}
