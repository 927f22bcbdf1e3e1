/*
 * Sends a profile update through the view model's repository, hides loading, and emits the typed
 * result on updateEvent only when the shared status helper accepts it.
 */
package com.talsaria.money.customer.mmupdateyourprofile.presentation.updateprofile

import com.talsaria.money.customer.account.ui.detail.AccountDetailResponseHelper.updateLiveDataAndCheckStatus
import app.model.profile.MMUpdateYourProfileUpdateResponse
import resource.Resource
import mm.profile.update.MMUpdateYourProfileCustomer

internal suspend fun submitProfileUpdate(
    viewModel: MMUpdateYourProfileUpdateViewModel,
    updateRequest: MMUpdateYourProfileCustomer
) {
    viewModel.showLoading()
    // A null repository result makes !! throw before hideLoading runs.
    val response = viewModel.profileUpdateUseCase.mmUpdateYourProfileRepository.updateProfile(updateRequest)!!
    viewModel.hideLoading()
    if (updateLiveDataAndCheckStatus(viewModel.statusLiveData, 
            Resource(response.status),
            response
        )
    ) {
        // The cast throws ClassCastException if data is not an MMUpdateYourProfileUpdateResponse.
        viewModel.updateEvent.value =
            (response.data as MMUpdateYourProfileUpdateResponse)
    }
}
