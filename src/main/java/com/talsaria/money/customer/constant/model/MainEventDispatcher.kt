/*
 * Process-wide event bus: any code can emit MainEvents, and collectors read them from listener.
 * With no replay, events sent while nobody is collecting are lost.
 */
package com.talsaria.money.customer.constant.model

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

object MainEventDispatcher {

    private val events = MutableSharedFlow<MainEvent>(extraBufferCapacity = 64)

    val listener: SharedFlow<MainEvent> = events.asSharedFlow()

    suspend fun dispatchEvent(event: MainEvent) {
        events.emit(event)
    }

    fun dispatchSingleEvent(event: MainEvent) {
        // Never suspends; if the 64-slot buffer is full, the event is dropped.
        events.tryEmit(event)
    }
}
