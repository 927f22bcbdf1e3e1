/*
 * Base for service items that carry a view type; the nested open subclass defaults the type to 0.
 */
package com.talsaria.money.customer.constant.model.response

abstract class BaseServiceItem(val viewType: Int) {

    open class BaseServiceDataItem(viewType: Int = 0) : BaseServiceItem(viewType)
}
