package com.talsaria.money.customer.superapp.presentation

import com.talsaria.money.customer.constant.model.AppDataHolder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import resource.Resource

/**
 * Collects the KYC status response and relays the outcome to the UI.
 *
 * Unless the response reports "Access token is invalid", its status is posted to
 * [MainViewModel.statusLiveData] and, on success, the KYC status is stored in
 * [AppDataHolder] and one event is emitted:
 *  - `"pending"` → `"pending"`
 *  - `"verified"` → `"verified"`
 *  - otherwise → the [kycDeeplink] URL.
 *
 * Errors in the flow are reported to Crashlytics.
 */
suspend fun MainViewModel.KycStatusCollector(kycDeeplink: String) {
    // The catch sits before onCompletion, so an upstream error is recorded rather than rethrown,
    // and hideLoading still runs afterwards. Exceptions thrown inside collect are not caught here.
    flow { emit(featureFlags.getKycUpdateStatus()) }
        .onStart { showLoading() }
        .catch { exception ->
            FirebaseCrashlytics.getInstance().recordException(exception)
        }
        .onCompletion { hideLoading() }
        .collect { response ->
            if (response.status.message != "Access token is invalid") {
                statusLiveData.setValue(Resource(response.status))
                handleResponse(response) {
                    // This is stored before any event is emitted, so anything reacting to the
                    // event already sees the new status.
                    AppDataHolder.getInstance().kycUpdateStatus = response.data
                    when (response.data?.status) {
                        "verified" -> {
                            _event.emit("verified")
                        }

                        "pending" -> {
                            _event.emit("pending")
                        }

                        else -> {
                            // A null data or status also lands here and opens the deeplink.
                            _event.emit(kycDeeplink)
                        }
                    }
                }
            }
        }
}
