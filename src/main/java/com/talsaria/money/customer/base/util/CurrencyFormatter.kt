/*
 * Turns amounts into display strings and looks up currency metadata in the customer
 * configuration's currency list. resolveCurrencySymbol picks a symbol, caches it with its decimal
 * count in shared preferences, and records the symbol position in the shared `position` field.
 * isSuffixPosition and formatWithSymbol then read that field, which is why formatAmount resolves
 * the symbol before placing it. formatDecimal regroups user-typed amounts and trims their fraction
 * to the currency's decimal places, and toBalance shortens long balances for display. A "Points"
 * override text replaces the symbol and makes suffix the fallback position.
 */
package com.talsaria.money.customer.base.util

import whitelist.PackageWhitelist2 as PackageAllowlist
import com.talsaria.money.android.core.dialog.CrashReportingRegistrar
import com.talsaria.money.customer.announcement.feature.list.isLocalLanguage
import com.talsaria.money.customer.base.common.BaseApplication
import com.talsaria.money.customer.base.extensions.orZero
import com.talsaria.money.customer.base.widget.CurrencyEditText
import com.talsaria.money.customer.constant.model.Balance
import com.talsaria.money.customer.constant.model.DataBalance
import com.talsaria.money.customer.utility.models.Currency
import app.config.ConfigPreferences as AppConfig
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale
import app.pref.AppSharePreferences

/**
 * Formats currency amounts and resolves currency symbols.
 */
@Suppress("TooManyFunctions")
object CurrencyFormatter {
    private val defaultList = listOf("")

    /**
     * Last symbol position seen. It is written by resolveCurrencySymbol and isSuffixPosition and
     * read when no currency matches. It is shared by every caller of this object, so results
     * depend on call order.
     */
    private var position: String? = ""

    /**
     * Returns the first configured currency whose code equals currencyCode, or null when the list
     * is null or nothing matches.
     */
    fun findCurrency(currencyCode: String?): Currency? = AppConfig.customerConfiguration.currencies?.find {
        it.currencyCode == currencyCode
    }

    fun findCurrencyInList(currencyCode: String?): Currency? = AppConfig.customerConfiguration.currencies?.find {
        it.currencyCode == currencyCode
    }

    /**
     * Resolves currency symbol by [currencyCode] else
     * default value if [useDefaultSymbol] is true.
     *
     */
    fun resolveCurrencySymbol(
        currencyCode: String,
        useDefaultSymbol: Boolean = false,
    ): String {
        val gson = AppConfig.gson

        val findCurrency = findCurrency(currencyCode)
        // Starts from the symbol stored by an earlier successful call. An unknown code with
        // useDefaultSymbol false therefore returns that cached symbol.
        var currencySymbol: String = AppSharePreferences
            .getInstance()
            .getStringWithDefault("home_symbol", null) ?: ""

        // On a match, the symbol and decimal count are persisted under home_symbol and
        // home_decimal, and the currency's own position replaces the shared one.
        findCurrency?.let {
            position = it.position
            currencySymbol = it.getCurrencySymbol(currencyCode)
            AppSharePreferences
                .getInstance()
                .putString(
                    "home_symbol",
                    currencySymbol
                )
            val decimal = it.decimal
            AppSharePreferences
                .getInstance()
                .putInt(
                    "home_decimal",
                    decimal
                )
        } ?: run {
            // With no match and useDefaultSymbol set, the code itself becomes a prefix symbol, so
            // "XYZ" yields "XYZ 10".
            if (useDefaultSymbol) {
                position = TextPosition.PREFIX.position
                currencySymbol = currencyCode
            }
        }
        // The "Points" override replaces only the returned text; the position and preference
        // updates above have already happened.
        return if (AppConfig.getCurrencyOverrideText() == "Points") "Points" else currencySymbol
    }

    /**
     * Checks if currency symbol is suffix type instead of prefix for [currencyCode].
     *
     */
    fun isSuffixPosition(currencyCode: String? = null): Boolean {
        // A matching currency's position wins; otherwise the shared position from the last call is
        // used.
        var currency = findCurrency(currencyCode)
        var text = (currency?.position ?: position)?.lowercase()
        // After lowercasing, any value that is neither suffix nor prefix (null included) is
        // normalised: to suffix under the Points override, to prefix otherwise.
        if (AppConfig.getCurrencyOverrideText() == "Points") {
            if (text != TextPosition.SUFFIX.position && text != TextPosition.PREFIX.position) {
                text = TextPosition.SUFFIX.position
            }
        } else {
            if (text != TextPosition.SUFFIX.position && text != TextPosition.PREFIX.position) {
                text = TextPosition.PREFIX.position
            }
        }
        position = text
        return text == TextPosition.SUFFIX.position
    }

