/*
 * Uses the same steps for device pairs: settings and the shared XML defaults, then a
 * fetch-and-activate whose completion goes to DevicePairsFetcher with this scope.
 */
package com.talsaria.money.customer.network.domain

import com.talsaria.money.customer.constant.model.DevicePairsModel
import com.talsaria.money.customer.network.R
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<List<DevicePairsModel>>.sendRemoteDevicePairs(
    repository: ConfigRepository
) {
    repository.remoteConfig.setConfigSettingsAsync(repository.configSettings)
    repository.remoteConfig.setDefaultsAsync(R.xml.network_remote_configs_default)

    repository.remoteConfig.fetchAndActivate()
        .addOnCompleteListener(DevicePairsFetcher(this, repository))

    // Suspends until the channel closes, so the listener can still use the scope.
    awaitClose()
}
