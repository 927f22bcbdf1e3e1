/*
 * Holds an optional title, text and URL, each defaulting to null.
 */
package com.talsaria.money.customer.constant.model

data class DataShareModel(
    val title: String? = null,
    val text: String? = null,
    val url: String? = null
)
