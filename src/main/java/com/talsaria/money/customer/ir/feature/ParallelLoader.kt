/*
 * Runs collectPartnerList and refreshKycStatus concurrently and returns once both finish; a
 * failure cancels the other.
 */
package com.talsaria.money.customer.ir.feature

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal suspend fun IrNavGraphViewModel.ParallelLoader() = coroutineScope {
    awaitAll(
        async { collectPartnerList() },
        async { refreshKycStatus() }
    )
}
