/*
 * Abstract binding for the item_library_message layout, holding title, body and date text views.
 * The message data and the list view model are passed in through abstract setters and read back
 * through getters over protected fields. The static helpers inflate or bind that one layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selsanex.core.datamodels.SystemMessageData;
import com.selsanex.ui.fragments.librarymessage.list.LibraryMessageListViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.selsanex.durhamcounty.R;

public abstract class LibraryMessageBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
    }
    public final TextView titleText;
    public final TextView bodyText;
    public final TextView dateText;
    protected SystemMessageData message;
    protected LibraryMessageListViewModel viewModel;

    /**
     * Zero observed fields, since the message and the view model are plain variables. Callers pass
     * the views in title, body, date order.
     */
    public LibraryMessageBinding(Object component, View view, TextView titleText, TextView bodyText, TextView dateText) {
        super(component, view, 0);
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.dateText = dateText;
    }

    public abstract void setMessage(SystemMessageData message);
    public abstract void setViewModel(LibraryMessageListViewModel viewModel);

    /**
     * Takes root's layout params, and is added to root only when attachToRoot is true.
     */
    public static LibraryMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_library_message, root, attachToRoot);
    }

    /**
     * No parent is given, so the layout params declared on the XML root are not applied.
     */
    public static LibraryMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_library_message, null, false);
    }

    /**
     * Binds a row view that is already inflated, using the default component.
     */
    public static LibraryMessageBinding bind(android.view.View view) {
        return (LibraryMessageBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.item_library_message);
    }

    /**
     * Null until a subclass's setMessage assigns the field.
     */
    public SystemMessageData getMessage() {
        return message;
    }

    public LibraryMessageListViewModel getViewModel() {
        return viewModel;
    }
}
