/*
 * Shows levels as a vertical RecyclerView list backed by a private ListAdapter. Callers hand over
 * a complete list through submitItems, and the adapter diffs it against the previous one with
 * LevelItemDiff; each row holds an exercise panel, step text and a divider. Row clicks are
 * forwarded to the single handler set via setOnItemClick, as the row's current adapter position.
 */
package com.dg.eqs.page.level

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
import com.dg.eqs.base.extensions.setText
import com.dg.eqs.base.extensions.toggleVisibleGone
import com.dg.eqs.core.visualization.DraftPanel
import com.dg.xequals1.R

class LevelList(context: Context, attrs: AttributeSet) : RecyclerView(context, attrs) {

    private val adapter: LevelAdapter = LevelAdapter()

    init {
        // Tells RecyclerView that adapter changes do not alter the size of this view, so item
        // updates need not relayout the list itself.
        setHasFixedSize(true)
        setAdapter(adapter)
        setLayoutManager(LinearLayoutManager(context))
    }

    fun submitItems(items: List<LevelItem>) {
        adapter.submitList(items)
    }

    fun setOnItemClick(action: (Int) -> Unit) {
        adapter.setOnItemClick(action)
    }

    private class LevelAdapter : ListAdapter<LevelItem, LevelViewHolder>(LevelItemDiff) {

        /**
         * Null until setOnItemClick is called; clicks before then do nothing.
         */
        private var onItemClick: ((Int) -> Unit)? = null

        fun setOnItemClick(action: (Int) -> Unit) {
            onItemClick = action
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LevelViewHolder {
            // attachToRoot is false because the RecyclerView adds the row itself, while parent
            // still supplies the layout params.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_level, parent, false)
            return LevelViewHolder(view)
        }

        override fun onBindViewHolder(holder: LevelViewHolder, position: Int) {
            val item = getItem(position)
            holder.item.onClick {
                // The handler and the row's position are read at click time, so a handler set after
                // binding still applies and a row moved since binding reports where it is now.
                val current = holder.bindingAdapterPosition
                if (current != RecyclerView.NO_POSITION) onItemClick?.invoke(current)
            }
            // Every row but the first shows its divider; this uses the bind-time position, so it
            // reflects where the row was when last bound.
            holder.divider.toggleVisibleGone(position != 0)
            holder.panel.setExercise(item.exercise)
            holder.steps.setText(item.steps)
        }

    }

    private class LevelViewHolder(val item: View) : RecyclerView.ViewHolder(item) {
        val divider: ImageView = item.findViewById(R.id.divider)
        val panel: DraftPanel = item.findViewById(R.id.panel)
        val steps: TextView = item.findViewById(R.id.steps)
    }

}
