/*
 * Declares the typed base binding for the item_location_card layout. It holds eight view
 * references and three protected variables: a LocationData, a nullable Boolean availability and a
 * location name string, each with an abstract setter and a getter. Instances come from inflate or
 * bind with that layout, and a subclass decides how the three variables map onto the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selsanex.core.datamodels.LocationData;
import com.selsanex.ui.viewhelpers.LinearLayoutButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.selsanex.durhamcounty.R;

public abstract class LocationBinding extends ViewDataBinding {
    public static final int RESERVED;
    protected LocationData mLocation;
    /**
     * Boxed, so it can be null as well as true or false, and getAvailable returns it unchanged.
     */
    protected Boolean mAvailable;
    protected String mLocationName;
    public final TextView titleView;
    public final ImageView iconView;
    public final TextView subtitleView;
    public final TextView statusView;
    public final LinearLayoutButton actionButton;
    public final LinearLayout container;
    public final ImageView chevronView;
    public final TextView detailView;

    static {
        RESERVED = 0;
    }

    public LocationBinding(Object _bindingComponent, View _root
        , TextView titleView
        , ImageView iconView
        , TextView subtitleView
        , TextView statusView
        , LinearLayoutButton actionButton
        , LinearLayout container
        , ImageView chevronView
        , TextView detailView
    ) {
        // No observable field slots are reserved, so changes inside the LocationData object are
        // not watched through the base class.
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.statusView = statusView;
        this.actionButton = actionButton;
        this.container = container;
        this.chevronView = chevronView;
        this.detailView = detailView;
    }
    /**
     * Each setter covers one variable, so the name, location and availability can be supplied
     * separately.
     */
    public abstract void setLocationName(String locationName);
    public abstract void setLocation(LocationData location);
    public abstract void setAvailable(Boolean available);

    public static LocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, the parent only provides layout parameters and the caller
        // must add the card.
        return DataBindingUtil.inflate(inflater, R.layout.item_location_card, root, attachToRoot);
    }

    public static LocationBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_location_card, null, false);
    }

    public static LocationBinding bind(android.view.View view) {
        // A view already tagged with a binding returns that binding instead of a new one.
        return (LocationBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.item_location_card);
    }

    /**
     * Each getter returns the stored field directly; all three are null until their setter has
     * run.
     */
    public LocationData getLocation() {
        return mLocation;
    }

    public Boolean getAvailable() {
        return mAvailable;
    }

    public String getLocationName() {
        return mLocationName;
    }
}
