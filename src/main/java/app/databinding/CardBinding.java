package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.shelves.ShelfModel;

/**
 * Base binding for a shelf section header card with a rootLayout and title text.
 */
public abstract class CardBinding extends ViewDataBinding {

    public static final int UNSET;

    public final ConstraintLayout rootLayout;

    public final TextView sectionNameView;

    public ShelfModel.SectionHeader infoItem;

    static {
        UNSET = 0;
    }

    public CardBinding(Object obj, View view, ConstraintLayout constraintLayout, TextView textView) {
        // No observed fields are reserved for this card.
        super(obj, view, 0);
        this.rootLayout = constraintLayout;
        this.sectionNameView = textView;
    }

    public abstract void setInfoItem(ShelfModel.SectionHeader infoItem);
}
