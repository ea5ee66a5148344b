package app.eventsfilter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.library2.FilterStringKey
import app.library4.AppConfig
import app.navigation.DismissMessageProvider
import app.search.StringResolver
import app.ui.ColorParser

/**
 * The model of a full-screen filter list (events, locations, search): the toolbar with its title,
 * close button and "clear all" item, and the button that applies the selection.
 */
abstract class FilterBaseViewModel(
    dismissMessageProvider: DismissMessageProvider,
    stringResolver: StringResolver,
    appConfig: AppConfig,
) : ViewModel(), StringResolver by stringResolver, DismissMessageProvider by dismissMessageProvider {

    abstract val title: String

    /**
     * The label of the apply button.
     */
    abstract val branding: LiveData<String>

    /**
     * True while the loading overlay covers the list.
     */
    abstract val loadingShown: LiveData<Boolean>

    abstract val filterState: LiveData<*>

    /**
     * Whether the apply button can be pressed.
     */
    abstract val selectedFilters: LiveData<*>

    /**
     * Always true unless a subclass overrides it.
     */
    open val clearEnabled: LiveData<Boolean> = MutableLiveData(true)

    @JvmField
    val clearAllLabel: LiveData<String?> = MutableLiveData(stringResolver.getString(FilterStringKey.CLEAR_ALL.key))

    @JvmField
    val clearAllAccessibilityLabel: LiveData<String?> =
        MutableLiveData(stringResolver.getString(FilterStringKey.CLEAR_ALL_ACCESSIBILITY_LABEL.key))

    /**
     * The library's brand colour ("#rrggbb"), for the apply button and the checked boxes; null
     * keeps the theme's colour.
     */
    val brandColorHex: String? = appConfig.getCachedInfo()?.branding?.primaryBrandColor

    @JvmField
    val brandColor: LiveData<Int?> = MutableLiveData(brandColorHex?.let { ColorParser.parseColorOrNull(it) })

    abstract fun clearFilters()

    abstract fun applyFilters()

    abstract fun resetFilters()

    /**
     * The click handlers forward to the abstract actions; cancel resets rather than clears.
     */
    open fun onApplyClicked() = applyFilters()

    open fun onClearClicked() = clearFilters()

    open fun onCancelClicked() = resetFilters()
}
