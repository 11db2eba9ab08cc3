/*
 * Compares level rows for list diffing: identity by exercise, contents by full equality.
 */
package com.dg.eqs.page.level

import androidx.recyclerview.widget.DiffUtil

/**
 * A row stands for the level whose exercise it draws; its contents are the exercise and steps text.
 */
object LevelItemDiff : DiffUtil.ItemCallback<LevelItem>() {

    override fun areItemsTheSame(oldItem: LevelItem, newItem: LevelItem) = oldItem.exercise == newItem.exercise

    /**
     * A changed steps text with the same exercise rebinds the row instead of replacing it.
     */
    override fun areContentsTheSame(oldItem: LevelItem, newItem: LevelItem) = oldItem == newItem
}
