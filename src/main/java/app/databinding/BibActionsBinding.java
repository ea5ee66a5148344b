/*
 * Declares the views of the bib_action_item_layout: a main action button, available, hold and save
 * buttons with their separators, and an included status binding. It also declares the variables a
 * concrete subclass binds to those views. Callers set the inputs through the abstract setters and
 * read them back through the getters. inflate and bind go through DataBindingUtil with that
 * layout, which supplies the concrete class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.actions.ActionState;
import com.selsanex.core.datamodels.BibAvailabilityFormat;
import com.selsanex.core.datamodels.SearchBibData;
import com.selsanex.ui.viewhelpers.bibactions.BibActionViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class BibActionsBinding extends ViewDataBinding {

    /**
     * Boxed Booleans, so each is null until assigned, as well as true or false; callers that unbox
     * them must allow for null.
     */
    protected Boolean isAvailable;
    protected Boolean isOnHold;
    protected Boolean isBusy;
    protected BibAvailabilityFormat format;
    protected SearchBibData data;
    protected ActionState actionState;
    protected BibActionViewModel actionViewModel;

    public BibActionsBinding(
            Object _bindingComponent,
            View _root,
            MaterialButton mainActionButton,
            MaterialButton availableActionButton,
            MaterialButton holdActionButton,
            SearchResultBinding3 statusInclude,
            MaterialButton saveForLaterButton,
            MaterialButton saveAsCompletedButton,
            View availableSeparator,
            View holdSeparator,
            View completedSeparator) {
        // Up to five observable local fields may be tracked by the concrete binding.
        super(_bindingComponent, _root, 5);
        this.saveAsCompletedButton = saveAsCompletedButton;
        this.holdSeparator = holdSeparator;
        this.holdActionButton = holdActionButton;
        this.completedSeparator = completedSeparator;
        this.mainActionButton = mainActionButton;
        this.statusInclude = statusInclude;
        this.availableSeparator = availableSeparator;
        this.availableActionButton = availableActionButton;
        this.saveForLaterButton = saveForLaterButton;
    }

    public static final int NO_INCLUDE_INDEX = 0;
    public final MaterialButton mainActionButton;
    public final MaterialButton availableActionButton;
    public final MaterialButton holdActionButton;
    public final SearchResultBinding3 statusInclude;
    public final MaterialButton saveForLaterButton;
    public final MaterialButton saveAsCompletedButton;
    public final View availableSeparator;
    public final View holdSeparator;
    public final View completedSeparator;

    public abstract void setIsAvailable(Boolean isAvailable);

    public abstract void setData(SearchBibData data);

    public abstract void setIsOnHold(Boolean isOnHold);

    public abstract void setIsBusy(Boolean isBusy);

    public abstract void setFormat(BibAvailabilityFormat format);

    public abstract void setActionState(ActionState actionState);

    public abstract void setActionViewModel(BibActionViewModel actionViewModel);
    /**
     * These are separate fields from data and format, and nothing here copies values between the
     * two pairs. getSearchBibData and getBibAvailabilityFormat return only what a subclass stores
     * in these two.
     */
    protected SearchBibData searchBibData;
    protected BibAvailabilityFormat bibAvailabilityFormat;

    public static BibActionsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.selsanex.durhamcounty.R.layout.bib_action_item_layout, root, attachToRoot);
    }

    public static BibActionsBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.selsanex.durhamcounty.R.layout.bib_action_item_layout, null, false);
    }

    /**
     * The view must be the root of a bib_action_item_layout; a null binding component selects the
     * default one.
     */
    public static BibActionsBinding bind(android.view.View view) {
        return (BibActionsBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.bib_action_item_layout);
    }

    public Boolean getIsAvailable() {
        return isAvailable;
    }

    public Boolean getIsOnHold() {
        return isOnHold;
    }

    public Boolean getIsBusy() {
        return isBusy;
    }

    public BibAvailabilityFormat getFormat() {
        return format;
    }

    public SearchBibData getData() {
        return data;
    }

    public ActionState getActionState() {
        return actionState;
    }

    public BibActionViewModel getActionViewModel() {
        return actionViewModel;
    }

    public SearchBibData getSearchBibData() {
        return searchBibData;
    }

    public BibAvailabilityFormat getBibAvailabilityFormat() {
        return bibAvailabilityFormat;
    }
}
