package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the carousel layout; 0 observed fields, so nothing triggers rebinds on its own.
 */
public abstract class CarouselBinding extends ViewDataBinding {

    public static final int sIncludeNone = 0;
    public final RecyclerView recyclerView;

    public CarouselBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }
}
