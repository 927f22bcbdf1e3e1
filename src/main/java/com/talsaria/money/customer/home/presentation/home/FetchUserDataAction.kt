package com.talsaria.money.customer.home.presentation.home

import com.talsaria.money.customer.account.ui.detail.AccountDetailResponseHelper
import app.common.miniAppItems
import resource.Resource
import app.dto.GetMiniAppsResponse

/**
 * Action class responsible for fetching mini apps
 */
class FetchUserDataAction(
    private val viewModel: HomeViewModel
) {

    suspend fun execute() {
        // Fetch mini apps
        val miniAppsResponse =
            viewModel.preferenceStore.homeRepository.fetchDashboard()
        val isValid =
            AccountDetailResponseHelper.updateLiveDataAndCheckStatus(
                viewModel.statusLiveData, Resource(miniAppsResponse.status), miniAppsResponse
            )

        // An invalid response leaves the shared miniAppItems value untouched.
        if (!isValid) return

        run {
            // Null data sets miniAppItems to null. Data of another type throws a ClassCastException.
            val miniAppsResponseData = miniAppsResponse.data as GetMiniAppsResponse?
            miniAppItems = miniAppsResponseData?.listMiniApp
        }
    }
}
