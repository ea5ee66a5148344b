/*
 * Binds a web page screen: a WebView, a toolbar and an included progress layout follow four
 * LiveData values of a WebViewViewModel, namely the dismiss action, page title, navigation URL and
 * visibility. Each of these LiveData has its own local id and dirty bit (0x2, 0x4, 0x8 and 0x10).
 * Bit 0x20 marks a new view model, 0x40 full invalidation and 0x1 a change in the included
 * binding. executeBindings re-registers and re-reads only the LiveData whose own bit, the view
 * model bit or the invalidation bit is set. It then applies progress, URL, title, title focus and
 * navigation, in that order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;


import com.selsanex.durhamcounty.R;
import com.selsanex.ui.fragments.shared.webview.WebViewViewModel;

import app.navigation.NavigationIcon;
import com.selsanex.ui.viewhelpers.bindingadapters.ToolbarNavigationKt;
import com.selsanex.durhamcounty.BR;

@SuppressWarnings("unchecked")
public final class WebViewFragmentBinding extends WebViewBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags = -1L;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The progress layout is included inside the view at index 2, and its binding is stored at
    // index 4.
    sIncludes.setIncludes(2,
        new String[] {"custom_progress_layout"},
        new int[] {4},
        new int[] {R.layout.custom_progress_layout});
    sViewsWithIds = new SparseIntArray();
    // The app bar only has an id, so it takes slot 5.
    sViewsWithIds.put(R.id.appBarLayout, 5);
  }

  public WebViewFragmentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  // Receives the views mapped once from the layout
  private WebViewFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Index 4 is the included progress binding, index 3 the WebView and index 1 the Toolbar.
    super(bindingComponent, root, ((SettingsPanelBinding) bindings[4]) , ((WebView) bindings[3]) , ((Toolbar) bindings[1]) );
    ViewDataBinding progressBindingRoot = this.progressBinding;
    if (progressBindingRoot != null) {
      setContainedBinding(progressBindingRoot);
    }
    ((LinearLayout) bindings[0]).setTag(null);
    ((RelativeLayout) bindings[2]).setTag(null);
    this.webView.setTag(null);
    this.toolbar.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    // This binding's own bits are checked under the lock, and the progress binding is checked
    // after the lock is released.
    synchronized(this) {
        if (dirtyFlags != 0) {
          return true;
        }
    }
    if (progressBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
            // Bit 0x40 lies in every mask that executeBindings tests, so the next pass reads all
            // four LiveData again and loads the URL again.
            dirtyFlags = 0x40L;
    }
    progressBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids 1 to 4 match the updateLiveDataRegistration calls in executeBindings, and id 0 is the
    // included progress binding.
    switch (localFieldId) {
      case 0 :
        return onChangeProgressBinding((SettingsPanelBinding) object, fieldId);
      case 1 :
        return onChangeViewModelDismissAction((LiveData) object, fieldId);
      case 2 :
        return onChangeViewModelToPageTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 3 :
        return onChangeViewModelToUrl((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 4 :
        return onChangeViewModelVisibility((LiveData) object, fieldId);
    }
    return false;
  }
  // Only a change of the whole observed object marks it dirty
  private boolean onChangeProgressBinding(SettingsPanelBinding progressBinding, int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    return true;
  }
  private boolean onChangeViewModelDismissAction(LiveData viewModelDismissAction, int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    return true;
  }
  private boolean onChangeViewModelToPageTitle(androidx.lifecycle.MutableLiveData viewModelToPageTitle, int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    return true;
  }
  private boolean onChangeViewModelToUrl(androidx.lifecycle.MutableLiveData viewModelToUrl, int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this) {
      dirtyFlags |= 0x8L;
    }
    return true;
  }
  private boolean onChangeViewModelVisibility(LiveData viewModelVisibility, int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this) {
      dirtyFlags |= 0x10L;
    }
    return true;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same lifecycle owner, so its LiveData observers follow this
    // screen.
    this.progressBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void setViewModel(WebViewViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 0x20 is in masks 0x62, 0x64, 0x68 and 0x70, so a new view model causes every LiveData
      // to be read again and starts a fresh loadUrl when a URL is set.
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(84);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // Snapshot and clear happen in one locked step, so emissions that arrive during the pass are
      // kept for the next one.
      this.dirtyFlags = 0;
    }
    WebViewViewModel viewModel = this.viewModel;
    boolean viewModelVisibilityBooleanAndFalseViewModelVisibilityBooleanValue = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilityGetValue = false;
    LiveData viewModelVisibility = null;
    java.lang.String viewModelToUrlGetValue = null;
    LiveData viewModelDismissAction = null;
    java.lang.String viewModelToPageTitleGetValue = null;
    NavigationIcon viewModelDismissActionValue = null;
    LiveData viewModelToPageTitle = null;
    LiveData viewModelToUrl = null;
    java.lang.Boolean viewModelVisibilityValue = null;

    // Mask 0x7e covers every bit except 0x1, so a change in the progress binding alone reads
    // nothing here.
    if ((dirtyFlags & 0x7eL) != 0) {


        // Example: a dismiss-action emission alone gives 0x2. Mask 0x62 matches while 0x64, 0x68
        // and 0x70 do not, so only the navigation icon is read and applied again.
        if ((dirtyFlags & 0x62L) != 0) {

            if (viewModel != null) {
              // read viewModel.dismissAction
              viewModelDismissAction = viewModel.getDismissAction();
            }
            // Each registration call moves the observer for its id to the view model's current
            // LiveData, or drops it when there is none, so later emissions set the matching bit.
            updateLiveDataRegistration(1, viewModelDismissAction);


            if (viewModelDismissAction != null) {
              // read viewModel.getDismissAction().getValue()
              viewModelDismissActionValue = (NavigationIcon) viewModelDismissAction.getValue();
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {

            if (viewModel != null) {
              // read viewModel.pageTitle
              viewModelToPageTitle = viewModel.getPageTitle();
            }
            updateLiveDataRegistration(2, viewModelToPageTitle);


            if (viewModelToPageTitle != null) {
              // read viewModel.getPageTitle().getValue()
              viewModelToPageTitleGetValue = (String) viewModelToPageTitle.getValue();
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {

            if (viewModel != null) {
              // read viewModel.navigationUrl
              viewModelToUrl = viewModel.getNavigationUrl();
            }
            updateLiveDataRegistration(3, viewModelToUrl);


            if (viewModelToUrl != null) {
              // read viewModel.getNavigationUrl().getValue()
              viewModelToUrlGetValue = (String) viewModelToUrl.getValue();
            }
        }
        // Visibility is unboxed with null treated as false, and the web view receives the
        // negation. For example, a null or false value gives true to updateFocusability, and true
        // gives false.
        if ((dirtyFlags & 0x70L) != 0) {

            if (viewModel != null) {
              // read viewModel.visibility
              viewModelVisibility = viewModel.getVisibility();
            }
            updateLiveDataRegistration(4, viewModelVisibility);


            if (viewModelVisibility != null) {
              // read viewModel.getVisibility().getValue()
              viewModelVisibilityValue = (Boolean) viewModelVisibility.getValue();
            }


            // read safeUnbox(viewModel.getVisibility().getValue())
            androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibilityValue);
            // read !safeUnbox(viewModel.getVisibility().getValue())
            viewModelVisibilityBooleanAndFalseViewModelVisibilityBooleanValue = !androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilityGetValue;
        }
    }
    if ((dirtyFlags & 0x70L) != 0) {

      // The progress layout receives the raw Boolean, which may be null, not the unboxed value.
      this.progressBinding.setVisible(viewModelVisibilityValue);
      com.selsanex.ui.viewhelpers.bindingadapters.ImageBindingsKt.updateFocusability(this.webView, viewModelVisibilityBooleanAndFalseViewModelVisibilityBooleanValue, null);
    }
    if ((dirtyFlags & 0x68L) != 0) {

      WebView webView = this.webView;
      // A null URL skips loading, so the current page stays. Any other value is loaded again, even
      // when it is the same as the last one.
      if (viewModelToUrlGetValue != null) {
        webView.loadUrl(viewModelToUrlGetValue);
      }
    }
    if ((dirtyFlags & 0x64L) != 0) {

      // The title is null when the view model or its value is missing.
      this.toolbar.setTitle(viewModelToPageTitleGetValue);
    }
    // Title focus is set only on full invalidation, because it depends on no data.
    if ((dirtyFlags & 0x40L) != 0) {

      com.selsanex.ui.viewhelpers.bindingadapters.ViewBindingAdaptersKt.focusTitle(this.toolbar, true);
    }
    // The navigation icon comes from the dismiss action, and the view model is passed along with
    // it.
    if ((dirtyFlags & 0x62L) != 0) {

      com.selsanex.ui.viewhelpers.bindingadapters.ToolbarNavigationKt.setNavigation(this.toolbar, viewModelDismissActionValue, viewModel, null, null);
    }
    // The included progress binding flushes its pending work at the end of each pass.
    executeBindingsOn(progressBinding);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the view model variable is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((WebViewViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
