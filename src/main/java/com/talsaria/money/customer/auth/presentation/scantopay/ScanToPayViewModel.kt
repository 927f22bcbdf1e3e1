/*
 * Loads the customer's balances, then requests a card payment code for the first balance, and
 * publishes both through LiveData. refreshCards is the only entry point. It shows loading, runs in
 * viewModelScope, checks each response's status into statusLiveData through
 * AccountDetailResponseHelper, and hides loading at the end. balances is set before the code is
 * requested, so observers get the list even if creating the code fails.
 */
package com.talsaria.money.customer.auth.presentation.scantopay

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import auth.RegisterUseCase
import com.talsaria.money.customer.account.ui.detail.AccountDetailResponseHelper
import com.talsaria.money.customer.auth.data.entity.request.PaymentCodeRequest
import com.talsaria.money.customer.auth.data.entity.response.PaymentCodeResponse
import com.talsaria.money.customer.base.common.BaseViewModel
import com.talsaria.money.customer.base.data.CustomerDataRepository
import com.talsaria.money.customer.constant.model.DataBalance
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.shared.model.FundSource
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import kotlinx.coroutines.flow.Flow
import resource.Resource

@HiltViewModel
class ScanToPayViewModel @Inject constructor(
    private val paymentRepository: RegisterUseCase,
    private val customerDataRepository: CustomerDataRepository
) :
    BaseViewModel() {
    /**
     * Set only with a non-empty list. Its first entry's id is the source sent when creating a
     * payment code.
     */
    val balances = MutableLiveData<List<DataBalance>>()
    /**
     * Set only when the code response passes the status check and carries data.
     */
    val paymentCode = MutableLiveData<PaymentCodeResponse>()

    /**
     * isRefresh is passed unchanged into the PaymentCodeRequest.
     */
    fun refreshCards(isRefresh: Boolean) {
        showLoading()
        viewModelScope.launch {
            // Every early exit still falls through to hideLoading() below.
            run loadPaymentCode@{
                val response = customerDataRepository.getBalances()

                // If the balance status check fails, stop without setting balances or requesting a
                // code.
                if (!AccountDetailResponseHelper.updateLiveDataAndCheckStatus(
                        statusLiveData,
                        Resource(response.status),
                        response
                    )
                ) return@loadPaymentCode

                response.data ?: return@loadPaymentCode

                val data = response.data
                // An empty list also stops here, so list[0] below always exists and data!! cannot
                // throw.
                if (data.isNullOrEmpty()) {
                    return@loadPaymentCode
                }
                balances.value = data!!

                balances.value?.let { list ->
                    val request = PaymentCodeRequest(
                        FundSource.CARD.key,
                        list[0].id,
                        isRefresh,
                    )

                    // The flow's element type is asserted here without a runtime check.
                    @Suppress("UNCHECKED_CAST")
                    (paymentRepository.authRepository.createPaymentCode(request) as Flow<BaseResponseModel<PaymentCodeResponse>>)
                        .onStart {
                            // onStart, catch, onCompletion and the final call below all touch the
                            // loading state, so showLoading and hideLoading can run more than once
                            // for one refresh.
                            showLoading()
                        }
                        .catch { hideLoading() }
                        .onCompletion {
                            hideLoading()
                        }
                        .collect {
                            if (AccountDetailResponseHelper.updateLiveDataAndCheckStatus(
                                    statusLiveData,
                                    Resource(it.status),
                                    it
                                )
                            ) {
                                it.data ?: return@collect
                                paymentCode.value = it.data!!
                            }
                        }
                }
            }
            // collect suspends until the flow ends, so this runs after the payment code work
            // finishes.
            hideLoading()
        }
    }
}
