package com.talsaria.money.customer.splash.presentation.splash

import com.google.firebase.crashlytics.FirebaseCrashlytics
import location.DeviceIdHelper
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

internal suspend fun SplashViewModel.fetchDevicePairs() {
    flow { emit(networkDevicePairsUseCase.remoteConfigProvider.getDevicePairs()) }.catch { e ->
        FirebaseCrashlytics.getInstance().recordException(e)
    }.collect {
        // This is set before the signal so listeners read the new pairs. On error, no signal is
        // sent.
        DeviceIdHelper.devicePairs = it
        onDevicePairReady.emit(Unit)
    }
}
