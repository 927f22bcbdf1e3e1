/*
 * Matches only ReferencesPolicyModel inputs whose location equals the footer section's value, so
 * footer policy entries can be picked from a mixed input list.
 */
package com.talsaria.money.customer.topup.presentation.loaddetails

import com.talsaria.money.customer.constant.model.ReferencesPolicyModel
import com.talsaria.money.customer.constant.model.TransInputCommon
import app.shared.model.SectionPosition

object FooterPolicyFilter : (TransInputCommon) -> Boolean {
    override fun invoke(it: TransInputCommon) =
        it is ReferencesPolicyModel && it.location == SectionPosition.FOOTER.value
}
