/*
 * Declares the binding for the shelf section header layout. A concrete subclass implements
 * setInfoItem to store the SectionHeader, and getInfoItem reads it back. The static inflate and
 * bind methods create or attach that binding through DataBindingUtil, always for the section
 * header layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.shelves.ShelfModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.selsanex.durhamcounty.R;

/**
 * Base binding for a shelf section header card with a rootLayout and title text.
 */
public abstract class CardBinding extends ViewDataBinding {

    public static final int UNSET;

    public final ConstraintLayout rootLayout;

    public final TextView sectionNameView;

    protected ShelfModel.SectionHeader infoItem;

    static {
        UNSET = 0;
    }

    public CardBinding(Object obj, View view, ConstraintLayout constraintLayout, TextView textView) {
        // The trailing 0 tells ViewDataBinding that no local field slots are reserved for observed
        // values.
        super(obj, view, 0);
        this.rootLayout = constraintLayout;
        this.sectionNameView = textView;
    }

    public abstract void setInfoItem(ShelfModel.SectionHeader infoItem);

    public static CardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_shelves_section_header_layout, root, attachToRoot);
    }

    public static CardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and unattached, so no parent layout params are applied and the
        // caller must add the view.
        return DataBindingUtil.inflate(inflater, R.layout.item_shelves_section_header_layout, null, false);
    }

    public static CardBinding bind(android.view.View view) {
        // Passing null selects the default binding component. The view must already hold views
        // inflated from the section header layout.
        return (CardBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.item_shelves_section_header_layout);
    }

    public ShelfModel.SectionHeader getInfoItem() {
        // Returns null until the concrete setter has stored an item.
        return infoItem;
    }
}
