/*
 * Holds the library message list screen's toolbar, RecyclerView, container and two included
 * bindings, plus a LibraryMessageListViewModel that a generated subclass binds through
 * setViewModel. This base reserves one observable field slot, so one watched value can trigger
 * rebinds on its own without another setViewModel call. The static methods inflate or bind the
 * fragment_library_message_list layout through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.selsanex.durhamcounty.R;
import com.selsanex.ui.fragments.librarymessage.list.LibraryMessageListViewModel;

/**
 * Binding base for the library messages list (fragment_library_message_list): toolbar, list, and the
 * included loading and empty/error states.
 */
public abstract class LibraryMessageListBinding extends ViewDataBinding {
    public final SharedEmptyErrorBinding includedEmpty;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    public final LoadingStateBinding includedError;
    public final LinearLayout container;
    protected LibraryMessageListViewModel viewModel;

    public LibraryMessageListBinding(Object bindingComponent, View root, SharedEmptyErrorBinding includedEmpty, RecyclerView recyclerView, Toolbar toolbar, LoadingStateBinding includedError, LinearLayout container) {
        // One observable slot is reserved, unlike the zero used by the plain item bases, so a
        // single watched value can mark this binding dirty.
        super(bindingComponent, root, 1);
        this.includedEmpty = includedEmpty;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.includedError = includedError;
        this.container = container;
    }

    /**
     * getViewModel reads only the protected field, so it returns null until a model has been
     * stored there.
     */
    public abstract void setViewModel(LibraryMessageListViewModel viewModel);

    public LibraryMessageListViewModel getViewModel() {
        return viewModel;
    }

    public static LibraryMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false and a non-null root, root only supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_library_message_list, root, attachToRoot);
    }

    public static LibraryMessageListBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_library_message_list, null, false);
    }

    /**
     * The cast relies on the view being the root of fragment_library_message_list.
     */
    public static LibraryMessageListBinding bind(android.view.View view) {
        return (LibraryMessageListBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.fragment_library_message_list);
    }
}
