package com.talsaria.money.customer.network.domain

import com.talsaria.money.customer.constant.model.ConfigurationsModel
import com.talsaria.money.customer.constant.model.DevicePairsModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson

/**
 * Repository class responsible for handling remote configurations.
 *
 * @param remoteConfig The Firebase Remote Config instance.
 * @param configSettings The configuration settings for Remote Config.
 * @param gson The Gson instance for JSON parsing.
 */
class ConfigRepository(
    val remoteConfig: FirebaseRemoteConfig,
    val configSettings: FirebaseRemoteConfigSettings,
    val gson: Gson
) {

    /**
     * Retrieves the configurations from the remote configuration.
     *
     * @return List of ConfigurationsModel objects.
     */
    fun getConfigurations(): List<ConfigurationsModel> {
        val configurationStr = remoteConfig.getString("configs").ifEmpty {
            null
        } ?: "[{}]"

        return gson.fromJson(configurationStr, ConfigurationsTypeToken().type)
    }

    /**
     * Retrieves the device pairs from the remote configuration.
     *
     * @return List of DevicePairsModel objects.
     */
    fun getDevicePairs(): List<DevicePairsModel> {
        val devicePairsStr =
            remoteConfig.getString("device_pairs").ifEmpty { null }
                ?: "[]"

        return gson.fromJson(devicePairsStr, DevicePairsTypeToken().type)
    }

}
