/*
 * A text-change callback that copies the edited text into the config's value, valueInput and
 * displayValue, keeping all three equal. A null Editable is written as "null", since Kotlin's
 * toString on null gives that text.
 */
package com.talsaria.money.customer.base.presentation.profileinput.viewholder

import android.text.Editable
import android.text.TextWatcher
import com.talsaria.money.customer.constant.model.response.InputConfigResponse

internal class InputValueSyncAction(
    private val inputConfig: InputConfigResponse,
) : (TextWatcher, Editable?) -> Unit {
    override fun invoke(textWatcher: TextWatcher, editable: Editable?) {
        inputConfig.value = editable.toString()
        inputConfig.valueInput = editable.toString()
        inputConfig.displayValue = editable.toString()
    }
}
