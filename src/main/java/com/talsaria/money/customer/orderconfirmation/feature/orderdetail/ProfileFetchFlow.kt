/*
 * Loads the customer profile and, when the status helper accepts the response, stores its data as
 * the shared account detail. fetchProfile hands the repository result straight to
 * ProfileFetchCollector.emit instead of collecting a flow, and the completion callback runs
 * whether or not the update happened.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderdetail

import com.talsaria.money.customer.account.ui.detail.AccountDetailResponseHelper
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.CustomerProfileResponse
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource

suspend fun OrderDetailViewModel.fetchProfile(onProfileFetched: () -> Unit) {
    // Without a rates use case nothing is fetched and onProfileFetched is never called.
    val uc = ratesUseCase ?: return
    ProfileFetchCollector(this, onProfileFetched).emit(uc.customerProfileRepository.getCustomerProfile())
}

class ProfileFetchCollector(
    private val viewModel: OrderDetailViewModel,
    private val onProfileFetched: () -> Unit
) : FlowCollector<BaseResponseModel<CustomerProfileResponse>> {
    override suspend fun emit(value: BaseResponseModel<CustomerProfileResponse>) {
        if (AccountDetailResponseHelper.updateLiveDataAndCheckStatus(
                viewModel.statusLiveData,
                Resource(value.status),
                value
            )) {
            value.data?.let { AppDataHolder.getInstance().accountDetail = it }
        }
        onProfileFetched()
    }
}
