/*
 * Abstract base binding for a location detail row of other information. It holds a title text view
 * and a nullable entry variable. Subclasses receive the entry through the abstract setItem. The
 * static inflate and bind methods create or attach the binding for the other-information row
 * layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.selsanex.durhamcounty.R;

public abstract class TitleBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int NO_VALUE;
    @androidx.annotation.Nullable
    public app.locationdetail.LocationDetailAdapter.LocationDetailItem.OtherInformationItems entry;
    /**
     * Final, and assigned once from the constructor argument.
     */
    public final android.widget.TextView titleView;

    static {
        NO_VALUE = 0;
    }

    public TitleBindingBase(java.lang.Object bindingComponent, android.view.View root
            , android.widget.TextView titleView
            ) {
        // Zero observed fields, so the view updates only through setItem or a rebind.
        super(bindingComponent, root, 0);
        this.titleView = titleView;
    }
    /**
     * The parameter is named entry, like the field, though the setter is setItem.
     */
    public abstract void setItem(@androidx.annotation.Nullable app.locationdetail.LocationDetailAdapter.LocationDetailItem.OtherInformationItems entry);

    public static TitleBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Attaches to root only when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.item_location_other_layout, root, attachToRoot);
    }

    public static TitleBindingBase inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment; the caller adds the view.
        return DataBindingUtil.inflate(inflater, R.layout.item_location_other_layout, null, false);
    }

    public static TitleBindingBase bind(android.view.View view) {
        // The cast fails if the view's layout produces a different binding type.
        return (TitleBindingBase) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.item_location_other_layout);
    }
}
