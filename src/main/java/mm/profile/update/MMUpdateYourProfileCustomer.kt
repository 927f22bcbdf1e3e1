/*
 * Carries a customer profile that Gson maps to and from JSON, binding each property to the
 * snake_case key in its @SerializedName. Nested objects hang off it: user-type pairs for the
 * referrer, creator and updater, an address, and a kyc block that holds the primary identity. The
 * names, unique reference, address and kyc are var so they can be changed in place; every other
 * property is fixed at construction.
 */
package mm.profile.update

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. Gson can use
 * it, which leaves any key missing from the JSON at its default: null, except isDeleted and
 * isSuspended, which start as false. A key present with an explicit null still overrides those
 * false defaults. Property names differ from their keys in places, for example refererUserId reads
 * referrer_user_id and mmPhoneNumber reads telephone_number, so match payloads by the key.
 */
data class MMUpdateYourProfileCustomer(

        @SerializedName("id")
        val id: Int?=null,
        @SerializedName("is_testing_account")
        val isTestingAccount: Boolean?=null,
        @SerializedName("is_system_account")
        val isSystemAccount: Boolean?=null,
        @SerializedName("referrer_user_id")
        val refererUserId: Int?=null,
        @SerializedName("beneficiary")
        val beneficiary: String?=null,
        @SerializedName("customer_classification_id")
        val customerClassificationId: Int?=null,
        @SerializedName("referrer_user_type")
        val referrerUserType: MMUpdateYourProfileUserType?=null,
        @SerializedName("unique_reference")
        var uniqueReference: String?=null,
        @SerializedName("first_name")
        var firstName: String?=null,
        @SerializedName("first_name_local")
        var firstNameLocal: String?=null,
        @SerializedName("last_name")
        var lastName: String?=null,
        @SerializedName("last_name_local")
        var lastNameLocal: String?=null,
        @SerializedName("date_of_birth")
        val dateOfBirth: String?=null,
        @SerializedName("place_of_birth")
        val placeOfBirth: String?=null,
        @SerializedName("place_of_birth_local")
        val placeOfBirthLocal: String?=null,
        @SerializedName("township_code")
        val townshipCode: String?=null,
        @SerializedName("township_name")
        val townshipName: String?=null,
        @SerializedName("township_name_local")
        val townshipNameLocal: String?=null,
        @SerializedName("email")
        val email: String?=null,
        @SerializedName("primary_mobile_number")
        val primaryMobileNumber: String?=null,
        @SerializedName("secondary_mobile_number")
        val secondaryMobileNumber: String?=null,
        @SerializedName("tertiary_mobile_number")
        val tertiaryMobileNumber: String?=null,
        @SerializedName("telephone_number")
        val mmPhoneNumber: String?=null,
        @SerializedName("is_deleted")
        val isDeleted: Boolean? = false,
        @SerializedName("is_suspended")
        val isSuspended: Boolean? = false,
        @SerializedName("device_id")
        val deviceId: String?=null,
        @SerializedName("is_member")
        val isMember: Boolean?=null,
        @SerializedName("created_by_user_id")
        val createdByUserId: Int?=null,
        @SerializedName("created_by_user_type")
        val createdByUserType: MMUpdateYourProfileUserType?=null,
        @SerializedName("updated_by_user_id")
        val updatedByUserId: Int?=null,
        @SerializedName("updated_by_user_type")
        val updatedByUserType: MMUpdateYourProfileUserType?=null,
        @SerializedName("phone_number_4")
        val phoneNumber4: String?=null,
        @SerializedName("phone_number_5")
        val phoneNumber5: String?=null,
        @SerializedName("phone_number_6")
        val phoneNumber6: String?=null,
        @SerializedName("phone_number_7")
        val phoneNumber7: String?=null,
        @SerializedName("phone_number_8")
        val phoneNumber8: String?=null,
        @SerializedName("device_description")
        val deviceDescription: String?=null,
        @SerializedName("address")
        var address: MMUpdateYourProfileAddress?=null,
        @SerializedName("kyc")
        var kyc: MMUpdateYourProfileKyc?=null

)

/**
 * Alternative name for the same class, not a separate type.
 */
typealias UpdateProfileCustomer = MMUpdateYourProfileCustomer
