/*
 * Binds the home dashboard to HomeViewModel. Setting the view model, or a change in any observed
 * LiveData, marks the dirty word. executeBindings then re-reads every value, observing each
 * LiveData under a fixed local field id so later changes come back through onFieldChange. The
 * included header and loading layouts are child bindings, and this class forwards the lifecycle
 * owner, invalidation, pending checks and execution to both so they update in the same pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.selsanex.durhamcounty.R;
import com.selsanex.ui.fragments.mainfragments.home.HomeViewModel;
import com.selsanex.ui.viewhelpers.LinearLayoutButton;
import com.selsanex.ui.viewhelpers.bindingadapters.ViewBindingAdaptersKt;

import app.home.dashboard.DueSoonExtractor;
import app.home.dashboard.FeeOwedFormatter;
import app.home.dashboard.OverdueCountMapper;
import app.home.dashboard.ReadyCountMapper;
import app.library.AccountStatusData;
import app.library4.ShimmerState;
import com.selsanex.durhamcounty.BR;

/**
 * Binds the home dashboard (fragment_home): the header, pull to refresh, the four borrowing
 * badges (overdue, due soon, ready, fees: count, label, accessibility label, shown for a positive
 * count) and the loading placeholder. The fifteen observed LiveData fields use bits 0x1 to 0x4000,
 * the view model 0x8000 and a full rebind 0x10000; any of them rebinds the whole screen, which is
 * small.
 */
public final class FragmentHomeBinding extends HomeBinding2 {
    /**
     * Two includes: the root at index 0 holds home_action_bar, whose binding fills slot 1, and the
     * view at index 4 holds loading_home_layout, whose binding fills slot 14. These match the
     * casts in the private constructor.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds = null;

    static {
        // The 20 slots match the bindings array mapBindings returns, indices 0 through 19.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, new String[] {"home_action_bar"}, new int[] {1}, new int[] {R.layout.home_action_bar});
        sIncludes.setIncludes(4, new String[] {"loading_home_layout"}, new int[] {14}, new int[] {R.layout.loading_home_layout});
    }

    /**
     * Starts with every bit set, so the first executeBindings binds everything.
     */
    public long mDirtyFlags = -1L;
    /**
     * Badge label views held by this class, taken from bindings slots 16 to 19 after the views
     * passed to the base.
     */
    private final TextView overdueLabel;
    private final TextView dueSoonLabel;
    private final TextView readyLabel;
    private final TextView feeOwedLabel;

