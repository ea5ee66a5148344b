package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * Base for a button above a list; observes no fields, so the title changes only via setTitle.
 */
public abstract class ButtonListBinding extends ViewDataBinding {

    public static final int sIncludeNone = 0;
    public final MaterialButton actionButton;
    public final RecyclerView itemList;

    public ButtonListBinding(Object bindingComponent, View root, MaterialButton actionButton, RecyclerView itemList) {
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.itemList = itemList;
    }

    public String title;

    public abstract void setTitle(String title);
}
