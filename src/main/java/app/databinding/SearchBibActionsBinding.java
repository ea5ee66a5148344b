/*
 * Binds a set of action buttons for one search item: main, available, hold, save-for-later and
 * save-as-completed, plus three separators and an included item_search_header binding named
 * statusInclude. Seven variables come in through setters or setVariable; each sets one bit of
 * dirtyFlags and requests a rebind. Four LiveData fields of the BibActionViewModel are observed
 * through updateLiveDataRegistration, so their changes set bits 0x1 to 0x10 via onFieldChange.
 * executeBindings takes and clears the flags, recomputes only the values whose mask matches,
 * applies them, and finishes by running the include's bindings. Button clicks reach onClick by id
 * and are passed to the current ActionState.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.selsanex.core.datamodels.BibAvailabilityFormat;
import com.selsanex.core.datamodels.SearchBibData;
import com.selsanex.durhamcounty.R;
import com.selsanex.ui.viewhelpers.bibactions.BibActionViewModel;
import com.selsanex.ui.viewhelpers.bindingadapters.ViewBindingAdaptersKt;
import com.google.android.material.button.MaterialButton;

import app.actions.ActionState;
import app.callback.BindingClickListener;
import app.library2.BibliographicStrings;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selsanex.durhamcounty.BR;

public final class SearchBibActionsBinding extends BibActionsBinding implements BindingClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    /**
     * Bits: 0x1 completedStatus, 0x2 include, 0x4 forLaterFormat, 0x8 completedFormat, 0x10
     * forLaterStatus, 0x20 isOnHold, 0x40 format, 0x80 isAvailable, 0x100 isBusy, 0x200
     * actionViewModel, 0x400 data, 0x800 actionState, and 0x1000 full refresh set by
     * invalidateAll. Higher bits are only ever added to the local copy in executeBindings.
     */
    public long dirtyFlags = -1L;
    /**
     * One listener for each clickable button, each built with the id that onClick switches on.
     * They are final and are attached only on a full-refresh pass.
     */
    public final BindingClickListener clickCallback1;
    public final BindingClickListener clickCallback4;
    public final BindingClickListener clickCallback3;
    public final BindingClickListener clickCallback5;
    public final BindingClickListener clickCallback2;

    static {
        // Twelve view slots. The view in slot 1 contains the item_search_header include, whose
        // binding goes to slot 10, and the view found by the separator id goes to slot 11.
        includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        includedLayouts.setIncludes(1, new String[]{"item_search_header"}, new int[]{10}, new int[]{R.layout.item_search_header});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.separatorCheckoutToSaveForLater, 11);
    }

    public SearchBibActionsBinding(DataBindingComponent binding, View root) {
        this(binding, root, mapBindings(binding, root, 12, includedLayouts, viewsWithIds));
    }

    private SearchBibActionsBinding(DataBindingComponent binding, View root, Object[] bindings) {
        // Slot 10 is the include binding per includedLayouts; the other slots are the buttons and
        // separator views, read back below through superclass fields.
        super(binding, root, (MaterialButton) bindings[6],
            (MaterialButton) bindings[4],
            (MaterialButton) bindings[2],
            (SearchResultBinding3) bindings[10],
            (MaterialButton) bindings[9],
            (MaterialButton) bindings[7],
            (View) bindings[5],
            (View) bindings[3],
            (View) bindings[8]);
        View separatorCheckoutToSaveForLater = (View) bindings[11];
        this.holdActionButton.setTag((Object) null);
        this.availableActionButton.setTag((Object) null);
        this.mainActionButton.setTag((Object) null);
        // Makes this binding the include's container, so rebind requests from the include go
        // through this binding.
        ViewDataBinding include = this.statusInclude;
        if (include != null) {
            setContainedBinding(include);
        }
        ((CoordinatorLayout) bindings[0]).setTag((Object) null);
        ((ConstraintLayout) bindings[1]).setTag((Object) null);
        this.saveAsCompletedButton.setTag((Object) null);
        this.saveForLaterButton.setTag((Object) null);
        this.holdSeparator.setTag((Object) null);
        this.availableSeparator.setTag((Object) null);
        this.completedSeparator.setTag((Object) null);
        // Tags the root with this binding so it can be found again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The ids passed here select the case in onClick; each one must match the button it is
        // attached to in h().
        this.clickCallback1 = new BindingClickListener(this, 1);
        this.clickCallback4 = new BindingClickListener(this, 4);
        this.clickCallback3 = new BindingClickListener(this, 3);
        this.clickCallback5 = new BindingClickListener(this, 5);
        this.clickCallback2 = new BindingClickListener(this, 2);
        // Comes after the listeners are created because the full-refresh pass it schedules is the
        // one that attaches them.
        invalidateAll();
    }

    @Override
    public final void setActionViewModel(BibActionViewModel actionViewModel) {
        this.actionViewModel = actionViewModel;
        synchronized (this) {
            // 0x200 drives every text, icon and description taken from the view model, as well as
            // the four LiveData registrations.
            this.dirtyFlags |= 512L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final void setFormat(BibAvailabilityFormat format) {
        this.format = format;
        synchronized (this) {
            // 0x40 only reaches the include, as its availability format.
            this.dirtyFlags |= 64L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public final void setData(SearchBibData data) {
        this.data = data;
        synchronized (this) {
            // 0x400 only reaches the include, as its search item.
            this.dirtyFlags |= 1024L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public final void setActionState(ActionState actionState) {
        this.actionState = actionState;
        synchronized (this) {
            // actionState feeds no expression in h(); onClick reads it when a click happens, so
            // setting it only needs the notify.
            this.dirtyFlags |= 2048L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public final void setIsBusy(Boolean isBusy) {
        this.isBusy = isBusy;
        synchronized (this) {
            // 0x100 only reaches the include, as its selected value.
            this.dirtyFlags |= 256L;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public final void setIsAvailable(Boolean isAvailable) {
        this.isAvailable = isAvailable;
        synchronized (this) {
            // 0x80 drives the available button, the save-as-completed button, both of their
            // separators and the main button's traversal order.
            this.dirtyFlags |= 128L;
        }
        notifyPropertyChanged(41);
        requestRebind();
    }

    @Override
    public final void setIsOnHold(Boolean isOnHold) {
        this.isOnHold = isOnHold;
        synchronized (this) {
            // 0x20 drives the hold button and its separator.
            this.dirtyFlags |= 32L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    /**
     * Called by a BindingClickListener with the id it was built with: 1 main, 2 available, 3 hold,
     * 4 save for later, 5 save as completed. A click while actionState is null does nothing.
     */
    @Override
    public final void onClick(int sourceId) {
        switch (sourceId)
        {
            case 1: {
                final ActionState actionState = this.actionState;
                boolean actionStateJavaLangObjectNull = false;
                actionStateJavaLangObjectNull = ((actionState) != (null));
                if (actionStateJavaLangObjectNull) {
                    actionState.onMainAction();
                }
                break;
            }
            case 2: {
                final ActionState actionState = this.actionState;
                boolean actionStateJavaLangObjectNull = false;
                actionStateJavaLangObjectNull = ((actionState) != (null));
                if (actionStateJavaLangObjectNull) {
                    actionState.onAvailableAction();
                }
                break;
            }
            case 3: {
                final ActionState actionState = this.actionState;
                boolean actionStateJavaLangObjectNull = false;
                actionStateJavaLangObjectNull = ((actionState) != (null));
                if (actionStateJavaLangObjectNull) {
                    actionState.onHoldAction();
                }
                break;
            }
            case 4: {
                final ActionState actionState = this.actionState;
                boolean actionStateJavaLangObjectNull = false;
                actionStateJavaLangObjectNull = ((actionState) != (null));
                if (actionStateJavaLangObjectNull) {
                    actionState.onSaveForLater();
                }
                break;
            }
            case 5: {
                final ActionState actionState = this.actionState;
                boolean actionStateJavaLangObjectNull = false;
                actionStateJavaLangObjectNull = ((actionState) != (null));
                if (actionStateJavaLangObjectNull) {
                    actionState.onSaveAsCompleted();
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsLocal;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0L;
        }
        // The fields are copied to locals once, so the whole pass works from one snapshot even if
        // a setter runs meanwhile.
        final Boolean isOnHold = this.isOnHold;
        final BibAvailabilityFormat format = this.format;
        final Boolean isAvailable = this.isAvailable;
        final Boolean isBusy = this.isBusy;
        final BibActionViewModel actionViewModel = this.actionViewModel;
        final SearchBibData data = this.data;
        boolean onHold;
        // safeUnbox turns null into false, so an unset hold state hides the hold button just as
        // false does.
        if ((dirtyFlagsLocal & 0x1020L) != 0L) {
            onHold = safeUnbox(isOnHold);
        } else {
            onHold = false;
        }
        long availableFlags = dirtyFlagsLocal & 0x1080L;
        boolean available;
        boolean notAvailable;
        int traversalAfterId;
        // Example: isAvailable true gives available true and notAvailable false. The available
        // button and its separator show, save-as-completed and its separator hide, and the main
        // button is read after the save-for-later button. False or null gives the opposite, with
        // the main button read after save-as-completed.
        if (availableFlags != 0L) {
            available = safeUnbox(isAvailable);
            if (availableFlags != 0L) {
                // remember which branch of the conditional was bound
                dirtyFlagsLocal |= available ? 65536L : 32768L;
            }
            traversalAfterId = available ? R.id.saveForLaterButton
                    : R.id.saveAsCompletedButton;
            notAvailable = safeUnbox(!available);
        } else {
            available = false;
            notAvailable = false;
            traversalAfterId = 0;
        }
        Drawable forLaterIcon = null;
        String forLaterKey;
        String completedKey;
        // The keys are looked up only when the view model bit or the full refresh is pending,
        // which is the same condition under which the texts that use them are read and applied.
        if ((dirtyFlagsLocal & 0x1200L) != 0L) {
            forLaterKey = BibliographicStrings.SAVE_FOR_LATER.getKey();
            completedKey = BibliographicStrings.SAVE_TO_COMPLETED.getKey();
        } else {
            completedKey = null;
            forLaterKey = null;
        }
        String forLaterText;
        String availableActionText;
        String completedText;
        String holdActionDescription;
        Drawable completedIcon;
        String holdActionText;
        String mainActionDescription;
        String availableActionDescription;
        String forLaterDescription;
        String completedDescription;
        // 0x121d is the union of the view model bit, the full-refresh bit and the four observed
        // LiveData bits, so this block runs when any of them is pending. Each part inside then
        // tests its own narrower mask.
        if ((dirtyFlagsLocal & 0x121dL) != 0L) {
            long completedFlags = dirtyFlagsLocal & 0x1201L;
            if (completedFlags != 0L) {
                LiveData completedStatus;
                if (actionViewModel != null) {
                    completedStatus = actionViewModel.completedStatus;
                } else {
                    completedStatus = null;
                }
                // Registers this binding on completedStatus as local field 0, replacing any
                // earlier registration, so a new value calls onFieldChange(0) and sets bit 0x1.
                // Passing null drops the registration.
                updateLiveDataRegistration(0, completedStatus);
                // A missing view model, LiveData or value all count as not completed and select
                // the outline checkmark.
                boolean isCompleted = safeUnbox(completedStatus != null ? (Boolean) completedStatus.getValue() : null);
                if (completedFlags != 0L) {
                    dirtyFlagsLocal |= isCompleted ? 16384L : 8192L;
                }
                Context context;
                int iconId;
                if (isCompleted) {
                    context = this.saveAsCompletedButton.getContext();
                    iconId = R.drawable.ic_checkmark_filled;
                } else {
                    context = this.saveAsCompletedButton.getContext();
                    iconId = R.drawable.ic_checkmark_outline;
                }
                completedIcon = ContextCompat.getDrawable(context, iconId);
            } else {
                completedIcon = null;
            }
            // These values are read with getValue and are not registered, so they refresh only
            // when the view model is set again or everything is invalidated, not when those
            // LiveData change. With a null view model every text and description here is null and
            // clears its view.
            if ((dirtyFlagsLocal & 0x1200L) != 0L && actionViewModel != null) {
                availableActionDescription = (String) actionViewModel.availableActionDescription.getValue();
                forLaterText = actionViewModel.getText(forLaterKey);
                availableActionText = (String) actionViewModel.availableActionText.getValue();
                completedText = actionViewModel.getText(completedKey);
                holdActionDescription = (String) actionViewModel.holdActionDescription.getValue();
                holdActionText = (String) actionViewModel.holdActionText.getValue();
                mainActionDescription = (String) actionViewModel.mainActionDescription.getValue();
            } else {
                mainActionDescription = null;
                availableActionDescription = null;
                completedText = null;
                forLaterText = null;
                availableActionText = null;
                holdActionDescription = null;
                holdActionText = null;
            }
            if ((dirtyFlagsLocal & 0x1204L) != 0L) {
                LiveData forLaterFormat;
                if (actionViewModel != null) {
                    forLaterFormat = actionViewModel.forLaterFormat;
                } else {
                    forLaterFormat = null;
                }
                // Same registration pattern as completedStatus, here as local field 2, which sets
                // bit 0x4.
                updateLiveDataRegistration(2, forLaterFormat);
                if (forLaterFormat != null) {
                    forLaterDescription = (String) forLaterFormat.getValue();
                } else {
                    forLaterDescription = null;
                }
            } else {
                forLaterDescription = null;
            }
            if ((dirtyFlagsLocal & 0x1208L) != 0L) {
                LiveData completedFormat;
                if (actionViewModel != null) {
                    completedFormat = actionViewModel.completedFormat;
                } else {
                    completedFormat = null;
                }
                // Local field 3, which sets bit 0x8.
                updateLiveDataRegistration(3, completedFormat);
                if (completedFormat != null) {
                    completedDescription = (String) completedFormat.getValue();
                } else {
                    completedDescription = null;
                }
            } else {
                completedDescription = null;
            }
            long forLaterFlags = dirtyFlagsLocal & 0x1210L;
            if (forLaterFlags != 0L) {
                LiveData forLaterStatus;
                if (actionViewModel != null) {
                    forLaterStatus = actionViewModel.forLaterStatus;
                } else {
                    forLaterStatus = null;
                }
                // Local field 4, which sets bit 0x10. The saved state selects the filled or the
                // outline shelves icon, and null counts as not saved.
                updateLiveDataRegistration(4, forLaterStatus);
                boolean isSavedForLater = safeUnbox(forLaterStatus != null ? (Boolean) forLaterStatus.getValue() : null);
                if (forLaterFlags != 0L) {
                    dirtyFlagsLocal |= isSavedForLater ? 262144L : 131072L;
                }
                Context context;
                int iconId;
                if (isSavedForLater) {
                    context = this.saveForLaterButton.getContext();
                    iconId = R.drawable.ic_shelves_filled;
                } else {
                    context = this.saveForLaterButton.getContext();
                    iconId = R.drawable.ic_shelves_outline;
                }
                forLaterIcon = ContextCompat.getDrawable(context, iconId);
            }
        } else {
            // Nothing in the union mask is pending. These nulls are never applied, because each
            // view update that uses them tests a mask whose bits all lie within 0x121d.
            availableActionDescription = null;
            mainActionDescription = null;
            holdActionText = null;
            completedText = null;
            forLaterText = null;
            availableActionText = null;
            holdActionDescription = null;
            completedDescription = null;
            completedIcon = null;
            forLaterDescription = null;
            forLaterIcon = null;
        }
        long dataFlags = dirtyFlagsLocal & 0x1400L;
        if ((dirtyFlagsLocal & 0x1200L) != 0L) {
            // Content descriptions are set only on API 4 and up, where View.setContentDescription
            // exists.
            if (getBuildSdkInt() >= 4) {
                this.holdActionButton.setContentDescription(holdActionDescription);
                this.availableActionButton.setContentDescription(availableActionDescription);
                this.mainActionButton.setContentDescription(mainActionDescription);
            }
            TextViewBindingAdapter.setText(this.holdActionButton, holdActionText);
            TextViewBindingAdapter.setText(this.availableActionButton, availableActionText);
            TextViewBindingAdapter.setText(this.saveAsCompletedButton, completedText);
            TextViewBindingAdapter.setText(this.saveForLaterButton, forLaterText);
        }
        // 0x1000 is set only by invalidateAll, so the listeners are attached on the first pass and
        // after each full refresh. Since they never change, no other bit needs to reattach them.
        if ((0x1000L & dirtyFlagsLocal) != 0L) {
            this.holdActionButton.setOnClickListener(this.clickCallback3);
            this.availableActionButton.setOnClickListener(this.clickCallback2);
            this.mainActionButton.setOnClickListener(this.clickCallback1);
            this.saveAsCompletedButton.setOnClickListener(this.clickCallback5);
            this.saveForLaterButton.setOnClickListener(this.clickCallback4);
        }
        if ((0x1020L & dirtyFlagsLocal) != 0L) {
            ViewBindingAdaptersKt.setVisible(this.holdActionButton, onHold);
            ViewBindingAdaptersKt.setVisible(this.holdSeparator, onHold);
        }
        if ((0x1080L & dirtyFlagsLocal) != 0L) {
            ViewBindingAdaptersKt.setVisible(this.availableActionButton, available);
            ViewBindingAdaptersKt.setVisible(this.saveAsCompletedButton, notAvailable);
            ViewBindingAdaptersKt.setVisible(this.availableSeparator, available);
            ViewBindingAdaptersKt.setVisible(this.completedSeparator, notAvailable);
            // setAccessibilityTraversalAfter exists from API 22; below that the ordering is
            // skipped.
            if (getBuildSdkInt() >= 22) {
                this.mainActionButton.setAccessibilityTraversalAfter(traversalAfterId);
            }
        }
        // The include receives format, data and isBusy (as its selected value) only when that
        // variable's bit or the full-refresh bit is pending.
        if ((0x1040L & dirtyFlagsLocal) != 0L) {
            this.statusInclude.setAvailabilityFormat(format);
        }
        if (dataFlags != 0L) {
            this.statusInclude.setSearchBib(data);
        }
        if ((0x1100L & dirtyFlagsLocal) != 0L) {
            this.statusInclude.setSelected(isBusy);
        }
        // Each icon and description is applied under the same mask that computed it, so a value
        // left null only because its mask missed never reaches the button.
        if ((dirtyFlagsLocal & 0x1208L) != 0L && getBuildSdkInt() >= 4) {
            this.saveAsCompletedButton.setContentDescription(completedDescription);
        }
        if ((dirtyFlagsLocal & 0x1201L) != 0L) {
            this.saveAsCompletedButton.setIcon(completedIcon);
        }
        if ((dirtyFlagsLocal & 0x1204L) != 0L && getBuildSdkInt() >= 4) {
            this.saveForLaterButton.setContentDescription(forLaterDescription);
        }
        if ((dirtyFlagsLocal & 0x1210L) != 0L) {
            this.saveForLaterButton.setIcon(forLaterIcon);
        }
        // Runs every pass so the include applies its own pending changes, including the values
        // just set above.
        executeBindingsOn(this.statusInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the include counts as pending here.
        if (statusInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns the flags rather than adding to them: 0x1000 alone matches every mask, so
            // any individual bits already pending would add nothing.
            dirtyFlags = 4096L;
        }
        statusInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateLiveDataRegistration calls in executeBindings: 0
        // completedStatus, 2 forLaterFormat, 3 completedFormat, 4 forLaterStatus; 1 is handled as
        // the include. Each handler sets its bit only for fieldId 0 and returns true so the
        // library requests a rebind.
        switch (localFieldId) {
            case 0: {
                return onChangeCompletedStatus((LiveData) object, fieldId);
            }
            case 1: {
                return onChangeStatusInclude((SearchResultBinding3) object, fieldId);
            }
            case 2: {
                return onChangeForLaterFormat((LiveData) object, fieldId);
            }
            case 3: {
                return onChangeCompletedFormat((LiveData) object, fieldId);
            }
            case 4: {
                return onChangeForLaterStatus((LiveData) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeCompletedStatus(LiveData completedStatus, int fieldId) {
        // Example: a new completedStatus value sets 0x1. In the next pass only 0x121d and 0x1201
        // match, so only the completed icon is recomputed and applied.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusInclude(SearchResultBinding3 statusInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeForLaterFormat(LiveData forLaterFormat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompletedFormat(LiveData completedFormat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeForLaterStatus(LiveData forLaterStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the include observe LiveData on the same lifecycle as this
        // binding, whose own LiveData registrations also depend on the owner set through the
        // superclass.
        statusInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Seven BR ids are accepted. Any other id returns false, and a value of the wrong type
        // throws ClassCastException.
        if (BR.actionViewModel == variableId) {
            setActionViewModel((BibActionViewModel) variable);
        } else if (BR.format == variableId) {
            setFormat((BibAvailabilityFormat) variable);
        } else if (BR.data == variableId) {
            setData((SearchBibData) variable);
        } else if (BR.actionState == variableId) {
            setActionState((ActionState) variable);
        } else if (BR.isBusy == variableId) {
            setIsBusy((Boolean) variable);
        } else if (BR.isAvailable == variableId) {
            setIsAvailable((Boolean) variable);
        } else if (BR.isOnHold == variableId) {
            setIsOnHold((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}
