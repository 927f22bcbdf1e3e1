/*
 * Holds the cash-out screen's state. It keeps the form values the user enters, LiveData events for
 * page state, errors and navigation, and the last error message. The submit flow is an extension
 * function that reads these fields and writes to them, so this class carries no logic of its own.
 */
package com.talsaria.money.customer.mminternationalremittance.presentation.cashout

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.talsaria.money.customer.base.common.BaseViewModel
import com.talsaria.money.customer.base.common.MixpanelTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import domain.CashoutRepository
import domain.OrderRepository
import resource.Resource
import javax.inject.Inject

@SuppressLint("StaticFieldLeak")
@HiltViewModel
class MMIRCashoutViewModel @Inject constructor(val cashoutRepository: CashoutRepository,
    val orderRepository: OrderRepository,
    val mixPanel: MixpanelTracker
) : BaseViewModel() {

    /**
     * Overwritten with the server's message whenever the pre-order or order call fails. It is
     * never cleared on success.
     */
    var errorMessage = ""

    val pageStateEvent = MutableLiveData<Resource<String>>()
    val errorEvent = MutableLiveData<Resource<String>>()
    val navigationEvent = MutableLiveData<Resource<String>>()



    val receiverMobileNo = MutableLiveData<String>()
    val passCode = MutableLiveData<String>()
    val receiverNrc = MutableLiveData<String>()
    val orderId = MutableLiveData<String>()

}
