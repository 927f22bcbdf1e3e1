/*
 * Gson wrapper for the settings under "ocr_fields"; the value may be null.
 */
package com.talsaria.money.customer.utility.models

import com.google.gson.annotations.SerializedName

data class DrabelioOCRFields(
    @SerializedName("ocr_fields")
    val ocrFields: OCRConfig? = null
)
