package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.filters.CheckBoxFilter;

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

    public CheckBoxFilter choiceItem;

    static {
        UNSET = 0;
    }

    public OptionItemBinding(Object obj, View view, CheckBox checkBox, TextView textView, RadioButton radioButton, TextView textView2) {
        // No observed fields are reserved here.
        super(obj, view, 0);
        this.checkBox = checkBox;
        this.title = textView;
        this.radioButton = radioButton;
        this.subtitle = textView2;
    }

    public abstract void setChoiceItem(CheckBoxFilter checkBoxFilter);
}
