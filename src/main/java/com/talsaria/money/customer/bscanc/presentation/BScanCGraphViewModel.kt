/*
 * Hilt-injected view model with no logic, only mutable fields that other code writes and reads.
 */
package com.talsaria.money.customer.bscanc.presentation

import com.talsaria.money.customer.base.common.BaseViewModel
import com.talsaria.money.customer.constant.model.OtpDetailModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BScanCGraphViewModel @Inject constructor() : BaseViewModel() {

    var otpDetail: OtpDetailModel? = null
    /**
     * Starts at -1 until some caller assigns a tab.
     */
    var selectedTab: Int = -1
    var referenceId = ""
    var merchantName = ""
    var paymentMode = "Online Payment"


}
