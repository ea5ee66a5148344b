/*
 * Binds a search result row from four variables: a bib record, its availability format, a selected
 * flag and the search view model. The setters mark bits 1, 2, 4 and 8, invalidateAll marks 16, and
 * each group of views is refreshed only when its mask contains a changed bit. The bib fills the
 * author, multi-script title, subtitle, title, cover image and rating; the view model sizes the
 * rating bar; the format supplies the format text. The selected flag chooses between the two: when
 * selected, the format text is shown and the rating bar hidden, and otherwise the rating bar shows
 * only if a rating exists.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsanex.core.datamodels.BibAvailabilityFormat;
import com.selsanex.core.datamodels.SearchBibData;
import com.selsanex.ui.fragments.mainfragments.search.SearchViewModel;
import com.selsanex.ui.viewhelpers.bindingadapters.ImageBindingsKt;
import com.selsanex.ui.viewhelpers.bindingadapters.ViewBindingAdaptersKt;
import app.location3.AppHelpers;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selsanex.durhamcounty.BR;

public final class SearchResultBindingImpl extends SearchResultBinding3 {

    /**
     * executeBindings also adds bit 64 when not selected and bit 32 when selected, but only to its
     * local copy.
     */
    public long dirtyFlags = -1L;

    public SearchResultBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Eight slots; the casts show that 0 is the root linear layout, 1 the cover image, 7 the
        // rating bar and the rest text views.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 8, null, null));
    }

    private SearchResultBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (TextView) objArr[5], (ImageView) objArr[1], (TextView) objArr[2], (AppCompatRatingBar) objArr[7], (LinearLayout) objArr[0], (TextView) objArr[4], (TextView) objArr[3], (TextView) objArr[6]);
        this.authorView.setTag(null);
        this.coverView.setTag(null);
        this.publisherView.setTag(null);
        this.ratingBar.setTag(null);
        this.detailsLayout.setTag(null);
        this.yearView.setTag(null);
        this.titleView.setTag(null);
        this.formatView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setAvailabilityFormat(BibAvailabilityFormat newAvailabilityFormat) {
        mAvailabilityFormat = newAvailabilityFormat;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public void setSearchBib(SearchBibData newSearchBib) {
        mSearchBib = newSearchBib;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public void setSelected(Boolean newSelected) {
        mSelected = newSelected;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public void setViewModel(SearchViewModel searchViewModel) {
        mViewModel = searchViewModel;
        synchronized (this) {
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(70);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SearchBibData searchBibData = this.mSearchBib;
        BibAvailabilityFormat bibAvailabilityFormat = this.mAvailabilityFormat;
        Boolean bool = this.mSelected;
        SearchViewModel searchViewModel = this.mViewModel;
        String subtitle;
        String author;
        Float f;
        String title;
        String multiScriptTitle;
        String imageUrl;
        boolean hasSubtitle;
        boolean hasAuthor;
        boolean hasTitle;
        boolean hasMultiScriptTitle;
        float f3;
        // Mask 17 means a new bib or a full refresh. Each text is shown only if
        // AppHelpers.isNonBlank accepts it, and a missing rating becomes 0.0 on the bar.
        if ((j & 17) != 0) {
            if (searchBibData != null) {
                subtitle = searchBibData.getSubtitle();
                author = searchBibData.getAuthor();
                title = searchBibData.getTitle();
                multiScriptTitle = searchBibData.getMultiScriptTitle();
                imageUrl = searchBibData.getImageUrl();
                f = searchBibData.getRating();
            } else {
                subtitle = null;
                author = null;
                title = null;
                multiScriptTitle = null;
                imageUrl = null;
                f = null;
            }
            hasSubtitle = AppHelpers.isNonBlank(subtitle);
            hasAuthor = AppHelpers.isNonBlank(author);
            hasTitle = AppHelpers.isNonBlank(title);
            hasMultiScriptTitle = AppHelpers.isNonBlank(multiScriptTitle);
            if (f == null) {
                f3 = 0.0f;
            } else {
                f3 = f.floatValue();
            }
        } else {
            subtitle = null;
            title = null;
            multiScriptTitle = null;
            imageUrl = null;
            author = null;
            f = null;
            hasSubtitle = false;
            hasAuthor = false;
            hasTitle = false;
            hasMultiScriptTitle = false;
            f3 = 0.0f;
        }
        String metadata;
        // Mask 18; a null format leaves the format text null.
        if ((j & 18) != 0 && bibAvailabilityFormat != null) {
            metadata = bibAvailabilityFormat.getMetadata();
        } else {
            metadata = null;
        }
        boolean safeUnbox;
        boolean z4;
        // Mask 21 combines bib, selected and full refresh, because rating visibility depends on
        // both the bib and the selection. A null selected flag unboxes to false, meaning not
        // selected.
        if ((21 & j) != 0) {
            safeUnbox = ViewDataBinding.safeUnbox(bool);
            z4 = !safeUnbox;
            if ((21 & j) != 0) {
                if (z4) {
                    j |= 64;
                } else {
                    j |= 32;
                }
            }
        } else {
            safeUnbox = false;
            z4 = false;
        }
        int numStars;
        float stepSize;
        // If mask 24 is set but there is no view model, the bar gets 0 stars and a step size of 0.
        if ((24 & j) != 0 && searchViewModel != null) {
            numStars = searchViewModel.numStars;
            stepSize = searchViewModel.ratingStepSize;
        } else {
            stepSize = 0.0f;
            numStars = 0;
        }
        // The rating is read from the bib directly because f stays null when only the selected bit
        // changed. Trace: not selected with rating 4.0 sets bit 64 and shows the bar; selected
        // sets only bit 32 and hides it; with no bib it is hidden.
        boolean isVisible = (64 & j) != 0 && (searchBibData != null ? searchBibData.getRating() : f) != null;
        // Also forces false whenever the mask 21 block did not run.
        if ((21 & j) == 0 || !z4) {
            isVisible = false;
        }
        // The multi-script title goes to publisherView and the subtitle to yearView, each as text,
        // accessibility label and visibility.
        if ((17 & j) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.authorView.setContentDescription(author);
                this.publisherView.setContentDescription(multiScriptTitle);
                this.yearView.setContentDescription(subtitle);
                this.titleView.setContentDescription(title);
            }
            TextViewBindingAdapter.setText(this.authorView, author);
            ViewBindingAdaptersKt.setVisible(this.authorView, hasAuthor);
            ImageBindingsKt.loadImageInto(this.coverView, imageUrl, getRoot().getContext());
            TextViewBindingAdapter.setText(this.publisherView, multiScriptTitle);
            ViewBindingAdaptersKt.setVisible(this.publisherView, hasMultiScriptTitle);
            RatingBar bar = this.ratingBar;
            // Skips setRating when the value is unchanged, so the bar is not updated needlessly.
            if (bar.getRating() != f3) {
                bar.setRating(f3);
            }
            TextViewBindingAdapter.setText(this.yearView, subtitle);
            ViewBindingAdaptersKt.setVisible(this.yearView, hasSubtitle);
            TextViewBindingAdapter.setText(this.titleView, title);
            ViewBindingAdaptersKt.setVisible(this.titleView, hasTitle);
        }
        if ((24 & j) != 0) {
            this.ratingBar.setNumStars(numStars);
            this.ratingBar.setStepSize(stepSize);
        }
        if ((21 & j) != 0) {
            ViewBindingAdaptersKt.setVisible(this.ratingBar, isVisible);
        }
        if ((18 & j) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.formatView.setContentDescription(metadata);
            }
            TextViewBindingAdapter.setText(this.formatView, metadata);
        }
        // Mask 20: the format text is visible exactly when selected is true; a null flag hides it.
        if ((j & 20) != 0) {
            ViewBindingAdaptersKt.setVisible(this.formatView, safeUnbox);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is part of every mask (17, 18, 20, 21 and 24), so this refreshes every view.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids are tried in this order; an unknown id returns false without changing anything.
        if (BR.availabilityFormat == variableId) {
            setAvailabilityFormat((BibAvailabilityFormat) variable);
        } else if (BR.searchBib == variableId) {
            setSearchBib((SearchBibData) variable);
        } else if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((SearchViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
