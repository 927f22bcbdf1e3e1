/*
 * Loads the Solvilix bank list through the repository's charge flow and exposes it as LiveData for
 * the banking tab. It calls showLoading when the flow starts and hideLoading when a response
 * arrives or an error is thrown. Unsuccessful responses go to statusLiveData, while a thrown error
 * only hides the loader.
 */
package com.talsaria.money.customer.solvilix.presentation.paymentmethod.tab.banking

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talsaria.money.customer.base.common.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import repository.OmiseRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.shared.model.PaymentGateway
import paymentitem.PaymentItem
import request.CardRequest
import resource.Resource
import app.card.model.SolvilixBankResponse
import app.analytics.AnalyticsDispatcher

@HiltViewModel
class OnlineBankingViewModel @Inject constructor(
    private val repository: OmiseRepository
) : BaseViewModel() {

    @Inject
    lateinit var analyticsProvider: AnalyticsDispatcher

    private val _banks = MutableLiveData<SolvilixBankResponse>()
    val banks: MutableLiveData<SolvilixBankResponse> = _banks

    /**
     * Created on first access, which happens during construction because itemDetails reads it.
     */
    private val _itemDetails: MutableLiveData<List<PaymentItem>> by lazy {
        MutableLiveData<List<PaymentItem>>()
    }
    val itemDetails: MutableLiveData<List<PaymentItem>> = _itemDetails


    // Fetches the Solvilix banks, showing the loader while the request runs.
    fun loadBanks() = viewModelScope.launch {
        repository.createChargeFlow(
            CardRequest(getSolvilixBanks = listOf(PaymentGateway.SOLVILIX.type))
        ).onStart {
            showLoading()
        }.catch {
            hideLoading()
        }.collect {
            hideLoading()
            // On success, a null data payload leaves the previous bank list in place.
            if (it.status.isSuccessful) {
                it.data?.let { banks ->
                    _banks.value = banks
                }
            } else {
                // Unsuccessful responses publish only their status wrapped in a Resource, and
                // banks stays unchanged.
                statusLiveData.postValue(Resource(it.status))
            }
        }
    }


}
