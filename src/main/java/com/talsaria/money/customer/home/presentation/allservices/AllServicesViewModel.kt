/*
 * Holds the widget repository and widgetsLiveData; AllServicesRefreshListener fetches through the
 * repository and posts into the LiveData, which AllServicesFragment observes.
 */
package com.talsaria.money.customer.home.presentation.allservices

import androidx.lifecycle.MutableLiveData
import app.home.HistoryRepositoryHolder
import com.talsaria.money.customer.base.common.BaseViewModel
import com.talsaria.money.customer.constant.model.response.WidgetResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import resource.Resource
import javax.inject.Inject

@HiltViewModel
class AllServicesViewModel @Inject constructor(
    val repository: HistoryRepositoryHolder
) : BaseViewModel() {
    /**
     * Each value wraps the fetched widget list in a Resource.
     */
    val widgetsLiveData: MutableLiveData<Resource<List<WidgetResponse>>> = MutableLiveData()
}
