package feedback.list

/**
 * A row of the feedback list: a category opens the feedback form for it, a link opens its page.
 * Both show as link rows, by [id] and [title].
 */
sealed class FeedbackItem(val id: String, val title: String) {
    /**
     * The category's id and display name become the item's id and title.
     */
    class CategoryItem(id: String, displayName: String) : FeedbackItem(id, displayName)

    /**
     * The link's name serves as its id.
     */
    class LinkItem(name: String, displayName: String, val url: String) : FeedbackItem(name, displayName)
}

/**
 * What the link rows (app.adapter2.ItemAdapter's type 0) show: any feedback item.
 */
typealias LinkItem = FeedbackItem
