/*
 * Loads campaign data for the campaign screen. fetchCampaign collects the repository flow and
 * toggles the base loading state around it. It publishes to result only the responses that pass
 * the shared status check.
 */
package com.talsaria.money.customer.campaign.presentation.campaign

import androidx.lifecycle.viewModelScope
import app.campaign.CampaignData
import com.talsaria.money.customer.account.ui.detail.AccountDetailResponseHelper.updateLiveDataAndCheckStatus
import com.talsaria.money.customer.base.common.BaseViewModel
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.di.RepositoryHolder
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import resource.Resource

@HiltViewModel
class CampaignViewModel @Inject constructor(private val repositoryHolder: RepositoryHolder) :
    BaseViewModel() {

    private val mutableResult = MutableSharedFlow<BaseResponseModel<CampaignData>>()
    /**
     * With no replay buffer, responses emitted before a collector subscribes are lost.
     */
    val result = mutableResult.asSharedFlow()

    fun fetchCampaign(body: HashMap<String, String>) {
        showLoading()
        viewModelScope.launch {
            (repositoryHolder.repository.fetchData(body) as Flow<BaseResponseModel<CampaignData>>).onStart {
                showLoading()
            }.catch {
                // Errors only hide loading and are swallowed, so result receives nothing on
                // failure.
                hideLoading()
            }.collect { res ->
                hideLoading()
                // The helper gets the status LiveData, a Resource built from the response status,
                // and the response; only a true return forwards it.
                if (updateLiveDataAndCheckStatus(
                        statusLiveData, Resource(res.status), res
                    )
                ) {
                    mutableResult.emit(res)
                }
            }
        }
    }

}
