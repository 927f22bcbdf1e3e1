package com.talsaria.money.customer.account.ui.menu

import com.talsaria.money.customer.account.ui.detail.AccountDetailResponseHelper
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import resource.Resource

internal suspend fun AccountMenuViewModel.observeMenuFlow() {
    selectedIndex = 100
    settingsRepository.dataSource.fetchSettings()
        .onStart { loadingLiveData.value = true }
        .catch { loadingLiveData.value = false }
        .onCompletion { loadingLiveData.value = false }
        .collect { resource ->
            if (AccountDetailResponseHelper.updateLiveDataAndCheckStatus(statusLiveData, Resource(resource.status), resource)) {
                clearSession()
            }
        }
}
