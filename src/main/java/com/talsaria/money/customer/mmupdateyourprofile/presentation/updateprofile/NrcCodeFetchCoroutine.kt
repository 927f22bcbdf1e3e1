/*
 * Looks up townships for an NRC code through the view model's repository and publishes them to
 * townships when the shared status helper accepts the response.
 */
package com.talsaria.money.customer.mmupdateyourprofile.presentation.updateprofile

import com.talsaria.money.customer.account.ui.detail.AccountDetailResponseHelper.updateLiveDataAndCheckStatus
import resource.Resource

internal suspend fun fetchTownshipsByNrcCode(
    viewModel: MMUpdateYourProfileUpdateViewModel,
    nrcCode: String
) {
    viewModel.showLoading()
    // The repository must return non-null; otherwise !! throws and loading stays shown.
    val response = viewModel.townshipLookupUseCase.mmUpdateYourProfileRepository.getTownshipsByCode(nrcCode)!!
    // Loading is hidden before the status check, so it clears on success and failure alike.
    viewModel.hideLoading()
    if (updateLiveDataAndCheckStatus(viewModel.statusLiveData, 
            Resource(response.status),
            response
        )
    ) {
        // On a rejected status townships keeps its previous value.
        viewModel.townships.value = response.data
    }
}
