/*
 * Fills a library message detail screen from a LibraryMessageDetailViewModel: the HTML title, the
 * message text and its description, and a toolbar with a back button and a title looked up by
 * string key. setViewModel marks bit 0x2 and invalidateAll sets 0x4. executeBindings takes and
 * clears those bits, binds the content for either bit, and moves accessibility focus to the
 * toolbar title only for 0x4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.library2.MiscStringKey;
import app.navigation.NavigationIcon;
import com.selsanex.durhamcounty.R;
import com.selsanex.ui.fragments.librarymessage.detail.LibraryMessageDetailViewModel;
import com.selsanex.ui.viewhelpers.bindingadapters.ToolbarNavigationKt;
import com.selsanex.ui.viewhelpers.bindingadapters.ViewBindingAdaptersKt;
import com.google.android.material.appbar.AppBarLayout;
import app.ui.ViewHelperKt;
import com.selsanex.durhamcounty.BR;

public final class LibraryMessageDetailToolbarBinding extends LibraryMessageDetailBinding {
  /**
   * Maps the app bar's view id to slot 4, so mapBindings places that view in the array even though
   * it carries no binding tag.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.appBarLayout, 4);
  }

  public long dirtyFlags = -1;

  public LibraryMessageDetailToolbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the four bound views plus the app bar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private LibraryMessageDetailToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[3], (Toolbar) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[2]);
    // type check only; the app bar is not bound
    AppBarLayout appBarLayout = (AppBarLayout) bindings[4];
    this.titleView.setTag(null);
    this.toolbar.setTag(null);
    this.contentLayout.setTag(null);
    this.messageView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Sets 0x4 before any view model exists, so the first pass clears the texts, binds a back
    // button with a null view model and moves focus.
    invalidateAll();
  }

  @Override
  public final void setViewModel(@Nullable LibraryMessageDetailViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // The view model is stored before its bit is marked, so the rebind reads the new value.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(84);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copying and clearing under the lock keeps a concurrent setter's bit for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    LibraryMessageDetailViewModel viewModel = this.viewModel;
    String viewModelToolbarTitle = null;
    String viewModelTitleHtml = null;
    String viewModelMessageText = null;

    // 0x6 covers a new view model or a full invalidate. The key is read even with a null view
    // model, but all three strings then stay null.
    if ((dirtyFlags & 0x6L) != 0) {
      String titleKey = MiscStringKey.LIBRARY_MESSAGE_TITLE.getKey();
      if (viewModel != null) {
        viewModelToolbarTitle = viewModel.getString(titleKey);
        viewModelMessageText = (String) viewModel.messageText.getValue();
        viewModelTitleHtml = (String) viewModel.titleHtml.getValue();
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      ViewBindingAdaptersKt.setHtmlText(this.titleView, viewModelTitleHtml);
      this.toolbar.setTitle(viewModelToolbarTitle);
      // The icon is always BACK, and the view model goes to the navigation adapter as is.
      ToolbarNavigationKt.setNavigation(this.toolbar, NavigationIcon.BACK, viewModel, null, null);
      // The message text is passed both as the text and as its description.
      ViewHelperKt.setTextWithDescription(this.messageView, viewModelMessageText, viewModelMessageText);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // Only invalidateAll sets 0x4, so replacing the view model alone does not move focus again.
      ViewBindingAdaptersKt.focusTitle(this.toolbar, Boolean.TRUE);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x4L;
    }
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is nothing to handle here.
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is accepted; any other id returns false untouched.
        if (BR.viewModel == variableId) {
            setViewModel((LibraryMessageDetailViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
