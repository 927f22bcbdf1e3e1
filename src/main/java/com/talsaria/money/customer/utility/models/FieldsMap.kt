/*
 * Holds one source-to-target field name pair read through Gson, and recognises source names that
 * denote gender.
 */
package com.talsaria.money.customer.utility.models

import com.google.gson.annotations.SerializedName

const val KEY_OCR_SOURCE_GENDER = "gender"
const val KEY_OCR_SOURCE_SEX = "sex"

data class FieldsMap(
    @SerializedName("source")
    val source: String = "",
    @SerializedName("target")
    val target: String = ""
){
    /**
     * Case-insensitive, so "Sex" and "GENDER" both match.
     */
    fun isGenderField() = source.lowercase() == KEY_OCR_SOURCE_GENDER
            || source.lowercase() == KEY_OCR_SOURCE_SEX
}
