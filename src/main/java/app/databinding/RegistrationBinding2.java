/*
 * Connects the registration screen (a toolbar over a WebView, with an included progress layout) to
 * a RegistrationViewModel. The URL and loading LiveData are observed in local slots 0 and 1, and
 * onFieldChange maps their emissions to dirtyFlags bits 0x1 and 0x2. setViewModel adds 0x4 and
 * invalidateAll sets 0x8. executeBindings takes and clears the bits and updates the progress
 * layout, toolbar and WebView only where their masks overlap. It then runs the progress layout's
 * own pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.selsanex.durhamcounty.R;
import com.selsanex.ui.activities.registration.RegistrationViewModel;
import com.selsanex.ui.viewhelpers.bindingadapters.ToolbarNavigationKt;
import com.selsanex.ui.viewhelpers.bindingadapters.ViewBindingAdaptersKt;
import com.google.android.material.appbar.AppBarLayout;

import app.navigation.NavigationIcon;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import com.selsanex.durhamcounty.BR;

public final class RegistrationBinding2 extends RegistrationBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray VIEW_IDS;

    public final SettingsPanelBinding progressLayout;
    public long dirtyFlags;

    static {
        // The container in slot 2 includes the progress layout, and its binding is placed in slot
        // 4.
        INCLUDES.setIncludes(2, new String[] { "custom_progress_layout" }, new int[] { 4 },
                new int[] { R.layout.custom_progress_layout });
        VIEW_IDS = new SparseIntArray();
        // Only the app bar is located by id. The other slots come from the layout's binding tags.
        VIEW_IDS.put(R.id.appBarLayout, 5);
    }

    public RegistrationBinding2(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }

    private RegistrationBinding2(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, (Toolbar) bindings[1], (WebView) bindings[3]);
        // invalidateAll at the end of the constructor replaces this with 8.
        this.dirtyFlags = -1L;
        AppBarLayout appBarLayout = (AppBarLayout) bindings[5];
        ((LinearLayout) bindings[0]).setTag((Object) null);
        RelativeLayout container = (RelativeLayout) bindings[2];
        container.setTag((Object) null);
        this.progressLayout = ((SettingsPanelBinding) bindings[(4)]);
        if (this.progressLayout != null) {
            // Registers the included progress binding as a child of this one.
            setContainedBinding(this.progressLayout);
        }
        this.toolbar.setTag((Object) null);
        this.webView.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setViewModel(RegistrationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 lies in masks 0xc, 0xd and 0xe. A new view model therefore re-reads the title,
            // URL and loading state and moves both registrations to its LiveData.
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(84);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RegistrationViewModel viewModel = this.viewModel;
        String title;
        String url;
        Boolean loading;
        if ((0xfL & dirty) != 0L) {
            // The title from getLazyDependency is read directly and not observed. It refreshes
            // only on a new view model or a full refresh (mask 0xc).
            title = (dirty & 0xcL) != 0L && viewModel != null ? (String) viewModel.getLazyDependency().getValue() : null;
            if ((dirty & 0xdL) != 0L) {
                LiveData urlData = viewModel != null ? viewModel.getUrlState() : null;
                // Slot 0 now observes this URL LiveData. A later emission sets bit 0x1, and 0x1 &
                // 0xd selects the WebView step without touching the toolbar or progress layout.
                updateLiveDataRegistration(0, urlData);
                url = urlData != null ? (String) urlData.getValue() : null;
            } else {
                url = null;
            }
            if ((dirty & 0xeL) != 0L) {
                LiveData loadingData = viewModel != null ? viewModel.getLoadingState() : null;
                updateLiveDataRegistration(1, loadingData);
                // Kept as a Boolean, so a null value or a missing LiveData passes null to
                // setVisible.
                loading = loadingData != null ? (Boolean) loadingData.getValue() : null;
            } else {
                loading = null;
            }
        } else {
            title = null;
            loading = null;
            url = null;
        }
        if ((0xeL & dirty) != 0L) {
            // Example: a loading emission sets bit 0x2, and 0x2 & 0xe is non-zero, so this
            // visibility update runs while the title and URL steps are skipped.
            this.progressLayout.setVisible(loading);
        }
        if ((0xcL & dirty) != 0L) {
            this.toolbar.setTitle(title);
            ToolbarNavigationKt.setNavigation(this.toolbar, NavigationIcon.BACK, viewModel, null, null);
        }
        if ((8L & dirty) != 0L) {
            // Runs only on a full refresh, because 8 appears in no other bit source.
            ViewBindingAdaptersKt.setApplyWindowInsets(this.toolbar, Boolean.TRUE);
        }
        if ((dirty & 0xdL) != 0L) {
            WebView view = this.webView;
            // A null URL leaves the current page as is. Every pass that reaches this block with a
            // non-null URL calls loadUrl again.
            if (url != null) {
                view.loadUrl(url);
            }
        }
        // Runs the progress layout's pending work in the same pass.
        executeBindingsOn(this.progressLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending if either this binding or the progress layout has work.
        return this.progressLayout.hasPendingBindings() ? true : false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 is part of every mask in executeBindings, so a full refresh updates every view.
            this.dirtyFlags = 8L;
        }
        this.progressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0: {
                LiveData data = (LiveData) object;
                // LiveData observers report fieldId 0. Returning true makes the base class
                // schedule a rebind.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                        changed = true;
                    }
                }
                return changed;
            }
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // Forwarded so the included progress binding observes LiveData with the same owner.
        super.setLifecycleOwner(owner);
        this.progressLayout.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only viewModel is handled; other variable ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((RegistrationViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
