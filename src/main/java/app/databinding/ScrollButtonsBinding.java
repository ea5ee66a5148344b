/*
 * Renders an error panel inside a scroll view from a ShimmerState and a ClickAction. setState sets
 * dirty bit 1, setViewModel (which stores the click handler) sets bit 2, and invalidateAll sets
 * bit 4. When the state changes or the binding is fully invalidated, executeBindings rebuilds the
 * title, subtitle, icon, primary button and link button from the state if it is a
 * ShimmerState.Error, and clears or hides them otherwise. A handler change reattaches click
 * listeners to both buttons. The error's action style decides which of the two buttons shows its
 * description.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewGroupKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.library4.ShimmerState;
import app.ui.ViewHelperKt;
import app.location3.AppHelpers;

import com.selsanex.ui.viewhelpers.LinearLayoutButton;
import com.selsanex.ui.viewhelpers.bindingadapters.ClickAction;
import com.selsanex.ui.viewhelpers.bindingadapters.ViewClickAction;
import com.google.android.material.button.MaterialButton;

import kotlin.text.StringsKt;

import java.util.Iterator;
import com.selsanex.durhamcounty.BR;

public final class ScrollButtonsBinding extends SharedEmptyErrorBinding {

    /**
     * The root slot, kept so that the whole panel can be shown only for error states.
     */
    public final ScrollView scrollView;
    public long dirtyFlags;

    public ScrollButtonsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, null));
    }

    private ScrollButtonsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot order is 4 for the primary button, 5 for the link button, 3 for the title, 2 for
        // the subtitle and 1 for the icon; slot 0 is the scroll view root.
        super(bindingComponent, view, (MaterialButton) bindings[4], (LinearLayoutButton) bindings[5], (TextView) bindings[3], (TextView) bindings[2], (ImageView) bindings[1]);
        this.dirtyFlags = -1L;
        this.primaryButton.setTag(null);
        this.linkButton.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.iconView.setTag(null);
        ScrollView scrollView = (ScrollView) bindings[0];
        this.scrollView = scrollView;
        scrollView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ShimmerState shimmerState = this.viewState;
        ClickAction clickAction = this.clickHandler;
        // Each mask combines a variable's bit with 4: 5 for the state and 6 for the click handler.
        // For example, after setViewModel alone j is 2, so only the listeners are reset.
        long clickDirty = j & 6;
        if ((j & 5) != 0) {
            MaterialButton materialButton = this.primaryButton;
            // Every view below reads from the state only when it is an Error. Any other state,
            // including null, yields null text and no icon.
            boolean isError = shimmerState instanceof ShimmerState.Error;
            Drawable drawable = null;
            ShimmerState.Error error;
            if (isError) {
                error = (ShimmerState.Error) shimmerState;
            } else {
                error = null;
            }
            // The primary button's label is the error description, and a null description leaves
            // the button with empty text.
            materialButton.setText(error != null ? error.getDescription() : null);
            CharSequence text = materialButton.getText();
            // The text is read back from the button, so a null description counts as blank here.
            boolean textBlank = StringsKt.isBlank(text);
            boolean showLink = true;
            boolean showButton;
            if (!textBlank) {
                ShimmerState.Error buttonError;
                if (isError) {
                    buttonError = (ShimmerState.Error) shimmerState;
                } else {
                    buttonError = null;
                }
                // The button is shown only when the description is non-blank and the action style
                // is 2. For example, the description "Retry" with style 1 leaves the button GONE.
                showButton = (buttonError != null ? buttonError.getActionStyle() : 0) == 2;
            } else {
                showButton = false;
            }
            // 0 is VISIBLE and 8 is GONE.
            materialButton.setVisibility(showButton ? 0 : 8);
            LinearLayoutButton linearLayoutButton = this.linkButton;
            ShimmerState.Error linkError;
            if (isError) {
                linkError = (ShimmerState.Error) shimmerState;
            } else {
                linkError = null;
            }
            String description;
            if (linkError != null) {
                description = linkError.getDescription();
            } else {
                description = null;
            }
            // The link text goes into the first TextView child of the link button
            Iterator<View> it = ViewGroupKt.getChildren(linearLayoutButton).iterator();
            Object child;
            do {
                if (!it.hasNext()) {
                    child = null;
                    break;
                }
                child = it.next();
            } while (!(child instanceof TextView));
            TextView textView;
            if (child instanceof TextView) {
                textView = (TextView) child;
            } else {
                textView = null;
            }
            // If the link button has no TextView child, the description is not shown there, but
            // the button's visibility is still computed below.
            if (textView != null) {
                textView.setText(description);
            }
            // The link button is shown only when the description is non-blank and the action style
            // is 1. With style 1 the description therefore appears in the link, with style 2 in
            // the primary button, and any other style hides both.
            if (description != null && !StringsKt.isBlank(description)) {
                ShimmerState.Error styleError;
                if (isError) {
                    styleError = (ShimmerState.Error) shimmerState;
                } else {
                    styleError = null;
                }
                if ((styleError != null ? styleError.getActionStyle() : 0) != 1) {
                    showLink = false;
                }
            } else {
                showLink = false;
            }
            linearLayoutButton.setVisibility(showLink ? 0 : 8);
            TextView textView2 = this.titleView;
            ShimmerState.Error titleError;
            if (isError) {
                titleError = (ShimmerState.Error) shimmerState;
            } else {
                titleError = null;
            }
            String title;
            if (titleError != null) {
                title = titleError.getTitle();
            } else {
                title = null;
            }
            textView2.setText(title);
            // The title and subtitle collapse to GONE unless AppHelpers.isNonBlank accepts them.
            textView2.setVisibility(AppHelpers.isNonBlank(title) ? 0 : 8);
            TextView textView3 = this.subtitleView;
            ShimmerState.Error subtitleError;
            if (isError) {
                subtitleError = (ShimmerState.Error) shimmerState;
            } else {
                subtitleError = null;
            }
            String subtitle;
            if (subtitleError != null) {
                subtitle = subtitleError.getSubtitle();
            } else {
                subtitle = null;
            }
            textView3.setText(subtitle);
            textView3.setVisibility(!AppHelpers.isNonBlank(subtitle) ? 8 : 0);
            ImageView imageView = this.iconView;
            ShimmerState.Error iconError;
            if (isError) {
                iconError = (ShimmerState.Error) shimmerState;
            } else {
                iconError = null;
            }
            if (iconError != null) {
                Integer iconRes = iconError.getIconRes();
                // A null icon resource keeps drawable null, so setImageDrawable below clears any
                // earlier icon.
                if (iconRes != null) {
                    int iconId = iconRes;
                    Context context = imageView.getContext();
                    drawable = ContextCompat.getDrawable(context, iconId);
                }
            }
            imageView.setImageDrawable(drawable);
            View scrollView = this.scrollView;
            // ViewHelperKt.show turns the error flag into a visibility, so the panel's visibility
            // follows whether the state is an Error.
            scrollView.setVisibility(ViewHelperKt.show(isError));
        }
        // Runs after a handler change or a full invalidation. Each button gets its own
        // ViewClickAction wrapping the same handler, created anew on every such pass.
        if (clickDirty != 0) {
            MaterialButton buttonView = this.primaryButton;
            buttonView.setOnClickListener(new ViewClickAction(clickAction)::invoke);
            LinearLayoutButton viewContainer = this.linkButton;
            viewContainer.setOnClickListener(new ViewClickAction(clickAction)::invoke);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed; bit 4 is in both masks, so every view and listener is
            // rebound.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void setViewModel(ClickAction clickAction) {
        this.clickHandler = clickAction;
        // The lock keeps this bit from being lost when executeBindings clears the flags
        // concurrently.
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(59);
        requestRebind();
    }

    @Override
    public final void setState(ShimmerState shimmerState) {
        this.viewState = shimmerState;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(85);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The viewModel id carries the ClickAction. Ids other than viewModel and state return
        // false, and a value of the wrong type throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ClickAction) variable);
        } else if (BR.state == variableId) {
            setState((ShimmerState) variable);
        } else {
            return false;
        }
        return true;
    }
}
