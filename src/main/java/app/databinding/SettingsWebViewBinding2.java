/*
 * Binds a settings web page screen: a toolbar, a WebView and an included progress layout, all
 * driven by a SettingsWebViewViewModel. setViewModel marks bit 32. Four LiveData fields of the
 * view model (title, HTML content, URL and loading) are observed in slots 0, 1, 3 and 4, and their
 * changes arrive through onFieldChange as bits 1, 2, 8 and 16. executeBindings reads only the
 * LiveData whose bits are dirty, updates the toolbar, progress layout and WebView, and then runs
 * the included binding's own pending work. Lifecycle owner, invalidation and pending checks are
 * all forwarded to the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selsanex.durhamcounty.R;
import com.selsanex.ui.fragments.settings.interaction.SettingsWebViewViewModel;
import com.selsanex.ui.viewhelpers.bindingadapters.ToolbarNavigationKt;
import com.selsanex.ui.viewhelpers.bindingadapters.ViewBindingAdaptersKt;
import com.google.android.material.appbar.AppBarLayout;

import java.nio.charset.StandardCharsets;

import app.ui.WindowSizeHelper;
import app.navigation.NavigationIcon;
import app.ui.ViewHelperKt;
import com.selsanex.durhamcounty.BR;

public final class SettingsWebViewBinding2 extends SettingsWebViewBinding {
    /**
     * Declares that the view in slot 2 includes custom_progress_layout, whose binding lands in
     * slot 4 of the six-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * The app bar is found by its id and placed in slot 5.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Bit 1 is title, 2 HTML content, 4 the included binding, 8 URL, 16 loading, 32 view model and
     * 64 a full invalidation.
     */
    public long dirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(2, new String[]{"custom_progress_layout"}, new int[]{4}, new int[]{R.layout.custom_progress_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.appBarLayout, 5);
    }

    public SettingsWebViewBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, INCLUDES, VIEW_IDS));
    }

    private SettingsWebViewBinding2(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (SettingsPanelBinding) views[4], (WebView) views[3], (Toolbar) views[1]);
        AppBarLayout appBarLayout = (AppBarLayout) views[5];
        this.dirtyFlags = -1L;
        // Marking the included binding as contained sends its rebind requests through this
        // binding.
        ViewDataBinding binding = this.includedLayout;
        if (binding != null) {
            setContainedBinding(binding);
        }
        ((LinearLayout) views[0]).setTag(null);
        ((RelativeLayout) views[2]).setTag(null);
        this.webView.setTag(null);
        this.toolbar.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setViewModel(SettingsWebViewViewModel settingsWebViewViewModel) {
        this.viewModel = settingsWebViewViewModel;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(84);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        String title;
        String html;
        String url;
        String progressTitle;
        Boolean loading;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SettingsWebViewViewModel settingsWebViewViewModel = this.viewModel;
        // Mask 123 is the union of every bit below except 4, so nothing is read when only the
        // included binding changed.
        if ((123 & j) != 0) {
            if ((j & 97) != 0) {
                // updateLiveDataRegistration moves the observer onto the view model's current
                // LiveData, or drops it when the view model is null. The slot number is the
                // localFieldId later seen in onFieldChange.
                LiveData<String> liveData = settingsWebViewViewModel != null ? settingsWebViewViewModel.title : null;
                updateLiveDataRegistration(0, liveData);
                title = liveData != null ? liveData.getValue() : null;
            } else {
                title = null;
            }
            if ((j & 106) != 0) {
                // HTML and URL share mask 106 (bits 2, 8, 32 and 64) and are read together because
                // the WebView branch below chooses between them.
                LiveData<String> liveData2 = settingsWebViewViewModel != null ? settingsWebViewViewModel.htmlContent : null;
                updateLiveDataRegistration(1, liveData2);
                LiveData<String> liveData3 = settingsWebViewViewModel != null ? settingsWebViewViewModel.url : null;
                updateLiveDataRegistration(3, liveData3);
                html = liveData2 != null ? liveData2.getValue() : null;
                url = liveData3 != null ? liveData3.getValue() : null;
            } else {
                html = null;
                url = null;
            }
            // The progress title comes from a plain getter, not LiveData, so it refreshes only on
            // a view model change or a full invalidation (mask 96).
            progressTitle = ((j & 96) == 0 || settingsWebViewViewModel == null) ? null : settingsWebViewViewModel.getProgressTitle();
            if ((j & 112) != 0) {
                LiveData<Boolean> liveData4 = settingsWebViewViewModel != null ? settingsWebViewViewModel.isLoading : null;
                updateLiveDataRegistration(4, liveData4);
                loading = liveData4 != null ? liveData4.getValue() : null;
            } else {
                loading = null;
            }
        } else {
            title = null;
            html = null;
            url = null;
            progressTitle = null;
            loading = null;
        }
        if ((112 & j) != 0) {
            // A null loading value is passed to the included layout as is.
            this.includedLayout.setVisible(loading);
        }
        if ((j & 96) != 0) {
            this.includedLayout.setTitle(progressTitle);
            // Navigation uses the back icon, with the view model as the handler.
            ToolbarNavigationKt.setNavigation(this.toolbar, NavigationIcon.BACK, settingsWebViewViewModel, null, null);
        }
        if ((106 & j) != 0) {
            WebView webView = this.webView;
            // Inline HTML takes precedence over the URL.
            if (html != null) {
                // The HTML is loaded as UTF-8 text/html with no base URL and no history URL.
                webView.loadDataWithBaseURL(null, html, "text/html", StandardCharsets.UTF_8.name(), null);
                webView.setContentDescription(html);
                int dimensionPixelSize = webView.getResources().getDimensionPixelSize(R.dimen.screen_horizontal_margin);
                WindowSizeHelper layoutHelper = ViewHelperKt.getHelper();
                ViewGroup.LayoutParams layoutParams = webView.getLayoutParams();
                ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
                int i = marginLayoutParams != null ? marginLayoutParams.topMargin : 0;
                ViewGroup.LayoutParams layoutParams2 = webView.getLayoutParams();
                ViewGroup.MarginLayoutParams marginLayoutParams2 = layoutParams2 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams2 : null;
                // Sets the left and right margins to screen_horizontal_margin while keeping the
                // current top and bottom margins; each is 0 when the layout params carry no
                // margins.
                ViewHelperKt.setMargins(webView, dimensionPixelSize, i, dimensionPixelSize, marginLayoutParams2 != null ? marginLayoutParams2.bottomMargin : 0);
                // The top margin is then overwritten with screen_vertical_margin. These margins
                // are set only in the HTML path and stay in place if a URL is loaded later.
                ViewHelperKt.setTopMargin(webView, webView.getResources().getDimensionPixelSize(R.dimen.screen_vertical_margin));
            } else if (url != null) {
                // With both values null, the WebView keeps whatever it last showed.
                webView.loadUrl(url);
            }
        }
        if ((j & 97) != 0) {
            this.toolbar.setTitle(title);
        }
        if ((j & 64) != 0) {
            // Bit 64 comes only from invalidateAll and the constructor, so the title is focused
            // only on full invalidation.
            ViewBindingAdaptersKt.focusTitle(this.toolbar, Boolean.TRUE);
        }
        // Runs the included binding's pending updates, such as the visibility and title set above,
        // in this same pass.
        executeBindingsOn(this.includedLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the included one has dirty state.
        return this.includedLayout.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 64L;
        }
        // Invalidating the child as well makes the included layout rebind in full on the next
        // pass.
        this.includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot maps to its dirty bit: 0 title to 1, 1 HTML to 2, 2 the included binding to 4,
        // 3 URL to 8, 4 loading to 16. Only fieldId 0, the whole-object change, is accepted, and
        // returning true makes the library schedule a rebind.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            return false;
                        }
                        MutableLiveData loadingData = (MutableLiveData) object;
                        if (fieldId != 0) {
                            return false;
                        }
                        synchronized (this) {
                            this.dirtyFlags |= 16;
                        }
                        return true;
                    }
                    MutableLiveData urlData = (MutableLiveData) object;
                    if (fieldId != 0) {
                        return false;
                    }
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                    }
                    return true;
                }
                SettingsPanelBinding settingsPanelBinding = (SettingsPanelBinding) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            }
            MutableLiveData htmlData = (MutableLiveData) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        MutableLiveData titleData = (MutableLiveData) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes its LiveData under the same
        // lifecycle.
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((SettingsWebViewViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