    /**
    * Appends currency [symbol] to given [amount] based on the current symbol position and returns.
    *
    */
    fun formatWithSymbol(
        amount: String,
        symbol: String,
    ): String {
        var newAmount = amount
        // Called without a code, so placement follows the shared position. trim drops the joining
        // space when the symbol is empty, so amount "5" with an empty symbol stays "5".
        val isSuffix = isSuffixPosition()

        newAmount = if (isSuffix) {
            "$amount $symbol".trim()
        } else {
            "$symbol $amount".trim()
        }

        return newAmount
    }

    /**
     * Formats the given [amount] and adds the symbol resolved from [currencyCode];
     * [isShowCurrency] falls back to the code itself when no currency is found.
     *
     */
    fun formatAmount(
        amount: String,
        currencyCode: String,
        isShowCurrency: Boolean = false,
    ): String {
        val currency = resolveCurrencySymbol(
            currencyCode = currencyCode,
            useDefaultSymbol = isShowCurrency
        )
        return formatWithSymbol(
            amount = MoneyFormatUtils
                .formatMoney(
                    money = amount
                ),
            symbol = currency
        )
    }

    /**
     * Formats the given [amount] with the given [pattern] prefix and grouping.
     *
     */
    private fun formatWithPattern(
        amount: String,
        pattern: String,
        locale: Locale,
    ): String {
        var result = amount
        // The amount is parsed as BigDecimal with the locale's format, then regrouped with no
        // fraction digits. For example, "1234567" in Locale.US becomes "1,234,567". If parsing
        // fails, format(null) throws; the exception is reported and the input is returned
        // unchanged.
        try {
            val decimalFormat =
                (NumberFormat
                .getInstance(locale) as DecimalFormat).apply {
                    isParseBigDecimal = true
                }
            val parse = try {
                decimalFormat.parseObject(amount) as BigDecimal
            } catch (e: ParseException) {
                null
            }
            result = DecimalFormat("$pattern#,###", DecimalFormatSymbols(locale))
                .format(parse)
        } catch (e: Exception) {
            CrashReportingRegistrar
                .reportException(
                    e, e
                )
        }
        return result
    }

    /**
     * Formats the given [amount] with the decimal pattern of [currencyCode] and returns as String.
     *
     */
    fun formatDecimal(
        amount: String,
        currencyCode: String,
    ): String {
        // Only a configured currency triggers formatting; an unknown code returns amount
        // untouched.
        val locale = MoneyFormatUtils.getAppLocale()
        var result = amount
        val findCurrency = findCurrencyInList(currencyCode)

        findCurrency?.let { currency ->
            val decimalFormatSymbols = DecimalFormatSymbols(locale).groupingSeparator
            val decimal = currency.decimal
            val groupSeparator = decimalFormatSymbols.toString()
            // Grouping separators are stripped so the typed text can be reparsed and regrouped, so
            // "1,234.5" in Locale.US becomes "1234.5".
            result = result
                .replace("", "")
                .replace(groupSeparator, "")
            val symbol = DecimalFormatSymbols
                .getInstance(locale).decimalSeparator
            val hasDecimal = result.contains(symbol)
            // The fraction is kept only when a decimal separator was typed and the currency allows
            // decimals; otherwise the amount is regrouped as a whole number.
            if (hasDecimal && decimal > 0) {
                // A lone separator is returned as-is so typing can continue after it.
                if (result == symbol.toString()) {
                    return "$symbol"
                }

                return try {
                    val decimalFormat =
                        (NumberFormat
                        .getInstance(locale) as DecimalFormat).apply {
                            isParseBigDecimal = true
                        }
                    val parse = try {
                        decimalFormat.parseObject(result) as BigDecimal
                    } catch (e: ParseException) {
                        null
                    } ?: throw NumberFormatException()
                    // Values below 1 get the "0." pattern so a leading zero appears, e.g. ".5"
                    // becomes "0.5".
                    val decimalPattern: String = if (parse.toDouble() < 1) {
                        "0."
                    } else {
                        "#,###."
                    }
                    // Rounding DOWN truncates rather than rounds. For example, in Locale.US with
                    // decimal 2, "1234.567" gets pattern "#,###.00" and yields "1,234.56".
                    DecimalFormat(
                        "$decimalPattern${buildDecimalPattern(decimal, result)}",
                        DecimalFormatSymbols(locale)
                    ).apply { roundingMode = RoundingMode.DOWN }
                        .format(parse)
                } catch (e: Exception) {
                    CrashReportingRegistrar.reportException(e, e)
                    // On failure, the exception is reported and the separator-free text is
                    // returned.
                    result
                }
            } else {
                return formatWithPattern(
                    amount = result,
                    pattern = "",
                    locale = locale
                )
            }
        }
        return result
    }

