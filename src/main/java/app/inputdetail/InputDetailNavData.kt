/*
 * Pairs an optional customer profile with an optional favorite id.
 */
package app.inputdetail

import com.talsaria.money.customer.constant.model.response.CustomerProfileResponse

data class InputDetailNavData(
    val customerProfileResponse: CustomerProfileResponse?,
    val favoriteId: Int?
)
