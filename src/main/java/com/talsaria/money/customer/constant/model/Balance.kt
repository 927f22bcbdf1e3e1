/*
 * Balance text with flags for showing a dot and resizing; only value is mutable.
 */
package com.talsaria.money.customer.constant.model

data class Balance(
        var value: String,
        val isShowDot: Boolean,
        val isResize: Boolean
)
