/*
 * Declares the text views of the item_switch_user_layout for a card's name, status and number, and
 * the LibraryCard and UserSwitchViewModel variables a concrete binding fills them from. Instances
 * come from DataBindingUtil with that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selsanex.database.entities.LibraryCard;
import com.selsanex.ui.viewhelpers.userswitch.UserSwitchViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.selsanex.durhamcounty.R;

public abstract class UserSwitchBinding extends ViewDataBinding {

    public UserSwitchBinding(
            Object _bindingComponent,
            View _root,
            TextView nameView,
            TextView statusView,
            TextView numberView) {
        // Zero observable local fields are tracked for this layout.
        super(_bindingComponent, _root, 0);
        this.nameView = nameView;
        this.statusView = statusView;
        this.numberView = numberView;
    }

    public abstract void setSwitchViewModel(UserSwitchViewModel switchViewModel);

    /**
     * The LibraryCard variable is bound under the name card, and getCard reads back the protected
     * card field.
     */
    public abstract void setCard(LibraryCard libraryCard);

    public static final int EMPTY_INDEX = 0;
    protected UserSwitchViewModel switchViewModel;
    protected LibraryCard card;
    public final TextView nameView;
    public final TextView statusView;
    public final TextView numberView;

    public static UserSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_switch_user_layout, root, attachToRoot);
    }

    public static UserSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_switch_user_layout, null, false);
    }

    public static UserSwitchBinding bind(android.view.View view) {
        // The view must be the root of an item_switch_user_layout; the default binding component
        // is used.
        return (UserSwitchBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.item_switch_user_layout);
    }

    public UserSwitchViewModel getSwitchViewModel() {
        return switchViewModel;
    }

    public LibraryCard getCard() {
        return card;
    }
}
