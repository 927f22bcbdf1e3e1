/*
 * Holds one configuration record read from JSON with Gson, where each SerializedName annotation
 * binds a property to its JSON key, so renaming a Kotlin property leaves the wire format unchanged
 * while editing an annotation string changes it. Because every constructor parameter has a
 * default, Kotlin also emits a no-argument constructor, which Gson uses, so keys missing from the
 * JSON keep their defaults: empty strings, empty lists, zero port and false.
 */
package com.talsaria.money.customer.constant.model

import com.talsaria.money.customer.utility.models.LanguageModel
import com.google.gson.annotations.SerializedName

/**
 * All properties are var, so any holder of an instance can change it in place after parsing. The
 * last property, isSelect, has no annotation, so Gson matches it to a JSON key spelled exactly
 * isSelect.
 */
data class ConfigurationsModel(
    @SerializedName("logsDomain") var logsDomain: String = "",
    @SerializedName("customer_oauth_key") var customerOauthKey: String = "",
    @SerializedName("code") var code: String = "",
    @SerializedName("host") var host: String = "",
    @SerializedName("agent_oauth_key") var agentOauthKey: String = "",
    @SerializedName("rsa_private_key") var rsaPrivateKey: String = "",
    @SerializedName("pm_key") var pmKey: String = "",
    @SerializedName("certificate") var certificate: List<String> = emptyList(),
    @SerializedName("product_key") var productKey: String = "",
    @SerializedName("local_name") var localName: String = "",
    @SerializedName("name") var name: String = "",
    @SerializedName("client_secret") var clientSecret: String = "",
    @SerializedName("fbAppID") var fbAppID: String = "",
    @SerializedName("port") var port: Int = 0,
    @SerializedName("fbDisplayName") var fbDisplayName: String = "",
    @SerializedName("server_certificate") var serverCertificate: String = "",
    @SerializedName("user_type") var userType: List<String> = emptyList(),
    @SerializedName("client_id") var clientId: String = "",
    @SerializedName("mixpanel_token") var mixpanelToken: String = "",
    @SerializedName("languages") var languages: List<String> = emptyList(),
    @SerializedName("context_path") var contextPath: String = "",
    @SerializedName("how_to_reload") var howToReload: String = "",
    @SerializedName("sse_host") var sseHost: String = "",
    @SerializedName("sse_context_path") var sseContextPath: String = "",
    @SerializedName("ghl_merchant_name") var ghlMerchantName: String = "",
    @SerializedName("ghl_payment_gateway") var ghlPaymentGateway: String = "",
    @SerializedName("ghl_callback_host") var ghlCallbackHost: String = "",
    @SerializedName("ghl_callback_context_path") var ghlCallbackContextPath: String = "",
    @SerializedName("ghl_service_id") var ghlServiceId: String = "",
    @SerializedName("ghl_password") var ghlPassword: String = "",
    @SerializedName("solvilix_api_key") var solvilixApiKey: String = "",
    @SerializedName("localizations") var localizations: List<LanguageModel> = emptyList(),
    var isSelect: Boolean = false
)
