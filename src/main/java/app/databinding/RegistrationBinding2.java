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

import app.checks.Checks;
import app.navigation.NavigationIcon;
import app.resources.BindingTags;

/**
 * Binding for the registration screen: toolbar, web view and an included progress layout.
 */
public final class RegistrationBinding2 extends RegistrationBinding {

    public static final ViewDataBinding.d_2 INCLUDES = new ViewDataBinding.d_2(6);
    public static final SparseIntArray VIEW_IDS;

    public final SettingsPanelBinding progressLayout;
    public long dirtyFlags;

    static {
        // The custom_progress_layout include sits inside slot 2 (the container) and lands at
        // bindings index 4.
        INCLUDES.a(2, new String[] { "custom_progress_layout" }, new int[] { 4 },
                new int[] { R.layout.custom_progress_layout });
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.appBarLayout, 5);
    }

    public RegistrationBinding2(androidx.databinding.d_2 dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.q(dataBindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }

    private RegistrationBinding2(androidx.databinding.d_2 dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, (Toolbar) bindings[1], (WebView) bindings[3]);
        // All bits set for the first pass; n() then resets this to only the setup bit.
        this.dirtyFlags = -1L;
        AppBarLayout appBarLayout = (AppBarLayout) bindings[5];
        ((LinearLayout) bindings[0]).setTag((Object) null);
        RelativeLayout container = (RelativeLayout) bindings[2];
        container.setTag((Object) null);
        this.progressLayout = ((SettingsPanelBinding) bindings[(4)]);
        if (this.progressLayout != null) {
            // Links the include back to this parent so its changes can trigger a parent rebind.
            this.progressLayout.t = this;
        }
        this.toolbar.setTag((Object) null);
        this.webView.setTag((Object) null);
        root.setTag(BindingTags.dataBinding, this);
        n();
    }

    @Override
    public final void setViewModel(RegistrationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        b(84);
        u();
    }

    @Override
    public final void h() {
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
            // The title is read only on view-model or setup passes (0xc) and is not observed.
            title = (dirty & 0xcL) != 0L && viewModel != null ? (String) viewModel.lazyDependency.getValue() : null;
            if ((dirty & 0xdL) != 0L) {
                LiveData urlData = viewModel != null ? viewModel.urlState : null;
                // Observes the URL at local id 0; r() maps its changes to bit 0x1.
                z(0, urlData);
                url = urlData != null ? (String) urlData.d() : null;
            } else {
                url = null;
            }
            if ((dirty & 0xeL) != 0L) {
                LiveData loadingData = viewModel != null ? viewModel.loadingState : null;
                z(1, loadingData);
                // Loading stays a boxed Boolean and may be null when there is no model or value.
                loading = loadingData != null ? (Boolean) loadingData.d() : null;
            } else {
                loading = null;
            }
        } else {
            title = null;
            loading = null;
            url = null;
        }
        if ((0xeL & dirty) != 0L) {
            this.progressLayout.setVisible(loading);
        }
        if ((0xcL & dirty) != 0L) {
            this.toolbar.setTitle(title);
            ToolbarNavigationKt.setNavigation(this.toolbar, NavigationIcon.BACK, viewModel, null, null);
        }
        if ((8L & dirty) != 0L) {
            ViewBindingAdaptersKt.setApplyWindowInsets(this.toolbar, Boolean.TRUE);
        }
        if ((dirty & 0xdL) != 0L) {
            WebView view = this.webView;
            Checks.checkNotNull("webView", view);
            // A null URL leaves the web view on whatever page it already shows.
            if (url != null) {
                view.loadUrl(url);
            }
        }
        this.progressLayout.i();
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.progressLayout.l() ? true : false;
    }

    @Override
    public final void n() {
        synchronized (this) {
            // Replaces any pending bits with only the setup bit.
            this.dirtyFlags = 8L;
        }
        this.progressLayout.n();
        u();
    }

    @Override
    public final boolean r(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        switch (localFieldId) {
            case 0: {
                LiveData data = (LiveData) object;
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
    public final void w(androidx.lifecycle.p_2 owner) {
        super.w(owner);
        this.progressLayout.w(owner);
    }
}
