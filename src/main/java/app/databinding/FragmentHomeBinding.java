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

import app.home.dashboard.DueSoonExtractor;
import app.home.dashboard.FeeOwedFormatter;
import app.home.dashboard.OverdueCountMapper;
import app.home.dashboard.ReadyCountMapper;
import app.library.AccountStatusData;
import app.library4.ShimmerState;
import com.google.android.flexbox.FlexboxLayout;
import com.selsanex.durhamcounty.R;
import com.selsanex.ui.fragments.mainfragments.home.HomeViewModel;
import com.selsanex.ui.viewhelpers.LinearLayoutButton;
import com.selsanex.ui.viewhelpers.bindingadapters.ViewBindingAdaptersKt;

/**
 * Binds fragment_home to a HomeViewModel: the four account badges (count, label, accessibility
 * label, shown only for a positive count), the loading shimmer, and the included header. Local
 * field i (0 to 13) is one observed LiveData and owns dirty bit i; 0x4000 is a new view model and
 * 0x8000 a full rebind.
 */
public final class FragmentHomeBinding extends HomeBinding2 {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds = null;

    static {
        // 20 slots: 0 root, 1 the header include, 2 to 13 the refresh layout, scroll view, content,
        // badge row and the four badges with their counts, 14 the shimmer include, 15 the
        // sections list, 16 to 19 the badge labels.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, new String[]{"home_action_bar"}, new int[]{1}, new int[]{R.layout.home_action_bar});
        sIncludes.setIncludes(4, new String[]{"loading_home_layout"}, new int[]{14}, new int[]{R.layout.loading_home_layout});
    }

    private static final long VIEW_MODEL = 0x4000L;
    private static final long FULL = 0x8000L;

    public long dirtyFlags = -1L;
    private final LinearLayoutButton[] badges;
    private final TextView[] counts;
    private final TextView[] labels;

    public FragmentHomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (HomeBinding) bindings[1], (RecyclerView) bindings[15],
                (LinearLayoutButton) bindings[6], (TextView) bindings[7],
                (LinearLayoutButton) bindings[8], (TextView) bindings[9],
                (FlexboxLayout) bindings[5], (LinearLayout) bindings[4], (ListItemBinding2) bindings[14],
                (LinearLayoutButton) bindings[10], (TextView) bindings[11],
                (LinearLayoutButton) bindings[12], (TextView) bindings[13],
                (NestedScrollView) bindings[3], (SwipeRefreshLayout) bindings[2]);
        setContainedBinding(this.homeHeader);
        setContainedBinding(this.shimmer);
        for (int i : new int[]{0, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 15, 16, 17, 18, 19}) {
            ((View) bindings[i]).setTag(null);
        }
        this.badges = new LinearLayoutButton[]{this.overdueButton, this.dueSoonButton, this.readyButton, this.feeOwedButton};
        this.counts = new TextView[]{this.overdueCount, this.dueSoonCount, this.readyCount, this.feeOwedCount};
        this.labels = new TextView[]{(TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[19]};
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setViewModel(HomeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= VIEW_MODEL;
        }
        notifyPropertyChanged(84);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.homeHeader.setLifecycleOwner(lifecycleOwner);
        this.shimmer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = FULL;
        }
        this.homeHeader.invalidateAll();
        this.shimmer.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return this.homeHeader.hasPendingBindings() || this.shimmer.hasPendingBindings();
    }

    /**
     * Only a change of a whole observed LiveData (fieldId 0) marks it dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != 0 || localFieldId > 13) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    /**
     * The observed LiveData in local field order: the account summary, then per badge (overdue,
     * due soon, ready, fees) its visibility, label and accessibility label, then the view state.
     */
    private static LiveData<?>[] observed(HomeViewModel model) {
        if (model == null) {
            return new LiveData<?>[14];
        }
        return new LiveData<?>[]{
                model.getDashboardData(),
                model.getOverdueVisible(), model.getDueSoonVisible(), model.getReadyVisible(), model.getFeeOwedVisible(),
                model.getOverdueLabel(), model.getDueSoonLabel(), model.getReadyLabel(), model.getFeeOwedLabel(),
                model.getOverdueAccessibilityLabel(), model.getDueSoonAccessibilityLabel(),
                model.getReadyAccessibilityLabel(), model.getFeeOwedAccessibilityLabel(),
                model.viewState};
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        HomeViewModel model = this.viewModel;
        LiveData<?>[] data = observed(model);
        Object[] values = new Object[data.length];
        for (int i = 0; i < data.length; i++) {
            if ((flags & ((1L << i) | VIEW_MODEL | FULL)) != 0) {
                updateLiveDataRegistration(i, data[i]);
            }
            values[i] = data[i] != null ? data[i].getValue() : null;
        }
        if ((flags & (1L | VIEW_MODEL | FULL)) != 0) {
            // A missing summary shows zero counts and no fee.
            AccountStatusData summary = (AccountStatusData) values[0];
            TextViewBindingAdapter.setText(this.overdueCount, String.valueOf(OverdueCountMapper.INSTANCE.invoke(summary)));
            TextViewBindingAdapter.setText(this.dueSoonCount, String.valueOf(DueSoonExtractor.INSTANCE.invoke(summary)));
            TextViewBindingAdapter.setText(this.readyCount, String.valueOf(ReadyCountMapper.INSTANCE.invoke(summary)));
            TextViewBindingAdapter.setText(this.feeOwedCount, FeeOwedFormatter.INSTANCE.invoke(summary));
        }
        for (int badge = 0; badge < 4; badge++) {
            int visible = 1 + badge;
            int label = 5 + badge;
            int description = 9 + badge;
            if ((flags & ((1L << visible) | VIEW_MODEL | FULL)) != 0) {
                // Before the first summary arrives no badge is shown.
                ViewBindingAdaptersKt.setVisible(this.badges[badge], safeUnbox((Boolean) values[visible]));
            }
            if ((flags & ((1L << label) | VIEW_MODEL | FULL)) != 0) {
                TextViewBindingAdapter.setText(this.labels[badge], (String) values[label]);
            }
            if ((flags & ((1L << description) | VIEW_MODEL | FULL)) != 0) {
                this.badges[badge].setContentDescription((String) values[description]);
            }
        }
        if ((flags & ((1L << 13) | VIEW_MODEL | FULL)) != 0) {
            this.shimmer.setItem((ShimmerState) values[13]);
        }
        if ((flags & (VIEW_MODEL | FULL)) != 0) {
            this.homeHeader.setViewModel(model);
        }
        executeBindingsOn(this.homeHeader);
        executeBindingsOn(this.shimmer);
    }
}
