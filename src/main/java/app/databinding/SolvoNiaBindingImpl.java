/*
 * Keeps the RFID checkout screen in step with a SolvoNiaViewModel. setViewModel stores the model
 * and marks bit 0x40. Each later pass reads six LiveData from it and registers each in its own
 * field slot, 0 to 5, so a new value sets that slot's bit through onFieldChange. executeBindings
 * writes every view from the current values, feeds the pending item to the included checked-out
 * item binding and then runs it, and invalidateAll, hasPendingBindings and setLifecycleOwner also
 * reach that included binding. LiveData is only observed once a lifecycle owner is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.selsanex.durhamcounty.R;
import com.selsanex.core.datamodels.CheckedOutDisplayItem;
import com.selsanex.ui.fragments.checkout.solvonia.checkout.SolvoNiaViewModel;
import com.selsanex.ui.viewhelpers.bindingadapters.ViewBindingAdaptersKt;

import rfid.RFIDCheckoutState;
import com.selsanex.durhamcounty.BR;

/**
 * Binds the RFID checkout screen (fragment_checkout_rfid): the state's title and label, the
 * success icon, the spinner while a tag is read, the security button when a tag still needs
 * deactivating, the buttons that need checked-out items, and the item being checked out. The six
 * observed LiveData fields use bits 0x1 to 0x20, the view model 0x40 and a full rebind 0x80; any of
 * them rebinds the whole screen.
 */
public final class SolvoNiaBindingImpl extends SolvoNiaBinding {
    /**
     * Index 8 of the mapped views holds the included item_checked_out layout, and its binding is
     * placed at index 23.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null: no views are looked up by id alone; all of them come from binding tags.
     */
    public static final SparseIntArray sViewsWithIds = null;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(8, new String[] {"item_checked_out"}, new int[] {23}, new int[] {R.layout.item_checked_out});
    }

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll sets 0x80.
     */
    public long mDirtyFlags = -1L;

    public SolvoNiaBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 24 is the size of the bindings array: tagged views at 0 to 22 plus the included binding
        // at 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private SolvoNiaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[2], (LinearLayout) bindings[19], (ImageView) bindings[3],
                (LinearLayout) bindings[12], (MaterialButton) bindings[13], (MaterialButton) bindings[14],
                (MaterialButton) bindings[15], (CheckedOutItemBinding) bindings[23], (ProgressBar) bindings[7],
                (View) bindings[11], (TextView) bindings[6], (LinearLayout) bindings[9], (MaterialButton) bindings[18],
                (TextView) bindings[5], (MaterialButton) bindings[20], (ImageView) bindings[21], (LinearLayout) bindings[8],
                (LinearLayout) bindings[16], (ImageView) bindings[4], (ConstraintLayout) bindings[0], (ImageView) bindings[10],
                (View) bindings[22], (Toolbar) bindings[1], (MaterialButton) bindings[17]);
        // Registers the included binding as a child of this one, so the framework treats it as
        // part of this binding.
        setContainedBinding(this.itemView);
        // Stops before 23 because that slot holds a binding, not a View, and casting it would
        // throw.
        for (int i = 0; i < 23; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(SolvoNiaViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(84);
        requestRebind();
    }

    public SolvoNiaViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so any LiveData it observes follows the same
        // lifecycle.
        this.itemView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        // The included binding is invalidated too, so a full rebind also refreshes the item row.
        this.itemView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for the whole screen.
        return this.itemView.hasPendingBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value changes, field id 0, mark a slot; any other property id is ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Example: a new state value arrives in slot 5 and sets bit 1 << 5 = 0x20.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    private Object observe(int localFieldId, LiveData<?> data) {
        updateLiveDataRegistration(localFieldId, data);
        // Called on every pass, it moves the slot to whichever LiveData the current model returns,
        // or unregisters it when the model is null, and then reads the current value.
        return data != null ? data.getValue() : null;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps a change that arrives during the writes below for the
            // next pass.
            mDirtyFlags = 0;
        }
        SolvoNiaViewModel viewModel = this.viewModel;
        // Any dirty bit, even a single LiveData slot, rebinds every view, so each view always
        // reflects all current values.
        if (dirtyFlags != 0) {
            boolean hasModel = viewModel != null;
            TextViewBindingAdapter.setText(this.titleText, (String) observe(0, hasModel ? viewModel.getDialogTitle() : null));
            TextViewBindingAdapter.setText(this.statusText, (String) observe(1, hasModel ? viewModel.getCheckoutLabel() : null));
            ViewBindingAdaptersKt.setVisible(this.iconView, (Boolean) observe(2, hasModel ? viewModel.getShowSuccess() : null));
            Boolean hasItems = (Boolean) observe(3, hasModel ? viewModel.getHasItemsFlag() : null);
            ViewBindingAdaptersKt.setVisible(this.submitButton, hasItems);
            ViewBindingAdaptersKt.setVisible(this.cancelButton, hasItems);
            ViewBindingAdaptersKt.setVisible(this.doneButton, hasItems);
            // safeUnbox turns a null flag into false, so the empty layout stays visible until the
            // flag becomes true.
            ViewBindingAdaptersKt.setVisible(this.emptyLayout, !safeUnbox(hasItems));
            CheckedOutDisplayItem item = (CheckedOutDisplayItem) observe(4, hasModel ? viewModel.getPendingItemLive() : null);
            this.itemView.setItem(item);
            // The list layout shows only while a pending item exists; otherwise the item row
            // receives null.
            ViewBindingAdaptersKt.setVisible(this.listLayout, item != null);
            Object state = observe(5, hasModel ? viewModel.getStateLiveData() : null);
            // States are compared by identity with the singleton objects, so each of these three
            // views shows for one state only, and none of them shows for any other state or for a
            // null state.
            ViewBindingAdaptersKt.setVisible(this.progressBar, state == RFIDCheckoutState.Scanning.INSTANCE);
            ViewBindingAdaptersKt.setVisible(this.thirdButton, state == RFIDCheckoutState.Conflict.INSTANCE);
            ViewBindingAdaptersKt.setVisible(this.scanIcon, state == RFIDCheckoutState.Idle.INSTANCE);
        }
        // Runs outside the dirty check, so the item row's own pending changes still bind when this
        // screen has none.
        executeBindingsOn(this.itemView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((SolvoNiaViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
