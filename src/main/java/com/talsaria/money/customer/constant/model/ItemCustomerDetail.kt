/*
 * Holds one customer's detail record as decoded by Gson, with each property mapped from its
 * snake_case JSON key through @SerializedName, so renaming a Kotlin property leaves decoding
 * intact while changing a key string breaks it silently. Every property is a nullable var with a
 * default, so a payload may omit any key and callers must null-check each value before use. Many
 * fields come in pairs, a plain one and a "_local" one, and the two are stored independently with
 * no link kept between them.
 */
package com.talsaria.money.customer.constant.model

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * which lets Gson build the object with these defaults in place; a missing "is_suspended" key
 * therefore leaves isSuspended as false, while every other missing key leaves null. dateOfBirth
 * and createdTimestamp are Date values, so their JSON text must match the date format of whichever
 * Gson instance decodes them, but lastUpdatedTimestamp is a plain String and is kept exactly as
 * received. As a data class, equals, hashCode and copy cover every property, and since all are
 * var, mutating an instance already stored in a hash-based set or map changes its hash and can
 * make it unfindable there.
 */
data class ItemCustomerDetail(
    @SerializedName("occupation")
    var occupation: String? = null,
    @SerializedName("tertiary_mobile_number")
    var tertiaryMobileNumber: String? = null,
    @SerializedName("mother_name")
    var motherName: String? = null,
    @SerializedName("telephone_number")
    var telephoneNumber: String? = null,
    @SerializedName("mm_card_level_id")
    var mmCardLevelId: Int? = null,
    @SerializedName("mother_name_local")
    var motherNameLocal: String? = null,
    @SerializedName("suffix")
    var suffix: String? = null,
    @SerializedName("middle_name_local")
    var middleNameLocal: String? = null,
    @SerializedName("mother_maiden_name_local")
    var motherMaidenNameLocal: String? = null,
    @SerializedName("civil_status")
    var civilStatus: String? = null,
    @SerializedName("employer")
    var employer: String? = null,
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("unique_reference")
    var uniqueReference: String? = null,
    @SerializedName("title_local")
    var titleLocal: String? = null,
    @SerializedName("suffix_local")
    var suffixLocal: String? = null,
    @SerializedName("is_member")
    var isMember: Boolean? = null,
    @SerializedName("secondary_mobile_number")
    var secondaryMobileNumber: String? = null,
    @SerializedName("device_id")
    var deviceId: String? = null,
    @SerializedName("first_name_local")
    var firstNameLocal: String? = null,
    @SerializedName("township_name")
    var townshipName: String? = null,
    @SerializedName("mm_card_type_id")
    var mmCardTypeId: Int? = null,
    @SerializedName("tin_number_local")
    var tinNumberLocal: String? = null,
    @SerializedName("mother_maiden_name")
    var motherMaidenName: String? = null,
    @SerializedName("phone_number4")
    var phoneNumber4: String? = null,
    @SerializedName("phone_number5")
    var phoneNumber5: String? = null,
    @SerializedName("nationality")
    var nationality: String? = null,
    @SerializedName("beneficiary")
    var beneficiary: String? = null,
    @SerializedName("phone_number6")
    var phoneNumber6: String? = null,
    @SerializedName("phone_number7")
    var phoneNumber7: String? = null,
    @SerializedName("phone_number8")
    var phoneNumber8: String? = null,
    @SerializedName("employee_id")
    var employeeId: String? = null,
    @SerializedName("occupation_local")
    var occupationLocal: String? = null,
    @SerializedName("primary_mobile_number")
    var primaryMobileNumber: String? = null,
    @SerializedName("ethnicity")
    var ethnicity: String? = null,
    @SerializedName("township_name_local")
    var townshipNameLocal: String? = null,
    @SerializedName("gender")
    var gender: String? = null,
    @SerializedName("active_suspend_reason")
    var activeSuspendReason: String? = null,
    @SerializedName("date_of_birth")
    var dateOfBirth: Date? = null,
    @SerializedName("device_description")
    var deviceDescription: String? = null,
    @SerializedName("last_name_local")
    var lastNameLocal: String? = null,
    @SerializedName("is_suspended")
    var isSuspended: Boolean? = false,
    @SerializedName("occupation_title_local")
    var occupationTitleLocal: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("tin_number")
    var tinNumber: String? = null,
    @SerializedName("township_code")
    var townshipCode: String? = null,
    @SerializedName("is_deleted")
    var isDeleted: Boolean? = null,
    @SerializedName("mm_factory_card_number")
    var mmFactoryCardNumber: String? = null,
    @SerializedName("last_updated_timestamp")
    var lastUpdatedTimestamp: String? = null,
    @SerializedName("place_of_birth_local")
    var placeOfBirthLocal: String? = null,
    @SerializedName("first_name")
    var firstName: String? = null,
    @SerializedName("occupation_title")
    var occupationTitle: String? = null,
    @SerializedName("source_of_funds")
    var sourceOfFunds: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("last_name")
    var lastName: String? = null,
    @SerializedName("created_timestamp")
    var createdTimestamp: Date? = null,
    @SerializedName("middle_name")
    var middleName: String? = null,
    @SerializedName("gender_local")
    var genderLocal: String? = null,
    @SerializedName("place_of_birth")
    var placeOfBirth: String? = null
)