    /**
     * In the local language, the local alias is used, or the symbol if there is no local alias. In
     * any other language the English alias is used. The default applies whenever the chosen value
     * is null.
     */
    fun Currency.getCurrencySymbol(defaultCurrencySymbol: String): String =
        (localCodeAlias ?: symbol).run {
            if (AppConfig.currentLanguageCode.isLocalLanguage()) {
                this
            } else {
                englishCodeAlias
            } ?: defaultCurrencySymbol
        }

    private fun buildDecimalPattern(
        decimal: Int,
        amount: String,
    ): String {
        // Counts the digits typed after the separator and caps them at the smaller of decimal and
        // 2. The separator is assumed to be ',' for every locale except Locale.US. If it is
        // absent, indexOf gives -1 and the count becomes the whole length.
        val locale: Locale = MoneyFormatUtils.getAppLocale()
        val separator = if (locale != Locale.US) ',' else '.'
        val count = amount.length - amount.indexOf(separator) - 1
        return buildString {
            for (i in 0 until count) {
                // At most two decimal places are shown.
                if (i >= if (decimal > 2) 2 else decimal) break
                append("0")
            }
        }
    }

    fun getDecimalSuffix(decimal: Int?): String {
        val locale: Locale = MoneyFormatUtils.getAppLocale()
        val symbols = DecimalFormatSymbols.getInstance(locale) // Get decimal symbol
        // Builds the separator followed by one zero per decimal place (".00" for 2 in Locale.US)
        // and passes it to the edit-text formatter.
        return CurrencyEditText.formatDecimalInput(
            "${symbols.decimalSeparator}${decimal?.let { "0".repeat(it) }}",
            decimal.orZero(),
            locale
        )
    }

    /**
     * Converts [balanceData] into a display [Balance], shortening values that are too long.
     */
    fun toBalance(balanceData: DataBalance): Balance {
        val balanceStr = balanceData.balance.toString()
        val decimalFormatSymbols = DecimalFormatSymbols(Locale.US)
        // Uses US symbols with two fixed decimals. 1234 becomes "1,234.00", then "1234.00" once
        // commas are removed, then "1234"; 0 stays ".00".
        var value = DecimalFormat(
            "#,###.00",
            decimalFormatSymbols
        ).format(BigDecimal(balanceStr))
        if (value.contains(",")) {
            value = value.replace(",", "")
        }
        if (value != ".00" && value.contains(".00")) {
            value = value.replace(".00", "")
        }

        var isTruncated = false
        // Whole numbers over 12 digits keep only their last 12, so 1234567890123 becomes
        // "234567890123" and is flagged as truncated.
        if (!value.contains(".")) {
            if (value.length > 12) {
                value = value.substring(value.length - 12)
                isTruncated = true
            }
        } else {
            // With a fraction, text over 13 characters keeps only the last 10 integer digits.
            if (value.length > 13) {
                val split = value.split(".").map { string ->
                    string.trim()
                }
                if (split.size > 1) {
                    var decimalPart = split[1]
                    var integerPart = split[0]
                    if (integerPart.length > 10) {
                        integerPart = integerPart.substring(integerPart.length - 10)
                        isTruncated = true
                    }
                    if (decimalPart.length > 2) {
                        decimalPart = decimalPart.substring(1, 2)
                    }
                    value = "$integerPart.$decimalPart"
                }
            }
        }

        // Counts digits only, ignoring separators, against a 14-digit limit.
        val isAmountOutOfMaximumLength = value.replace(",", "")
            .replace(".", "").length > 14

        return Balance(value, isTruncated, isAmountOutOfMaximumLength)
    }

    /**
     * @param currency is the object  in the  default currency
     * @param isShowBalance includes if the balance should be hidden or not
     * @return Boolean if the decimals should be shown or not.
     */
    fun shouldShowDecimals(
        currency: Currency?,
        isShowBalance: Boolean,
    ): Boolean {
        currency?.let {
            // Decimals are shown only when this app's package is allowlisted, the currency has
            // decimal places and a non-blank code, isShowBalance is false, and the code is in
            // defaultList.
            if (PackageAllowlist.packageNames.contains(
                    BaseApplication.getInstance().applicationContext
                    .packageName
                )
            ) {
                val decimalCount = it.decimal.orZero()
                val currencyCode = it.currencyCode
                if (decimalCount > 0 && !currencyCode.isNullOrBlank() && !isShowBalance) {
                    return defaultList.contains(currencyCode)
                }
                return false
            }
        }
        return false
    }
}
