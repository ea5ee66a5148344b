/*
 * Drives the forgot-password screen: the view model supplies the texts, hint, title, branding
 * colours and a loading LiveData, and the typed email decides whether the submit button is
 * enabled. Four input bits feed executeBindings: loading changed (0x1), model set (0x2), email
 * text changed (0x4) and full refresh (0x8). From these it derives text-present or empty (0x20 or
 * 0x10) and button enabled or disabled (0x80 or 0x40). The loading LiveData is registered as local
 * field 0, so its updates come back through onFieldChange and schedule a new pass, while the title
 * and message texts are read once per model or full refresh and are not observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.selsanex.durhamcounty.R;
import com.selsanex.ui.fragments.onboarding.forgotpassword.ForgotPasswordViewModel;
import com.selsanex.ui.viewhelpers.bindingadapters.ToolbarNavigationKt;
import com.selsanex.ui.viewhelpers.bindingadapters.ViewBindingAdaptersKt;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import app.library.Branding;
import app.navigation.NavigationIcon;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selsanex.durhamcounty.BR;

public final class ForgotPasswordBindingImpl extends ForgotPasswordBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // rebinds when the text of the email input changes
    public InverseBindingListener emailInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            ForgotPasswordBindingImpl binding;
            synchronized (ForgotPasswordBindingImpl.this) {
                binding = ForgotPasswordBindingImpl.this;
                // Bit 0x4 marks the email text as changed. executeBindings then recomputes the
                // button state, which depends on both the text and the loading flag.
                binding.mDirtyFlags |= 0x4L;
            }
            // Rebinding outside the lock avoids holding this binding's monitor while the rebind is
            // scheduled.
            binding.requestRebind();
        }
    };

    static {
        // Only the button container is mapped by id, into slot 7 of the eight. Slots 0 to 6 are
        // found by their binding tags.
        sViewsWithIds.put(R.id.buttonLayout, 7);
    }

    public ForgotPasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ForgotPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (TextInputEditText) bindings[4]
                , (TextInputLayout) bindings[3]
                , (TextView) bindings[2]
                , (MaterialButton) bindings[6]
                , (ProgressBar) bindings[5]
                , (Toolbar) bindings[1]
        );
        this.emailInput.setTag(null);
        this.emailLayout.setTag(null);
        this.messageText.setTag(null);
        this.submitButton.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.progressBar.setTag(null);
        this.toolbar.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The first pass uses bit 0x8, which is also the only bit that installs the text watcher
        // and the toolbar style.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-refresh bit. Every mask tested in executeBindings (0xf, 0xb,
                // 0xa, 0x8) contains it, so a full refresh recomputes everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // Local field 0 is the view model's loadingState, registered in executeBindings through
        // updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingState((LiveData<Boolean>) variable, variableId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(LiveData<Boolean> viewModelLoadingState, int fieldId) {
        // A LiveData update arrives with property id 0. It sets bit 0x1 and returns true, so the
        // base class schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(ForgotPasswordViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 is part of both the 0xa and the 0xb masks, so a new model rereads the texts,
            // re-registers the loading LiveData and recomputes the button.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits together means a change that arrives during this pass
            // sets new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ForgotPasswordViewModel viewModel = mViewModel;
        long emailDirtyFlags = dirtyFlags & 0xfL;
        boolean buttonEnabled = false;
        boolean emailEntered;
        // Any input bit makes the pass reread the email text, and a null text counts as length
        // zero. The result is recorded as 0x20 (text present) or 0x10 (empty) for the steps below.
        if (emailDirtyFlags != 0) {
            CharSequence emailText = emailInput.getText();
            emailEntered = (emailText != null ? emailText.length() : 0) > 0;
            if (emailDirtyFlags != 0) {
                if (emailEntered) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        } else {
            emailEntered = false;
        }

        String viewModelTitle;
        String viewModelSubmitText;
        String viewModelMessage;
        String viewModelEmailHint;
        LiveData<Boolean> viewModelLoadingState;
        Boolean viewModelLoadingStateValue;
        boolean viewModelLoadingStateBooleanTrue;
        // The 0xb mask leaves out the text bit 0x4, so typing alone neither rereads the texts nor
        // touches the progress bar. The texts are read only under 0xa, and a null model leaves all
        // four of them null.
        if ((dirtyFlags & 0xbL) != 0) {
            if ((dirtyFlags & 0xaL) != 0 && viewModel != null) {
                viewModelTitle = (String) viewModel.titleText.getValue();
                viewModelSubmitText = (String) viewModel.submitText.getValue();
                viewModelMessage = (String) viewModel.messageText.getValue();
                viewModelEmailHint = (String) viewModel.emailHint.getValue();
            } else {
                viewModelTitle = null;
                viewModelMessage = null;
                viewModelSubmitText = null;
                viewModelEmailHint = null;
            }
            viewModelLoadingState = viewModel != null ? viewModel.loadingState : null;
            // Re-registering slot 0 on each qualifying pass moves the observer to the current
            // model's loadingState, or drops it when there is none. A null value unboxes to false.
            updateLiveDataRegistration(0, viewModelLoadingState);
            viewModelLoadingStateValue = viewModelLoadingState != null ? (Boolean) viewModelLoadingState.getValue() : null;
            viewModelLoadingStateBooleanTrue = safeUnbox(viewModelLoadingStateValue);
        } else {
            viewModelLoadingStateBooleanTrue = false;
            viewModelLoadingState = null;
            viewModelLoadingStateValue = null;
            viewModelTitle = null;
            viewModelMessage = null;
            viewModelSubmitText = null;
            viewModelEmailHint = null;
        }

        boolean notLoading;
        // The loading state is checked for the button only when the text is present; with an empty
        // field notLoading stays false. Example: text "x" with loading false gives notLoading
        // true, and with loading true it gives false.
        if ((dirtyFlags & 0x20L) != 0) {
            if (viewModel != null) {
                viewModelLoadingState = viewModel.loadingState;
            }
            updateLiveDataRegistration(0, viewModelLoadingState);
            viewModelLoadingStateBooleanTrue = safeUnbox(viewModelLoadingState != null ? (Boolean) viewModelLoadingState.getValue() : viewModelLoadingStateValue);
            notLoading = !viewModelLoadingStateBooleanTrue;
        } else {
            notLoading = false;
        }

        long enabledDirtyFlags = dirtyFlags & 0xfL;
        // buttonEnabled is true only when text is present and nothing is loading. Recording 0x80
        // or 0x40 lets the colour step below read just the colour it needs.
        if (enabledDirtyFlags != 0) {
            if (emailEntered) {
                buttonEnabled = notLoading;
            }
            if (enabledDirtyFlags != 0) {
                if (buttonEnabled) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        String viewModelBrandingEnabledColor;
        String buttonColor;
        // Branding is read only when one of those two bits is set. A null model or null branding
        // leaves both colours null.
        if ((dirtyFlags & 0xc0L) != 0) {
            Branding viewModelBranding;
            if (viewModel != null) {
                viewModelBranding = (Branding) viewModel.branding.getValue();
            } else {
                viewModelBranding = null;
            }
            viewModelBrandingEnabledColor = (dirtyFlags & 0x80L) != 0 && viewModelBranding != null ? viewModelBranding.getPrimaryBrandColor() : null;
            buttonColor = (dirtyFlags & 0x40L) != 0 && viewModelBranding != null ? viewModelBranding.getDisableColor() : null;
        } else {
            buttonColor = null;
            viewModelBrandingEnabledColor = null;
        }
        long buttonDirtyFlags = dirtyFlags & 0xfL;
        // An enabled button takes the primary brand colour, and a disabled one keeps the disable
        // colour already held in buttonColor.
        if (buttonDirtyFlags != 0) {
            if (buttonEnabled) {
                buttonColor = viewModelBrandingEnabledColor;
            }
        } else {
            buttonColor = null;
        }

        // With a null model, the hint, texts, content descriptions and title are all set to null,
        // and the back navigation receives the null model.
        if ((dirtyFlags & 0xaL) != 0) {
            if (getBuildSdkInt() >= 4) {
                emailInput.setContentDescription(viewModelEmailHint);
                messageText.setContentDescription(viewModelMessage);
                submitButton.setContentDescription(viewModelSubmitText);
                toolbar.setContentDescription(viewModelTitle);
            }
            emailLayout.setHint(viewModelEmailHint);
            TextViewBindingAdapter.setText(this.messageText, viewModelMessage);
            TextViewBindingAdapter.setText(this.submitButton, viewModelSubmitText);
            this.toolbar.setTitle(viewModelTitle);
            ToolbarNavigationKt.setNavigation(this.toolbar, NavigationIcon.BACK, viewModel, null, null);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The watcher stays attached between passes, so it is installed only on a full
            // refresh. It routes every edit into emailInputandroidTextAttrChanged.
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailInputandroidTextAttrChanged);
            ViewBindingAdaptersKt.applyToolbarStyle(this.toolbar, Boolean.TRUE);
        }
        if (buttonDirtyFlags != 0) {
            // Example: with an email typed and loading false, the button is enabled and tinted
            // with the primary brand colour. When loading turns true, the same pass disables it
            // with the disable colour and shows the progress bar below.
            this.submitButton.setEnabled(buttonEnabled);
            ViewBindingAdaptersKt.setBackgroundTint(this.submitButton, buttonColor);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The progress bar is visible only while loadingState holds true; a null model or null
            // value hides it.
            ViewBindingAdaptersKt.setVisible(this.progressBar, viewModelLoadingStateBooleanTrue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any other id; a wrong type under the viewModel id fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ForgotPasswordViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
