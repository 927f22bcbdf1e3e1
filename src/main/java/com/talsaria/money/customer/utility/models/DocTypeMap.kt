package com.talsaria.money.customer.utility.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Data class representing a mapping between a document type, identity type, nationality, and a guideline link.
 *
 * @property docType The type of the document.
 * @property identityType The type of identity associated with the document.
 * @property nationality The nationality associated with the document.
 * @property guidelineLink A link to guidelines related to this document type.
 */

@Parcelize
data class DocTypeMap(
    @SerializedName("doc_type") val docType : String = "",
    @SerializedName("identity_type") val identityType : String = "",
    @SerializedName("nationality") val nationality : String = "",
    @SerializedName("guideline_link") val guidelineLink : String = ""
) : Parcelable
