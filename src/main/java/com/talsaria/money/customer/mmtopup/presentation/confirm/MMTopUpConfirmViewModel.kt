/*
 * Holds the state that the confirmation screen shares with order execution. orderResult carries
 * the execute-order response that the fragment observes. loadingState marks whether a confirm
 * click is still waiting for that response. The repository and tracker are supplied by Hilt
 * injection.
 */
package com.talsaria.money.customer.mmtopup.presentation.confirm

import androidx.lifecycle.MutableLiveData
import com.talsaria.money.customer.base.common.BaseViewModel
import com.talsaria.money.customer.base.common.MixpanelTracker
import com.talsaria.money.customer.base.util.PreferenceStore
import com.talsaria.money.customer.mmtopup.data.network.response.ExecuteOrderResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import repository.MmTopUpRepository

@HiltViewModel
class MMTopUpConfirmViewModel @Inject constructor(
    val repository: MmTopUpRepository,
    val mixPanel: MixpanelTracker
): BaseViewModel() {

    val orderResult = MutableLiveData<ExecuteOrderResponse>()
    /**
     * Read once when the view model is created.
     */
    val userId: Int? = PreferenceStore.getBasicProfile()?.id
    var operatorName: String = ""
    val loadingState = MutableLiveData<Boolean>()

}
