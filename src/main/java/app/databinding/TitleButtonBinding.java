/*
 * Concrete binding for a RelativeLayoutButton row whose title text view is located by id. It binds
 * two variables from its base class: switchRow, whose text becomes the button's content
 * description, and option, a SearchResultListener that receives that text when the button is
 * clicked. Clicks reach onClick through a BindingClickListener with source id 1, and onClick reads
 * both fields at click time. pendingFlags uses bit 1 for switchRow, bit 2 for option and bit 4 for
 * a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.callback.BindingClickListener;
import app.library.Suggestion;
import app.search2.SearchResultListener;

import com.selsanex.durhamcounty.R;
import com.selsanex.ui.viewhelpers.RelativeLayoutButton;
import androidx.databinding.DataBindingComponent;
import com.selsanex.durhamcounty.BR;

public final class TitleButtonBinding extends OptionsBindingBase implements BindingClickListener.ClickHandler {

    /**
     * The title is at slot 1 and the root button at slot 0.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
    }
    public long pendingFlags = -1L;
    public final RelativeLayoutButton titleButton;
    public final BindingClickListener clickListener;

    public TitleButtonBinding(DataBindingComponent component, View view) {
        // Two slots: the root button and the title.
        this(component, view, mapBindings(component, view, 2, null, sViewsWithIds));
    }

    private TitleButtonBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view,
                (TextView) bindings[1]);
        this.titleButton = (RelativeLayoutButton) bindings[0];
        this.titleButton.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Built before invalidateAll, because the first full rebind attaches this listener to the
        // button.
        clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 4 is the full-rebind bit. Both the mask 5 and the mask 4 in executeBindings include
            // it, so the first pass sets the content description and the click listener.
            pendingFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long pendingFlags = 0;
        synchronized(this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        Suggestion switchRow = this.switchRow;
        String switchRowText = null;
        // Mask 5 covers the switchRow bit and the full-rebind bit. Option's bit 2 is in no mask
        // because option is only read in onClick. For example, setSwitchRow(s) leaves the flags at
        // 1, so the description becomes s.getText(), while 1 & 4 is zero and the listener is not
        // reattached.
        if ((pendingFlags & 5L) != 0) {
            // A null switchRow leaves the text null, which clears the content description.
            if (switchRow != null) {
                switchRowText = switchRow.getText();
            }
        }
        if ((pendingFlags & 5L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.titleButton.setContentDescription(switchRowText);
            }
        }
        // The listener is attached only on a full rebind and stays on the button after that.
        if ((pendingFlags & 4L) != 0) {
            this.titleButton.setOnClickListener(clickListener);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void onClick(int sourceId) {
        Suggestion switchRow = this.switchRow;
        SearchResultListener option = this.option;
        // A click does nothing until both option and switchRow have been set. The sourceId is not
        // consulted, since this row has only one listener.
        if (option != null && switchRow != null) {
            option.onSuggestionSelected(switchRow.getText());
        }
    }

    @Override
    public final void setOption(SearchResultListener option) {
        this.option = option;
        synchronized(this) {
            pendingFlags |= 2L;
        }
        notifyPropertyChanged(68);
        requestRebind();
    }
    @Override
    public final void setSwitchRow(Suggestion switchRow) {
        this.switchRow = switchRow;
        synchronized(this) {
            pendingFlags |= 1L;
        }
        notifyPropertyChanged(69);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false.
        if (BR.option == variableId) {
            setOption((SearchResultListener) variable);
        } else if (BR.switchRow == variableId) {
            setSwitchRow((Suggestion) variable);
        } else {
            return false;
        }
        return true;
    }
}
