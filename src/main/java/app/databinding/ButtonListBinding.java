/*
 * Holds the views of the switch_user_layout layout, an action button and a RecyclerView, together
 * with a title variable applied through the abstract setTitle. The static inflate and bind methods
 * pass layout creation to the data binding library, which picks the concrete subclass registered
 * for that layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.selsanex.durhamcounty.R;

public abstract class ButtonListBinding extends ViewDataBinding {

    public static final int sIncludeNone = 0;
    public final MaterialButton actionButton;
    public final RecyclerView itemList;

    public ButtonListBinding(Object bindingComponent, View root, MaterialButton actionButton, RecyclerView itemList) {
        // The 0 tells the base class that this layout observes no local fields, so no field change
        // callbacks are expected.
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.itemList = itemList;
    }

    protected String title;

    public abstract void setTitle(String title);

    public static ButtonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.switch_user_layout, root, attachToRoot);
    }

    public static ButtonListBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the binding's root view is not in any
        // hierarchy, so the caller must attach it.
        return DataBindingUtil.inflate(inflater, R.layout.switch_user_layout, null, false);
    }

    public static ButtonListBinding bind(android.view.View view) {
        // The layout id tells the library which concrete binding to build for the given view. The
        // cast narrows the general result to this type.
        return (ButtonListBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.switch_user_layout);
    }

    public String getTitle() {
        return title;
    }
}
