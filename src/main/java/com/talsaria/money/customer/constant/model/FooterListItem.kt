/*
 * List data item that wraps a list of untyped entries.
 */
package com.talsaria.money.customer.constant.model

/**
 * The contents are typed Any, so callers must cast each entry.
 */
data class FooterListItem(val listItem: List<Any>)
    : BaseListItem.BaseListDataItem(1)
