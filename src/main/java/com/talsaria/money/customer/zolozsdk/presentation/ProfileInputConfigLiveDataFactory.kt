/*
 * Each call of this factory lambda creates a fresh, empty MutableLiveData that holds a
 * ProfileInputConfigResponse.
 */
package com.talsaria.money.customer.zolozsdk.presentation

import androidx.lifecycle.MutableLiveData
import com.talsaria.money.customer.constant.model.response.ProfileInputConfigResponse

internal val profileInputConfigLiveData: () -> MutableLiveData<ProfileInputConfigResponse> = { MutableLiveData() }
