/*
 * Keeps one recent input: its raw data text, an optional name and image URL.
 */
package com.talsaria.money.customer.constant.model

class RecentInputProfile(
    val data: String,
    val name: String?,
    var imageUrl: String? = null
)
