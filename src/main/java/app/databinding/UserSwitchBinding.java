package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selsanex.database.entities.LibraryCard;
import com.selsanex.ui.viewhelpers.userswitch.UserSwitchViewModel;

/**
 * Base class for one row of the account switcher. Its name, status and number views are filled by
 * subclasses from the card and switch model.
 */
public abstract class UserSwitchBinding extends ViewDataBinding {

    public UserSwitchBinding(
            Object _bindingComponent,
            View _root,
            TextView nameView,
            TextView statusView,
            TextView numberView) {
        super(_bindingComponent, _root, 0);
        this.nameView = nameView;
        this.statusView = statusView;
        this.numberView = numberView;
    }

    public abstract void setSwitchViewModel(UserSwitchViewModel switchViewModel);

    public abstract void setCard(LibraryCard libraryCard);

    public static final int EMPTY_INDEX = 0;
    public UserSwitchViewModel switchViewModel;
    public LibraryCard card;
    public final TextView nameView;
    public final TextView statusView;
    public final TextView numberView;
}
