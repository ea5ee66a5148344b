/*
 * Holds a link row's binding and its optional typed click handler, which LinkClickAction reads on
 * every click.
 */
package app.adapter2

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ActionButtonItemBinding
import app.multitype.ItemClickHandler
import feedback.list.LinkItem

class LinkViewHolder(
    val binding: ActionButtonItemBinding,
    val clickListener: ItemClickHandler<LinkItem>?
) :
    RecyclerView.ViewHolder(binding.root)
