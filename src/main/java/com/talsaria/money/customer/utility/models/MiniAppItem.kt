/*
 * Describes one mini app as parsed by Gson: identifiers, display label, target and resource URIs,
 * and minimum Android and iOS versions kept as strings.
 */
package com.talsaria.money.customer.utility.models

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable val without a default, so a key absent from the JSON stays null.
 */
data class MiniAppItem(

    @SerializedName("mini_app_id")
    val miniAppId: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("label")
    val label: String?,
    @SerializedName("target_uri")
    val targetUri: String?,
    @SerializedName("resource_uri")
    val resourceUri: String?,
    @SerializedName("minimum_android_version")
    val minimumAndroidVersion: String?,
    @SerializedName("minimum_ios_version")
    val minimumIosVersion: String?
)
