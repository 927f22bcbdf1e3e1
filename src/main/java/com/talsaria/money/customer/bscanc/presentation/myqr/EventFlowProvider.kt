/*
 * Each call returns a new MutableSharedFlow of MyQrState with no replay and no extra buffer.
 */
package com.talsaria.money.customer.bscanc.presentation.myqr

import kotlinx.coroutines.flow.MutableSharedFlow

internal val EventFlowProvider: () -> MutableSharedFlow<MyQrState> = {
    MutableSharedFlow()
}
