/*
 * Holds the edit-beneficiary screen's navigation arguments and rebuilds them from a Bundle, using
 * the constructor defaults when a key is absent.
 */
package com.talsaria.money.customer.ir.feature.editbeneficiary

import android.os.Bundle
import androidx.navigation.NavArgs

data class EditBeneficiaryFragmentArgs(
    val beneficiaryId: String? = null,
    val serviceId: Int = 0
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditBeneficiaryFragmentArgs {
            bundle.classLoader = EditBeneficiaryFragmentArgs::class.java.classLoader
            // The containsKey check keeps an absent key at null; a key stored with a null value
            // also yields null.
            val beneficiaryId = if (bundle.containsKey("beneficiaryId")) {
                bundle.getString("beneficiaryId")
            } else {
                null
            }
            // A missing serviceId becomes 0, matching the constructor default.
            val serviceId = if (bundle.containsKey("serviceId")) bundle.getInt("serviceId") else 0
            return EditBeneficiaryFragmentArgs(beneficiaryId, serviceId.toInt())
        }
    }
}
