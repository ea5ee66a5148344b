/*
 * Shows a list of items in a single row layout. onCreateViewHolder inflates getLayoutId() and
 * hands the view to createViewHolder. onBindViewHolder passes the item at each position to its
 * holder, which must implement AdapterBinder. setItems replaces the whole list and redraws every
 * row.
 */
package app.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * A single-layout list whose view holders bind their row through [AdapterBinder].
 */
abstract class EventRowBaseAdapter<T>(items: List<T>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<T> = items

    /**
     * Binds one row's model to the holder's views.
     */
    interface AdapterBinder<T> {
        fun bindData(data: T)
    }

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun createViewHolder(view: View): RecyclerView.ViewHolder

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<T>) {
        this.items = items
        // Nothing is diffed, so every row is rebound, including rows that did not change.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        createViewHolder(LayoutInflater.from(parent.context).inflate(getLayoutId(), parent, false))

    /**
     * A holder that does not implement AdapterBinder throws ClassCastException here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as AdapterBinder<T>).bindData(items[position])
    }
}
