/*
 * Extensions on ItemInputDetail that turn a field into request or order entries under a "_local"
 * key and drive its NRC pickers. initNrcConfig stores the config once, builds code and type
 * options labelled in the current language and calls applyNrcValue. applyNrcValue parses the
 * stored NRC string, marks the matching options as selected and keeps only the number as the
 * value.
 */
package com.talsaria.money.customer.base.extensions

import app.config.ConfigPreferences
import app.shared.model.AffixPosition
import com.talsaria.money.customer.announcement.feature.list.isLocalLanguage
import com.talsaria.money.customer.constant.model.ItemInputDetail
import com.talsaria.money.customer.constant.model.ItemOrderDetail
import com.talsaria.money.customer.constant.model.ValueLabel
import com.talsaria.money.customer.constant.model.request.KeyValueRequest
import com.talsaria.money.customer.constant.model.response.MMNrcConfig

/**
 * The category is the paymentType argument, or the literal default when that argument is null; the
 * request's own paymentType always comes from the item.
 */
fun ArrayList<KeyValueRequest>.addKeyValueRequest(itemOrder: ItemInputDetail, paymentType: String? = null) {
    add(KeyValueRequest(key = itemOrder.toLocalKey(), value = itemOrder.mergeMyanmarNationalID(isLocalValue = true), paymentType = itemOrder.paymentType, category = paymentType ?: "ext_transaction_input"))
}

/**
 * Appends "_local" to key, so "nrc" becomes "nrc_local"; a null key gives an empty string.
 */
fun ItemInputDetail.toLocalKey(wordPosition: AffixPosition = AffixPosition.SUFFIX): String {
    return key?.plus("_local") ?: ""
}

fun ItemInputDetail.toItemOrderDetail() =
        ItemOrderDetail(
                toLocalKey(),
                mergeMyanmarNationalID(isLocalValue = true),
                paymentType = paymentType,
                category = category ?: "ext_transaction_input")

fun ItemInputDetail.isNrcEmpty() = selectedNrcCode?.value.isNullOrBlank()
                && selectedNrcTownship?.value.isNullOrBlank()
                && selectedNrcType?.value.isNullOrBlank()
                && value?.toString().isNullOrBlank()


fun ItemInputDetail.initNrcConfig(nrcConfig: MMNrcConfig?) {
    // The config is applied only once: later calls, even with a different config, leave the lists
    // untouched.
    if (nrcConfigRes != null) return

    nrcConfigRes = nrcConfig

    nrcCodes = nrcConfig?.townships?.map {
        ValueLabel(it.code, if (ConfigPreferences.currentLanguageCode.isLocalLanguage()) it.codeLocal else it.code, localValue = it.codeLocal)
    }?.toMutableList()

    nrcTownships = null

    nrcTypes = nrcConfig?.types?.map {
        ValueLabel(it.code, if (ConfigPreferences.currentLanguageCode.isLocalLanguage()) it.codeLocal else it.code, localValue = it.codeLocal)
    }?.toMutableList()

    applyNrcValue()
}

fun ItemInputDetail.applyNrcValue() {
    val value = if (value?.toString().isNullOrBlank()) defaultValue ?: "" else value.toString()

    // Splits for example "12/ABC(N)123456" into code "12", township "ABC", type "N" and number
    // "123456". The first match anywhere in the text is used, and the code and number groups
    // accept only ASCII digits.
    Regex("(\\d+)/([^()]+)\\(([^)]+)\\)(\\d+)")
            .find(value)?.let { matchResult ->
                val code = matchResult.groupValues[1]
                val township = matchResult.groupValues[2]
                val type = matchResult.groupValues[3]
                val nrc = matchResult.groupValues[4]

                nrcCodes = nrcConfigRes?.townships?.map { nr ->
                    val select = nr.code == code || nr.codeLocal == code
                    ValueLabel(nr.code, if (ConfigPreferences.currentLanguageCode.isLocalLanguage()) nr.codeLocal else nr.code, select, nr.codeLocal)
                }?.toMutableList()
                // Townships come only from the entry whose code or local code equals the parsed
                // code; with no such entry the list is null.
                nrcTownships = nrcConfigRes?.townships?.find { it.code == code || it.codeLocal == code }?.names?.map { nt ->
                    val select = nt.name == township || nt.nameLocal == township
                    ValueLabel(nt.name, if (ConfigPreferences.currentLanguageCode.isLocalLanguage()) nt.nameLocal else nt.name, select, nt.nameLocal)
                }?.toMutableList()

                nrcTypes = nrcConfigRes?.types?.map { nt ->
                    val select = nt.code == type || nt.codeLocal == type
                    ValueLabel(nt.code, if (ConfigPreferences.currentLanguageCode.isLocalLanguage()) nt.codeLocal else nt.code, select, nt.codeLocal)
                }?.toMutableList()

                nrcTypes?.find { it.value == type }?.select = true

                // Only the number is kept, so a second call sees no full pattern in value and
                // blanks these fields.
                displayValue = nrc
                valueInput = nrc
                this.value = nrc
            } ?: run {
        displayValue = ""
        valueInput = ""
        this.value = ""
    }
}
