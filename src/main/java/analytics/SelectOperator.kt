/*
 * Operator-selection event; only userId is required, and the operator name and error fields
 * default to null.
 */
package analytics

import analytics.ScreenEvents.AmountBase

data class SelectOperator(
    val userId: String?,
    val operatorName: String? = null,
    val errorMessage: String? = null,
    val errorCode: String? = null
) : AmountBase()
