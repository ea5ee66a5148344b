/*
 * Abstract binding for item_switch_accounts_layout. It exposes an avatar, name, status and expiry
 * text views and three material buttons. The bound data arrive through three abstract setters for
 * the card entity, the separately shown card number and the view model. The getters return the
 * protected fields behind those setters, and the static inflate and bind helpers all use the same
 * layout resource.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selsanex.database.entities.LibraryCard;
import com.selsanex.ui.fragments.librarycard.CardViewModel;
import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.selsanex.durhamcounty.R;

public abstract class LibraryCardBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
    }
    public final CircleImageView avatar;
    public final MaterialButton renewButton;
    public final TextView nameText;
    public final MaterialButton detailsButton;
    public final MaterialButton primaryButton;
    public final TextView expiryText;
    public final TextView statusText;
    protected LibraryCard card;
    /**
     * Held separately from the card so the shown cardNumber can be set on its own.
     */
    protected String cardNumber;
    protected CardViewModel viewModel;

    /**
     * The parameter order differs from the order the fields are declared in. Callers must pass the
     * views by position: avatar, name, primary button, status, renew, details, expiry.
     */
    public LibraryCardBinding(Object component, View view, CircleImageView avatar, TextView nameText, MaterialButton primaryButton, TextView statusText, MaterialButton renewButton, MaterialButton detailsButton, TextView expiryText) {
        // 0 observable fields; card, cardNumber and model are plain values.
        super(component, view, 0);
        this.avatar = avatar;
        this.nameText = nameText;
        this.primaryButton = primaryButton;
        this.statusText = statusText;
        this.renewButton = renewButton;
        this.detailsButton = detailsButton;
        this.expiryText = expiryText;
    }

    public abstract void setCard(LibraryCard card);
    /**
     * Stores into the cardNumber field.
     */
    public abstract void setCardNumber(String cardNumber);
    public abstract void setViewModel(CardViewModel viewModel);

    /**
     * With attachToRoot false, the item takes root's layout params without being added to root,
     * which suits adapters that attach rows themselves.
     */
    public static LibraryCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_switch_accounts_layout, root, attachToRoot);
    }

    /**
     * Inflates with no parent, so the layout params declared on the XML root are not applied.
     */
    public static LibraryCardBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_switch_accounts_layout, null, false);
    }

    /**
     * Wraps an existing row view; the null component means the default binding component is used.
     */
    public static LibraryCardBinding bind(android.view.View view) {
        return (LibraryCardBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.item_switch_accounts_layout);
    }

    /**
     * Null until the subclass's setCard assigns the field.
     */
    public LibraryCard getCard() {
        return card;
    }

    /**
     * Can differ from the number on the card, because it is set through its own setter.
     */
    public String getCardNumber() {
        return cardNumber;
    }

    /**
     * Null until the subclass's setViewModel runs.
     */
    public CardViewModel getViewModel() {
        return viewModel;
    }
}
