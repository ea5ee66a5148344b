/*
 * Adapts seven kinds of list items to a RecyclerView through a single ItemFactory subclass,
 * branching every operation on the integer viewType fixed at construction. The constructor gives
 * ItemFactory the item class for that type. areItemsTheSame and areContentsTheSame compare two
 * items, createViewHolder inflates the layout and builds the holder, and bindViewHolder fills the
 * binding and attaches click actions. Each method casts its untyped arguments to the types chosen
 * by viewType, so callers must pass only items and holders of that type, or a ClassCastException
 * is thrown. viewType 6 is served by the else branches.
 */
package app.adapter

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.multitype.ItemClickHandler
import app.borrowing.ui.BorrowingItem
import app.multitype.ItemFactory
import app.databinding.BorrowingStatusBinding
import app.databinding.CardBinding
import app.databinding.FrameButtonBindingBase
import app.databinding.ItemButtonBinding
import app.databinding.ItemDetailBinding
import app.databinding.OptionItemBinding
import app.databinding.ThreeLineItemBinding
import app.dashboard.events.ActionRowViewHolder
import app.dashboard.events.PlainRowViewHolder
import app.filters.CheckBoxClickHandler
import app.filters.CheckBoxFilter
import app.filters.CheckBoxViewHolder
import app.filters.FilterCapsuleViewHolder
import app.filters.FilterClickHandler
import app.filters.FilterClickModel
import app.locationdetail.LocationDetailAdapter.LocationDetailItem.ClosureItems as ClosureItem
import app.locationdetail.LocationDetailAdapter.LocationDetailItem.PlanVisitItems as PlanVisitItem
import app.settings.items.SettingsDelegateAdapter.SettingsListItem.RowItems as RowListItem
import app.settings.items.SettingsRowClickHandler
import app.settings.items.SettingsRowViewHolder
import app.shelves.ShelfModel.SectionHeader
import app.shelves2.BindingViewHolder
import app.ui.setOnClickAction
import com.selsanex.durhamcounty.R

// viewType picks the item type, layout and view holder this delegate handles.
@Suppress("UNCHECKED_CAST")
class
/**
 * clickHandler is passed up to ItemFactory and read back in createViewHolder, where it is cast to
 * whatever handler type the chosen holder expects.
 */
