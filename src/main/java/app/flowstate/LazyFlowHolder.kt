/*
 * Process-wide Boolean state flow, created holding false on first access.
 */
package app.flowstate

import kotlinx.coroutines.flow.MutableStateFlow

object LazyFlowHolder {
    val flagState: Lazy<MutableStateFlow<Boolean>> = lazy { MutableStateFlow(false) }
}
