/*
 * Declares the typed binding for the item_bib_layout row. It holds final references to the row's
 * button, type icon, placeholder, jacket image and text views, plus a protected BibData item that
 * a concrete subclass fills through setItem. Callers get an instance either by inflating the
 * layout through DataBindingUtil or by binding a view that was already inflated from it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selsanex.ui.viewhelpers.LinearLayoutButton;
import app.library.BibData;

public abstract class BibBriefBinding extends ViewDataBinding {
    public static final int RESERVED;
    protected BibData mItem;
    public final LinearLayoutButton itemButton;
    public final ImageView bibTypeIcon;
    public final RelativeLayout placeholderLayout;
    public final ImageView jacketImageView;
    public final TextView jacketMetadataTextView;
    public final TextView titleTextView;
    public final TextView jacketTitleTextView;

    static {
        RESERVED = 0;
    }

    public BibBriefBinding(Object _bindingComponent, View _root
        , LinearLayoutButton itemButton
        , ImageView bibTypeIcon
        , RelativeLayout placeholderLayout
        , ImageView jacketImageView
        , TextView jacketMetadataTextView
        , TextView titleTextView
        , TextView jacketTitleTextView
    ) {
        // The last argument is the number of observable field slots the base class reserves. Zero
        // means this binding watches nothing inside the item, so the views change only after a
        // variable setter or a full invalidate.
        super(_bindingComponent, _root, 0);
        this.itemButton = itemButton;
        this.bibTypeIcon = bibTypeIcon;
        this.placeholderLayout = placeholderLayout;
        this.jacketImageView = jacketImageView;
        this.jacketMetadataTextView = jacketMetadataTextView;
        this.titleTextView = titleTextView;
        this.jacketTitleTextView = jacketTitleTextView;
    }
    /**
     * The implementation stores the item and schedules a rebind, so the views are updated at the
     * next binding pass rather than inside this call.
     */
    public abstract void setItem(BibData item);

    public static BibBriefBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, the parent is used only for layout parameters and the caller
        // must add the row itself, which is the usual case for list items.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.selsanex.durhamcounty.R.layout.item_bib_layout, root, attachToRoot);
    }

    public static BibBriefBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.selsanex.durhamcounty.R.layout.item_bib_layout, null, false);
    }

    /**
     * Passing null as the component selects the default binding component. A view that already
     * carries a binding tag returns that existing binding rather than a new one.
     */
    public static BibBriefBinding bind(android.view.View view) {
        return (BibBriefBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.item_bib_layout);
    }

    /**
     * Returns whatever setItem last stored, which is null before the first call.
     */
    public BibData getItem() {
        return mItem;
    }
}
