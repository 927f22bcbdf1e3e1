/*
 * Holds the picked address at each level; each pick stays null until chosen and returns to null
 * when a higher level changes.
 */
package address.model

import com.talsaria.money.customer.constant.model.response.Address

data class AddressSelected(
    var province: Address? = null,
    var citie: Address? = null,
    var district: Address? = null,
    var commune: Address? = null,
    var village: Address? = null
)
