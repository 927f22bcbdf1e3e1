/*
 * Turns each KYC submission response into view-model state and analytics.
 * AccountDetailResponseHelper first pushes the status into statusLiveData and decides success. The
 * success branch then signals resultLiveData and writes the shared AppDataHolder account detail.
 * Both branches pick level-two or level-one events from the stored KYC level and the previous
 * update status. The collector holds no state of its own and only reads and writes the view model
 * it is given and the AppDataHolder singleton.
 */
package com.talsaria.money.customer.kyc.feature

import analytics.PaymentEvent
import analytics.ScreenEvents
import com.talsaria.money.customer.account.ui.detail.AccountDetailResponseHelper
import resource.Resource
import com.talsaria.money.customer.base.extensions.orZero
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import response.KycResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles the KYC profile submission response: updates the status, marks the KYC
 * as pending on success and tracks the matching analytics events.
 */
class ProfileMapResponseCollector(
    private val viewModel: KycViewModel
) : FlowCollector<BaseResponseModel<KycResponse>> {
    /**
     * Runs once per emitted response. Each call updates the status first and then tracks exactly
     * two events, one PaymentEvent and one ScreenEvents, in every branch.
     */
    override suspend fun emit(value: BaseResponseModel<KycResponse>) {
        // The helper receives statusLiveData, the wrapped status and the whole response, and its
        // Boolean result alone chooses the branch below.
        val isSuccess = AccountDetailResponseHelper.updateLiveDataAndCheckStatus(
            viewModel.statusLiveData, Resource(value.status),
            value
        )

        when {
            isSuccess -> {
                // resultLiveData is posted only when the response carries a non-null data id. A
                // successful response without an id still marks KYC pending and tracks its events.
                value.data?.id?.let {
                    it.toInt()
                    viewModel.resultLiveData
                        .value =
                            Resource(Unit)
                }

                // The safe calls skip this write when accountDetail or its kyc is null, so the
                // pending status is stored only for an already loaded account.
                AppDataHolder.instance.accountDetail?.kyc?.statusKyc =
                    "pending"

                // Only a stored level of exactly 1 sends the level-two upgrade events. Any other
                // level, or a missing account, kyc or level after orZero, falls to the level-one
                // events.
                if (AppDataHolder.instance.accountDetail?.kyc?.level.orZero() == 1) {
                    // Resubmission is sent here as the strings yes or no, but as a Boolean in the
                    // level-one events. For example, a previous status of rejected gives yes, and
                    // null or any other status gives no.
                    viewModel.analyticsProvider.trackEvent(
                        PaymentEvent.Dispatch.Kyc2Upgrade(
                            resubmission = if (AppDataHolder.instance.kycUpdateStatus?.status == "rejected") "yes" else "no",
                            provider = viewModel.kycProvider?.value.orEmpty()
                        )
                    )
                    // Provider falls back to an empty string when kycProvider or its value is
                    // null. The failure branch sends this same event type with the code and
                    // message filled in.
                    viewModel.analyticsProvider.trackEvent(
                        ScreenEvents.EkycLevel2Submission(
                            provider = viewModel.kycProvider?.value.orEmpty(),
                            errorCode = null,
                            errorMessage = null
                        )
                    )
                } else {
                    // Level-one success reports resubmission as true only when the previous update
                    // status equals rejected.
                    viewModel.analyticsProvider.trackEvent(
                        PaymentEvent.Count(
                            resubmission = AppDataHolder.instance.kycUpdateStatus?.status == "rejected"
                        )
                    )
                    viewModel.analyticsProvider.trackEvent(
                        ScreenEvents.EkycLevel1Submission(
                            errorCode = null,
                            errorMessage = null
                        )
                    )
                }
            }

            else -> {
                // The code and message come straight from the response status and are passed
                // unchanged to both failure events of whichever level applies.
                val errorCode = value.status.code
                val errorMessage = value.status.message

                if (AppDataHolder.instance.accountDetail?.kyc?.level.orZero() == 1) {
                    viewModel.analyticsProvider.trackEvent(
                        PaymentEvent.Dispatch.Kyc2UpgradeFail(
                            resubmission = if (AppDataHolder.instance.kycUpdateStatus?.status == "rejected") "yes" else "no",
                            provider = viewModel.kycProvider?.value.orEmpty(),
                            errorCode = errorCode,
                            errorMessage = errorMessage
                        )
                    )
                    viewModel.analyticsProvider.trackEvent(
                        ScreenEvents.EkycLevel2Submission(
                            provider = viewModel.kycProvider?.value.orEmpty(),
                            errorCode = errorCode,
                            errorMessage = errorMessage
                        )
                    )
                } else {
                    viewModel.analyticsProvider.trackEvent(
                        PaymentEvent.Rejection(
                            resubmission = AppDataHolder.instance.kycUpdateStatus?.status == "rejected",
                            errorCode = errorCode,
                            errorMessage = errorMessage
                        )
                    )
                    viewModel.analyticsProvider.trackEvent(
                        ScreenEvents.EkycLevel1Submission(
                            errorCode = errorCode,
                            errorMessage = errorMessage
                        )
                    )
                }
            }
        }
    }
}
