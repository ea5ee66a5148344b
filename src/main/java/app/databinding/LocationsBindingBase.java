/*
 * Abstract base binding for the locations screen layout. It declares a nullable view model, a
 * nullable Boolean enabled flag, and the abstract setters setEnabled and setViewModel that
 * subclasses implement. The superclass is given one observed-field slot. The static inflate and
 * bind methods create or attach the binding for the location fragment layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.selsanex.durhamcounty.R;

public abstract class LocationsBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int NO_VALUE;
    @androidx.annotation.Nullable
    public com.selsanex.ui.fragments.mainfragments.locations.LocationsViewModel viewModel;
    @androidx.annotation.Nullable
    public java.lang.Boolean enabled;

    static {
        NO_VALUE = 0;
    }

    public LocationsBindingBase(java.lang.Object bindingComponent, android.view.View root) {
        // The third argument, 1, is the number of observed local fields this binding may register.
        super(bindingComponent, root, 1);
    }
    public abstract void setEnabled(@androidx.annotation.Nullable java.lang.Boolean Enabled);
    public abstract void setViewModel(@androidx.annotation.Nullable com.selsanex.ui.fragments.mainfragments.locations.LocationsViewModel ViewModel);

    public static LocationsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Attaches to root only when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_location, root, attachToRoot);
    }

    public static LocationsBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching; the caller adds the view.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_location, null, false);
    }

    public static LocationsBindingBase bind(android.view.View view) {
        // The cast fails if the view's layout maps to another binding type.
        return (LocationsBindingBase) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.fragment_location);
    }
}
