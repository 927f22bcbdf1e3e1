/*
 * Gson target for an eKYC check result: the outcome text, three image fields and OCR results as
 * string key-value pairs.
 */
package com.talsaria.money.customer.constant.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, an empty string or an empty map, which applies whenever that value
 * is not passed to the constructor.
 */
data class CheckResultResponseModel(
    @SerializedName("ekyc_result")
    val ekycResult: String = "",
    @SerializedName("face_img")
    val faceImg: String = "",
    @SerializedName("front_page_img")
    val frontPageImg: String = "",
    @SerializedName("back_page_img")
    val backPageImg: String = "",
    @SerializedName("ocr_result")
    val ocrResult: Map<String, String> = emptyMap()
)
