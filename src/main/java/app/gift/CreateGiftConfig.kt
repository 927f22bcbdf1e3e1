/*
 * Optional limits for creating a gift: expiration, receiver counts and amounts; every field
 * defaults to null, so any subset may be given.
 */
package app.gift

import java.math.BigDecimal

data class CreateGiftConfig(
    val expirationDate: String? = null,
    val expirationDuration: Int? = null,
    val expirationUnit: String? = null,
    val fromCountReceiver: Int? = null,
    val maxTotalPrizeAmount: BigDecimal? = null,
    val minParcelAmount: BigDecimal? = null,
    val minTotalPrizeAmount: BigDecimal? = null,
    val toCountReceiver: Int? = null
)
