/*
 * Compares event rows for list diffing: identity by exercise, contents by full equality.
 */
package com.dg.eqs.page.events

import androidx.recyclerview.widget.DiffUtil

/**
 * A row stands for the same event while its exercise is the same.
 */
object EventItemDiffCallback : DiffUtil.ItemCallback<EventItem>() {

    override fun areItemsTheSame(oldItem: EventItem, newItem: EventItem) = oldItem.exercise == newItem.exercise

    /**
     * Any changed field makes the row rebind, even with the same exercise.
     */
    override fun areContentsTheSame(oldItem: EventItem, newItem: EventItem) = oldItem == newItem
}
