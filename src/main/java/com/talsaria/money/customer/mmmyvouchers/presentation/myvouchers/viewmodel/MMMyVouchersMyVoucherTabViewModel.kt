/*
 * Holds the my-vouchers tab state: the injected repository and analytics tracker, the vouchers
 * LiveData, the last error message and the user id. fetchVouchers runs LoadVouchersCoroutine in
 * viewModelScope, which writes these fields.
 */
package com.talsaria.money.customer.mmmyvouchers.presentation.myvouchers.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talsaria.money.customer.base.common.BaseViewModel
import com.talsaria.money.customer.base.common.MixpanelTracker
import com.talsaria.money.customer.base.util.PreferenceStore
import dagger.hilt.android.lifecycle.HiltViewModel
import voucherrepository.VoucherRepository
import voucherresponse.MMMyVouchersResponse
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class MMMyVouchersMyVoucherTabViewModel @Inject constructor(
    val voucherRepository: VoucherRepository,
    val mixPanel: MixpanelTracker
) : BaseViewModel() {
    val vouchers = MutableLiveData<MMMyVouchersResponse>()
    var errorMessage = ""
    val userId: Int?

    init {
        // The id is null when no basic profile is stored, and it is read only at construction.
        userId = PreferenceStore.getBasicProfile()?.id
    }

    fun fetchVouchers() {
        viewModelScope.launch { LoadVouchersCoroutine(this@MMMyVouchersMyVoucherTabViewModel).load() }
    }
}
