/*
 * Binds the feedback list screen: a coordinator root holding an app bar, toolbar, content
 * container and recycler view, with the toolbar driven by a FeedbackListViewModel. setViewModel
 * marks bit 1, and a full invalidation sets bit 2. When either bit is set, executeBindings sets
 * the toolbar title and a close navigation icon; it focuses the title only on a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsanex.durhamcounty.R;
import com.selsanex.ui.fragments.feedback.list.FeedbackListViewModel;
import com.selsanex.ui.viewhelpers.bindingadapters.ToolbarNavigationKt;
import com.selsanex.ui.viewhelpers.bindingadapters.ViewBindingAdaptersKt;
import com.google.android.material.appbar.AppBarLayout;

import app.navigation.NavigationIcon;
import com.selsanex.durhamcounty.BR;

public final class FeedbackListBinding2 extends FeedbackListBinding {
    /**
     * Maps the app bar, content container and recycler view ids to slots 2, 3 and 4; the root and
     * the toolbar fill slots 0 and 1.
     */
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.appBarLayout, 2);
        VIEW_IDS.put(R.id.contentContainer, 3);
        VIEW_IDS.put(R.id.recyclerView, 4);
    }

    public FeedbackListBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, VIEW_IDS));
    }

    private FeedbackListBinding2(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (RecyclerView) views[4], (Toolbar) views[1]);
        AppBarLayout appBarLayout = (AppBarLayout) views[2];
        FrameLayout contentContainer = (FrameLayout) views[3];
        this.dirtyFlags = -1L;
        ((CoordinatorLayout) views[0]).setTag(null);
        this.toolbar.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setViewModel(FeedbackListViewModel feedbackListViewModel) {
        this.viewModel = feedbackListViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(84);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        String str;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FeedbackListViewModel feedbackListViewModel = this.viewModel;
        // The title LiveData is read once per pass and never registered for observation. A later
        // title change therefore reaches the toolbar only after setViewModel or invalidateAll.
        if ((j & 3) == 0 || feedbackListViewModel == null) {
            str = null;
        } else {
            str = (String) feedbackListViewModel.title.getValue();
        }
        if ((j & 3) != 0) {
            this.toolbar.setTitle(str);
            // Hands the view model and the close icon to the navigation adapter. This runs on
            // every view model change as well as on a full invalidation.
            ToolbarNavigationKt.setNavigation(this.toolbar, NavigationIcon.CLOSE, feedbackListViewModel, null, null);
        }
        if ((j & 2) != 0) {
            // Bit 2 alone comes only from invalidateAll, so the title is focused on the first pass
            // and after full invalidations, not on each view model change.
            ViewBindingAdaptersKt.focusTitle(this.toolbar, Boolean.TRUE);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with bit 2, which satisfies both mask 3 and mask 2.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding registers no observables.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((FeedbackListViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
