package app.databinding;

/**
 * Base for a feedback section header row binding; it observes no fields and item may be null.
 */
public abstract class ItemBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int NO_VALUE;
    @androidx.annotation.Nullable
    public feedback.list.FeedbackSectionHeader item;

    static {
        NO_VALUE = 0;
    }

    public ItemBindingBase(android.view.View root, java.lang.Object bindingComponent) {
        super(bindingComponent, root, 0);
    }
    public abstract void setItem(@androidx.annotation.Nullable feedback.list.FeedbackSectionHeader Item);
}
