/*
 * Gson-mapped result of a file upload; all three fields are mutable and default to null when the
 * response omits them.
 */
package com.talsaria.money.customer.constant.model.response

import com.google.gson.annotations.SerializedName

data class FileUploadResponse(
    @SerializedName("propertyName") var propertyName : String? = null,
    @SerializedName("status") var status : String? = null,
    @SerializedName("uuid") var uuid : String? = null
)
