/*
 * Hilt-injected view model that holds the latest province and township responses in observable
 * LiveData fields; it has no methods, so callers set and read these values.
 */
package com.talsaria.money.customer.mmupdateyourprofile.presentation

import androidx.lifecycle.MutableLiveData
import com.talsaria.money.customer.base.common.BaseViewModel
import com.talsaria.money.customer.mmupdateyourprofile.data.network.response.MMUpdateYourProfileProvinceResponse
import com.talsaria.money.customer.mmupdateyourprofile.data.network.response.MMUpdateYourProfileTownshipResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BaseMMUpdateYourProfileViewModel @Inject constructor() : BaseViewModel() {
    /**
     * Starts with no value, so observers receive nothing until a response is set.
     */
    val provinceResponse = MutableLiveData<MMUpdateYourProfileProvinceResponse>()
    val townshipResponse = MutableLiveData<MMUpdateYourProfileTownshipResponse>()
}
