/*
 * Concrete binding for a user profile row. It shows an avatar image, an initials badge, a name and
 * a card number, and it sets a content description on the clickable layout. setProfile stores an
 * UnregisterState, marks bit 0x1 and requests a rebind. executeBindings copies the profile's
 * public fields, derives the avatar visibility and the initials through AppHelpers, and pushes
 * everything in one pass. Bit 0x2 is the full-refresh bit set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selsanex.durhamcounty.R;
import com.selsanex.ui.viewhelpers.LinearLayoutButton;
import com.selsanex.ui.viewhelpers.bindingadapters.ViewBindingAdaptersKt;
import app.location3.AppHelpers;
import app.settings.items.UnregisterState;
import de.hdodenhof.circleimageview.CircleImageView;
import com.selsanex.durhamcounty.BR;

public final class UserProfileBinding extends ProfileBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // The view with the userLayout id is only looked up into slot 5 and has no bound
        // expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.userLayout, 5);
    }
    // views
    public final LinearLayoutButton userLayout;

    private long mDirtyFlagsPlaceholderUnused;

    public long mDirtyFlags = -1L;

    public UserProfileBinding(DataBindingComponent bindingComponent, View view) {
        // There are six slots. The root, which is the LinearLayoutButton, is at 0, followed by
        // name at 1, avatar at 2, detail at 3, initials badge at 4 and the id-only layout at 5.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }
    private UserProfileBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (CircleImageView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        final LinearLayout layout = (LinearLayout) bindings[5];
        this.mAvatar.setTag(null);
        this.mEmailText.setTag(null);
        this.mDetailText.setTag(null);
        this.userLayout = (LinearLayoutButton) bindings[0];
        this.userLayout.setTag(null);
        this.mNameText.setTag(null);
        // Tags the root with this binding so the library can find it from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String contentDescription = null;
        boolean isImageVisible = false;
        String initialsText = null;
        String nameText = null;
        String detailText = null;
        String avatarUrl = null;
        String backgroundTint = null;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        UnregisterState profile = this.mProfile;
        // Mask 3 covers a new profile and a full refresh. All six outputs come from the one
        // profile, so they are refreshed together.
        if ((dirtyFlags & 3L) != 0L) {

                if (profile != null) {
                    // read profile.avatarColor
                    backgroundTint = profile.avatarColor;
                    // read profile.contentDescription
                    contentDescription = profile.contentDescription;
                    // read profile.cardNumber
                    detailText = profile.cardNumber;
                    // read profile.avatarUrl
                    avatarUrl = profile.avatarUrl;
                    // read profile.name
                    nameText = profile.name;
                }
                // The avatar's visibility depends only on the URL. The initials are derived from
                // the name, and when the profile is null both helpers receive null.
                isImageVisible = AppHelpers.isNonBlank(avatarUrl);
                initialsText = AppHelpers.getInitials(nameText);
        }
        if ((dirtyFlags & 3L) != 0) {

                ViewBindingAdaptersKt.setVisible(this.mAvatar, isImageVisible);
                // The initials go into mEmailText, which also gets the profile's avatar colour as
                // its background tint.
                TextViewBindingAdapter.setText(this.mEmailText, initialsText);
                ViewBindingAdaptersKt.setBackgroundTint(this.mEmailText, backgroundTint);
                TextViewBindingAdapter.setText(this.mDetailText, detailText);
                TextViewBindingAdapter.setText(this.mNameText, nameText);
                // The description is set on the whole row rather than on its parts, and only when
                // the build SDK level is at least 4.
                if (getBuildSdkInt() >= 4) {
                    this.userLayout.setContentDescription(contentDescription);
                }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, and mask 3 includes it, so the next pass re-reads the
                // current profile.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Methods for the variables and Bindables
    @Override
    public final void setProfile(UnregisterState Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown variable ids return false, so the caller can tell that this layout does not
        // accept them.
        if (BR.profile == variableId) {
            setProfile((UnregisterState) variable);
        } else {
            return false;
        }
        return true;
    }
}
