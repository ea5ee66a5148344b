package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import app.filters.ExpandableSectionHeader;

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
}
