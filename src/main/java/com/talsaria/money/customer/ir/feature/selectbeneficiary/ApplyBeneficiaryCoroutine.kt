/*
 * Suspending extension that passes a beneficiary result to the view model's applyBeneficiaries,
 * called on itself.
 */
package com.talsaria.money.customer.ir.feature.selectbeneficiary

import model.BeneficiaryResult

suspend fun SelectBeneficiaryViewModel.applyBeneficiaryCoroutine(beneficiaryData: BeneficiaryResult) {
    SelectBeneficiaryViewModel.applyBeneficiaries(this, beneficiaryData)
}