ViewTypeDelegate(clickHandler: ItemClickHandler<*>?, private val viewType: Int) :
    ItemFactory(
        itemClass = when (viewType) {
        // Each viewType maps to the item class that the other methods cast to. For example, 4
        // gives FilterClickModel, and bindViewHolder then expects a FilterCapsuleViewHolder.
        0 -> BorrowingItem.StatusItem::class.java
        1 -> CheckBoxFilter::class.java
        2 -> ClosureItem::class.java
        3 -> PlanVisitItem::class.java
        4 -> FilterClickModel::class.java
        5 -> SectionHeader::class.java
        6 -> RowListItem::class.java
        else -> BorrowingItem.StatusItem::class.java
    }, clickHandler = clickHandler) {

    // Use this for rows that need no click handling. Holders then get a null listener, and for
    // type 0 a click does nothing because of the safe call on listener.
    constructor(viewType: Int) : this(null, viewType)

    // Identity check: types 2 and 3 match on name or title alone, while the other types need full
    // equality.
    override fun areItemsTheSame(oldData: Any, newData: Any): Boolean {
        return when (viewType) {
            0 -> {
                val contenttypeb = oldData as BorrowingItem.StatusItem
                val contenttypea = newData as BorrowingItem.StatusItem
                contenttypeb == contenttypea
            }
            1 -> {
                val contenttypes = oldData as CheckBoxFilter
                val contentoldtype = newData as CheckBoxFilter
                contenttypes == contentoldtype
            }
            2 -> {
                // Two ClosureItems with name "A" but different other fields count as the same row
                // here, and areContentsTheSame then reports them as changed.
                val oldual = oldData as ClosureItem
                val newual = newData as ClosureItem
                oldual.name == newual.name
            }
            3 -> {
                val oldual = oldData as PlanVisitItem
                val newual = newData as PlanVisitItem
                oldual.title == newual.title
            }
            4 -> {
                val oldual = oldData as FilterClickModel
                val newual = newData as FilterClickModel
                oldual == newual
            }
            5 -> {
                val oldual = oldData as SectionHeader
                val newual = newData as SectionHeader
                oldual == newual
            }
            else -> {
                val oldual = oldData as RowListItem
                val newual = newData as RowListItem
                oldual == newual
            }
        }
    }

    // This check reverses the split in areItemsTheSame. Types 2 and 3 use full equality here,
    // while the others compare one field (title, itemId or sectionName), so a change to any other
    // field is reported as unchanged.
    override fun areContentsTheSame(oldData: Any, stageTwoData: Any): Boolean {
        return when (viewType) {
            0 -> {
                val contenttypeb = oldData as BorrowingItem.StatusItem
                val contentoldtype = stageTwoData as BorrowingItem.StatusItem
                // A one-element arrayOf(...).all { it } is just this comparison. The return leaves
                // the function directly, with the same result as yielding the value from the when
                // branch.
                return arrayOf(contenttypeb.title == contentoldtype.title).all { it }
            }
            1 -> {
                val contenttypes = oldData as CheckBoxFilter
                val contentoldtype = stageTwoData as CheckBoxFilter
                return arrayOf(contenttypes.itemId == contentoldtype.itemId).all { it }
            }
            2 -> {
                val oldual = oldData as ClosureItem
                val newual = stageTwoData as ClosureItem
                oldual == newual
            }
            3 -> {
                val oldual = oldData as PlanVisitItem
                val newual = stageTwoData as PlanVisitItem
                oldual == newual
            }
            4 -> {
                val oldual = oldData as FilterClickModel
                val newual = stageTwoData as FilterClickModel
                return arrayOf(oldual.title == newual.title).all { it }
            }
            5 -> {
                val oldual = oldData as SectionHeader
                val newual = stageTwoData as SectionHeader
                return arrayOf(oldual.sectionName == newual.sectionName).all { it }
            }
            else -> {
                val oldual = oldData as RowListItem
                val newual = stageTwoData as RowListItem
                return arrayOf(oldual.title == newual.title).all { it }
            }
        }
    }

    // Every layout is inflated with attachToRoot false because RecyclerView attaches the row
    // itself. Types 1 to 6 inflate the same layout ids that getLayoutRes returns.
    override fun createViewHolder(viewGroup: RecyclerView): RecyclerView.ViewHolder {
        when (viewType) {
            0 -> {
                val binding =
                    BorrowingStatusBinding.inflate(LayoutInflater.from(viewGroup.context),
                        viewGroup,
                        false)
                // Because of generic erasure, this cast checks only the handler's raw type. A
                // handler written for another item type is not caught here and fails only when
                // onItemClick receives a StatusItem.
                return BorrowingStatusViewHolder(binding,
                    clickHandler as ItemClickHandler<BorrowingItem.StatusItem>?)
            }
            1 -> {

                val binding = DataBindingUtil.inflate<OptionItemBinding>(LayoutInflater.from(viewGroup.context), R.layout.item_filter_checkbox, viewGroup,
                    false)
                return CheckBoxViewHolder(binding,
                    clickHandler as ItemClickHandler<CheckBoxFilter>?)
            }
            2 -> {
                val binding =
                    DataBindingUtil.inflate<ThreeLineItemBinding>(LayoutInflater.from(viewGroup.context), R.layout.item_location_closures, viewGroup,
                        false)
                // Closure rows get no click handler; their holder takes only the binding.
                return PlainRowViewHolder(binding)
            }
            3 -> {

                val binding = DataBindingUtil.inflate<ItemDetailBinding>(LayoutInflater.from(viewGroup.context), R.layout.item_location_plan_visit_header, viewGroup,
                    false)
                // Plan-visit headers are likewise built without clickHandler, so any handler
                // passed to this delegate is unused for type 3.
                return ActionRowViewHolder(binding)
            }
            4 -> {

                val binding = DataBindingUtil.inflate<ItemButtonBinding>(LayoutInflater.from(viewGroup.context), R.layout.item_filter_capsule, viewGroup,
                    false)
                return FilterCapsuleViewHolder(binding,
                    clickHandler as ItemClickHandler<FilterClickModel>?)
            }
            5 -> {

                val binding = DataBindingUtil.inflate<CardBinding>(LayoutInflater.from(viewGroup.context), R.layout.item_shelves_section_header_layout, viewGroup,
                    false)
                // Section headers also get no handler; only the binding is kept.
                return BindingViewHolder(binding)
            }
            else -> {

                val binding = DataBindingUtil.inflate<FrameButtonBindingBase>(LayoutInflater.from(viewGroup.context), R.layout.item_settings_row_layout, viewGroup,
                    false)
                // For viewType 6 or any unlisted value, the settings row holder is built with the
                // handler cast to RowListItem.
                return SettingsRowViewHolder(binding,
                    clickHandler as ItemClickHandler<RowListItem>?)
            }
        }
    }

    // For each type, this sets the item on the binding, attaches a click action for types 0, 1, 4
    // and 6, then calls executePendingBindings. That call makes the views show the new item before
    // the row is laid out, rather than on a later frame.
    override fun bindViewHolder(oldData: Any, stageTwoData: RecyclerView.ViewHolder) {
        when (viewType) {
            0 -> {
                val contenttypeb = oldData as BorrowingItem.StatusItem
                val contentoldtype = stageTwoData as BorrowingStatusViewHolder
                val binding = contentoldtype.binding
                binding.setStatus(contenttypeb)
                // The lambda captures this bind's item. Rebinding a recycled holder replaces the
                // action, so clicks report the item currently shown.
                binding.root.setOnClickAction {
                    contentoldtype.listener?.onItemClick(contenttypeb)
                }
                binding.executePendingBindings()
            }
            1 -> {
                val contenttypes = oldData as CheckBoxFilter
                val contentoldtype = stageTwoData as CheckBoxViewHolder
                val binding = contentoldtype.binding
                binding.setChoiceItem(contenttypes)
                // A new handler object is created on every bind, tied to this filter and this
                // holder.
                binding.root.setOnClickAction(CheckBoxClickHandler(contenttypes, contentoldtype))
                binding.executePendingBindings()
            }
            2 -> {
                val oldual = oldData as ClosureItem
                val contentoldtype = stageTwoData as PlainRowViewHolder
                val binding = contentoldtype.binding
                binding.setItem(oldual)
                // Closure rows only display data; no click action is attached.
                binding.executePendingBindings()
            }
            3 -> {
                val oldual = oldData as PlanVisitItem
                val contentoldtype = stageTwoData as ActionRowViewHolder
                val binding = contentoldtype.binding
                // Type 3 rows likewise get no click action in this method.
                binding.setItem(oldual)
                binding.executePendingBindings()
            }
            4 -> {
                val oldual = oldData as FilterClickModel
                val contentoldtype = stageTwoData as FilterCapsuleViewHolder
                val binding = contentoldtype.binding
                binding.setItem(oldual)
                // Unlike the other clickable types, the action goes on mButton rather than on the
                // row root.
                binding.mButton.setOnClickAction(FilterClickHandler(oldual, contentoldtype))
                binding.executePendingBindings()
            }
            5 -> {
                val oldual = oldData as SectionHeader
                val contentoldtype = stageTwoData as BindingViewHolder
                val binding = contentoldtype.binding
                binding.setInfoItem(oldual)
                // Section headers are display-only, with nothing wired for clicks.
                binding.executePendingBindings()
            }
            else -> {
                val oldual = oldData as RowListItem
                val contentoldtype = stageTwoData as SettingsRowViewHolder
                val binding = contentoldtype.binding
                binding.setItem(oldual)
                // The settings row handler is rebuilt per bind with the current item and holder,
                // replacing any earlier action on the root.
                binding.root.setOnClickAction(SettingsRowClickHandler(oldual, contentoldtype))
                binding.executePendingBindings()
            }
        }
    }

    // This must stay in step with createViewHolder: for types 1 to 6, the ids returned here are
    // the ones inflated there.
    override fun getLayoutRes(): Int {
        return when (viewType) {
            0 -> R.layout.item_borrowing_status
            1 -> R.layout.item_filter_checkbox
            2 -> R.layout.item_location_closures
            3 -> R.layout.item_location_plan_visit_header
            4 -> R.layout.item_filter_capsule
            5 -> R.layout.item_shelves_section_header_layout
            else -> R.layout.item_settings_row_layout
        }
    }
}
