package com.talsaria.money.customer.home.presentation.home

import com.talsaria.money.customer.constant.model.AppDataHolder

/**
 * Action class responsible for fetching the KYC update status
 */
class FetchKycStatusAction(private val viewModel: HomeViewModel) {
    
    suspend fun execute() {
        // Fetch KYC status
        val kycStatusResponse = viewModel.widgetUseCase.getKycUpdateStatus()
        // On failure, the previously stored KYC status is kept unchanged.
        if (kycStatusResponse.status.isSuccessful) {
            // Store KYC status in AppDataHolder
            AppDataHolder.instance.kycUpdateStatus = kycStatusResponse.data
        }
    }
}
