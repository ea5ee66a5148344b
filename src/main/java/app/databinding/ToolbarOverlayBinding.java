/*
 * Concrete binding for a filter screen: a toolbar with a title and a clear menu item, a recycler
 * view, an included header binding used as the confirm control, and an included overlay whose
 * visibility follows the model's loading flag. All values come from the one FilterBaseViewModel
 * given to setListModel. Its clearEnabled, branding, loadingShown and selectedFilters LiveData are
 * registered as local fields 1 to 4. A change to one of them arrives through onFieldChange and
 * sets one bit, and the next executeBindings re-reads and reapplies only the values behind that
 * bit. Cancel, clear and confirm clicks go through three BindingClickListeners into onClick and on
 * to the model.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.BindingClickListener;
import app.eventsfilter.FilterBaseViewModel;
import app.navigation.NavigationIcon;

import com.selsanex.durhamcounty.R;
import com.selsanex.ui.viewhelpers.bindingadapters.ToolbarNavigationKt;
import com.selsanex.ui.viewhelpers.bindingadapters.ViewBindingAdaptersKt;
import com.google.android.material.appbar.AppBarLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.core.content.ContextCompat;
import com.selsanex.durhamcounty.BR;

public final class ToolbarOverlayBinding extends ListBindingBase implements BindingClickListener.ClickHandler {

    /**
     * Include table sized to the 8 slots of mapBindings. The root at slot 0 includes the
     * confirm-button container at slot 5, and the FrameLayout at slot 3 includes the loading
     * overlay at slot 4.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
                0, new String[]{"custom_screen_confirm_button_container"},
                new int[]{5}, new int[]{R.layout.custom_screen_confirm_button_container});
        sIncludes.setIncludes(
                3, new String[]{"loading_progress_overlay"},
                new int[]{4}, new int[]{R.layout.loading_progress_overlay});
        sViewsWithIds = new SparseIntArray();
        // The app bar and recycler view are mapped by id at slots 6 and 7. The toolbar at slot 1
        // and the title at slot 2 carry binding expressions and are located by their tags, which
        // the constructor then clears.
        sViewsWithIds.put(R.id.appBarLayout, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    /**
     * Bits: 1 header, 2 clearEnabled, 4 branding, 8 loadingShown, 0x10 selectedFilters, 0x20
     * emptyState, 0x40 listModel, 0x80 full rebind.
     */
    public long pendingFlags = -1L;
    public final BindingClickListener clearListener;
    public final BindingClickListener loadListener;
    public final BindingClickListener cancelListener;

    public ToolbarOverlayBinding(DataBindingComponent component, View view) {
        // The slot count must match the include table's size of 8.
        this(component, view, mapBindings(component, view, 8, sIncludes, sViewsWithIds));
    }

    private ToolbarOverlayBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view,
                (ActionButtonBinding) bindings[5],
                (FrameLayout) bindings[3],
                (TextVisibleBindingBase) bindings[4],
                (RecyclerView) bindings[7],
                (Toolbar) bindings[1],
                (TextView) bindings[2]);
        AppBarLayout appBarLayout = (AppBarLayout) bindings[6];
        // Registering the included bindings as contained makes this binding their parent, so they
        // rebind as part of its passes.
        if (this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
        }
        this.container.setTag(null);
        if (this.emptyStateBinding != null) {
            setContainedBinding(this.emptyStateBinding);
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        this.toolbar.setTag(null);
        this.titleView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The source ids 1 to 3 are the values onClick switches on. The listeners are created
        // before invalidateAll, which schedules the full rebind that attaches them.
        clearListener = new BindingClickListener(this, 2);
        loadListener = new BindingClickListener(this, 3);
        cancelListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setListModel(FilterBaseViewModel listModel) {
        this.listModel = listModel;
        synchronized(this) {
            // Every mask in executeBindings includes 0x40, so a new model re-reads and reapplies
            // every value and moves all LiveData registrations to the new model's objects.
            pendingFlags |= 0x40L;
        }
        notifyPropertyChanged(84);
        requestRebind();
    }

    // 1: navigation (cancel), 2: clear menu item, 3: confirm button
    @Override
    public final void onClick(int sourceId) {
        // With a null listModel, every click is ignored.
        switch (sourceId) {
            case 1: {
                FilterBaseViewModel listModel = this.listModel;
                if (listModel != null) {
                    listModel.onCancelClicked();
                }
                break;
            }
            case 2: {
                FilterBaseViewModel listModel = this.listModel;
                if (listModel != null) {
                    listModel.onClearClicked();
                }
                break;
            }
            case 3: {
                FilterBaseViewModel listModel = this.listModel;
                if (listModel != null) {
                    listModel.onApplyClicked();
                }
                break;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Every mask in executeBindings includes 0x80, so this one bit drives a full pass. The
            // two included bindings are invalidated as well.
            pendingFlags = 128L;
        }
        emptyStateBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        // The parent reports pending work while either included binding is dirty, even when its
        // own flags are zero.
        if (emptyStateBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long pendingFlags = 0;
        // The flags are copied and zeroed under the lock, so a LiveData change that lands during
        // this pass marks the next pass instead of being lost.
        synchronized(this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        FilterBaseViewModel listModel = this.listModel;
        String clearAllAccessibilityLabelGetValue;
        String clearAllLabelGetValue;
        String title;
        Integer toolbarColorRes;
        String brandingD;
        Boolean selectedFiltersD;
        boolean clearEnabledD;
        boolean loadingShownD;
        // 0xde gathers every bit whose block reads from the model: 0x02, 0x04, 0x08, 0x10, 0x40
        // and 0x80. Bits 0x01 and 0x20 come from changes in the included bindings and skip every
        // read and apply step here, leaving those bindings to rebind themselves at the end.
        if ((pendingFlags & 0xdeL) != 0) {
            // For example, a change to clearEnabled sets 0x02 through onFieldChange, and 0x02 &
            // 0xc2 is nonzero. Both labels and the flag are re-read, the title, branding, loading
            // and filter reads are skipped, and only the menu-item block near the end runs.
            if ((pendingFlags & 0xc2L) != 0) {
                LiveData clearEnabled;
                if (listModel != null) {
                    clearAllAccessibilityLabelGetValue = (String) listModel.clearAllAccessibilityLabel.getValue();
                    clearEnabled = listModel.getClearEnabled();
                    clearAllLabelGetValue = (String) listModel.clearAllLabel.getValue();
                } else {
                    clearAllAccessibilityLabelGetValue = null;
                    clearAllLabelGetValue = null;
                    clearEnabled = null;
                }
                // Registering the LiveData as local field 1 observes it through the lifecycle
                // owner. A null argument drops the previous registration, so replacing or clearing
                // the model stops updates from the old one.
                updateLiveDataRegistration(1, clearEnabled);
                // safeUnbox turns a null or unset value into false, so the clear item stays
                // disabled until the LiveData holds true.
                clearEnabledD = safeUnbox(clearEnabled != null ? (Boolean) clearEnabled.getValue() : null);
            } else {
                clearAllAccessibilityLabelGetValue = null;
                clearEnabledD = false;
                clearAllLabelGetValue = null;
            }
            // The title and brand color are read directly, without registration, so they refresh
            // only when listModel is replaced or on a full rebind.
            if ((pendingFlags & 0xc0L) != 0 && listModel != null) {
                title = listModel.getTitle();
                toolbarColorRes = (Integer) listModel.brandColor.getValue();
            } else {
                title = null;
                toolbarColorRes = null;
            }
            if ((pendingFlags & 0xc4L) != 0) {
                LiveData branding;
                if (listModel != null) {
                    branding = listModel.getBranding();
                } else {
                    branding = null;
                }
                // Field 2 pairs with bit 0x04, which onFieldChange sets when the branding text
                // changes.
                updateLiveDataRegistration(2, branding);
                if (branding != null) {
                    brandingD = (String) branding.getValue();
                } else {
                    brandingD = null;
                }
            } else {
                brandingD = null;
            }
            if ((pendingFlags & 0xc8L) != 0) {
                LiveData<Boolean> loadingShown;
                if (listModel != null) {
                    loadingShown = listModel.getLoadingShown();
                } else {
                    loadingShown = null;
                }
                // loadingShown is tracked as local field 3, mapping to bit 8.
                updateLiveDataRegistration(3, loadingShown);
                // An unset value unboxes to false, which hides the overlay root below.
                loadingShownD = safeUnbox(loadingShown != null ? loadingShown.getValue() : null);
            } else {
                loadingShownD = false;
            }
            if ((pendingFlags & 0xd0L) != 0) {
                LiveData selectedFilters;
                if (listModel != null) {
                    selectedFilters = listModel.getSelectedFilters();
                } else {
                    selectedFilters = null;
                }
                // Field 4 pairs with bit 0x10. The value stays a nullable Boolean and is passed to
                // the header as it is.
                updateLiveDataRegistration(4, selectedFilters);
                if (selectedFilters != null) {
                    selectedFiltersD = (Boolean) selectedFilters.getValue();
                } else {
                    selectedFiltersD = null;
                }
            } else {
                selectedFiltersD = null;
            }
        } else {
            clearAllAccessibilityLabelGetValue = null;
            selectedFiltersD = null;
            brandingD = null;
            clearEnabledD = false;
            loadingShownD = false;
            clearAllLabelGetValue = null;
            title = null;
            toolbarColorRes = null;
        }
        // Branding text goes to the header whenever the model, the branding LiveData or a full
        // rebind changes.
        if ((pendingFlags & 0xc4L) != 0) {
            this.headerBinding.setText(brandingD);
        }
        // One-time wiring done only on full rebinds: the header's icon color, its confirm
        // listener, the toolbar's navigation listener and the clear menu item's listener.
        if ((pendingFlags & 0x80L) != 0) {
            this.headerBinding.setIconRes(getColorFromResource(getRoot(), R.color.colorGenericSilver));
            headerBinding.setStyle(loadListener);
            Toolbar toolbar = this.toolbar;
            BindingClickListener cancelListener = this.cancelListener;
            toolbar.setNavigationOnClickListener(cancelListener);
            Toolbar clearToolbar = this.toolbar;
            BindingClickListener clearListener = this.clearListener;
            MenuItem menuItem = clearToolbar.getMenu().findItem(R.id.action_clear);
            // If the toolbar menu has no action_clear item at bind time, no clear listener is
            // attached until the next full rebind.
            if (menuItem != null) {
                menuItem.setOnMenuItemClickListener(item -> {
                    // The clear listener receives the item's action view, which may be null.
                    clearListener.onClick(item.getActionView());
                    // Returning true marks the menu click as handled.
                    return true;
                });
            }
        }
        if ((pendingFlags & 0xc0L) != 0) {
            this.headerBinding.setColorRes(toolbarColorRes);
            // On a full rebind this runs after the navigation click listener set above, so
            // whatever setNavigation installs is applied last.
            ToolbarNavigationKt.setNavigation(toolbar, NavigationIcon.CLOSE, listModel, null, null);
            TextViewBindingAdapter.setText(titleView, title);
        }
        if ((pendingFlags & 0xd0L) != 0) {
            // The header's enabled state follows the selectedFilters value, which may be null.
            this.headerBinding.setEnabled(selectedFiltersD);
        }
        if ((pendingFlags & 0xc8L) != 0) {
            // The loading overlay covers the list while the model loads.
            ViewBindingAdaptersKt.setVisible(this.emptyStateBinding.getRoot(), loadingShownD);
        }
        if ((pendingFlags & 0xc2L) != 0) {
            Toolbar toolbar = this.toolbar;
            // The label, accessibility text and enabled state are applied together, and all are
            // skipped when the menu has no action_clear item.
            MenuItem menuItem = toolbar.getMenu().findItem(R.id.action_clear);
            if (menuItem != null) {
                menuItem.setTitle(clearAllLabelGetValue);
                androidx.core.view.MenuItemCompat.setContentDescription(menuItem, clearAllAccessibilityLabelGetValue);
                menuItem.setEnabled(clearEnabledD);
            }
            // When the toolbar has a view for the clear action, its right padding becomes the
            // screen horizontal margin and its background is set transparent. This is reapplied
            // each time this block runs.
            View view = toolbar.findViewById(R.id.action_clear);
            if (view != null) {
                final int screenHorizontalMargin = view.getResources().getDimensionPixelOffset(R.dimen.screen_horizontal_margin);
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), screenHorizontalMargin, view.getPaddingBottom());
                final Context context = view.getContext();
                view.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
            }
        }
        // The included bindings run their own pending work after this pass has pushed values into
        // them, so the values set above show in the same frame.
        executeBindingsOn(emptyStateBinding);
        executeBindingsOn(headerBinding);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps a registered local field id to its bit, and only fieldId 0, a change of
        // the whole value, marks that bit. Any other fieldId returns false.
        switch (localFieldId) {
            // A header change sets only 0x01, which no value-reading mask in executeBindings
            // includes.
            case 0: {
                ActionButtonBinding header = (ActionButtonBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        pendingFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                LiveData clearEnabled = (LiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        pendingFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                LiveData branding = (LiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        pendingFlags |= 4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                LiveData loadingShown = (LiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        pendingFlags |= 8L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                LiveData selectedFilters = (LiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        pendingFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            // An empty-state change sets 0x20, which also triggers no reads from the model.
            case 5: {
                TextVisibleBindingBase emptyState = (TextVisibleBindingBase) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        pendingFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner, so the LiveData they observe follows the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        emptyStateBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only listModel is handled here; any other id returns false.
        if (BR.listModel == variableId) {
            setListModel((FilterBaseViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
