/*
 * Hilt-injected view model that holds four profile use cases and four MutableLiveData holders. The
 * holders carry a customer search result, township and province lists, and an update result to
 * observers. Nothing in this class sets their values, so other code must post to them and call the
 * public use cases.
 */
package com.talsaria.money.customer.mmupdateyourprofile.presentation.updateprofile

import androidx.lifecycle.MutableLiveData
import com.talsaria.money.customer.base.common.BaseViewModel
import com.talsaria.money.customer.mmupdateyourprofile.data.network.response.MMUpdateYourProfileProvinceResponse
import com.talsaria.money.customer.mmupdateyourprofile.data.network.response.MMUpdateYourProfileTownshipResponse
import app.model.profile.MMUpdateYourProfileSearchCustomerResponse
import app.model.profile.MMUpdateYourProfileUpdateResponse
import app.profile.update.UpdateYourProfileHandler
import app.profile.update.UpdateYourProfileInteractor
import app.profile.update.UpdateYourProfilePresenter
import app.profile.update.UpdateYourProfileUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MMUpdateYourProfileUpdateViewModel @Inject constructor(
    val profileUseCase: UpdateYourProfileHandler,
    val townshipLookupUseCase: UpdateYourProfileInteractor,
    val profileUpdateUseCase: UpdateYourProfilePresenter,
    val provinceListUseCase: UpdateYourProfileUseCase
) : BaseViewModel() {

    /**
     * Typed as the search-customer response, not the update response. The update result goes to
     * updateEvent.
     */
    val updateState = MutableLiveData<MMUpdateYourProfileSearchCustomerResponse>()

    val townships = MutableLiveData<List<MMUpdateYourProfileTownshipResponse>>()

    /**
     * Observers see the last value again when they re-subscribe, because a MutableLiveData keeps
     * its latest value.
     */
    val updateEvent = MutableLiveData<MMUpdateYourProfileUpdateResponse>()

    val provinces = MutableLiveData<List<MMUpdateYourProfileProvinceResponse>>()

}
