/*
 * Builds and binds one kind of RecyclerView row for a multi-type list factory, chosen by an
 * integer fixed at construction. The constructor registers the item class and optional click
 * handler with ItemFactory. getLayoutRes, createViewHolder, bindViewHolder and both diff checks
 * switch on that same value, so the holder created for a value is the one bindViewHolder casts
 * back. Values 0 to 4 have their own branches, and any other value falls to the user card row.
 * Clicks pass from the inflated views through small callback objects to the handler the holder
 * keeps.
 */
package app.adapter2

import android.view.LayoutInflater
import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ActionViewHolder
import app.adapter.HeaderClickListener
import app.borrowing.ui.BorrowingItem.HeaderItem
import app.dashboard.events.AvailabilityRowViewHolder
import app.dashboard.events.FooterRowViewHolder
import app.databinding.ActionButtonItemBinding
import app.databinding.ItemTextBinding
import app.databinding.ListItemBinding
import app.databinding.ProfileBinding
import app.databinding.TitleBindingBase
import app.databinding.TwoLineItemBinding
import app.filters.ItemViewHolder
import app.filters.SubsectionHeader
import app.locationdetail.LocationDetailAdapter.LocationDetailItem.OtherInformationItems as OtherInformationItem
import app.locationdetail.LocationDetailAdapter.LocationDetailItem.TodayHoursItems as TodayHoursItem
import app.location3.AppHelpers
import app.multitype.ItemClickHandler
import app.multitype.ItemFactory
import app.settings.items.SettingsDelegateAdapter.SettingsListItem.UserCardItem as UserCardListItem
import app.ui.setOnClickAction
import com.selsanex.durhamcounty.R
import com.bumptech.glide.Glide
import ui.listeners.DataClickListener
import feedback.list.LinkItem

// One factory for several row types; viewType selects the item class, layout and holder.
class ItemAdapter : ItemFactory {
    /**
     * Every override reads this value, and it never changes after construction, so one instance
     * only ever serves one row type.
     */
    private val viewType: Int

    /**
     * This constructor takes no click handler and passes null. It registers TodayHoursItem only
     * when viewType is 4, and SubsectionHeader for every other value.
     */
    constructor(viewType: Int) : super(
        if (viewType != 4) SubsectionHeader::class.java else TodayHoursItem::class.java,
        null
    ) {
        this.viewType = viewType
    }

    /**
     * This constructor takes a click handler. viewType 1 registers HeaderItem, 3
     * OtherInformationItem and 5 UserCardListItem; any other value, such as 0, registers LinkItem.
     */
    constructor(clickHandler: ItemClickHandler<*>?, viewType: Int) : super(
        when (viewType) {
            1 -> HeaderItem::class.java
            3 -> OtherInformationItem::class.java
            5 -> UserCardListItem::class.java
            else -> LinkItem::class.java
        }, clickHandler
    ) {
        this.viewType = viewType
    }

    @LayoutRes
    override fun getLayoutRes(): Int = when (viewType) {
            0 -> R.layout.item_link_row
            1 -> R.layout.item_borrowing_header
            2 -> R.layout.item_subsection_header
            3 -> R.layout.item_location_other_layout
            4 -> R.layout.item_location_today_hours
            else -> R.layout.item_settings_user_card_layout
        }

