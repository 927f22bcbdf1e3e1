/*
 * Formats amounts for display in the locale returned by `getAppLocale`, with the formatting itself
 * delegated to `MoneyUtils`. The same locale choice also decides the decimal separator that
 * `DecimalDigitsInputFilter` enforces.
 */
package com.talsaria.money.customer.base.util

import com.talsaria.money.customer.base.common.BaseApplication
import app.config.ConfigPreferences
import app.common.MoneyUtils
import whitelist.PackageWhitelist2 as PackageAllowList
import whitelist.PackageWhitelist2 as PackageWhitelist
import java.math.BigDecimal
import java.text.DecimalFormatSymbols
import java.util.Locale

object MoneyFormatUtils {
fun formatNumberString(amount: String?): String? = MoneyUtils.run {
    val locale = getAppLocale()
    try {
        // Input is parsed as US-style text and then formatted in the app locale. A null or
        // unparseable amount throws `NumberFormatException`, which is caught so the input comes
        // back unchanged.
        val amountDecimal = amount?.let { parseAmount(it, Locale.US) } ?: throw NumberFormatException()
        formatDecimal(amountDecimal, null, locale)
    } catch (e: NumberFormatException) {
        amount
    }
}

fun formatMoney(money: String, showNegative: Boolean = true): String {
    val locale = getAppLocale()
    return MoneyUtils.formatMoney(money, false, false, null, locale)
}

fun getAppLocale(): Locale {
    val isPrivateBuild =
        PackageWhitelist.packageNames.contains(BaseApplication.instance.applicationContext.packageName) ||
            PackageAllowList.packageNames.contains(BaseApplication.instance.applicationContext.packageName)
    val countryIso = ConfigPreferences.getCustomerConfiguration().localLanguage
    var locale = Locale.US
    // The result is `Locale.US` unless the package is in the listed package names and
    // `localLanguage` is non-blank. In that case the value is used as a language code.
    if (isPrivateBuild && !countryIso.isNullOrBlank()) {
        locale = Locale(countryIso)
    }
    return locale
}

fun formatDecimal(money: Int?, decimal: BigDecimal): String {
    return MoneyUtils.formatDecimal(decimal, money, getAppLocale())
}

/**
 * For example, `Locale.US` gives '.' and `Locale("de")` gives ','.
 */
fun getDecimalSeparator2(locale: Locale): Char {
    return DecimalFormatSymbols.getInstance(locale).decimalSeparator
}
}
