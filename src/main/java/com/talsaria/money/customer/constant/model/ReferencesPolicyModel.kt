/*
 * Carries one reference or policy entry read by Gson, plus the isChecked and isFirstHeaderItem
 * flags marked @Expose(deserialize = false), and derives its form component view type from
 * dataType.
 */
package com.talsaria.money.customer.constant.model

import android.os.Parcel
import android.os.Parcelable
import app.shared.model.FieldType
import app.shared.model.FormComponentType
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReferencesPolicyModel(
    @SerializedName("key")
    val key: String?,
    @SerializedName(value = "value")
    val value: String?,
    @SerializedName(value = "section")
    val section: String?,
    @SerializedName(value = "location")
    val location: String?,
    @SerializedName(value = "data_type")
    val dataType: String?,
    @SerializedName(value = "resource_uri")
    val resourceUri: String?,
    @SerializedName(value = "language")
    val language: String?,
    @Expose(deserialize = false)
    var isChecked: Boolean = false,
    @Expose(deserialize = false)
    var isFirstHeaderItem: Boolean = false
) : TransInputCommon(), Parcelable {

    @IgnoredOnParcel
    override var viewType: Int = -1
        get() {
            return if (dataType == FieldType.RICH_TEXT.type) {
                FormComponentType.RICH_TEXT.value
            } else {
                FormComponentType.REFERENCE_POLICY.value
            }
        }
        set(value) {
            field = value
        }
}