    /**
     * The handler is cast to a LinkItem-typed handler. Generics are erased, so the cast is not
     * checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createViewHolder(parent: RecyclerView): RecyclerView.ViewHolder {
        // Each branch inflates the same layout that getLayoutRes returns for this value.
        // attachToRoot is false because RecyclerView attaches holder views itself.
        return when (viewType) {
            0 -> LinkViewHolder(
                DataBindingUtil.inflate<ActionButtonItemBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_link_row,
                    parent,
                    false
                ), clickHandler as ItemClickHandler<LinkItem>?
            )
            1 -> ActionViewHolder(
                DataBindingUtil.inflate<TwoLineItemBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_borrowing_header,
                    parent,
                    false
                ), clickHandler
            )
            2 -> ItemViewHolder(
                DataBindingUtil.inflate<ItemTextBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_subsection_header,
                    parent,
                    false
                )
            )
            3 -> AvailabilityRowViewHolder(
                DataBindingUtil.inflate<TitleBindingBase>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_location_other_layout,
                    parent,
                    false
                ), clickHandler
            )
            4 -> FooterRowViewHolder(
                DataBindingUtil.inflate<ListItemBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_location_today_hours,
                    parent,
                    false
                )
            )
            else -> UserCardViewHolder(
                DataBindingUtil.inflate<ProfileBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_settings_user_card_layout,
                    parent,
                    false
                ), clickHandler
            )
        }
    }

    /**
     * The item and holder are cast to the types for this viewType, so a mismatched item throws
     * ClassCastException. Every branch except the link row sets binding variables and calls
     * executePendingBindings, so a recycled row shows the new item at once rather than after the
     * next frame.
     */
    override fun bindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
        when (viewType) {
            0 -> {
                val i: LinkItem = item as LinkItem
                val h = holder as LinkViewHolder
                val b = h.binding
                b.labelView.text = i.title
                val actionButton = b.actionButton
                // Reusing the title as the button's content description lets screen readers
                // announce which link the button opens.
                actionButton.contentDescription = i.title
                // A new LinkClickAction is made on every bind, so a recycled button reports the
                // item currently bound and not an earlier one.
                actionButton.setOnClickAction(LinkClickAction(i, h))
            }
            1 -> {
                val i: HeaderItem = item as HeaderItem
                val h2 = holder as ActionViewHolder
                val b2 = h2.binding
                b2.setItem(i)
                b2.root.setOnClickAction(HeaderClickListener(i, h2))
                b2.executePendingBindings()
            }
            2 -> {
                val i = item as SubsectionHeader

                val h = holder as ItemViewHolder
                val b =
                    h.binding
                b.setItem(i)
                b.executePendingBindings()
            }
            3 -> {
                val i = item as OtherInformationItem

                val h = holder as AvailabilityRowViewHolder
                val b =
                    h.binding
                b.setItem(i)
                // The whole row takes the click, not a child view, and the holder and item are
                // handed to DataClickListener.
                b.root.setOnClickListener(DataClickListener(1, h, i))
                b.executePendingBindings()
            }
            4 -> {
                val i = item as TodayHoursItem

                val h = holder as FooterRowViewHolder
                val b = h.binding
                b.setHoursItem(i)
                b.executePendingBindings()
            }
            else -> {
                val i: UserCardListItem = item as UserCardListItem
                val h1 = holder as UserCardViewHolder
                val b1: ProfileBinding = h1.binding
                b1.setProfile(i.userCard)
                // With a non-blank avatar URL, Glide loads it as a bitmap into mAvatar. Otherwise
                // the avatar view is removed from layout and the name text is shown instead.
                if (AppHelpers.isNonBlank(i.userCard.avatarUrl)) {
                    val request = Glide.with(b1.root.context)
                        .asBitmap()
                        .load(i.userCard.avatarUrl)
                    // The listener receives the whole binding and is attached before into(), which
                    // starts the load.
                    request.listener(AvatarLoadListener(b1))
                    request.into(b1.mAvatar)
                } else {
                    b1.mAvatar.visibility = View.GONE
                    b1.mNameText.visibility = View.VISIBLE
                }
                b1.root.setOnClickAction(UserCardClickAction(i, h1))
                b1.executePendingBindings()
            }
        }
    }

    /**
     * Rows 3 and 4 are identified by name alone, so such a row keeps its identity when its other
     * fields change. Every other type uses full equality.
     */
    override fun areItemsTheSame(item: Any, newItem: Any): Boolean {
        return when (viewType) {
            0 -> item == newItem
            1 -> item == newItem
            2 -> item == newItem
            3 -> (item as OtherInformationItem).name == (newItem as OtherInformationItem).name
            4 -> (item as TodayHoursItem).name == (newItem as TodayHoursItem).name
            else -> item == newItem
        }
    }

    /**
     * Link rows compare only id, header rows only label and subsection rows only id. Rows 3 and 4
     * use full equality, and the user card row compares userCard.
     */
    override fun areContentsTheSame(item: Any, newItem: Any): Boolean {
        return when (viewType) {
            0 -> (item as LinkItem).id == (newItem as LinkItem).id
            1 -> (item as HeaderItem).label == (newItem as HeaderItem).label
            2 -> (item as SubsectionHeader).id == (newItem as SubsectionHeader).id
            3 -> item == newItem
            4 -> item == newItem
            else -> (item as UserCardListItem).userCard == (newItem as UserCardListItem).userCard
        }
    }
}
