/*
 * Holds the connected-merchants screen's data: the injected repository, a use case built on it,
 * and LiveData for page and disconnect results. The fragment both observes these LiveData and
 * writes to them.
 */
package com.talsaria.money.customer.account.ui.merchants

import androidx.lifecycle.MutableLiveData
import com.talsaria.money.customer.base.common.BaseViewModel
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.merchant.SearchMerchantsResponse
import app.account.AccountInquiry
import usecase.GetConnectedMerchantsUseCaseImpl
import repository.AccountSettingsImpl

@HiltViewModel
class ConnectedMerchantsViewModel @Inject constructor(
  merchantRepository: AccountSettingsImpl,
  private val dataSource: AccountInquiry
) : BaseViewModel() {
  val merchantRepository: AccountSettingsImpl = merchantRepository
  val getConnectedMerchantsUseCase = GetConnectedMerchantsUseCaseImpl(merchantRepository)
  /**
   * Refers to the same object as getConnectedMerchantsUseCase rather than a separately built one.
   */
  val disconnectMerchantUseCase = getConnectedMerchantsUseCase
  private val _merchantsLiveData = MutableLiveData<BaseResponseModel<SearchMerchantsResponse>>()
  val merchantsLiveData = _merchantsLiveData
  /**
   * connectedMerchantsResult and merchantsLiveData return the same MutableLiveData, so a value set
   * through either reaches the observers of both.
   */
  val connectedMerchantsResult get() = _merchantsLiveData
  private val _disconnectLiveData = MutableLiveData<BaseResponseModel<Any>>()
  val disconnectLiveData = _disconnectLiveData
  val disconnectMerchantResult get() = _disconnectLiveData
}
