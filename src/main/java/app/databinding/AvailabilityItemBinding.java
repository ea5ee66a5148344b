/*
 * Binds one availability format of a search result to a row: a status line coloured by status
 * type, a metadata subtitle, a format icon and two buttons whose clicks go back to the search
 * listener. The setters store bib, viewModel or format, set a dirty bit and request a rebind.
 * executeBindings then redraws from format alone, so bib and viewModel matter only when a button
 * is clicked. Clicks pass through two BindingClickListener instances that call onClick with source
 * id 1 or 2, and onClick reads the current fields at click time.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.BindingClickListener;
import app.library2.MaterialType;
import app.search2.SearchResultListener;
import app.ui.BibFormatIconMapper;
import com.selsanex.core.datamodels.BibAvailabilityFormat;
import com.selsanex.core.datamodels.SearchBibData;
import com.selsanex.durhamcounty.R;
import app.library4.StatusType;
import com.selsanex.ui.viewhelpers.FrameLayoutButton;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selsanex.durhamcounty.BR;

public final class AvailabilityItemBinding extends SearchBibBinding implements BindingClickListener.ClickHandler {

    /**
     * Maps the availabilityLayout id to slot 5 of the array that mapBindings fills; the other
     * slots are filled from view tags.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final FrameLayoutButton actionButton2;
    public final BindingClickListener actionClickListener;
    public final BindingClickListener briefInfoClickListener;
    /**
     * Bit 1 is bib, 2 is viewModel, 4 is format and 8 is a full invalidation. Starting at -1 marks
     * everything pending until the constructor's invalidateAll resets it to 8.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.availabilityLayout, 5);
    }

    public AvailabilityItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private AvailabilityItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[3], (FrameLayoutButton) bindings[4], (TextView) bindings[2], (ImageView) bindings[1]);
        LinearLayout availabilityLayout = (LinearLayout) bindings[5];
        // Removes the binding-lookup tags from the captured views, which leaves each view's tag
        // free for other use.
        this.titleText.setTag(null);
        this.actionButton.setTag(null);
        this.subtitleText.setTag(null);
        this.coverImage.setTag(null);
        this.actionButton2 = (FrameLayoutButton) bindings[0];
        this.actionButton2.setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source id 1 serves actionButton2 and id 2 serves actionButton, matching the listeners
        // attached in executeBindings.
        this.actionClickListener = new BindingClickListener(this, 1);
        this.briefInfoClickListener = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId) {
        switch (sourceId) {
            // actionButton2 passes the format's brief info id to onQueryChanged only when both
            // viewModel and format are set; otherwise the click does nothing.
            case 1:
                BibAvailabilityFormat format = this.format;
                SearchResultListener viewModel = this.viewModel;
                boolean hasViewModel = viewModel != null;
                boolean hasFormat = format != null;
                if (hasViewModel && hasFormat) {
                    viewModel.onQueryChanged(format.getBriefInfoId());
                    return;
                }
                return;
            // actionButton needs only a viewModel; bib and format are passed along even when they
            // are null.
            case 2:
                SearchBibData bib = this.bib;
                BibAvailabilityFormat format2 = this.format;
                SearchResultListener viewModel2 = this.viewModel;
                boolean hasViewModel2 = viewModel2 != null;
                if (hasViewModel2) {
                    viewModel2.onBibAvailabilitySelected(bib, format2);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields are registered, so no outside change triggers a rebind here.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long gdirtyFlags;
        synchronized (this) {
            gdirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BibAvailabilityFormat format = this.format;
        // 12 is format plus full invalidation, so setting only bib or viewModel leaves the views
        // untouched. When format is null, every value stays null and the views are cleared.
        long _dirtyFlags = gdirtyFlags & 12;
        String _statusType;
        String _actionButtonContent;
        MaterialType formatIcon;
        String _subtitleText;
        String _coverImageContent;
        String _titleText;
        if (_dirtyFlags != 0 && format != null) {
            _statusType = format.getStatusType();
            _actionButtonContent = format.getActionContentDescription();
            formatIcon = format.getBibFormatIcon();
            _subtitleText = format.getMetadata();
            _coverImageContent = format.getItemContentDescription();
            _titleText = format.getStatus();
        } else {
            _titleText = null;
            _statusType = null;
            _actionButtonContent = null;
            formatIcon = null;
            _subtitleText = null;
            _coverImageContent = null;
        }
        if (_dirtyFlags != 0) {
            // Content descriptions are applied only on API level 4 and above.
            if (getBuildSdkInt() >= 4) {
                this.titleText.setContentDescription(_titleText);
                this.actionButton.setContentDescription(_actionButtonContent);
                this.subtitleText.setContentDescription(_subtitleText);
                this.actionButton2.setContentDescription(_coverImageContent);
            }
            TextViewBindingAdapter.setText(this.titleText, _titleText);
            TextView statusView = this.titleText;
            Context context = statusView.getContext();
            if (context != null) {
                // Find the status type matching the format's status and colour the text accordingly
                StatusType[] statusTypes = StatusType.values();
                int length = statusTypes.length;
                int index = 0;
                StatusType matchedType;
                while (true) {
                    if (index >= length) {
                        matchedType = null;
                        break;
                    }
                    matchedType = statusTypes[index];
                    if (matchedType.getValue().equalsIgnoreCase(_statusType)) {
                        break;
                    }
                    index++;
                }
                // Worked example: a status that matches the first StatusType constant gives
                // mapping 1 and green, the second gives orange, the third dark red. A null status,
                // no match (-1) or any later constant gives dark grey.
                int mapping;
                if (matchedType == null) {
                    mapping = -1;
                } else {
                    mapping = matchedType.ordinal() + 1;
                }
                int colorRes = mapping != 1
                        ? mapping != 2 ? mapping != 3 ? R.color.colorGenericDarkGrey : R.color.colorGenericDarkRed
                        : R.color.colorGenericOrange : R.color.colorGenericGreen;
                statusView.setTextColor(ContextCompat.getColor(context, colorRes));
            }
            TextViewBindingAdapter.setText(this.subtitleText, _subtitleText);
            ImageView iconView = this.coverImage;
            Context rootContext = getRoot().getContext();
            // Forces the icon visible (0 is VISIBLE) and hands formatIcon to the mapper even when
            // it is null.
            iconView.setVisibility(0);
            int iconRes = BibFormatIconMapper.INSTANCE.formatIconRes(formatIcon);
            iconView.setImageDrawable(ContextCompat.getDrawable(rootContext, iconRes));
        }
        // Listeners are attached only on a full invalidation, which the constructor performs, so
        // they are set once and not on every format change.
        if ((gdirtyFlags & 8) != 0) {
            this.actionButton.setOnClickListener(this.briefInfoClickListener);
            this.actionButton2.setOnClickListener(this.actionClickListener);
        }
    }

    @Override
    public final void setViewModel(SearchResultListener Viewmodel) {
        // The stored listener is read by onClick; the dirty bit alone does not redraw any view,
        // because executeBindings masks it out.
        this.viewModel = Viewmodel;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        requestRebind();
    }

    @Override
    public final void setBib(SearchBibData Bib) {
        this.bib = Bib;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        requestRebind();
    }

    @Override
    public final void setFormat(BibAvailabilityFormat Format) {
        this.format = Format;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    /**
     * Routes a generated variable id to its typed setter and returns false for ids this layout
     * does not declare. A value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((SearchResultListener) variable);
        } else if (BR.bib == variableId) {
            setBib((SearchBibData) variable);
        } else if (BR.format == variableId) {
            setFormat((BibAvailabilityFormat) variable);
        } else {
            return false;
        }
        return true;
    }
}
