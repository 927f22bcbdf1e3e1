/*
 * Gson-serialized body for a login or token request: grantType is the only required field.
 * Credentials, OTP reference, refresh token, device and network details, supporting files and FCM
 * token are all optional and default to null.
 */
package com.talsaria.money.customer.constant.model

import com.google.gson.annotations.SerializedName

/**
 * With Gson's default settings, properties left null are omitted from the serialized JSON rather
 * than sent as explicit nulls.
 */
data class LoginRequestModel(
    @SerializedName("username")
    val username: String? = null,
    @SerializedName("password")
    val password: String? = null,
    @SerializedName("grant_type")
    val grantType: String,
    @SerializedName("otp_reference")
    val otpReference: String? = null,
    @SerializedName("refresh_token")
    val refreshToken : String? = null,
    @SerializedName("mac_address")
    val macAddress: String? = null,
    @SerializedName("network_provider_name")
    val networkProviderName: String? = null,
    @SerializedName("public_ip_address")
    val publicIpAddress: String? = null,
    @SerializedName("supporting_file_1")
    val supportingFile1: String? = null,
    @SerializedName("supporting_file_2")
    val supportingFile2: String? = null,
    @SerializedName("fcm_token")
    val fcmToken: String? = null
)
