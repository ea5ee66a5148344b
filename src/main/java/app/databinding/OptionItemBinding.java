/*
 * Declares the binding for a filter option row built from the checkbox filter layout. The concrete
 * subclass implements setChoiceItem to hold a CheckBoxFilter, and getChoiceItem returns it. The
 * static inflate and bind methods obtain the binding through DataBindingUtil, either by inflating
 * that layout or by attaching to a view already inflated from it.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.filters.CheckBoxFilter;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.selsanex.durhamcounty.R;

/**
 * Base binding for a single choiceItem option row: check box, radio button, label and count, bound to
 * one CheckBoxFilter.
 */
public abstract class OptionItemBinding extends ViewDataBinding {

    public static final int UNSET;

    public final CheckBox checkBox;

    public final TextView title;

    public final RadioButton radioButton;

    public final TextView subtitle;

    protected CheckBoxFilter choiceItem;

    static {
        UNSET = 0;
    }

    public OptionItemBinding(Object obj, View view, CheckBox checkBox, TextView textView, RadioButton radioButton, TextView textView2) {
        // The trailing 0 reserves no local field slots for observed values.
        super(obj, view, 0);
        this.checkBox = checkBox;
        this.title = textView;
        this.radioButton = radioButton;
        this.subtitle = textView2;
    }

    public abstract void setChoiceItem(CheckBoxFilter checkBoxFilter);

    public static OptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout params and the view is not
        // added to it.
        return DataBindingUtil.inflate(inflater, R.layout.item_filter_checkbox, root, attachToRoot);
    }

    public static OptionItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent at all.
        return DataBindingUtil.inflate(inflater, R.layout.item_filter_checkbox, null, false);
    }

    public static OptionItemBinding bind(android.view.View view) {
        // Uses the default binding component and requires a view from the checkbox filter layout.
        return (OptionItemBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.item_filter_checkbox);
    }

    public CheckBoxFilter getChoiceItem() {
        // Returns null until the concrete setter has stored a filter.
        return choiceItem;
    }
}
