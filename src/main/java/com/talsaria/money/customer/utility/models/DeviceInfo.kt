/*
 * Holds a device's name, model, reference, type, OS, app version and location (latitude and
 * longitude kept as strings), for Gson to map to and from snake_case JSON keys.
 */
package com.talsaria.money.customer.utility.models

import com.google.gson.annotations.SerializedName

data class DeviceInfo(@SerializedName("device_name")
                      val deviceName: String?,
                      @SerializedName("device_model")
                      val deviceModel: String?,
                      @SerializedName("device_unique_reference")
                      val deviceUniqueReference: String?,
                      @SerializedName("device_type")
                      val deviceType: String?,
                      val os: String?,
                      @SerializedName("os_version")
                      val osVersion: String?,
                      @SerializedName("app_version")
                      val appVersion: String?,
                      @SerializedName("latitude")
                      val latitude: String?,
                      @SerializedName("longitude")
                      val longitude: String?)
