/*
 * Gson request body with optional meta info and document type, both nullable.
 */
package app.model.kyc

import com.google.gson.annotations.SerializedName

data class InitRequestModel(
    @SerializedName("meta_info")
    val metaInfo: String? = null,
    @SerializedName("doc_type")
    val docType: String? = null,
)
