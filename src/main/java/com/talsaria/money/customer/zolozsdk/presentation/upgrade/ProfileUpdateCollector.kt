/*
 * Handles each upgrade-profile response: it decides success or failure from the status, then
 * records analytics and reports the outcome through sendUpgradeRequest.
 */
package com.talsaria.money.customer.zolozsdk.presentation.upgrade

import analytics.PaymentEvent
import com.talsaria.money.customer.account.ui.detail.AccountDetailResponseHelper
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import kotlinx.coroutines.flow.FlowCollector
import kyc.UpdateKycCustomerResponse
import resource.Resource

/**
 * Hides loading, tracks the upgrade result and forwards its status to the view model.
 */
class ProfileUpdateCollector(
    private val viewModel: DrabelioUpgradeProfileViewModel,
    private val count: Int,
) : FlowCollector<BaseResponseModel<UpdateKycCustomerResponse>> {
    override suspend fun emit(
        value: BaseResponseModel<UpdateKycCustomerResponse>,
    ) {
        viewModel.hideLoading()
        val response = value
        // The helper writes the wrapped status into statusLiveData and also returns whether the
        // status counts as success, and that boolean picks the branch below.
        val isSuccess = AccountDetailResponseHelper.updateLiveDataAndCheckStatus(
            viewModel.statusLiveData,
            Resource(value.status),
            response,
        )
        if (isSuccess) {
            // API call success
            response.data?.id?.toInt()?.let {
                // The result is published only when the response data and its id are both present;
                // the id's value itself is not used.
                viewModel.resultLiveData.value = Resource(Unit)
            }
            // count is 1 for a user whose KYC status was "rejected" and 0 otherwise, as set by
            // submitProfileUpdate.
            viewModel.analyticsProvider.track(
                PaymentEvent.Count(count),
            )

            viewModel.sendUpgradeRequest(null, null)
        } else {
            // API call failed
            viewModel.analyticsProvider.track(
                PaymentEvent.Rejection(
                    count,
                    value.status.code,
                    value.status.message,
                ),
            )

            viewModel.sendUpgradeRequest(
                value.status.code,
                value.status.message,
            )
        }
    }
}
