/*
 * Chooses the UpgradeStatus the P2P nav graph starts in and emits it on the view model's
 * navStateFlow, between showLoading and hideLoading. With blacklistChecked set, it refreshes the
 * cached customer profile and derives the status from the KYC level or the KYC update status;
 * otherwise it passes both configured service IDs to serviceAccessUseCase.
 */
package com.talsaria.money.customer.p2pwallet.feature

import com.talsaria.money.customer.constant.model.AppDataHolder
import app.config.ConfigPreferences
import app.shared.model.KycStatusResolver
import app.shared.model.UpgradeStatus

class LoadNavGraphStateLambda(
    private val viewModel: P2PNavGraphViewModel,
    private val blacklistChecked: Boolean
) {

    suspend operator fun invoke() {
        viewModel.showLoading()

        val serviceId = ConfigPreferences.getCustomerConfiguration().p2pServiceId
        val toNonTrueServiceId =
            ConfigPreferences.getCustomerConfiguration().sendMoneyToNonTrueServiceId
        val key = listOf(serviceId, toNonTrueServiceId)

        // In this branch any cached KYC level yields NORMAL. Only a missing level triggers
        // getKycUpdateStatus, and a failed call there also yields NORMAL.
        val state = if (blacklistChecked) {
            val customerData = viewModel.blacklistCheckUseCase.customerProfileRepository.getCustomerProfile()
            // A failed profile call leaves the earlier accountDetail in place, so a previously
            // cached KYC level still decides the result.
            if (customerData.status.isSuccessful) {
                AppDataHolder.instance.accountDetail = customerData.data
            }

            val kyc = AppDataHolder.instance.accountDetail?.kyc?.level
            if (kyc != null) {
                UpgradeStatus.NORMAL
            } else {
                val response = viewModel.kycStatusUseCase.getKycUpdateStatus()
                if (response.status.isSuccessful) {
                    KycStatusResolver.mapKycStatus(response.data?.status)
                } else {
                    UpgradeStatus.NORMAL
                }
            }
        } else {
            viewModel.serviceAccessUseCase.execute(key)
        }
        // The shared flow has no replay, so the state is lost if nothing collects at this moment,
        // and hideLoading waits until emit returns.
        viewModel.navStateFlow.emit(state)

        viewModel.hideLoading()
    }
}
