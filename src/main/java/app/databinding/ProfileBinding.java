/*
 * Abstract base of the binding for the item_settings_user_card_layout layout. It holds an
 * UnregisterState profile variable that a subclass renders through setProfile, and exposes a
 * circular avatar image and three text views. Static factories inflate that layout or bind an
 * existing view of it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.settings.items.UnregisterState;
import de.hdodenhof.circleimageview.CircleImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.selsanex.durhamcounty.R;

public abstract class ProfileBinding extends ViewDataBinding {
	/**
	 * Set only through setProfile in a subclass, and null until then.
	 */
	@Nullable
	protected UnregisterState mProfile;

	@NonNull
	public final CircleImageView mAvatar;
	@NonNull
	public final TextView mNameText;
	@NonNull
	public final TextView mEmailText;
	@NonNull
	public final TextView mDetailText;
	
	public ProfileBinding(Object _bindingComponent, View _root, CircleImageView avatar, TextView nameText, TextView emailText, TextView detailText) {
		// No observer slots, so the card changes only when a new profile is set.
		super(_bindingComponent, _root, 0);
		this.mAvatar = avatar;
		
		this.mNameText = nameText;
		
		this.mEmailText = emailText;
		
		this.mDetailText = detailText;
		
	}

	public abstract void setProfile(@Nullable UnregisterState profile);

	public static final int sBindingIndex = 0;

    public static ProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The result is the concrete subclass registered for this layout, returned as this type.
        return DataBindingUtil.inflate(inflater, R.layout.item_settings_user_card_layout, root, attachToRoot);
    }

    public static ProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_settings_user_card_layout, null, false);
    }

    public static ProfileBinding bind(android.view.View view) {
        return (ProfileBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.item_settings_user_card_layout);
    }

    /**
     * Returns the last profile passed in, which may be null.
     */
    public UnregisterState getProfile() {
        return mProfile;
    }

    /** The avatar picture (shown when the user has one). */
    public CircleImageView getLibraryAvatar() {
        return mAvatar;
    }

    /** The initials shown in place of a picture. */
    public TextView getUserAvatar() {
        return mEmailText;
    }
}
