/*
 * Helpers for RecentInputProfile: the text after the first space in its data, and a CircularArray
 * copied head first into a new ArrayList.
 */
@file:JvmName("RecentInputProfileKt")

package com.talsaria.money.customer.constant.model

import androidx.collection.CircularArray

fun RecentInputProfile.getAmount(): String {
    val index = this.data.indexOf(' ')
    return if (index == -1) {
        ""
    } else {
        // For data "ABC 150" the space is at index 3, so this returns "150".
        this.data.substring(index + 1, this.data.length)
    }
}

fun CircularArray<RecentInputProfile>.toMutableList(): MutableList<RecentInputProfile> =
    ArrayList<RecentInputProfile>().let { list ->
        if (!this.isEmpty()) {
            for (i in 0 until size()) {
                list.add(this[i])
            }
        }
        return@let list
    }
