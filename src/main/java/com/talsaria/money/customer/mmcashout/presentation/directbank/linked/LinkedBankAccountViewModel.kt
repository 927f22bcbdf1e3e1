package com.talsaria.money.customer.mmcashout.presentation.directbank.linked

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.talsaria.money.customer.base.common.BaseViewModel
import com.talsaria.money.customer.base.common.MixpanelTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.selterio.SelteRioInUseCase

/**
 * Linked Bank Account [ViewModel][BaseViewModel].
 *
 * @param useCase The injected [SelteRioInUseCase].
 * @param mixPanel The app [MixpanelTracker] to send associated analytics.
 */
@SuppressLint("StaticFieldLeak")
@HiltViewModel
class LinkedBankAccountViewModel @Inject constructor(val useCase: SelteRioInUseCase,
                                                              val mixPanel: MixpanelTracker
) : BaseViewModel() {
    /**
     * Callers read `lazyResult.value`; the flow is created only on that first read, and
     * Kotlin's default `lazy` lets only one thread create it.
     */
    val lazyResult = lazy(SharedEventFlowFactory)
}
