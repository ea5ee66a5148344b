/*
 * Abstract binding for the item_search_availability layout, exposing a cover image, title and
 * subtitle text views and a FrameLayoutButton action. Three abstract setters take the bib, its
 * availability format and a SearchResultListener stored as viewModel. Each is mirrored by a getter
 * over a protected field. The static inflate and bind helpers all use that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.search2.SearchResultListener;

import com.selsanex.core.datamodels.BibAvailabilityFormat;
import com.selsanex.core.datamodels.SearchBibData;
import com.selsanex.ui.viewhelpers.FrameLayoutButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.selsanex.durhamcounty.R;

public abstract class SearchBibBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
    }
    public final ImageView coverImage;
    public final FrameLayoutButton actionButton;
    public final TextView subtitleText;
    public final TextView titleText;
    protected SearchBibData bib;
    protected BibAvailabilityFormat format;
    protected SearchResultListener viewModel;

    /**
     * The parameter order is title, action button, subtitle, cover, which differs from the order
     * the fields are declared in, so callers must pass the views by position.
     */
    public SearchBibBinding(Object component, View view, TextView titleText, FrameLayoutButton actionButton, TextView subtitleText, ImageView coverImage) {
        // No observed fields, since the bib, the format and the listener are plain variables.
        super(component, view, 0);
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
        this.coverImage = coverImage;
    }

    public abstract void setFormat(BibAvailabilityFormat format);
    public abstract void setBib(SearchBibData bib);
    public abstract void setViewModel(SearchResultListener viewModel);

    /**
     * Takes root's layout params, and is added to root only when attachToRoot is true.
     */
    public static SearchBibBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_search_availability, root, attachToRoot);
    }

    /**
     * Inflates with no parent, so the layout params on the XML root are not applied.
     */
    public static SearchBibBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_search_availability, null, false);
    }

    /**
     * Binds an already inflated row with the default component.
     */
    public static SearchBibBinding bind(android.view.View view) {
        return (SearchBibBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.item_search_availability);
    }

    /**
     * Null until the subclass's setBib runs.
     */
    public SearchBibData getBib() {
        return bib;
    }

    /**
     * Null until the subclass's setFormat runs.
     */
    public BibAvailabilityFormat getFormat() {
        return format;
    }

    /**
     * Returns the listener given to setViewModel, or null until the subclass assigns it.
     */
    public SearchResultListener getViewModel() {
        return viewModel;
    }
}
