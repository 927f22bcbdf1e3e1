/*
 * Signs the user out by collecting the account repository's logout flow. The loading flag is
 * raised when the flow starts and cleared on error or completion. The session is cleared only when
 * the status helper returns true for a collected response.
 */
package com.talsaria.money.customer.account.ui.menu

import com.talsaria.money.customer.account.ui.detail.AccountDetailResponseHelper
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import resource.Resource

internal suspend fun AccountMenuViewModel.signOut() {
    currentMenuIndex = 100
    @Suppress("UNCHECKED_CAST")
    (settingsRepository.accountRepository.logout() as Flow<BaseResponseModel<Any?>>)
        .onStart { loadingLiveData.value = true }
        .catch { loadingLiveData.value = false }
        .onCompletion { loadingLiveData.value = false }
        .collect { resource ->
            if (AccountDetailResponseHelper.updateLiveDataAndCheckStatus(statusLiveData, Resource(resource.status), resource)) {
                // An exception in the flow is caught and only resets the loading flag, so the
                // session is not cleared in that case.
                clearSession()
            }
        }
}
