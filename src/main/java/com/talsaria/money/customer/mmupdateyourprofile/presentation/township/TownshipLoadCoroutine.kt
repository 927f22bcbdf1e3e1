/*
 * Extension that fetches townships for a request: it shows loading, calls the repository, hides
 * loading, then stores the list in townships if the status check passes.
 */
package com.talsaria.money.customer.mmupdateyourprofile.presentation.township

import com.talsaria.money.customer.account.ui.detail.AccountDetailResponseHelper
import com.talsaria.money.customer.mmupdateyourprofile.data.network.response.MMUpdateYourProfileTownshipResponse
import resource.Resource
import app.profile2.MMUpdateYourProfileTownshipRequest

suspend fun MMUpdateYourProfileTownshipViewModel.loadTownships(request: MMUpdateYourProfileTownshipRequest) {
    showLoading()
    val response = repository.mmUpdateYourProfileRepository.getTownshipsByRequest(request)!!
    hideLoading()
    if (AccountDetailResponseHelper.updateLiveDataAndCheckStatus(statusLiveData, Resource(response.status), response)) {
        // filteredTownships gets the full list even if searchKeyword still holds an earlier
        // keyword.
        @Suppress("UNCHECKED_CAST")
        townships.value = response.data as List<MMUpdateYourProfileTownshipResponse>?
        filteredTownships.value = townships.value
    }
}
