package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.shelves.ShelfModel;

/**
 * Base binding for a shelf section header card with a container and title text.
 */
public abstract class CardBinding extends ViewDataBinding {

    public static final int UNSET;

    public final ConstraintLayout container;

    public final TextView titleText;

    public ShelfModel.SectionHeader sectionHeader;

    static {
        UNSET = 0;
    }

    public CardBinding(Object obj, View view, ConstraintLayout constraintLayout, TextView textView) {
        // No observed fields are reserved for this card.
        super(obj, view, 0);
        this.container = constraintLayout;
        this.titleText = textView;
    }

    public abstract void setSectionHeader(ShelfModel.SectionHeader sectionHeader);
}
