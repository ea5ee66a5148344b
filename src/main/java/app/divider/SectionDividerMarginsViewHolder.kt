/*
 * Holds an ImageOnlyBinding as a RecyclerView row, using its root view.
 */
package app.divider

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageOnlyBinding

class SectionDividerMarginsViewHolder(val binding: ImageOnlyBinding) : RecyclerView.ViewHolder(binding.root)
