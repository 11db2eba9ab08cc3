package com.dg.eqs.page.events

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dg.eqs.base.extensions.onClick
import com.dg.eqs.base.extensions.setHtml
import com.dg.eqs.base.extensions.toggleVisibleGone
import com.dg.eqs.core.visualization.DraftPanel
import com.dg.xequals1.R

class EventsList(
    context: Context,
    attrs: AttributeSet
) : RecyclerView(context, attrs) {

    /**
     * EventItemDiffCallback lets submitList rebind only the rows whose items changed.
     */
    private val adapter = EventsAdapter()

    fun setOnItemClickListener(action: (Int) -> Unit) {
        adapter.setClickListener(action)
    }

    fun setItems(items: List<EventItem>) {
        adapter.submitList(items)
    }

    init {
        // Changes to the list contents never resize this view, so RecyclerView can skip relayout
        // of the view itself.
        setHasFixedSize(true)
        setAdapter(adapter)
        layoutManager = LinearLayoutManager(context)
    }

    private class EventsAdapter : ListAdapter<EventItem, EventViewHolder>(
        EventItemDiffCallback
    ) {

        private var clickListener: ((Int) -> Unit)? = null

        /**
         * Each click reads the current listener, so it can be set before or after items arrive;
         * with none set, clicks do nothing.
         */
        fun setClickListener(action: (Int) -> Unit) {
            clickListener = action
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder {
            val layout = LayoutInflater.from(parent.context).inflate(
                R.layout.item_event,
                parent,
                false
            )
            return EventViewHolder(layout)
        }

        override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
            val item = getItem(position)
            // Reports the position as of the click, which follows rows moved since binding, and the
            // listener maps it back to its event by index; a row on its way out reports nothing.
            holder.itemView.onClick {
                val current = holder.bindingAdapterPosition
                if (current != RecyclerView.NO_POSITION) clickListener?.invoke(current)
            }
            // The first item has no divider above it
            holder.divider.toggleVisibleGone(position != 0)
            holder.panel.setExercise(item.exercise)
            holder.playerScore.setHtml(item.playerScore)
            holder.topScore.setHtml(item.topScore)
        }
    }

    private class EventViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val divider: ImageView = itemView.findViewById(R.id.divider)
        val panel: DraftPanel = itemView.findViewById(R.id.panel)
        val playerScore: TextView = itemView.findViewById(R.id.playerScore)
        val topScore: TextView = itemView.findViewById(R.id.topScore)
    }
}
