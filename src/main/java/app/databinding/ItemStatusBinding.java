/*
 * Exposes an expandable section header's icon and two text views, plus a title string and an
 * ExpandableSectionHeader item that a generated subclass binds into them through setTitle and
 * setItem. The getters only return the protected fields, which are null until something stores a
 * value. The static inflate and bind methods all go through the item_expandable_section_header
 * layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import app.filters.ExpandableSectionHeader;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.selsanex.durhamcounty.R;

/**
 * Binding base for an expandable section header of a filter list (item_expandable_section_header).
 */
public abstract class ItemStatusBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView primaryText;
    public final TextView secondaryText;
    protected String title;
    protected ExpandableSectionHeader item;

    public ItemStatusBinding(Object bindingComponent, View root, ImageView icon, TextView primaryText, TextView secondaryText) {
        // Zero observed fields: title and item are plain variables, and this base registers
        // nothing inside them for change notification.
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    public abstract void setTitle(String title);

    public String getTitle() {
        return title;
    }

    public abstract void setItem(ExpandableSectionHeader item);

    public ExpandableSectionHeader getItem() {
        return item;
    }

    public static ItemStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_expandable_section_header, root, attachToRoot);
    }

    /**
     * Inflates with no parent, so the returned root has no layout parameters until it is added to
     * one.
     */
    public static ItemStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_expandable_section_header, null, false);
    }

    /**
     * The view must be the root of item_expandable_section_header; the default component is used.
     */
    public static ItemStatusBinding bind(android.view.View view) {
        return (ItemStatusBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.item_expandable_section_header);
    }
}
