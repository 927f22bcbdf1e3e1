/*
 * Navigation action identified by a fixed resource id that carries two optional string arguments,
 * giftCode and giftResponse, each defaulting to empty. The navigation library reads actionId and
 * arguments when it navigates, and equality and hashing compare both fields.
 */
package com.talsaria.money.customer.renvatra.presentation.creategift

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talsaria.money.customer.renvatra.R

class CreateGiftToTrueGiftReceiptDirections(
    val giftCode: String? = "",
    val giftResponse: String? = ""
) : NavDirections {
    override val actionId: Int = R.id.renvatra_action_fragment_create_gift_to_true_gift_receipt

    /**
     * A new Bundle is built on every read, and a null field is still stored under its key as null.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("giftCode", this.giftCode)
            result.putString("giftResponse", this.giftResponse)
            return result
        }

    override fun toString(): String {
        return "RenvatraActionFragmentCreateGiftToTrueGiftReceipt(giftCode=$giftCode, giftResponse=$giftResponse)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CreateGiftToTrueGiftReceiptDirections) {
            return false
        }
        if (this.giftCode != other.giftCode) {
            return false
        }
        if (this.giftResponse != other.giftResponse) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // A null field hashes as 0, so giftCode = null with giftResponse = "" gives 31 * 0 + 0 =
        // 0, since "".hashCode() is also 0.
        var result = giftCode?.hashCode() ?: 0
        result = 31 * result + (giftResponse?.hashCode() ?: 0)
        return result
    }
}
