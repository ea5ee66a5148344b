/*
 * Exposes the single RecyclerView of the item_carousel_layout layout. The class declares no
 * binding variables, so callers only inflate or bind it and then use recyclerView directly.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.selsanex.durhamcounty.R;

public abstract class CarouselBinding extends ViewDataBinding {

    public static final int sIncludeNone = 0;
    public final RecyclerView recyclerView;

    public CarouselBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
        // No observed local fields are declared, so the base class never receives field change
        // callbacks for this layout.
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }

    public static CarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is given, it also supplies layout parameters for the inflated root view, even
        // if attachToRoot is false.
        return DataBindingUtil.inflate(inflater, R.layout.item_carousel_layout, root, attachToRoot);
    }

    public static CarouselBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_carousel_layout, null, false);
    }

    public static CarouselBinding bind(android.view.View view) {
        // Expects the root view of an item_carousel_layout. The layout id selects which concrete
        // binding the library builds.
        return (CarouselBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.item_carousel_layout);
    }
}