    public FragmentHomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (HomeBinding) bindings[1], (RecyclerView) bindings[15],
                (LinearLayoutButton) bindings[6], (TextView) bindings[7], (LinearLayoutButton) bindings[8],
                (TextView) bindings[9], (FlexboxLayout) bindings[5], (LinearLayout) bindings[4],
                (ListItemBinding2) bindings[14], (LinearLayoutButton) bindings[10], (TextView) bindings[11],
                (LinearLayoutButton) bindings[12], (TextView) bindings[13], (NestedScrollView) bindings[3],
                (SwipeRefreshLayout) bindings[2]);
        // Registering the header and shimmer as contained bindings makes a rebind request from
        // either child schedule this binding's pass instead.
        setContainedBinding(this.homeHeader);
        setContainedBinding(this.shimmer);
        ((LinearLayout) bindings[0]).setTag(null);
        // Clearing each tag removes the marker mapBindings used to locate the view; the loop below
        // does the same for the four labels.
        this.swipeRefresh.setTag(null);
        this.scrollView.setTag(null);
        this.contentContainer.setTag(null);
        this.quickActions.setTag(null);
        this.overdueButton.setTag(null);
        this.overdueCount.setTag(null);
        this.dueSoonButton.setTag(null);
        this.dueSoonCount.setTag(null);
        this.readyButton.setTag(null);
        this.readyCount.setTag(null);
        this.feeOwedButton.setTag(null);
        this.feeOwedCount.setTag(null);
        this.sectionsList.setTag(null);
        this.overdueLabel = (TextView) bindings[16];
        this.dueSoonLabel = (TextView) bindings[17];
        this.readyLabel = (TextView) bindings[18];
        this.feeOwedLabel = (TextView) bindings[19];
        for (TextView label : new TextView[] {overdueLabel, dueSoonLabel, readyLabel, feeOwedLabel}) {
            label.setTag(null);
        }
        setRootTag(root);
        // Runs last, after every field is assigned, because it reaches the child bindings and
        // schedules a pass that reads every view.
        invalidateAll();
    }

    @Override
    public void setViewModel(HomeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // A new model makes the next pass re-read every LiveData from it and move each
            // registration to the new model's objects.
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(84);
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Children get the same owner, so their LiveData observers follow this screen's lifecycle.
        this.homeHeader.setLifecycleOwner(lifecycleOwner);
        this.shimmer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR, since a full rebind supersedes every specific bit.
            mDirtyFlags = 0x10000L;
        }
        // Children are invalidated too, so a full rebind reaches the header and the loading
        // placeholder.
        this.homeHeader.invalidateAll();
        this.shimmer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after leaving this lock, because each child guards its own flags with its own
        // lock.
        return this.homeHeader.hasPendingBindings() || this.shimmer.hasPendingBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0, the whole-value change a LiveData reports, marks the binding dirty.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // The local id doubles as the bit index. For example, a change on id 14 (the account
            // summary) sets 1 << 14 = 0x4000, the highest LiveData bit.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    /**
     * Observes the LiveData under the given local field id and returns its current value.
     */
    private Object observe(int localFieldId, LiveData<?> data) {
        // Registering again under the same id drops the previous LiveData for that id, so only the
        // current model's object is watched. A null LiveData just clears the slot and yields null.
        updateLiveDataRegistration(localFieldId, data);
        return data != null ? data.getValue() : null;
    }

    /**
     * Each badge takes three consecutive local ids from firstFieldId: visibility, label,
     * accessibility label. The overdue badge at 1 uses ids 1, 2 and 3, and the fee badge at 10
     * uses 10 to 12.
     */
    private void bindBadge(LinearLayoutButton button, TextView labelView, int firstFieldId,
            LiveData<Boolean> visible, LiveData<String> label, LiveData<String> description) {
        ViewBindingAdaptersKt.setVisible(button, (Boolean) observe(firstFieldId, visible));
        TextViewBindingAdapter.setText(labelView, (String) observe(firstFieldId + 1, label));
        // The accessibility label goes on the button, not on the label view, so it describes the
        // whole badge.
        button.setContentDescription((String) observe(firstFieldId + 2, description));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeViewModel viewModel = this.viewModel;
        if (dirtyFlags != 0) {
            boolean hasModel = viewModel != null;
            // safeUnbox turns a null value into false, so the spinner stops when the model or its
            // LiveData is missing.
            this.swipeRefresh.setRefreshing(safeUnbox((Boolean) observe(0, hasModel ? viewModel.isRefreshing() : null)));
            // A missing account summary shows zero counts and no fee.
            AccountStatusData summary = (AccountStatusData) observe(14, hasModel ? viewModel.getDashboardData() : null);
            // String.valueOf turns each mapped count into its text; the fee line below uses the
            // formatter's string directly.
            TextViewBindingAdapter.setText(this.overdueCount, String.valueOf(OverdueCountMapper.INSTANCE.invoke(summary)));
            TextViewBindingAdapter.setText(this.dueSoonCount, String.valueOf(DueSoonExtractor.INSTANCE.invoke(summary)));
            TextViewBindingAdapter.setText(this.readyCount, String.valueOf(ReadyCountMapper.INSTANCE.invoke(summary)));
            TextViewBindingAdapter.setText(this.feeOwedCount, FeeOwedFormatter.INSTANCE.invoke(summary));
            // First ids 1, 4, 7 and 10 step by three, so the badges' ids never overlap each other
            // or ids 0, 13 and 14.
            bindBadge(this.overdueButton, this.overdueLabel, 1, hasModel ? viewModel.getOverdueVisible() : null,
                    hasModel ? viewModel.getOverdueLabel() : null, hasModel ? viewModel.getOverdueAccessibilityLabel() : null);
            bindBadge(this.dueSoonButton, this.dueSoonLabel, 4, hasModel ? viewModel.getDueSoonVisible() : null,
                    hasModel ? viewModel.getDueSoonLabel() : null, hasModel ? viewModel.getDueSoonAccessibilityLabel() : null);
            bindBadge(this.readyButton, this.readyLabel, 7, hasModel ? viewModel.getReadyVisible() : null,
                    hasModel ? viewModel.getReadyLabel() : null, hasModel ? viewModel.getReadyAccessibilityLabel() : null);
            bindBadge(this.feeOwedButton, this.feeOwedLabel, 10, hasModel ? viewModel.getFeeOwedVisible() : null,
                    hasModel ? viewModel.getFeeOwedLabel() : null, hasModel ? viewModel.getFeeOwedAccessibilityLabel() : null);
            // Handed to the included shimmer binding, whose pending work runs in executeBindingsOn
            // below.
            ShimmerState<?> viewState = (ShimmerState<?>) observe(13, hasModel ? viewModel.viewState : null);
            this.shimmer.setItem(viewState);
            // The header gets the same view model, even when it is null.
            this.homeHeader.setViewModel(viewModel);
        }
        // Children execute after their variables are set above, so they use the new values in this
        // pass. These calls sit outside the dirty check, so they also run when only a child was
        // dirty.
        executeBindingsOn(this.homeHeader);
        executeBindingsOn(this.shimmer);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the view model can be set by id; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((HomeViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
