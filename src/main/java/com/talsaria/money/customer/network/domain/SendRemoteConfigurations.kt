/*
 * Feeds configuration models into a producer. It applies the repository's settings and XML
 * defaults, starts a fetch-and-activate, and hands completion to ConfigurationsFetcher along with
 * this scope.
 */
package com.talsaria.money.customer.network.domain

import com.talsaria.money.customer.constant.model.ConfigurationsModel
import com.talsaria.money.customer.network.R
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<List<ConfigurationsModel>>.sendRemoteConfigurations(
    repository: ConfigRepository
) {
    repository.remoteConfig.setConfigSettingsAsync(repository.configSettings)
    repository.remoteConfig.setDefaultsAsync(R.xml.network_remote_configs_default)

    repository.remoteConfig.fetchAndActivate()
        .addOnCompleteListener(ConfigurationsFetcher(this, repository))

    // Keeps the producer open until its channel closes.
    awaitClose()
}
