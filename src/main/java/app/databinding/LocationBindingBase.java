/*
 * Abstract binding type for the locations_main_content layout, declaring setters for a location
 * and a ShimmerState plus a clearLocation call that the concrete binding implements. It exposes no
 * view fields and reserves no observable slots. The static helpers inflate or bind that layout
 * through the data binding library and cast the result to this type.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selsanex.core.datamodels.LocationData;

import app.library4.ShimmerState;

public abstract class LocationBindingBase extends ViewDataBinding {
  public LocationBindingBase(final Object _bindingComponent, final View _root) {
    super(_bindingComponent, _root, 0);
  }

  protected ShimmerState state;

  public abstract void setLocation(LocationData location);

  public abstract void clearLocation();

  public abstract void setState(ShimmerState state);

    public static LocationBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.selsanex.durhamcounty.R.layout.locations_main_content_layout, root, attachToRoot);
    }

    public static LocationBindingBase inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.selsanex.durhamcounty.R.layout.locations_main_content_layout, null, false);
    }

    public static LocationBindingBase bind(android.view.View view) {
        return (LocationBindingBase) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.locations_main_content_layout);
    }

    /**
     * Returns the protected state field as is; it is null until a subclass assigns it.
     */
    public ShimmerState getState() {
        return state;
    }
}
