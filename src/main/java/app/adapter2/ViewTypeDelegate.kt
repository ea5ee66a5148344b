/*
 * Creates, fills and compares RecyclerView rows for eleven item kinds, where one integer viewType
 * picks the item class, layout, view holder and comparison rules. Each instance serves one kind.
 * The constructor hands the item class and an optional click handler to ItemFactory,
 * createViewHolder inflates the layout through data binding, bindViewHolder pushes an item into
 * that holder, and the two compare methods judge identity and content. Every method switches on
 * the same viewType, so a kind's branches must agree across all of them.
 */
package app.adapter2

import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.multitype.ItemClickHandler
import app.multitype.ItemFactory
import app.dashboard.events.DetailRowViewHolder
import app.dashboard.events.ListRowViewHolder
import app.dashboard.events.ModelClickListener
import app.dashboard.events.NoticeRowViewHolder
import app.dashboard.events.SummaryRowViewHolder
import app.databinding.DetailRowBinding
import app.databinding.ImageItemBinding
import app.databinding.ImageOnlyBinding
import app.databinding.ItemBindingBase
import app.databinding.ItemSettingsLogoutButtonBinding
import app.databinding.ItemTitleBinding
import app.databinding.ListRowBinding
import app.databinding.SingleTextBinding
import app.databinding.SummaryItemBinding
import app.databinding.SwitchRowBindingBase
import app.databinding.TextItemBinding
import app.divider.SectionDividerMarginsItem
import app.divider.SectionDividerMarginsViewHolder
import app.feature.FilterLinkClickListener
import app.filteritems.FilterLinkItem
import app.feature.FilterLinkViewHolder
import feedback.list.FeedbackSectionHeader
import app.filters.EmptyViewHolder
import app.filters.SectionDividerItem
import app.filters.SwitchCheckedListener
import app.filters.SwitchFilter
import app.filters.SwitchViewHolder
import app.locationdetail.LocationDetailAdapter.LocationDetailItem.ContactItems as LocationContactItem
import app.locationdetail.LocationDetailAdapter.LocationDetailItem.Header as LocationDetailHeadingItem
import app.locationdetail.LocationDetailAdapter.LocationDetailItem.HoursItems as LocationHoursItem
import app.locationdetail.LocationDetailAdapter.LocationDetailItem.NoteItems as LocationNoteItem
import app.settings.items.SettingsDelegateAdapter.SettingsListItem.Header as HeaderListItem
import app.settings.items.SettingsDelegateAdapter.SettingsListItem.Logout as LogoutListItem
import app.settings.viewholders.SettingsHeaderViewHolder
import app.settings.viewholders.SettingsLogoutClickListener
import app.settings.viewholders.SettingsLogoutViewHolder
import app.ui.setOnClickAction
import com.selsanex.durhamcounty.R

/**
 * Delegate for several list item types; [viewType] selects the item class, layout and view holder
 */
class ViewTypeDelegate : ItemFactory {

    // Index of the item type handled by this delegate
    val viewType: Int

    /**
     * For kinds created without a click handler. classFor receives the argument rather than the
     * field, because the super call runs before viewType is assigned.
     */
    constructor(viewType: Int) : super(classFor(viewType), null) {
        this.viewType = viewType
    }

    /**
     * For kinds 2, 3, 7 and 9, whose createViewHolder branches hand the inherited clickHandler to
     * their view holders.
     */
    constructor(clickHandler: ItemClickHandler<*>?, viewType: Int) : super(clickableClassFor(viewType), clickHandler) {
        this.viewType = viewType
    }

    /**
     * These helpers are in the companion object because they run inside the super constructor
     * arguments, before the instance exists.
     */
    companion object {
        // Item classes of the types created without a click handler
        private fun classFor(viewType: Int): Class<out Any?> = when (viewType) {
            // Filter list
            1 -> SectionDividerItem::class.java
            // Settings
            8 -> HeaderListItem::class.java
            // Kind 10 appears only here; every other method reaches its else branch, which uses
            // the margins layout and holder.
            10 -> SectionDividerMarginsItem::class.java
            // Location details
            4 -> LocationHoursItem::class.java
            5 -> LocationNoteItem::class.java
            // Kind 0 has no branch of its own and gets FeedbackSectionHeader from the else below.
            6 -> LocationDetailHeadingItem::class.java
            // Last case, default
            else -> FeedbackSectionHeader::class.java
        }

        // Item classes of the types created with a click handler
        private fun clickableClassFor(viewType: Int): Class<out Any?> = when (viewType) {
            // Kind 2 has no branch here and gets SwitchFilter from the else below.
            3 -> LocationContactItem::class.java
            7 -> FilterLinkItem::class.java
            9 -> LogoutListItem::class.java
            // Last case, default
            else -> SwitchFilter::class.java
        }
    }

