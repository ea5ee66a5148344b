package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.actions.ActionState;
import com.selsanex.core.datamodels.BibAvailabilityFormat;
import com.selsanex.core.datamodels.SearchBibData;
import com.selsanex.ui.viewhelpers.bibactions.BibActionViewModel;
import com.google.android.material.button.MaterialButton;

/**
 * Base class for the bib action buttons block. The value 5 passed to super is the count of
 * observed local fields that subclasses may register.
 */
public abstract class BibActionsBinding extends ViewDataBinding {

    public Boolean isAvailable;
    public Boolean isOnHold;
    public Boolean isLoading;
    public ActionState actionState;
    public BibActionViewModel actionViewModel;

    /**
     * The constructor's parameter order is fixed by the generated subclasses that call it
     * positionally, so reordering it swaps views silently.
     */
    public BibActionsBinding(
            Object _bindingComponent,
            View _root,
            MaterialButton primaryButton,
            MaterialButton secondaryButton,
            MaterialButton tertiaryButton,
            SearchHeaderBinding statusInclude,
            MaterialButton placeHoldButton,
            MaterialButton checkoutButton,
            View topDivider,
            View middleDivider,
            View bottomDivider) {
        super(_bindingComponent, _root, 5);
        this.checkoutButton = checkoutButton;
        this.middleDivider = middleDivider;
        this.tertiaryButton = tertiaryButton;
        this.bottomDivider = bottomDivider;
        this.primaryButton = primaryButton;
        this.statusInclude = statusInclude;
        this.topDivider = topDivider;
        this.secondaryButton = secondaryButton;
        this.placeHoldButton = placeHoldButton;
    }

    public static final int NO_INCLUDE_INDEX = 0;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final MaterialButton tertiaryButton;
    public final SearchHeaderBinding statusInclude;
    public final MaterialButton placeHoldButton;
    public final MaterialButton checkoutButton;
    public final View topDivider;
    public final View middleDivider;
    public final View bottomDivider;

    public abstract void setIsAvailable(Boolean isAvailable);

    public abstract void setData(SearchBibData data);

    public abstract void setIsOnHold(Boolean isOnHold);

    public abstract void setIsLoading(Boolean isLoading);

    public abstract void setBibAvailabilityFormat(BibAvailabilityFormat bibAvailabilityFormat);

    public abstract void setActionState(ActionState actionState);

    public abstract void setActionViewModel(BibActionViewModel actionViewModel);
    public SearchBibData searchBibData;
    public BibAvailabilityFormat bibAvailabilityFormat;

}
