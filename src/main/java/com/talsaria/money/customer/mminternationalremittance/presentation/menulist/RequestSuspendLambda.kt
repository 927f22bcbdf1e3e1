/*
 * A suspend block that requests the remittance menu through the view model's repository with the
 * loading indicator shown around the call. On failure it also reports an analytics event carrying
 * the account id, selected country, error message and status code.
 */
package com.talsaria.money.customer.mminternationalremittance.presentation.menulist

import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.response.CustomerProfileResponse
import analytics.ScreenEvents
import app.interbank.request.ServiceMenuRequest
import resource.Resource
import java.util.HashMap

import kotlinx.coroutines.CoroutineScope

/**
 * Loads the menu list and publishes either the services or the error status.
 */
class RequestSuspendLambda(
    private val viewModel: MMIRMenuListViewModel,
    private val request: ServiceMenuRequest
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.showLoading()
        // hideLoading is reached only after getLimits returns.
        val result = viewModel.repository.dataSource.getLimits(request)
        viewModel.hideLoading()
        // Success is judged from the status flag alone; on success only servicesLiveData is set,
        // so statusLiveData keeps its previous value.
        if (result.status.isSuccessful) {
            // A null data body sets the LiveData to null rather than leaving it unchanged.
            viewModel.servicesLiveData.value = result.data?.services
        } else {
            viewModel.statusLiveData.value = Resource(result.status)
            val errorMessage = result.getResponseErrMessage()
            val accountDetail: CustomerProfileResponse? = AppDataHolder.getInstance().accountDetail
            // The account id falls back to "0" when no profile is held; errorCode carries the
            // status code.
            viewModel.analyticsProvider.trackEvent(
                ScreenEvents.MenuListBase.MenuListUser(
                    (accountDetail?.id ?: 0).toString(),
                    selectedCountry = viewModel.selectedCountry,
                    errorMessage = errorMessage,
                    errorCode = result.status.code
                )
            )
            HashMap<String, Any>()
        }
    }
}
