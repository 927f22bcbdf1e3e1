/*
 * Models the two kinds of list row: a wrapper around a Beneficiary, and a single add-new entry.
 * Wrapper equality and hash defer to the Beneficiary, so a copy with changed fields is a content
 * change.
 */
package com.talsaria.money.customer.ir.feature.selectbeneficiary

import model.Beneficiary

sealed class SelectBeneficiaryItem {

    class BeneficiaryItem(
        val item: Beneficiary,
    ) : SelectBeneficiaryItem() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as BeneficiaryItem
            if (item != other.item) return false
            return true
        }

        override fun hashCode(): Int {
            return item.hashCode()
        }

        override fun toString(): String {
            return "ItemBeneficiary(item=$item)"
        }

    }

    object AddNewItem : SelectBeneficiaryItem()

}
