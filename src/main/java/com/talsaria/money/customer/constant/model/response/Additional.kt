/*
 * Holds a customer's extra identity details read from a JSON response. Gson matches each
 * snake_case key to its property through @SerializedName, and @Parcelize generates the Parcelable
 * code so an instance can travel in a Bundle or Intent. Every property is nullable, so a key
 * missing from the JSON is left null.
 */
package com.talsaria.money.customer.constant.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Additional(
    @SerializedName("additional_id_number")
    val additionalIdNumber: String?,
    @SerializedName("additional_id_type")
    val additionalIdType: String?,
    @SerializedName("field_1_name")
    val field1Name: String?,
    @SerializedName("field_1_value")
    val field1Value: String?,
    @SerializedName("field_2_name")
    val field2Name: String?,
    @SerializedName("field_2_value")
    val field2Value: String?,
    @SerializedName("field_3_name")
    val field3Name: String?,
    @SerializedName("field_3_value")
    val field3Value: String?,
    @SerializedName("field_4_name")
    val field4Name: String?,
    @SerializedName("field_4_value")
    val field4Value: String?,
    @SerializedName("field_5_name")
    val field5Name: String?,
    @SerializedName("field_5_value")
    val field5Value: String?,
    @SerializedName("gsis_number")
    val gsisNumber: String?,
    @SerializedName("hdmf_number")
    val hdmfNumber: String?,
    @SerializedName("philhealth_number")
    val philhealthNumber: String?,
    @SerializedName("profile_picture_url")
    var profilePictureUrl: String?,
    @SerializedName("region_id")
    val regionId: String?,
    @SerializedName("sss_number")
    val sssNumber: String?,
    @SerializedName("supporting_file_1_url")
    val supportingFile1Url: String?,
    @SerializedName("supporting_file_2_url")
    val supportingFile2Url: String?,
    @SerializedName("supporting_file_3_url")
    val supportingFile3Url: String?,
    @SerializedName("supporting_file_4_url")
    val supportingFile4Url: String?,
    @SerializedName("supporting_file_5_url")
    val supportingFile5Url: String?,
    @SerializedName("tax_id_card_photo_url")
    val taxIdCardPhotoUrl: String?,
    @SerializedName("tax_income_number")
    val taxIncomeNumber: String?,
    @SerializedName("is_work_permit_expired")
    val isWorkPermitExpired: Boolean?,
    @SerializedName("ir_is_consent")
    var isAcceptedIRConsent: Boolean?
) : Parcelable
