/*
 * Builds the feedback list state from the library info and publishes it to the view model's
 * sections holder. loadSections reads the info once and turns feedback categories and links into
 * at most two sections, with header text from the repository. It then posts either a
 * FeedbackListState or null. The work runs inside withContext on the IO dispatcher, so callers
 * must invoke it from a coroutine.
 */
package feedback.list

import app.library2.FeedbackKey
import app.location3.AppHelpers
import com.selsanex.ui.fragments.feedback.list.FeedbackListViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FeedbackListViewModel.loadSections() = withContext(Dispatchers.IO) {
    val info = libraryInfoProvider()
    val resolver = repository
    val stateStore = sections
    val feedback = info?.feedback
    val localizedMessages = info?.localizedMessages

    // Both inputs are required: if either the feedback or the localized messages are missing, null
    // is posted instead of a partial list.
    val newState = if (feedback == null || localizedMessages == null) {
        null
    } else {
        // Each category id becomes an item labelled by the key feedback_cat_ plus the id. For
        // example, id billing looks up feedback_cat_billing and falls back to billing. A null or
        // empty list gives no section.
        val categorySection = feedback.categories
            ?.map(transform = {
                FeedbackItem.CategoryItem(
                    id = it,
                    displayName = localizedMessages["feedback_cat_$it"] ?: it
                )
            })
            ?.takeIf(predicate = { it.isNotEmpty() })
            ?.let { categoryItems ->
                FeedbackSection(
                    header = FeedbackSectionHeader(
                        id = "input",
                        title = AppHelpers.getFeedbackText(resolver, FeedbackKey.CATEGORIES_TITLE),
                        subtitle = AppHelpers.getFeedbackText(resolver, FeedbackKey.CATEGORIES_SUBTITLE)
                    ),
                    items = categoryItems
                )
            }

        val linksSection = feedback.links
            ?.mapNotNull { (name, url) ->
                url?.let {
                    FeedbackItem.LinkItem(
                        name = name,
                        displayName = localizedMessages[name] ?: name,
                        url = url
                    )
                }
            }
            ?.takeIf(predicate = { it.isNotEmpty() })
            ?.let { linkItems ->
                FeedbackSection(
                    header = FeedbackSectionHeader(
                        id = "links",
                        title = AppHelpers.getFeedbackText(resolver, FeedbackKey.LINK_TITLE),
                        subtitle = null
                    ),
                    items = linkItems
                )
            }

        // Categories always come before links. When neither section exists, the state is null, so
        // an empty result and missing data post the same value.
        listOfNotNull(categorySection, linksSection)
            .takeIf(predicate = { it.isNotEmpty() })
            ?.let { FeedbackListState(it) }
    }

    // The posted value replaces whatever the sections holder held before, including with null.
    stateStore.postValue(newState)
}
