/*
 * Declares one method that binds a WidgetResponse onto whatever implements it.
 */
package app.flowstate

import com.talsaria.money.customer.constant.model.response.WidgetResponse

interface WidgetBindable {
    fun bind(widget: WidgetResponse)
}
