/*
 * Holds the state for a customer-profile lookup by mobile number. searchProfile wraps the number
 * in a single "mobile_number" search criterion and calls the repository inside the view model
 * scope. It then publishes the status and clears the loading flag, and only after that posts the
 * result. An empty customer list sends the number to usernameResult; otherwise the first customer
 * goes to customerProfileResult.
 */
package com.talsaria.money.customer.base.presentation.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talsaria.money.customer.base.common.BaseViewModel
import com.talsaria.money.customer.base.domain.usecases.SaveCustomerProfileUseCase
import com.talsaria.money.customer.constant.model.request.CustomerProfileRequest
import com.talsaria.money.customer.constant.model.request.SearchProfileRequest
import com.talsaria.money.customer.constant.model.response.CustomerProfileResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import resource.Resource
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class KycCheckViewModel@Inject constructor(
    val profileUseCase: SaveCustomerProfileUseCase
) : BaseViewModel() {

    /**
     * Starts with a Resource holding null rather than no value, so observers get an empty result
     * as soon as they attach.
     */
    val customerProfileResult = MutableLiveData<Resource<CustomerProfileResponse?>>(Resource(null))
    val usernameResult = MutableLiveData<Resource<String?>>()
    var checkP2pKycBlacklist: Boolean = false
    var username: String = ""

    /**
     * Java callers see this getter as isLoadingFlag.
     */
    @get:JvmName("isLoadingFlag")
    var isLoading = false

    var refreshRequired = false

    fun searchProfile(mobileNumber: String) {
        loadingLiveData.value = true
        viewModelScope.launch {
            val searchProfileRequest = ArrayList<CustomerProfileRequest>()
            searchProfileRequest.add(CustomerProfileRequest("mobile_number", mobileNumber))
            val request = SearchProfileRequest(true, searchProfileRequest)

            // Goes straight to the use case's repository, not through the use case itself.
            val resource = profileUseCase.repository.searchProfile(request)
            statusLiveData.value = Resource(resource.status)
            loadingLiveData.value = false
            // On failure only the status is published, and neither result LiveData changes.
            if (resource.status.isSuccessful) {
                resource.data?.let {
                    // Only an empty (not missing) customer list counts as "no profile found"
                    if (it.customers?.isEmpty() == true) {
                        usernameResult.value = Resource(mobileNumber)
                    } else {
                        // If customers is null this posts Resource(null); with several matches,
                        // all but the first are dropped.
                        customerProfileResult.value = Resource(it.customers?.get(0))
                    }
                }
            }
        }

    }
}
