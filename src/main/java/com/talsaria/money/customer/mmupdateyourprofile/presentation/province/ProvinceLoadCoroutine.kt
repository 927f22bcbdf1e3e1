/*
 * Extension that loads provinces for the view model: it shows loading, fetches from the
 * repository, hides loading whatever the outcome, then runs the status check.
 */
package com.talsaria.money.customer.mmupdateyourprofile.presentation.province

import com.talsaria.money.customer.account.ui.detail.AccountDetailResponseHelper
import com.talsaria.money.customer.mmupdateyourprofile.data.network.response.MMUpdateYourProfileProvinceResponse
import resource.Resource

suspend fun MMUpdateYourProfileProvinceViewModel.fetchProvinces() {
    showLoading()
    val response = repository.mmUpdateYourProfileRepository.getProvinces()!!
    hideLoading()
    // Only a passing check publishes the list; otherwise provincesLiveData keeps its last value.
    if (AccountDetailResponseHelper.updateLiveDataAndCheckStatus(statusLiveData, Resource(response.status), response)) {
        @Suppress("UNCHECKED_CAST")
        provincesLiveData.value = response.data as List<MMUpdateYourProfileProvinceResponse>?
    }
}
