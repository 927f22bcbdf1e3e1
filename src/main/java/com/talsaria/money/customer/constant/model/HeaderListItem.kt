/*
 * A list header row holding its text; it passes 0 to its base list item, and isFirstHeader stays
 * mutable so it can be set after creation.
 */
package com.talsaria.money.customer.constant.model

data class HeaderListItem(
    val text: String,
    var isFirstHeader: Boolean = false
) : BaseListItem.BaseListDataItem(0)
