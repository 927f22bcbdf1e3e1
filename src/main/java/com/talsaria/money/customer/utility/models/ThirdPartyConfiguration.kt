/*
 * Holds third-party links, a template id and image URLs that Gson maps from hyphenated JSON keys.
 */
package com.talsaria.money.customer.utility.models

import com.google.gson.annotations.SerializedName

/**
 * Without defaults Gson skips this constructor, so a missing key leaves even non-null String
 * fields null.
 */
data class ThirdPartyConfiguration(
        @SerializedName("consent-link") val consentLink: String?,
        @SerializedName("terms-condition-link")val termsConditionLink: String,
        @SerializedName("security-promise-link") val promiseLink: String,
        @SerializedName("privacy-policy-link") val policyLink: String,
        @SerializedName("registration-template-id") val registrationTemplateId: Int?,
        @SerializedName("location-image-url") val locationUrl:String?,
        @SerializedName("merchant-logo-image-url") val merchantLogo:String?,
        @SerializedName("topup-link") val topupLink:String?,
        @SerializedName("myqr-help-link") val myqrHelpLink:String?
)
