/*
 * Ticks each second over the given duration, publishing the remaining milliseconds to the view
 * model's paymentState as ScrollTarget.Items, then ScrollTarget.Bottom once finished.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderdetail

import android.os.CountDownTimer
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import vb.ScrollTarget

class OrderDetailCountDownTimer(time: Long, val viewModel: OrderDetailViewModel) :
    CountDownTimer(time, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // The timer callbacks cannot suspend, so each emit is launched on viewModelScope.
        viewModel.viewModelScope.launch {
            viewModel.paymentState.emit(ScrollTarget.Items(millisUntilFinished))
        }
    }

    override fun onFinish() {
        viewModel.viewModelScope.launch {
            viewModel.paymentState.emit(ScrollTarget.Bottom.INSTANCE)
        }
    }
}
