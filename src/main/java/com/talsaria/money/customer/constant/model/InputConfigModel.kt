/*
 * Describes one input field by priority, label, hint and key, with an optional error message and
 * validation rule.
 */
package com.talsaria.money.customer.constant.model

import androidx.annotation.Keep

@Keep
data class InputConfigModel(
    var priority: Int,
    var label: String,
    var hint: String,
    var key: String,
    var error_message: String?,
    var validation_rule:String?
)
