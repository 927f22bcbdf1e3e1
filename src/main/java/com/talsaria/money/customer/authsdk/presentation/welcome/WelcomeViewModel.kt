/*
 * Holds the welcome screen's login state. The injected use case is called by the loginSubmit
 * extension, which fills these LiveData fields and emits into these flows. The fragment observes
 * them.
 */
package com.talsaria.money.customer.authsdk.presentation.welcome

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talsaria.money.customer.base.common.BaseViewModel
import com.talsaria.money.customer.constant.model.OtpDetailModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import resource.Resource
import app.usecase.RegisterUseCase

@HiltViewModel
class WelcomeViewModel @Inject constructor(
    val authRepository: RegisterUseCase
) : BaseViewModel() {

    /**
     * Each field is built on first access by its factory object, so every ViewModel gets its own
     * instances.
     */
    val statusLiveData2: MutableLiveData<Resource<String>> by lazy(ResultLiveDataFactory)

    val usernameLiveData: MutableLiveData<String> by lazy(StringLiveDataFactory)

    /**
     * Both flows have no replay, so an event emitted while nothing collects is lost.
     */
    val loginSuccessFlow: MutableSharedFlow<Unit> by lazy(EventFlowFactory)

    val otpDetailFlow: MutableSharedFlow<OtpDetailModel> by lazy(OtpDetailFlowFactory)

    override fun onCleared() {
        // The scope is cancelled before the base class cleanup runs.
        viewModelScope.cancel()
        super.onCleared()
    }

}
