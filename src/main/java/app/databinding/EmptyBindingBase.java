package app.databinding;

/**
 * Base for a binding with no variables and no observed fields.
 */
public abstract class EmptyBindingBase extends androidx.databinding.ViewDataBinding {

    public EmptyBindingBase(android.view.View root, java.lang.Object bindingComponent) {
        super(bindingComponent, root, 0);
    }
}
