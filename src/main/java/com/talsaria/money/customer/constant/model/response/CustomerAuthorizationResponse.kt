/*
 * Maps a token response body into a data class whose fields are all nullable. The same type can
 * therefore hold either the token fields or only error and error_description.
 */
package com.talsaria.money.customer.constant.model.response

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The JSON key device_id fills the Int property deviceName. Gson's date handling turns
 * credential_expired_timestamp into a Date.
 */
data class CustomerAuthorizationResponse(
    @SerializedName("access_token") val accessToken: String?,
    @SerializedName("access_token_expires_in") val accessTokenExpiresIn: Int?,
    @SerializedName("bound_devices") val boundDevices: List<BoundDeviceResponse>?,
    @SerializedName("token_type") val tokenType: String?,
    @SerializedName("refresh_token") val refreshToken: String?,
    @SerializedName("refresh_token_expires_in") val refreshTokenExpiresIn: Int?,
    @SerializedName("correlation_id") val correlationId: String?,
    @SerializedName("credential_expired_timestamp") val credentialExpiredTimestamp: Date?,
    @SerializedName("device_id") val deviceName: Int?,
    @SerializedName("failed_login_remaining") val failedLoginRemaining: Int?,
    @SerializedName("error") val error: String?,
    @SerializedName("error_description") val errorDescription: String?,
)
