/*
 * Turns each checkUser response into WelcomeViewModel state and navigation events. emit first
 * hands the status to AccountDetailResponseHelper.updateLiveDataAndCheckStatus. If that check
 * fails, it tracks the status code and message and sets the message on resultLiveData. If it
 * passes, it clears the result, stores the username and the session copy of the data, and emits on
 * loginFlow or otpFlow. It then tracks which branch ran.
 */
package com.talsaria.money.customer.auth.presentation.welcome

import analytics.PaymentEvent
import com.talsaria.money.customer.account.ui.detail.AccountDetailResponseHelper
import com.talsaria.money.customer.auth.data.entity.response.CheckUserResponse
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import kotlinx.coroutines.flow.FlowCollector
import login.LoginEvent
import resource.Resource
import session.SessionHolder

/**
 * FlowCollector for checkUser response.
 */
class CheckUserCollector(
    private val viewModel: WelcomeViewModel,
    private val username: String
) : FlowCollector<BaseResponseModel<CheckUserResponse>> {
    override suspend fun emit(value: BaseResponseModel<CheckUserResponse>) {
        if (!AccountDetailResponseHelper.updateLiveDataAndCheckStatus(
                viewModel.statusLiveData, Resource(value.status), value
            )
        ) {
            viewModel.analyticsProvider.trackEvent(
                PaymentEvent.Trio(null, value.status.code, value.status.message)
            )
            viewModel.resultLiveData.value = Resource(value.status.message)
            return
        }
        viewModel.resultLiveData.value = Resource("")
        // Null data stops here, after resultLiveData is set but before the phone number, session,
        // flows or analytics change.
        val checkUserData = value.data ?: return
        viewModel.phoneNumber.value = username
        SessionHolder.checkUserResponse = checkUserData
        // Login needs all three flags; for example, hasProfile and hasIdentity true with isMember
        // false takes the signup branch.
        val trackValue = if (checkUserData.hasProfile && checkUserData.hasIdentity && checkUserData.isMember) {
            viewModel.analyticsProvider.trackEvent(PaymentEvent.UserRef(checkUserData.customerId.toString()))
            viewModel.loginFlow.emit(LoginEvent(customerId = checkUserData.customerId))
            "login"
        } else {
            viewModel.analyticsProvider.trackEvent(PaymentEvent.SignupRequired)
            val otpModel = checkUserData.otp
            // A signup response without an otp emits nothing on otpFlow but is still tracked as
            // "signup".
            if (otpModel != null) {
                viewModel.otpFlow.emit(otpModel)
            }
            "signup"
        }
        viewModel.analyticsProvider.trackEvent(
            PaymentEvent.Trio(trackValue, null, null)
        )
    }
}
