package com.talsaria.money.customer.zolozsdk.presentation.upgrade

import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.KeyValue
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import app.model.kyc.UpdateKycCustomerRequest

/**
 * Submits the profile data to the upgrade-profile API.
 *
 * Shows loading while the request starts, hides it on failure, and reports the result via [ProfileUpdateCollector].
 */
internal suspend fun DrabelioUpgradeProfileViewModel.submitProfileUpdate(
    profileMapRequest: List<KeyValue>,
) {
    // -1 means no step is set yet. Fall back to the KYC template id and keep it for later calls.
    if (stepIndex == -1) {
        stepIndex = AppDataHolder.getInstance().templateIdByKyc
    }
    val request = UpdateKycCustomerRequest(stepIndex, profileMapRequest)
    val updateKycStatus = AppDataHolder.getInstance().kycUpdateStatus
    // Only the exact status "rejected" counts. A null status gives a count of 0.
    val isRejectedUser = updateKycStatus?.status == "rejected"
    repository.api.updateKycCustomer(request)
        .onStart {
            showLoading()
        }
        .catch {
            // On failure, loading is hidden and the error is swallowed, so the collector never
            // runs.
            hideLoading()
        }
        .collect(
            collector = ProfileUpdateCollector(
                viewModel = this,
                count = if (isRejectedUser) 1 else 0,
            )
        )
}
