package com.talsaria.money.customer.ccp.presentation.subtype

import com.talsaria.money.customer.base.util.PreferenceStore

suspend fun CCPSubtypeViewModel.emitSubtypes() {
    // use the cached list and only load it when nothing is cached
    val cachedSubtypes = PreferenceStore.getCcpSubtypeList()
    // loadSubtypes also refreshes the cache, so a later call can reuse its result.
    val safeSubtypes = cachedSubtypes.ifEmpty { loadSubtypes() }
    mutableSubtypes.emit(safeSubtypes)
}
