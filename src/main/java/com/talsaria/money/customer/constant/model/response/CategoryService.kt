/*
 * A prioritised category entry that can stand wherever a BaseServiceItem.BaseServiceDataItem is
 * expected.
 */
package com.talsaria.money.customer.constant.model.response

data class CategoryService(
    val id: Int,
    val name: String,
    val label: String,
    val priority: Int,
) : BaseServiceItem.BaseServiceDataItem()
