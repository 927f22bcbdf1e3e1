/*
 * Wraps a list of widgets as a service data item, passing 1 to the base constructor.
 */
package com.talsaria.money.customer.constant.model.response

import com.talsaria.money.customer.constant.model.WidgetItem

data class ServiceItem(
        val widgetList: List<WidgetItem>
) : BaseServiceItem.BaseServiceDataItem(1)
