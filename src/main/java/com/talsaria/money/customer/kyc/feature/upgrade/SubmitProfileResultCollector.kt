package com.talsaria.money.customer.kyc.feature.upgrade

import analytics.PaymentEvent
import analytics.ScreenEvents
import com.talsaria.money.customer.account.ui.detail.AccountDetailResponseHelper
import com.talsaria.money.customer.base.extensions.orZero
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import kotlinx.coroutines.flow.FlowCollector
import response.KycResponse
import resource.Resource

/**
 * A dedicated [FlowCollector] to handle the result of the KYC profile submission.
 *
 * It processes the [BaseResponseModel] response and performs the following:
 * 1. Updates the status LiveData using a helper function, which also tells whether the call succeeded.
 * 2. On Success:
 *    - Posts a result event when the response carries an id.
 *    - Tracks the success events.
 * 3. On Failure:
 *    - Extracts error code and message.
 *    - Tracks the failure events with the error details.
 *
 * @param viewModel The [KycUpgradeProfileViewModel] instance to store results and dispatch events.
 */
class SubmitProfileResultCollector(
    private val viewModel: KycUpgradeProfileViewModel
) :
    FlowCollector<BaseResponseModel<KycResponse>> {
    /**
     * Called once for each response emitted by the upgradeKyc flow started in submitProfile.
     */
    override suspend fun emit(value: BaseResponseModel<KycResponse>) {
        // The helper pushes the status into statusLiveData and returns whether the call succeeded;
        // that return value alone picks the branch below.
        val isSuccess = AccountDetailResponseHelper.updateLiveDataAndCheckStatus(
            viewModel.statusLiveData, Resource(value.status), value
        )
        if (isSuccess) {
            // A success without an id posts nothing to resultLiveData, but the success analytics
            // below are still tracked.
            value.data?.id?.let {
                viewModel.doneEvent.value = Resource(Unit)
            }
            // A missing account detail, kyc or level counts as 0, so it falls into the non-level-1
            // branch.
            val kycLevel = AppDataHolder.getInstance().accountDetail?.kyc?.level.orZero()
            // With no payment provider, an empty string is sent as the payment method and screen
            // name.
            val paymentMethod = viewModel.ocrProvider?.value ?: ""
            val kycStatus = AppDataHolder.getInstance().kycUpdateStatus?.status
            // Only the exact status "rejected" counts; a null or other status is treated as not
            // rejected.
            val isRejected = kycStatus == "rejected"

            // Level 1 tracks Dispatch and EkycLevel2Submission events; every other level, including 0,
            // tracks Count and EkycLevel1Submission.
            if (kycLevel == 1) {
                viewModel.analyticsProvider.track(
                    PaymentEvent.Dispatch.Kyc2Upgrade(
                        if (isRejected) "yes" else "no",
                        paymentMethod
                    )
                )
                viewModel.analyticsProvider.track(
                    ScreenEvents.EkycLevel2Submission(
                        provider = paymentMethod,
                        errorCode = null,
                        errorMessage = null
                    )
                )
            } else {
                viewModel.analyticsProvider.track(
                    PaymentEvent.Count(
                        isRejected
                    )
                )
                viewModel.analyticsProvider.track(
                    ScreenEvents.EkycLevel1Submission(
                        errorCode = null,
                        errorMessage = null
                    )
                )
            }
        } else {
            // The status code and message go into both failure events of whichever branch runs.
            val code = value.status.code
            val description = value.status.message
            val kycLevel = AppDataHolder.getInstance().accountDetail?.kyc?.level.orZero()
            val paymentMethod = viewModel.ocrProvider?.value ?: ""
            val kycStatus = AppDataHolder.getInstance().kycUpdateStatus?.status
            val isRejected = kycStatus == "rejected"

            if (kycLevel == 1) {
                viewModel.analyticsProvider.track(
                    PaymentEvent.Dispatch.Kyc2UpgradeFail(
                        if (isRejected) "yes" else "no",
                        paymentMethod,
                        code,
                        description
                    )
                )
                viewModel.analyticsProvider.track(
                    ScreenEvents.EkycLevel2Submission(
                        provider = paymentMethod,
                        errorCode = code,
                        errorMessage = description
                    )
                )
            } else {
                viewModel.analyticsProvider.track(
                    PaymentEvent.Rejection(
                        isRejected,
                        code,
                        description
                    )
                )
                viewModel.analyticsProvider.track(
                    ScreenEvents.EkycLevel1Submission(
                        errorCode = code,
                        errorMessage = description
                    )
                )
            }
        }
    }
}
