/*
 * Reads the stored basic profile's primary phone number; if it is missing or blank, the method
 * emits an empty load state and stops. Otherwise it collects the repository's fetch flow for that
 * number, and errors are recorded to Crashlytics and then swallowed. Each result goes through
 * AccountDetailResponseHelper, and a Flag carrying isBound is emitted only when that helper
 * returns true.
 */
package com.talsaria.money.customer.splash.presentation.splash

import com.talsaria.money.customer.account.ui.detail.AccountDetailResponseHelper
import com.talsaria.money.customer.base.util.PreferenceStore
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import resource.Resource
import app.result.model.LoadState

internal suspend fun SplashViewModel.checkUser() {
    val response = PreferenceStore.getBasicProfile()
    val phone = response?.primaryPhoneNumber
    // A stored profile with no number and no stored profile at all both make phone null here, so
    // both end in Empty.
    if (phone.isNullOrBlank()) {
        uiState.emit(LoadState.Empty.INSTANCE)
        return
    }
    checkUserUseCase.splashRepository.fetch(phone)
        .catch { e ->
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        .collect { success ->
            AccountDetailResponseHelper.updateLiveDataAndCheckStatus(statusLiveData, Resource(success.status), success).let { shouldNavigate ->
                if (shouldNavigate) {
                    success.data?.let {
                        // If either flag is false nothing is emitted, so the splash screen
                        // receives no new state from this result.
                        if (it.hasProfile && it.hasIdentity) {
                            uiState.emit(LoadState.Flag(it.isBound))
                        }
                    }
                }
            }
        }
}
