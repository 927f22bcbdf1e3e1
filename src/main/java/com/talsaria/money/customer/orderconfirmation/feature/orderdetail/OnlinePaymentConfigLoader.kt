/*
 * Parses a successful config response into OnlinePaymentConfigurations and saves it through
 * putObject with the name "online_payment"; an unsuccessful status, null data or unparseable data
 * leaves preferences untouched.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderdetail

import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.utility.models.OnlinePaymentConfigurations
import com.google.gson.Gson
import app.config.ConfigPreferences
import app.pref.AppSharePreferences

class OnlinePaymentConfigLoader {

    suspend fun run(configConfig: BaseResponseModel<Any>) {
        if (configConfig.status.isSuccessful) {
            configConfig.data?.let { data ->
                val config = kotlin.runCatching {
                    // Data that is already a String is parsed as JSON; any other object is first
                    // serialised with Gson and parsed back, so a map-shaped payload becomes the
                    // typed configuration.
                    Gson().fromJson(
                        if (data is String) data
                        else Gson().toJson(data),
                        OnlinePaymentConfigurations::class.java
                    )
                }.onFailure {
                    // runCatching has already caught the parse error here; getOrNull then yields
                    // null, so nothing is stored.
                    it.message
                }.getOrNull()
                config?.let {
                    ConfigPreferences.gson
                    val preferences = AppSharePreferences.instance as AppSharePreferences
                    preferences.putObject(config, "online_payment")
                }
            }
        }
    }
}
