/*
 * Mutable gift input; every field starts null and can be filled one at a time.
 */
package app.gift

import java.math.BigDecimal

data class InputGiftData(
    var amount: BigDecimal? = null,
    var recipients: Int? = null,
    var message: String? = null,
    var currency: String? = null,
    var minParcelAmount: BigDecimal? = null,
    var expiredTimestamp: String? = null
)
