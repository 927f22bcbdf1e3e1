/*
 * Fetches distributed vouchers of one type and publishes them through LiveData. loadMyVouchers
 * runs in viewModelScope, shows the base class loading state around the repository call, then
 * hands the response status to a helper that updates statusLiveData and decides whether the data
 * is published.
 */
package com.talsaria.money.customer.melvelia.presentation.myvouchers.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talsaria.money.customer.account.ui.detail.AccountDetailResponseHelper
import com.talsaria.money.customer.base.common.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import resource.Resource
import javax.inject.Inject
import kotlinx.coroutines.launch
import vouchers.MyVoucherRequest
import app.melvelia.model.MyVoucherList
import vouchers2.ValidateVoucherUseCase

@HiltViewModel
class MelveLiaMyVoucherTabViewModel @Inject constructor(
    val repository: ValidateVoucherUseCase,
) : BaseViewModel() {

    /**
     * Set only after a passing status check, so observers keep the previous list when a load
     * fails.
     */
    val vouchers = MutableLiveData<MyVoucherList>()

    fun loadMyVouchers() {
        viewModelScope.launch {
            showLoading()
            val types = arrayListOf<String>()
            // The request filters to this single voucher type.
            types.add("Discount Code")

            val request = MyVoucherRequest(types)

            val response = repository.melveLiaRepository.reportDistributedVouchers(request)

            hideLoading()
            val errorCheck =
                AccountDetailResponseHelper.updateLiveDataAndCheckStatus(
                    statusLiveData,
                    Resource(response.status),
                    response
                )

            // The helper's result gates publishing; data is read with !! only on this branch.
            if (errorCheck) {
                vouchers.value = response.data!!
            }
        }
    }
}
