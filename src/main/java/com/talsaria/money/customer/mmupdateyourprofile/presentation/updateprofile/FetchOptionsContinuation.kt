/*
 * Loads provinces on a coroutine through the repository held by the view model's use case. It then
 * hides the loading indicator and lets the shared status helper update statusLiveData before
 * provinces is replaced.
 */
package com.talsaria.money.customer.mmupdateyourprofile.presentation.updateprofile

import com.talsaria.money.customer.account.ui.detail.AccountDetailResponseHelper
import kotlinx.coroutines.CoroutineScope
import resource.Resource

internal class FetchOptionsContinuation(private val viewModel: MMUpdateYourProfileUpdateViewModel) : suspend (CoroutineScope) -> Unit
{
	override suspend operator fun invoke(it: CoroutineScope)
	{
		// Loading is hidden only after the fetch returns, whatever its status.
		val baseResponse = viewModel.provinceListUseCase.mmUpdateYourProfileRepository.getProvinces()!!
		(viewModel).hideLoading()

		if (AccountDetailResponseHelper.updateLiveDataAndCheckStatus((viewModel.statusLiveData), Resource(baseResponse.status), baseResponse))
		{
			val result = baseResponse.data
			// Provinces change only when the status check passes. Otherwise the previous value
			// stays.
			viewModel.provinces.value = result
		}
	}
}
