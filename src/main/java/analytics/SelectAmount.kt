/*
 * Amount-screen event; only userId is required, and the operator, phone, plan, amount and error
 * fields default to null.
 */
package analytics

import analytics.ScreenEvents.AmountBase

data class SelectAmount(
    val userId: String?,
    val operatorName: String? = null,
    val phoneNumber: String? = null,
    val plan: String? = null,
    val amount: String? = null,
    val errorMessage: String? = null,
    val errorCode: String? = null
) : AmountBase()
