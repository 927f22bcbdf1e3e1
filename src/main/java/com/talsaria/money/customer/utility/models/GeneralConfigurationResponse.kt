/*
 * Holds the general configuration that is read from JSON through Gson's SerializedName keys, where
 * each flat dotted key becomes one property. Nested settings, such as the transfer, KYC,
 * wallet-reload, QR and common configurations, come in as their own model types or as maps. Two
 * computed properties at the end read the transfer configuration and give a fixed fallback when it
 * is missing. Nothing here is checked after parsing, so callers must handle the nullable fields
 * themselves.
 */
package com.talsaria.money.customer.utility.models

import com.google.gson.annotations.SerializedName

/**
 * Some parameters have no default, so Kotlin generates no no-argument constructor. When Gson
 * builds the object by reflection without one, it skips the constructor. In that case the defaults
 * (null, listOf()) are not applied, and a non-null property whose key is missing from the JSON can
 * still hold null at runtime. The var properties can be changed after parsing, so callers that
 * share one instance will see each other's changes.
 */
data class GeneralConfigurationResponse(
    @SerializedName("mobile.customer.terms_and_conditions.link")
    val termLink: String,

    @SerializedName("mobile.privacy-policy.tmpi-data")
    val securityPromise: String,

    @SerializedName("mobile.privacy-policy.truemoney")
    val privacyPolicy: String,

    @SerializedName("mobile.customer.registration.profile.template.id")
    var registrationTemplateId: Int,

    @SerializedName("mobile.customer.recovery.template.id")
    val forgotPinTemplateId: Int,

    @SerializedName("mobile.customer.splashscreen.language.enabled")
    val isLanguage: Boolean,

    @SerializedName("mobile.max.device")
    val maxDevice: Int,

    @SerializedName("payment.customer.cash-out.service.id")
    val cashOutServiceId: Int,

    @SerializedName("payment.customer.p2p.service.id")
    val p2pServiceId: Int,

    @SerializedName("payment.customer.send_money_to_non_true.service.id")
    val sendMoneyToNonTrueServiceId: Int,

    @SerializedName("mobile.customer.kyc-level.services.blacklist")
    val kycServicesBlacklist: HashMap<String, List<Int>>?,

    @SerializedName("mobile.customer.phone_number.regex")
    val phoneNumberRegex: String,

    @SerializedName("mobile.customer.registration.mobile_number.max_length")
    val numberPhoneLength: Int,

    @SerializedName("mobile.customer.characters.blacklist")
    val charactersBlacklist: String?,

    @SerializedName("currencies")
    val currencies: List<Currency>?,

    @SerializedName("mobile.customer.location.url")
    val locationUrl: String?,

    @SerializedName("mobile.customer.kyc.template.map")
    var identities: HashMap<String, Int>? = null,

    @SerializedName("mobile.customer.search-order.back-date.enable")
    val searchOrderBackDateEnable: Boolean?,

    @SerializedName("mobile.customer.search-order.back-date")
    val searchOrderBackDate: Int?,

    @SerializedName("mobile.customer.records.per.page")
    val recordsPerPage: Int?,

    //A type-safe HashMap to store the items
    @SerializedName("mobile.customer.kyc.crown.map")
    val kycCrownMap: HashMap<String, String>?,

    @SerializedName("shop.nearby.default.latitude")
    val defaultTmnLatitude: String?,

    @SerializedName("shop.nearby.default.longitude")
    val defaultTmnLongitude: String?,

    @SerializedName("mobile.customer.android.available.version")
    val availableVersionApp: String?,

    @SerializedName("mobile.customer.android.minimum.supported.version")
    val supportedVersionApp: String?,

    @SerializedName("mobile.customer.download.url")
    val mobileDownloadUrl: String?,

    @SerializedName("mobile.customer.balance.alias")
    val balanceAlias: String?,

    @SerializedName("mobile.customer.mobile_number.prefixes")
    val allowedMobilePrefixes: List<String>?,

    @SerializedName("mobile.customer.third-party.configuration")
    val thirdPartyConfiguration: ThirdPartyConfiguration?,

    @SerializedName("mobile.customer.security_questions")
    var securityQuestions: SecurityQuestions?,

    @SerializedName("mobile.customer.security_questions.enabled")
    var securityQuestionsEnabled: Boolean?,

    @SerializedName("mobile.customer.update.profile.template.id")
    var templateId: Int?,

    @SerializedName("mobile.customer.security_image_urls")
    var securityImageUrls: List<String>?,
    //<editor-fold desc="ekyc ocr &  lstvFields">
    @SerializedName("mobile.customer.kyc.provider")
    var kycProvider: String?,
    @SerializedName("mobile.customer.kyc.drabelio")
    var kycDrabelio: DrabelioConfig?,
    @SerializedName("mobile.customer.kyc.ocr.fields")
    var ocrFields: List<FieldsMap> = listOf(),
    //</editor-fold>

    @SerializedName("mobile.customer.my-qr.configurations")
    var myQrConfigurations: HashMap<String, Any>?,

    @SerializedName("payment.customer.p2p.configurations")
    val transferMoneyConfigs: TransferMoneyConfig?,

    //<editor-fold desc="GHL Channel Configurations">
    @SerializedName("payment.customer.wallet_reload.ghl.configurations")
    val configurationsGHL: GHLConfiguration?,
    //</editor-fold>

    @SerializedName("mobile.customer.common.configurations")
    val commonConfigurations: CommonConfigurations?,

    @SerializedName("favorite.configurations")
    val favoriteConfigurations: FavoriteConfigurations?,

    @SerializedName("mobile.customer.kyc.configurations")
    val kycConfigurations: KycConfigurations?,

    @SerializedName("mobile.customer.kyc.html_links")
    val kycHtmlLinks: KycHtmlLinks?,

    // <editor-fold desc="solvilix Channel Configurations">
    @SerializedName("payment.customer.wallet_reload.solvilix.configurations")
    val configurationsSolvilix: SolvilixConfigurations? = null,

    @SerializedName("mobile.customer.outbound-ir.configurations")
    val outboundIRConfigurations : OutboundIRConfigurations? = null,

    @SerializedName("local_language")
    val localLanguage: String? = null,

) {
    // Keys for reading entries out of myQrConfigurations. That map is typed HashMap<String, Any>,
    // so every value must be cast by the caller. With Gson's default handling of Any, a JSON
    // number such as 60 arrives as the Double 60.0, not as an Int.
    object MyQrConfigurationsKey {
        const val RESEND_OTP_VALIDITY = "otp_timecount_in_seconds"
    }

    // Falls back to an empty string, so callers never see null. It gives "" when
    // transferMoneyConfigs is absent and also when it is present but its referralUrl is null.
    // Callers should test for "" rather than null before using the link.
    val referralUrl: String
        get() = transferMoneyConfigs?.referralUrl ?: ""

    // Defaults to true, so a response without "payment.customer.p2p.configurations" leaves the
    // feature enabled. It is false only when the transfer configuration explicitly sets
    // isDrEnabled to false.
    val isDrEnabled: Boolean
        get() = transferMoneyConfigs?.isDrEnabled ?: true
}
