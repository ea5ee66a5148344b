/*
 * Binds one system-message row: the message's text and read state, together with the view model's
 * branding and formatter, drive three TextViews. The bits are 0x1 for a new message, 0x2 for a new
 * view model and 0x4 for full invalidation. Setters OR them in and request a rebind, and
 * executeBindings consumes them under the lock. Nothing is observed, so displayed values change
 * only through setMessage, setViewModel or invalidateAll.
 */
package app.databinding;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.selsanex.core.datamodels.SystemMessageData;
import com.selsanex.durhamcounty.R;
import com.selsanex.ui.fragments.librarymessage.list.LibraryMessageListViewModel;
import com.selsanex.ui.viewhelpers.LinearLayoutButton;

import app.library.Branding;
import formatting.MessageFormatterHelper;
import com.selsanex.durhamcounty.BR;

@SuppressWarnings("unchecked")
public final class LibraryMessageItemBinding extends LibraryMessageBinding {
  public long dirtyFlags = -1L;

  public LibraryMessageItemBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots, with no included layouts and no id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }

  // Receives the views mapped once from the layout
  private LibraryMessageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, ((TextView) bindings[3]) , ((TextView) bindings[2]) , ((TextView) bindings[1]) );
    ((LinearLayoutButton) bindings[0]).setTag(null);
    // Clears the tags that mapBindings used to find these views.
    this.titleText.setTag(null);
    this.bodyText.setTag(null);
    this.dateText.setTag(null);
    // Lets DataBindingUtil.getBinding(root) return this instance.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // There are no included bindings, so this binding's own bits alone decide.
        return dirtyFlags != 0;
    }
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
            // Bit 0x4 lies in masks 7, 0x5 and 0x6, so full invalidation applies every value on
            // the next pass.
            dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because this binding registers no observable and so expects no callback.
    return false;
  }

  @Override
  public final void setMessage(SystemMessageData message) {
    this.message = message;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(77);
    requestRebind();
  }

  @Override
  public final void setViewModel(LibraryMessageListViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(84);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taken and cleared together under the lock, so changes made during the pass are kept for
      // the next one.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    SystemMessageData message = this.message;
    LibraryMessageListViewModel viewModel = this.viewModel;
    int titleTextColor = 0;
    int dateTextColor;
    boolean androidxDatabindingViewDataBindingSafeUnboxMessageIsMessageReadValueBooleanAndFalseMessageIsMessageReadValueBooleanValue;
    java.lang.String primaryBrandColor;
    java.lang.String messageMessage;

    // Example: setViewModel alone gives 0x2. Mask 0x5 is then zero, so the else branch fills in
    // placeholder colours and text; they stay unused because the block that applies them tests the
    // same 0x5.
    if ((dirtyFlags & 7L) != 0) {
        long messageDirtyFlags = dirtyFlags & 0x5L;
        if (messageDirtyFlags != 0) {
            java.lang.Boolean messageIsMessageReadValue;
            if (message != null) {
              // read message.message
              messageMessage = message.getMessage();
              // read message.isMessageRead
              messageIsMessageReadValue = message.isMessageRead();
            } else {
              messageMessage = null;
              messageIsMessageReadValue = null;
            }


            // read safeUnbox(message.isMessageRead)
            boolean androidxDatabindingViewDataBindingSafeUnboxMessageIsMessageReadValue = androidx.databinding.ViewDataBinding.safeUnbox(messageIsMessageReadValue);
        if(messageDirtyFlags != 0) {
          if(androidxDatabindingViewDataBindingSafeUnboxMessageIsMessageReadValue) {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x40L;
          }
          else {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
          }
        }

            // read safeUnbox(message.isMessageRead) ? @color/colorGenericDarkGrey : @color/colorGenericGraphite
            if (androidxDatabindingViewDataBindingSafeUnboxMessageIsMessageReadValue) {
              titleTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(titleText, R.color.colorGenericDarkGrey);
            } else {
              titleTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(titleText, R.color.colorGenericGraphite);
            }
            // A read message gets dark grey title and date text and an unread one gets graphite. A
            // null read state unboxes to false and counts as unread.
            dateTextColor = androidxDatabindingViewDataBindingSafeUnboxMessageIsMessageReadValue
                    ? androidx.databinding.ViewDataBinding.getColorFromResource(dateText, R.color.colorGenericDarkGrey)
                    : androidx.databinding.ViewDataBinding.getColorFromResource(dateText, R.color.colorGenericGraphite);

            // read safeUnbox(!safeUnbox(message.isMessageRead))
            androidxDatabindingViewDataBindingSafeUnboxMessageIsMessageReadValueBooleanAndFalseMessageIsMessageReadValueBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxMessageIsMessageReadValue);
        } else {
            titleTextColor = 0;
            dateTextColor = 0;
            androidxDatabindingViewDataBindingSafeUnboxMessageIsMessageReadValueBooleanAndFalseMessageIsMessageReadValueBooleanValue = false;
            messageMessage = null;
        }
        // Branding is read only for a new view model or on full invalidation. A null view model or
        // null branding leaves the colour null.
        if ((dirtyFlags & 0x6L) != 0) {
          Branding brandingValue;
          if (viewModel != null) {
            // read viewModel.lazyHelper.value
            brandingValue = (Branding) viewModel.lazyHelper.getValue();
          } else {
            brandingValue = null;
          }
          if (brandingValue != null) {
            // read viewModel.lazyHelper.value.primaryBrandColor
            primaryBrandColor = brandingValue.getPrimaryBrandColor();
          } else {
            primaryBrandColor = null;
          }
        } else {
          primaryBrandColor = null;
        }
    } else {
        dateTextColor = 0;
        androidxDatabindingViewDataBindingSafeUnboxMessageIsMessageReadValueBooleanAndFalseMessageIsMessageReadValueBooleanValue = false;
        primaryBrandColor = null;
        messageMessage = null;
    }

    if ((dirtyFlags & 0x5L) != 0) {

      this.titleText.setTextColor(titleTextColor);
      // The message is parsed as HTML before display. bodyText is visible only when the message is
      // unread, because it takes the inverse of the read state.
      this.titleText.setText(Html.fromHtml(messageMessage, 63));
      com.selsanex.ui.viewhelpers.bindingadapters.ViewBindingAdaptersKt.setVisible(this.bodyText, androidxDatabindingViewDataBindingSafeUnboxMessageIsMessageReadValueBooleanAndFalseMessageIsMessageReadValueBooleanValue);
      this.dateText.setTextColor(dateTextColor);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // bodyText is tinted with the primary brand colour, which is null when no branding is
      // loaded.
      com.selsanex.ui.viewhelpers.bindingadapters.ViewBindingAdaptersKt.setBackgroundTint(this.bodyText, primaryBrandColor);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // The date text is rebuilt whenever any of the three bits is set, using the view model's
      // formatter and the current message.
      this.dateText.setText(MessageFormatterHelper.format(viewModel.getMessageFormatter(), message));
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts the message and view model variables and returns false for any other id.
        if (BR.message == variableId) {
            setMessage((SystemMessageData) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((LibraryMessageListViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
