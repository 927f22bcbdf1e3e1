/*
 * Exposes the province list and a changed-row index as LiveData for the province fragment.
 * loadProvinces runs fetchProvinces inside viewModelScope, so that work is cancelled when the view
 * model is cleared.
 */
package com.talsaria.money.customer.mmupdateyourprofile.presentation.province

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talsaria.money.customer.base.common.BaseViewModel
import com.talsaria.money.customer.mmupdateyourprofile.data.network.response.MMUpdateYourProfileProvinceResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import app.profile.update.UpdateYourProfileUseCase
import javax.inject.Inject

@HiltViewModel
class MMUpdateYourProfileProvinceViewModel @Inject constructor(
    val repository: UpdateYourProfileUseCase
) : BaseViewModel() {

    /**
     * Index of one row to redraw; the fragment calls notifyItemChanged with it.
     */
    val itemChangedLiveData = MutableLiveData<Int>()

    /**
     * Nullable; a null emission leaves the adapter's current items in place.
     */
    val provincesLiveData = MutableLiveData<List<MMUpdateYourProfileProvinceResponse>?>()

    /**
     * Every call starts a new coroutine; overlapping calls each post, and the last to finish wins.
     */
    fun loadProvinces() {
        viewModelScope.launch {
            fetchProvinces()
        }
    }
}
