/*
 * Holds the device, network and channel details sent as a JSON body when registering a device,
 * with each Kotlin property mapped to its snake_case key through Gson's SerializedName.
 */
package com.talsaria.money.customer.auth.data.entity.request

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable var that defaults to null, so callers can build an empty instance and
 * set fields one by one; the property otpReferenceId is written under the key otp_reference, not
 * otp_reference_id.
 */
data class DeviceCreateRequest(
    @SerializedName("channel_type_id")
    var channelTypeId: Int? = null,

    @SerializedName("channel_id")
    var channelId: Int? = null,

    @SerializedName("mac_address")
    var macAddress: String? = null,

    @SerializedName("network_provider_name")
    var networkProviderName: String? = null,

    @SerializedName("public_ip_address")
    var publicIpAddress: String? = null,

    @SerializedName("supporting_file_1")
    var supportingFile1: String? = null,

    @SerializedName("supporting_file_2")
    var supportingFile2: String? = null,

    @SerializedName("otp_reference")
    var otpReferenceId: String? = null,

    @SerializedName("device_name")
    var deviceName: String? = null,

    @SerializedName("device_model")
    var deviceModel: String? = null,

    @SerializedName("device_unique_reference")
    var deviceUniqueReference: String? = null,

    @SerializedName("os")
    var os: String? = null,

    @SerializedName("os_version")
    var osVersion: String? = null,

    @SerializedName("unique_number")
    var uniqueNumber: String? = null,

    @SerializedName("serial_number")
    var serialNumber: String? = null,

    @SerializedName("app_version")
    var appVersion: String? = null
)
