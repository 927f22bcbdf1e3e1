package com.talsaria.money.customer.base.extensions

import android.text.Editable
import kotlinx.coroutines.delay

suspend fun delayedTextChangeAction(delayTimeInMilli: Long, onTextChange: (CharSequence) -> Unit, text: Editable) {
    delay(delayTimeInMilli)
    onTextChange.invoke(text)
}
