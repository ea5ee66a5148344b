/*
 * Abstract base binding for a loading progress overlay with two nullable variables, text and
 * visible, each set through an abstract setter. The static inflate and bind methods attach the
 * binding to the overlay layout. No observed fields are passed to the superclass.
 */
package app.databinding;

public abstract class TextVisibleBindingBase extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.Nullable
    public java.lang.String text;
    /**
     * A boxed Boolean, so null is possible besides true and false.
     */
    @androidx.annotation.Nullable
    public java.lang.Boolean visible;

    public TextVisibleBindingBase(java.lang.Object bindingComponent, android.view.View root) {
        // Zero observed fields, so values change only through the setters.
        super(bindingComponent, root, 0);
    }
    public abstract void setText(@androidx.annotation.Nullable java.lang.String Text);
    public abstract void setVisible(@androidx.annotation.Nullable java.lang.Boolean Visible);

    public static TextVisibleBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Attaches to root only when attachToRoot is true.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.selsanex.durhamcounty.R.layout.loading_progress_overlay, root, attachToRoot);
    }

    public static TextVisibleBindingBase inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.selsanex.durhamcounty.R.layout.loading_progress_overlay, null, false);
    }

    public static TextVisibleBindingBase bind(android.view.View view) {
        // The cast fails if the view's layout maps to another binding type.
        return (TextVisibleBindingBase) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.loading_progress_overlay);
    }
}
