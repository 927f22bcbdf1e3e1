/*
 * Drives the QR screen: refreshQrCode loads the customer's balances, requests a payment code
 * against the first balance, and reports the outcome as MyQrState events on a shared flow while
 * toggling the base loading indicator. Balances are also published through LiveData. Analytics are
 * sent only for first loads and manual refreshes, so timer-driven refreshes send none. The two
 * suspend helpers delegate to separate coroutine objects that are given this view model.
 */
package com.talsaria.money.customer.bscanc.presentation.myqr

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsDispatcher
import app.auth.AuthCoordinator
import app.auth.SessionCoordinator
import app.payment.PaymentCodeRequest2
import app.shared.model.FundSource
import analytics.ScreenEvents
import com.talsaria.money.customer.base.common.BaseViewModel
import com.talsaria.money.customer.base.data.CustomerDataRepository
import com.talsaria.money.customer.constant.model.DataBalance
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.common.getDifferenceIn

@HiltViewModel
class MyQrViewModel @Inject constructor(
    private val qrRepository: AuthCoordinator,
    val orderRepository: SessionCoordinator,
    val userRepository: SessionCoordinator,
    val analyticsTracker: AnalyticsDispatcher,
    private val customerDataRepository: CustomerDataRepository,
) : BaseViewModel() {

    val balances = MutableLiveData<List<DataBalance>>()

    /**
     * Created on first use, which happens during construction because state below reads it; state
     * exposes it read-only.
     */
    private val stateFlow by lazy { EventFlowProvider() }
    val state = stateFlow.asSharedFlow()

    /**
     * Chooses the event by trigger: a manual refresh (true, true) sends IdentityFull tagged
     * "refresh icon", a first load (false, any) sends IdentityBasic, and an automatic refresh
     * (true, false) sends nothing. Success calls pass null code and message.
     */
    private fun trackQrResult(code: String?, isRefreshQrCode: Boolean, isRefreshQrCodeManually: Boolean, message: String?) {
        if (isRefreshQrCode && isRefreshQrCodeManually) {
            val identity = ScreenEvents.Identity.IdentityFull("refresh icon", code, message)
            analyticsTracker.trackEvent(identity)
        } else if (!isRefreshQrCode) {
            val identity = ScreenEvents.Identity.IdentityBasic(code, message)
            analyticsTracker.trackEvent(identity)
        }
    }

    suspend fun onViewDestroyed() = CheckStatusCoroutine(this)()

    suspend fun logEventCoroutine(type: String, event: String) = LogEventCoroutine(this, type, event)()

    /**
     * Loading stays visible until a hideLoading call, and each return path below reaches one.
     */
    fun refreshQrCode(isRefreshQrCode: Boolean, isRefreshQrCodeManually: Boolean) {
        showLoading()
        viewModelScope.launch {
            val response = customerDataRepository.getBalances()
            if (!response.status.isSuccessful) {
                // A timeout resets the screen to Idle instead of showing an error, but is still
                // tracked.
                if (response.status.message == "Connection timeout") {
                    stateFlow.emit(MyQrState.Idle)
                } else {
                    stateFlow.emit(MyQrState.ShowErrorMessage(response.status))
                }
                trackQrResult(response.status.code, isRefreshQrCode, isRefreshQrCodeManually, response.status.message)
            } else {
                val balances = response.data ?: run {
                    hideLoading()
                    return@launch
                }
                this@MyQrViewModel.balances.value = balances

                // The first balance is the fund source; an empty list falls back to id 0.
                val sofId = if (balances.isNotEmpty()) balances[0].id else 0

                val response = qrRepository.authRepository.requestCancellation(
                    PaymentCodeRequest2(
                        sofType = FundSource.CASH.key,
                        sofId = sofId,
                        isRefresh = isRefreshQrCode,
                    )
                )!!

                if (!response.status.isSuccessful || response.data == null) {
                    stateFlow.emit(MyQrState.ShowErrorMessage(response.status))
                    trackQrResult(response.status.code, isRefreshQrCode, isRefreshQrCodeManually, response.status.message)
                    hideLoading()
                    return@launch
                }

                val paymentCode = response.data!!
                // Remaining validity in milliseconds: an expiry five minutes ahead gives 300000,
                // which is sent with the code; zero or negative means the code has already
                // expired.
                val diffExpiryDate = getDifferenceIn(paymentCode.expiryDate, Calendar.getInstance().time, TimeUnit.MILLISECONDS)
                if (diffExpiryDate > 0) {
                    stateFlow.emit(MyQrState.ShowQRCode(paymentCode.paymentCode, diffExpiryDate))
                    trackQrResult(null, isRefreshQrCode, isRefreshQrCodeManually, null)
                } else {
                    // Expired codes are not tracked; the flag is true only for a first load.
                    stateFlow.emit(MyQrState.ShowInvalidDateTime(!isRefreshQrCode))
                }
            }
            hideLoading()
        }
    }
}
