/*
 * Gives the ordering used to sort permanent-address provinces before they are stored;
 * compareValues puts a null display name before non-null ones.
 */
package com.talsaria.money.customer.base.presentation.profileinput

import com.talsaria.money.customer.base.extensions.getDisplayAddressName
import com.talsaria.money.customer.constant.model.response.Address

// Orders addresses by their display name.
internal object PermanentProvinceAddressComparator : Comparator<Address> {
    override fun compare(a: Address, b: Address): Int = compareValues(a.getDisplayAddressName(), b.getDisplayAddressName())
}
