/*
 * Builds a widget's display label from its English and local labels through pickLabel.
 */
package com.talsaria.money.customer.base.extensions

import com.talsaria.money.customer.base.util.pickLabel
import com.talsaria.money.customer.constant.model.response.WidgetResponse

fun WidgetResponse.getLabel(): String {
    return pickLabel(englishLabel, localLabel)
}
