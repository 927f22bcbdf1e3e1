/*
 * Each invocation returns a new, empty MutableLiveData holder for the profile input configuration,
 * so separate callers never share one.
 */
package com.talsaria.money.customer.base.presentation.profileinput

import androidx.lifecycle.MutableLiveData
import com.talsaria.money.customer.constant.model.response.ProfileInputConfigResponse

internal object ProfileInputConfigLiveDataProvider :
    () -> MutableLiveData<ProfileInputConfigResponse> {
    override fun invoke(): MutableLiveData<ProfileInputConfigResponse> = MutableLiveData()
}
