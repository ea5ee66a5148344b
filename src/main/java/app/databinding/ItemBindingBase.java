/*
 * Abstract base binding for a feedback list header layout, with one nullable header item and no
 * observed fields. Subclasses implement setItem, and the static methods inflate the header layout
 * or bind an existing view to it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.selsanex.durhamcounty.R;

public abstract class ItemBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int NO_VALUE;
    @androidx.annotation.Nullable
    public feedback.list.FeedbackSectionHeader item;

    static {
        NO_VALUE = 0;
    }

    /**
     * The root comes first here, but the superclass receives the component first, with 0 observed
     * fields.
     */
    public ItemBindingBase(android.view.View root, java.lang.Object bindingComponent) {
        super(bindingComponent, root, 0);
    }
    public abstract void setItem(@androidx.annotation.Nullable feedback.list.FeedbackSectionHeader Item);

    public static ItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Attaches to root only when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.item_feedback_header, root, attachToRoot);
    }

    public static ItemBindingBase inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller places the view.
        return DataBindingUtil.inflate(inflater, R.layout.item_feedback_header, null, false);
    }

    public static ItemBindingBase bind(android.view.View view) {
        // The cast fails if the view's layout yields a different binding type.
        return (ItemBindingBase) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.item_feedback_header);
    }
}
