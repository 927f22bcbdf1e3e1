/*
 * Loads one user's profile by id into updateState and then starts the options fetch in a new
 * coroutine.
 */
package com.talsaria.money.customer.mmupdateyourprofile.presentation.updateprofile

import androidx.lifecycle.viewModelScope
import com.talsaria.money.customer.account.ui.detail.AccountDetailResponseHelper.updateLiveDataAndCheckStatus
import kotlinx.coroutines.launch
import app.model.profile.MMUpdateYourProfileSearchCustomerResponse
import resource.Resource
import app.profile2.ProfileSearchRequest

internal suspend fun fetchUserDetail(
    viewModel: MMUpdateYourProfileUpdateViewModel,
    userId: Int
) {
    viewModel.showLoading()
    // The id is wrapped in ProfileSearchRequest; a null result makes !! throw with loading still
    // shown.
    val response = viewModel.profileUseCase.mmUpdateYourProfileRepository.getProfile(
        ProfileSearchRequest(userId)
    )!!
    if (updateLiveDataAndCheckStatus(viewModel.statusLiveData, 
            Resource(response.status),
            response
        )
    ) {
        // The cast requires data to be an MMUpdateYourProfileSearchCustomerResponse.
        viewModel.updateState.value =
            (response.data as MMUpdateYourProfileSearchCustomerResponse)
        // Loading is not hidden here; launch returns at once, so this function ends before
        // FetchOptionsContinuation finishes, and that work is cancelled with viewModelScope.
        viewModel.viewModelScope.launch() {
            FetchOptionsContinuation(viewModel)(this)
        }
    } else {
        // Only the failure path hides loading in this function.
        viewModel.hideLoading()
    }
}
