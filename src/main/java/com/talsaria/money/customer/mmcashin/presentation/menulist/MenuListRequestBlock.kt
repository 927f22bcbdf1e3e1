/*
 * Loads the service menu for one request into the view model, showing loading on start and hiding
 * it on error or completion. A successful response fills the three service lists. A failed one
 * publishes its status, stores the error message and code, and reports them to two analytics
 * trackers. A thrown error is swallowed after hiding loading, so nothing else changes.
 */
package com.talsaria.money.customer.mmcashin.presentation.menulist

import analytics.ScreenEvents
import app.servicemenu.ServiceMenuRequest
import app.response.ServicesMenuResponse
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import kotlinx.coroutines.flow.Flow
import cashin.CashInKey
import resource.Resource
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * [MenuListRequestBlock] contains `invoke` function needed by load this block implementation
 */
class MenuListRequestBlock(
  private val viewModel: SelteRioInMenuListViewModel, private val request: ServiceMenuRequest
) {
  suspend operator fun invoke() {
    @Suppress("UNCHECKED_CAST")
    val flow = viewModel.repository.observeStatusFor(request) as Flow<BaseResponseModel<ServicesMenuResponse>>
    flow.onStart {
      viewModel.showLoading()
    }.catch {
      viewModel.hideLoading()
    }.onCompletion {
      viewModel.hideLoading()
    }.collect {

      if (it.status.isSuccessful) {
        val data = it.data
        // Success with null data sets all three lists to null.
        viewModel.serviceGroupItems.value = data?.mmServiceGroupItemList
        viewModel.serviceItems.value = data?.mmServiceList
        viewModel.serviceGroups.value = data?.mmServiceGroupList
      } else {
        viewModel.statusLiveData.value = Resource(it.status)
        // The tracking calls below read these two fields, so they must be assigned first.
        viewModel.instructionUrl = it.getResponseErrMessage()
        viewModel.branchesUrl = it.status.code
        viewModel.analyticsProvider.trackEvent(
          ScreenEvents.MenuBase.MenuList(
            userId = viewModel.customerId,
            errorCode = viewModel.branchesUrl,
            errorMessage = viewModel.instructionUrl
          )
        )

        val map = hashMapOf<String, Any>(CashInKey.MM_CASH_IN_ERROR_MESSAGE.key to viewModel.instructionUrl)
        viewModel.mixPanel.trackEvent(
          "Wallet Cash In - error", map
        )
      }
    }
  }
}
