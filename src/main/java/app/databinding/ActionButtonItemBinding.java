package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selsanex.ui.viewhelpers.FrameLayoutButton;

/**
 * Holds a clickable frame button and its label, with no variables and no observed fields.
 */
public abstract class ActionButtonItemBinding extends ViewDataBinding {

    public ActionButtonItemBinding(
            Object _bindingComponent,
            View _root,
            FrameLayoutButton actionButton,
            TextView labelView) {
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.labelView = labelView;
    }

    public static final int EMPTY_INDEX = 0;
    public final FrameLayoutButton actionButton;
    public final TextView labelView;
}
