/*
 * Builds display text for a PrisaLorUIModel address and tidies single strings for display.
 * formatAddress uses LocaleFlags.isEnglish to pick either the plain or the Local variant of four
 * parts: shop address, province, commune and country. It then joins the non-empty parts with ", ".
 * formatOrDash shows a dash when text is missing.
 */
package app.prisalor

import com.talsaria.money.customer.mmnearbyagentswithmap.presentation.model.PrisaLorUIModel

fun PrisaLorUIModel?.formatAddress(): String {
    // A null model gives "-", which differs from the " - " that formatOrDash returns.
    if (this == null) return "-"
    val shopAddress: String
    val addressProvince: String
    val commune: String
    val country: String

    // Inside with, this is the Boolean flag, so the model is reached through this@formatAddress.
    with(LocaleFlags.isEnglish) {
        shopAddress = if (this) {
            this@formatAddress.shopAddress
        } else {
            this@formatAddress.shopAddressLocal
        }
        addressProvince = if (this) {
            this@formatAddress.addressProvince
        } else {
            this@formatAddress.addressProvinceLocal
        }
        commune = if (this) {
            this@formatAddress.commune
        } else {
            this@formatAddress.communeLocal
        }
        country = if (this) {
            this@formatAddress.country
        } else {
            this@formatAddress.countryLocal
        }
    }
    var address = ""

    with(StringBuilder()) {
        if (shopAddress.length > 0) {
            append(shopAddress)
        }

        // Each later part gets a ", " prefix only when it is non-empty and follows an earlier part. For example, "12 Main",
        // "", "", "KH" gives "12 Main, KH".
        if (addressProvince.length > 0) {
            if (length > 0) append(", ")
            append(addressProvince)
        }
        if (commune.length > 0) {
            if (length > 0) append(", ")
            append(commune)
        }
        if (country.length > 0) {
            if (length > 0) append(", ")
            append(country)
        }

        // If all four parts are empty, the result is an empty string, not a dash.
        address = toString()
    }

    return address
}

/**
 * Null or empty input gives " - ". Other text is trimmed, so a string of only spaces returns an
 * empty string, not the dash.
 */
fun String?.formatOrDash(): String {
    if (this == null || this.isEmpty()) {
        return " - "
    }
    return this.trim()
}
