/*
 * Collects device pairs from a callbackFlow around sendRemoteDevicePairs, stores each one in
 * DeviceIdHelper, then signals onDevicePairReady; failures go to Crashlytics.
 */
package com.talsaria.money.customer.splash.presentation.splash

import com.google.firebase.crashlytics.FirebaseCrashlytics
import location.DeviceIdHelper
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import com.talsaria.money.customer.network.domain.sendRemoteDevicePairs
import kotlinx.coroutines.flow.callbackFlow

internal suspend fun SplashViewModel.fetchDevicePairs() {
    callbackFlow { sendRemoteDevicePairs(networkDevicePairsUseCase.remoteConfigProvider) }.catch { e ->
        FirebaseCrashlytics.getInstance().recordException(e)
    }.collect {
        // Storing the pairs before emitting lets listeners of the signal read the new value.
        DeviceIdHelper.devicePairs = it
        onDevicePairReady.emit(Unit)
    }
}