    /**
     * Judges whether two entries stand for the same item. Each branch casts both arguments to its
     * kind's class, so items of another class throw ClassCastException. Kinds 0, 2, 7, 8 and 9
     * compare whole items with equals, while 3 to 6 compare one field. Kind 1 and else return
     * true, so all dividers count as one item.
     */
    override fun areItemsTheSame(item1: Any, item2: Any): Boolean = when (viewType) {
        // Feedback
        0 -> (item1 as FeedbackSectionHeader) == (item2 as FeedbackSectionHeader)
        // Filter list
        1 -> true
        2 -> (item1 as SwitchFilter) == (item2 as SwitchFilter)
        // Location details
        3 -> (item1 as LocationContactItem).name == (item2 as LocationContactItem).name
        // Two hours entries with the same name count as one item even if other fields differ;
        // areContentsTheSame then compares them in full.
        4 -> (item1 as LocationHoursItem).name == (item2 as LocationHoursItem).name
        5 -> (item1 as LocationNoteItem).note == (item2 as LocationNoteItem).note
        6 -> (item1 as LocationDetailHeadingItem).title == (item2 as LocationDetailHeadingItem).title
        7 -> (item1 as FilterLinkItem) == (item2 as FilterLinkItem)
        // Settings
        8 -> (item1 as HeaderListItem) == (item2 as HeaderListItem)
        9 -> (item1 as LogoutListItem) == (item2 as LogoutListItem)
        // Last case, default
        else -> true
    }

    /**
     * Judges whether two items show the same data. This reverses the rule of areItemsTheSame:
     * kinds 3 to 6 compare whole items, while 0, 2, 7, 8 and 9 compare one field. For example, two
     * LogoutListItem values with equal title match here even if they differ elsewhere.
     */
    override fun areContentsTheSame(item1: Any, item2: Any): Boolean = when (viewType) {
        // Feedback
        0 -> (item1 as FeedbackSectionHeader).id == (item2 as FeedbackSectionHeader).id
        // Filter list
        1 -> true
        2 -> (item1 as SwitchFilter).itemId == (item2 as SwitchFilter).itemId
        // Location details
        3 -> (item1 as LocationContactItem) == (item2 as LocationContactItem)
        4 -> (item1 as LocationHoursItem) == (item2 as LocationHoursItem)
        5 -> (item1 as LocationNoteItem) == (item2 as LocationNoteItem)
        6 -> (item1 as LocationDetailHeadingItem) == (item2 as LocationDetailHeadingItem)
        7 -> (item1 as FilterLinkItem).label == (item2 as FilterLinkItem).label
        // Settings
        8 -> (item1 as HeaderListItem).title == (item2 as HeaderListItem).title
        9 -> (item1 as LogoutListItem).title == (item2 as LogoutListItem).title
        // Last case, default
        else -> true
    }

    /**
     * Fills a holder that createViewHolder made for the same viewType. The casts throw if the
     * holder came from another kind. Each branch ends with executePendingBindings, so the new
     * values reach the views at once rather than on the next frame.
     */
    override fun bindViewHolder(item: Any, viewHolder: RecyclerView.ViewHolder) {
        when (viewType) {
            // Feedback
            0 -> {
                val item = item as FeedbackSectionHeader
                // The bare cast smart-casts viewHolder for the lines below.
                viewHolder as BindingViewHolder
                viewHolder.binding.setItem(item)
                viewHolder.binding.executePendingBindings()
            }
            // Filter list; dividers have nothing to bind
            1 -> {
            }
            2 -> {
                val item = item as SwitchFilter
                viewHolder as SwitchViewHolder
                viewHolder.binding.setModel(item)
                // A CompoundButton keeps a single checked-change listener, so setting it on each
                // bind replaces the listener left by the item this recycled holder showed before.
                viewHolder.binding.switchButton.setOnCheckedChangeListener(SwitchCheckedListener(item, viewHolder))
                viewHolder.binding.executePendingBindings()
            }
            // Location details
            3 -> {
                val item = item as LocationContactItem
                viewHolder as ListRowViewHolder
                viewHolder.binding.setItem(item)
                // Each bind swaps in a click listener tied to the current item.
                viewHolder.binding.root.setOnClickListener(ModelClickListener(item, viewHolder))
                viewHolder.binding.executePendingBindings()
            }
            4 -> {
                val item = item as LocationHoursItem
                viewHolder as SummaryRowViewHolder
                viewHolder.binding.setSummary(item)
                viewHolder.binding.executePendingBindings()
            }
            5 -> {
                val item = item as LocationNoteItem
                viewHolder as NoticeRowViewHolder
                viewHolder.binding.setItem(item)
                viewHolder.binding.executePendingBindings()
            }
            6 -> {
                val item = item as LocationDetailHeadingItem
                viewHolder as DetailRowViewHolder
                viewHolder.binding.setItem(item)
                viewHolder.binding.executePendingBindings()
            }
            7 -> {
                val item = item as FilterLinkItem
                viewHolder as FilterLinkViewHolder
                viewHolder.binding.setViewModel(item)
                viewHolder.binding.root.setOnClickAction(FilterLinkClickListener(item, viewHolder))
                viewHolder.binding.executePendingBindings()
            }
            // Settings
            8 -> {
                val item = item as HeaderListItem
                viewHolder as SettingsHeaderViewHolder
                viewHolder.binding.setDetail(item)
                viewHolder.binding.executePendingBindings()
            }
            9 -> {
                val item = item as LogoutListItem
                viewHolder as SettingsLogoutViewHolder
                viewHolder.binding.setItem(item)
                // Here the click action goes on the binding's button, not on root as in kinds 3
                // and 7.
                viewHolder.binding.button.setOnClickAction(SettingsLogoutClickListener(item, viewHolder))
                viewHolder.binding.executePendingBindings()
            }
            // Last case, default; dividers have nothing to bind
            else -> {
            }
        }
    }

