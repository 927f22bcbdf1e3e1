/*
 * Skips the cache, loads subtypes fresh and emits them to active collectors.
 */
package com.talsaria.money.customer.ccp.presentation.subtype

suspend fun CCPSubtypeViewModel.loadAndEmitSubtypes() {
    mutableSubtypes.emit(loadSubtypes())
}
