/*
 * Holds two text views of the item_section_header layout and three bound values: two strings and a
 * SectionHeader state. Each value has an abstract setter for a concrete subclass and a plain
 * getter. The static methods inflate or bind the layout through the data binding library.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.filters.SectionHeader;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.selsanex.durhamcounty.R;

public abstract class DetailTextBinding extends ViewDataBinding {

    public static final int sIncludeNone = 0;
    public final TextView firstTextView;
    public final TextView secondTextView;

    public DetailTextBinding(Object bindingComponent, View root, TextView firstTextView, TextView secondTextView) {
        super(bindingComponent, root, 0);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    protected String firstText;
    protected String secondText;
    /**
     * Like the two strings, state stays null until a setter assigns it, and each getter only
     * returns the stored field.
     */
    protected SectionHeader state;

    public abstract void setFirstText(String firstText);

    public abstract void setSecondText(String secondText);

    public abstract void setState(SectionHeader state);

    public static DetailTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The binding type is inferred from the declared return type. The library returns
        // whichever subclass it registered for item_section_header.
        return DataBindingUtil.inflate(inflater, R.layout.item_section_header, root, attachToRoot);
    }

    public static DetailTextBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_section_header, null, false);
    }

    public static DetailTextBinding bind(android.view.View view) {
        return (DetailTextBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.item_section_header);
    }

    public String getFirstText() {
        return firstText;
    }

    public String getSecondText() {
        return secondText;
    }

    public SectionHeader getState() {
        return state;
    }
}
