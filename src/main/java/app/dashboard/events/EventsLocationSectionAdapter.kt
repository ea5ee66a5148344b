/*
 * Shows a location's events as one section: a "view all" link above a horizontal strip of event
 * cards. The factory inflates the section holder, and each bind points the link at the events flow
 * and either builds an EventRowAdapter for the strip or passes it the new list. Each card is
 * filled by the inner EventRowViewHolder, which sets its texts, sizes the content block, styles a
 * featured or cancelled tag and sends taps through OpenEventsClickListener back to the navigator.
 * Views inside a card are found once and then cached per holder.
 */
package app.dashboard.events

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.adapter.EventRowBaseAdapter
import app.multitype.ItemFactory
import app.dashboard.events.EventRowText as EventHelpers
import app.databinding.EventRowBindingBase
import app.library.EventEntityDataModel
import app.library.EventsData
import app.library.FeaturedState
import app.library2.BranchStrings
import app.library2.CommonStrings
import app.library2.EventsKey
import app.library2.HomeStringKey
import app.locationdetail.LocationDetailAdapter.LocationDetailItem
import app.search.StringResolver
import app.ui.setOnClickAction
import app.ui.setTextWithDescription

import com.selsanex.durhamcounty.R
import com.selsanex.helpers.Arguments
import com.selsanex.ui.viewhelpers.FrameLayoutButton
import com.selsanex.ui.viewhelpers.NavigationFlow

/**
 * The string resolver supplies every label, and the navigator is reached both from the "view all"
 * link and, via the inner card holder, from each card.
 */
