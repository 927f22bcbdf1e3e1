package com.talsaria.money.android.core.widgets.recentphone

import androidx.recyclerview.widget.DiffUtil
import com.talsaria.money.customer.constant.model.RecentInputProfile
import app.common.groupWithSeparator

class RecentInputDiffCallback : DiffUtil.ItemCallback<RecentInputProfile>() {
    /**
     * Called to check whether two objects represent the same item.
     *
     *
     * For example, if your items have unique ids, this method should check their id equality.
     *
     * @param oldItem The item in the old list.
     * @param newItem The item in the new list.
     * @return True if the two items represent the same object or false if they are different.
     */
    override fun areItemsTheSame(
        oldItem: RecentInputProfile,
        newItem: RecentInputProfile
    ): Boolean {
        // Identity is full equality of the profile, so a change in any field makes DiffUtil treat
        // it as a different item rather than an updated one.
        return oldItem == newItem
    }

    /**
     * Called to check whether two items have the same data.
     *
     *
     * This information is used to detect if the contents of an item have changed.
     *
     *
     * This method to check equality instead of [Object.equals] so that you can change its behavior
     * depending on your UI.
     *
     *
     * For example, if you are using DiffUtil with a
     * [RecyclerView.Adapter], you should
     * return whether the items' visual representations are the same.
     *
     *
     * This method is called only if [.areItemsTheSame] returns
     * `true` for these items.
     *
     * @param oldItem The item in the old list.
     * @param newItem The item in the new list.
     * @return True if the contents of the items are the same or false if they are different.
     */
    override fun areContentsTheSame(
        oldItem: RecentInputProfile,
        newItem: RecentInputProfile
    ): Boolean {
        // Only the data value, after grouping with "-", decides content equality. Changes to name
        // or imageUrl do not count here.
        return groupWithSeparator(oldItem.data, "-") == groupWithSeparator(newItem.data, "-")
    }
}