    /**
     * Inflates with attachToParent false because RecyclerView adds the view itself. parent is
     * still passed so the root gets layout params from it.
     */
    override fun createViewHolder(parent: RecyclerView): RecyclerView.ViewHolder = when (viewType) {
        // feedback
        0 -> {
            // Kind 0 keeps the general ItemBindingBase type, which BindingViewHolder takes.
            val binding = DataBindingUtil.inflate<ItemBindingBase>(LayoutInflater.from(parent.context), R.layout.item_feedback_header, parent, false)
            BindingViewHolder(binding)
        }
        // filter list
        1 -> {
            val binding = DataBindingUtil.inflate<ImageItemBinding>(LayoutInflater.from(parent.context), R.layout.item_section_divider, parent, false)
            // No item is ever pushed into this holder, since bindViewHolder's kind 1 branch is
            // empty.
            EmptyViewHolder(binding)
        }
        2 -> {
            val binding = DataBindingUtil.inflate<SwitchRowBindingBase>(LayoutInflater.from(parent.context), R.layout.item_filter_switch, parent, false)
            SwitchViewHolder(binding, clickHandler)
        }
        // location details
        3 -> {
            val binding = DataBindingUtil.inflate<ListRowBinding>(LayoutInflater.from(parent.context), R.layout.item_location_contact, parent, false)
            ListRowViewHolder(binding, clickHandler)
        }
        4 -> {
            // Trace for kind 4: classFor gives LocationHoursItem, this branch builds the holder,
            // bindViewHolder calls setSummary, identity compares names and contents use equals.
            val binding = DataBindingUtil.inflate<SummaryItemBinding>(LayoutInflater.from(parent.context), R.layout.item_location_hours, parent, false)
            SummaryRowViewHolder(binding)
        }
        5 -> {
            val binding = DataBindingUtil.inflate<DetailRowBinding>(LayoutInflater.from(parent.context), R.layout.item_location_note, parent, false)
            NoticeRowViewHolder(binding)
        }
        6 -> {
            val binding = DataBindingUtil.inflate<TextItemBinding>(LayoutInflater.from(parent.context), R.layout.item_location_detail_heading, parent, false)
            DetailRowViewHolder(binding)
        }
        7 -> {
            val binding = DataBindingUtil.inflate<SingleTextBinding>(LayoutInflater.from(parent.context), R.layout.item_filter_link, parent, false)
            FilterLinkViewHolder(binding, clickHandler)
        }
        // Settings
        8 -> {
            val binding = DataBindingUtil.inflate<ItemTitleBinding>(LayoutInflater.from(parent.context), R.layout.item_settings_header_layout, parent, false)
            SettingsHeaderViewHolder(binding)
        }
        9 -> {
            val binding = DataBindingUtil.inflate<ItemSettingsLogoutButtonBinding>(LayoutInflater.from(parent.context), R.layout.item_settings_logout_button, parent, false)
            SettingsLogoutViewHolder(binding, clickHandler)
        }
        // Last case, default
        else -> {
            // Reached by kind 10, matching classFor's SectionDividerMarginsItem.
            val binding = DataBindingUtil.inflate<ImageOnlyBinding>(LayoutInflater.from(parent.context), R.layout.item_section_divider_margins, parent, false)
            SectionDividerMarginsViewHolder(binding)
        }
    }

    /**
     * Gives each kind the same layout that createViewHolder inflates, branch for branch, so a
     * layout change must be made in both places.
     */
    @LayoutRes
    override fun getLayoutRes(): Int = when (viewType) {
        0 -> R.layout.item_feedback_header
        1 -> R.layout.item_section_divider
        2 -> R.layout.item_filter_switch
        3 -> R.layout.item_location_contact
        4 -> R.layout.item_location_hours
        5 -> R.layout.item_location_note
        6 -> R.layout.item_location_detail_heading
        7 -> R.layout.item_filter_link
        8 -> R.layout.item_settings_header_layout
        9 -> R.layout.item_settings_logout_button
        else -> R.layout.item_section_divider_margins
    }
}