class EventsLocationSectionAdapter(
    private val stringDataSource: StringResolver,
    val navigator: (flow: NavigationFlow, contextID: String, args: Arguments) -> Unit,
    val title: String
    ) :
    ItemFactory(LocationDetailItem.EventsItem::class.java, null) {

    /**
     * Both casts expect an EventsItem, so any other item type throws ClassCastException; two items
     * match when their models are equal by equals.
     */
    override fun areItemsTheSame(
        oldItem: Any,
        newItem: Any
    ): Boolean {
        return (oldItem as LocationDetailItem.EventsItem).dashboardDataModel == (newItem as LocationDetailItem.EventsItem).dashboardDataModel
    }

    /**
     * Uses the same test as areItemsTheSame, so two items that match are always reported as having
     * equal contents.
     */
    override fun areContentsTheSame(
        oldItem: Any,
        newItem: Any
    ): Boolean {
        return (oldItem as LocationDetailItem.EventsItem).dashboardDataModel == (newItem as LocationDetailItem.EventsItem).dashboardDataModel
    }

    /**
     * Runs on every bind of the section, so the link's text and listener are set again each time
     * and the strip is rebuilt only on its first non-empty bind.
     */
    override fun bindViewHolder(
        item: Any,
        holder: RecyclerView.ViewHolder
    ) {

        val model = (item as LocationDetailItem.EventsItem).dashboardDataModel
        val viewHolder = holder as LocationSectionViewHolder
        val binding = viewHolder.binding

        binding.viewMoreTextView.apply {
            setTextWithDescription(
                stringDataSource.getString(CommonStrings.VIEW_ALL.key),
                stringDataSource.getString(BranchStrings.BRANCH_VIEW_ALL_EVENTS.key),
            )

            setOnClickListener {

                // The section title, not an event ID, is what goes under the "eventId" argument
                // here.
                navigator(
                    NavigationFlow.EVENTS,
                    EventsKey.EVENTS_TITLE.key,
                    Arguments(
                        hashMapOf(
                            "eventId" to title
                        )
                    )
                )
            }
        }

        // An empty list is bound only to a strip that already shows events, which it clears.
        if(model.list.isNotEmpty() || binding.eventRowRecyclerView.adapter != null) {
            // A null list skips the strip; otherwise the list is used as event models.
            val eventData = model.list as? List<EventEntityDataModel>
            eventData?.apply {
                // The first bind creates the adapter and later binds only update it.
                if(binding.eventRowRecyclerView.adapter == null) {
                    val recyclerView = binding.eventRowRecyclerView
                    val layoutManager = LinearLayoutManager(recyclerView.context).apply {
                        // Cards scroll sideways inside the vertical location detail list.
                        orientation = RecyclerView.HORIZONTAL
                    }
                    val adapter = EventRowAdapter(eventData, this@EventsLocationSectionAdapter)
                    recyclerView.apply {
                        // With no item animator, the list handed over by setItems on a rebind
                        // appears without change animations.
                        setItemAnimator(null)
                        this.layoutManager = layoutManager
                        this.adapter = adapter
                    }
                } else {
                    (binding.eventRowRecyclerView.adapter as EventRowAdapter).setItems(this)
                }
            }
        }
    }

    /**
     * Holds the section binding that bindViewHolder reads the link and strip views from.
     */
    class LocationSectionViewHolder (
        val binding: EventRowBindingBase
    ) : RecyclerView.ViewHolder(
        binding.root
    ) {
        companion object {
            const val TYPE_HEADER_UNUSED: Int = 0
        }
    }

    /**
     * Being inner, each card holder reaches the section's string resolver and navigator;
     * EventRowAdapter creates it through the section.
     */
    inner class EventRowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), EventRowBaseAdapter.AdapterBinder<Any> {
        override fun bindData(data: Any) {

            // Each card's data must be an EventsData, or this cast throws ClassCastException.
            val model = data as EventsData

            itemView.apply {
                (findCachedView(R.id.eventTitleTextView) as TextView).setTextWithDescription(
                    model.title,
                    null
                )

                (findCachedView(R.id.eventSubTitleTextView) as TextView).setTextWithDescription(
                    model.branchName,
                    null
                )

                (findCachedView(R.id.eventDayTextView) as TextView).setTextWithDescription(
                    model.day,
                    null
                )

                (findCachedView(R.id.eventMonthTextView) as TextView).setTextWithDescription(
                    model.month,
                    null
                )

                (findCachedView(R.id.eventFullDateTextView) as TextView).setTextWithDescription(
                    model.eventDuration,
                    null
                )

                // The content height is computed from the title, subtitle and date views once
                // their text is set.
                val contentLayoutParams = (findCachedView(R.id.contentLayout) as ConstraintLayout).layoutParams
                // The content block gets the three text heights summed; for example, a title
                // measuring 40 px, a subtitle 20 px and a date 18 px give a height of 78 px.
                contentLayoutParams.height = textBlockHeight(
                    findCachedView(R.id.eventTitleTextView) as TextView,
                    findCachedView(R.id.eventSubTitleTextView) as TextView,
                    findCachedView(R.id.eventFullDateTextView) as TextView
                )

                val tagTextView = findCachedView(R.id.eventTag) as TextView

                // Null flags count as false, so the tag shows only when a flag is explicitly true.
                tagTextView.visibility =
                    if (
                        model.isFeatured == true || model.isCancelled == true
                    )
                        View.VISIBLE
                    else
                        View.GONE

                // The tag's background must be a GradientDrawable; its corner radius is set in
                // pixels, not dp.
                val background = tagTextView.background as GradientDrawable
                background.cornerRadius = 3f
                tagTextView.background = background

                // Any state other than featured or cancelled leaves the tag's text and colors as a
                // recycled view last had them.
                when (EventHelpers.resolveState(model)) {
                    FeaturedState.FEATURED -> {
                        (tagTextView).setTextWithDescription(
                            stringDataSource.getString(HomeStringKey.FEATURED_TITLE.key),
                            null
                        )
                        tagTextView.backgroundTintList = ColorStateList.valueOf(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.colorGenericCharcoal
                            )
                        )
                        tagTextView.setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.colorGenericWhite
                            )
                        )
                    }

                    FeaturedState.CANCELLED -> {
                        (tagTextView).setTextWithDescription(
                            stringDataSource.getString(HomeStringKey.CANCELLED_TITLE.key),
                            null
                        )
                        tagTextView.backgroundTintList = ColorStateList.valueOf(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.colorLightRed
                            )
                        )
                        tagTextView.setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.colorGenericDarkRed
                            )
                        )
                    }

                    else -> Unit
                }

                (findCachedView(R.id.eventMainLayout) as FrameLayoutButton).apply {
                    // The listener captures this card's model, so a tap opens the event bound here
                    // even after other cards rebind.
                    setOnClickAction(OpenEventsClickListener(this@EventsLocationSectionAdapter, model))
                    // Screen readers read the built title text for the whole card rather than its
                    // separate text views.
                    contentDescription = EventHelpers.buildTitleText(model, stringDataSource)
                }
            }
        }

        /**
         * Maps a view ID to the view found for it in this card; misses are not stored, so an ID
         * with no view is looked up again on each call.
         */
        private val cache = mutableMapOf<Int, View?>()
        /**
         * Returns the cached view when present, else searches the item view and caches a non-null
         * result.
         */
        fun findCachedView(key: Int): View? {
            var cachedView = cache[key]
            if(cachedView == null) {
                cachedView = itemView.findViewById(key)
                if(cachedView != null) {
                    cache[key] = cachedView
                }
            }
            return cachedView
        }
    }

    /**
     * The binding is inflated against the parent for its layout params but not attached, because
     * RecyclerView attaches holders itself.
     */
    override fun createViewHolder(parent: RecyclerView): RecyclerView.ViewHolder {

        val layoutInflater = LayoutInflater.from(parent.context)
        val binding =
            EventRowBindingBase
            .inflate(
                layoutInflater,
                parent,
                false
            )

        return LocationSectionViewHolder(binding)
    }

    @LayoutRes
    override fun getLayoutRes(): Int {
        // The section layout resource this factory reports for its items.
        return R.layout.events_location_section_layout
    }
}

/**
 * The height of the given text views stacked, each measured at its current width with its current
 * text.
 */
private fun textBlockHeight(vararg views: TextView): Int = views.sumOf { view ->
    view.measure(
        View.MeasureSpec.makeMeasureSpec(view.width, if (view.width > 0) View.MeasureSpec.AT_MOST else View.MeasureSpec.UNSPECIFIED),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    // Each view's measured height is the lambda's result, which sumOf adds into the block height.
    view.measuredHeight
}
