/*
 * Builds and parses NRC strings of the form code/township(type)number for InputConfigResponse
 * fields. populateNrcOptions stores the config, builds code and type options, then parses the
 * value or default into selected options and keeps only the number. buildNrcString later joins the
 * selected parts back, optionally with local labels and digits, and addLocalKeyValue stores that
 * local string under a "_local" key.
 */
@file:JvmName("NrcExtensionsKt")

package com.talsaria.money.customer.base.extensions

import app.config.ConfigPreferences
import com.talsaria.money.customer.announcement.feature.list.isLocalLanguage
import com.talsaria.money.customer.constant.model.KeyValue
import com.talsaria.money.customer.constant.model.ValueLabel
import com.talsaria.money.customer.constant.model.response.InputConfigResponse
import com.talsaria.money.customer.constant.model.response.MMNrcConfig
import com.talsaria.money.customer.utility.StringUtil
import com.talsaria.money.customer.utility.ext.isNullOrEmpty

/**
 * The value is an empty string whenever buildNrcString finds any part missing.
 */
fun ArrayList<KeyValue>.addLocalKeyValue(item: InputConfigResponse) {
    add(KeyValue(item.key?.plus("_local") ?: "", item.buildNrcString(localize = true)))
}

/**
 * Empty only when every selection and the value are null or blank; any single filled part makes it
 * false.
 */
fun InputConfigResponse.isNrcEmpty() = selectedNrcCode?.value.isNullOrBlank()
                && selectedNrcTownship?.value.isNullOrBlank()
                && selectedNrcType?.value.isNullOrBlank()
                && value.isNullOrBlank()

fun InputConfigResponse.buildNrcString(hideEmpty: Boolean = true, localize: Boolean = false): String {

    // With localize set, each part uses its localValue; a part with nothing selected becomes an
    // empty string.
    val code = (if (localize) selectedNrcCode?.localValue else selectedNrcCode?.value) ?: ""
    val township = (if (localize) selectedNrcTownship?.localValue else selectedNrcTownship?.value) ?: ""
    val type = if (localize) {
        selectedNrcType?.localValue
    } else {
        selectedNrcType?.value
    } ?: ""
    // A null value falls back to valueInput; an empty-string value does not.
    val value = value ?: valueInput ?: ""
    val nrcValue = if (localize) StringUtil.toMyanmarDigits(value.toString()) else value.toString()
    // For code "12", township "ABC", type "N" and number "123456" this gives "12/ABC(N)123456".
    val displayNrc = "$code/$township($type)$nrcValue"

    // Check empty
    if (hideEmpty
            && (selectedNrcCode?.value.isNullOrBlank()
                    || selectedNrcTownship?.value.isNullOrBlank()
                    || selectedNrcType?.value.isNullOrBlank()
                    || (this.value ?: valueInput).isNullOrEmpty())) {
        return ""
    }

    return displayNrc
}

fun InputConfigResponse.populateNrcOptions(nrcConfig: MMNrcConfig?) {
    // Unlike initNrcConfig, this always replaces the stored config and does not reset nrcTownships
    // first.
    nrcConfigRes = nrcConfig

    nrcCodes = nrcConfig?.townships?.map {
        ValueLabel(it.code, if (ConfigPreferences.currentLanguageCode.isLocalLanguage()) it.codeLocal else it.code, localValue = it.codeLocal)
    }?.toMutableList()

    nrcTypes = nrcConfig?.types?.map {
        ValueLabel(it.code, if (ConfigPreferences.currentLanguageCode.isLocalLanguage()) it.codeLocal else it.code, localValue = it.codeLocal)
    }?.toMutableList()

    val value = if (value.isNullOrBlank()) defaultValue ?: "" else value ?: ""

    // Same pattern as applyNrcValue; without a match the earlier township list stays as it was.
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
                nrcTownships = nrcConfigRes?.townships?.find { it.code == code || it.codeLocal == code }?.names?.map { nt ->
                    val select = nt.name == township || nt.nameLocal == township
                    ValueLabel(nt.name, if (ConfigPreferences.currentLanguageCode.isLocalLanguage()) nt.nameLocal else nt.name, select, nt.nameLocal)
                }?.toMutableList()

                nrcTypes = nrcConfigRes?.types?.map { nt ->
                    val select = nt.code == type || nt.codeLocal == type
                    ValueLabel(nt.code, if (ConfigPreferences.currentLanguageCode.isLocalLanguage()) nt.codeLocal else nt.code, select, nt.codeLocal)
                }?.toMutableList()
                nrcTypes?.find { it.value == type }?.select = true
                // displayValue is not set here; only the input and value fields get the number.
                valueInput = nrc
                this.value = nrc
            } ?: run {
        valueInput = ""
        this.value = ""
    }
}
