package com.talsaria.money.customer.base.extensions

import android.text.Editable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Waits debounceMillis, then hands the edited text (empty for a null editable) to textHandler.
 */
class DelayedTextChangeAction(
    private val debounceMillis: Long,
    private val textHandler: (String) -> Unit,
    private val editable: Editable?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(debounceMillis)
        textHandler(editable?.toString().orEmpty())
    }
}
