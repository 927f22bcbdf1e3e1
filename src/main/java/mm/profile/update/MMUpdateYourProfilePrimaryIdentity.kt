/*
 * Describes the primary identity document inside the kyc block, with Gson binding each property to
 * its JSON key.
 */
package mm.profile.update

import com.google.gson.annotations.SerializedName

/**
 * The identity number, local identity number and both side URLs are var so they can be rewritten
 * after deserialization.
 */
data class MMUpdateYourProfilePrimaryIdentity(
        @SerializedName("type")
        val type: String?=null,
        @SerializedName("status")
        val status: String?=null,
        @SerializedName("place_of_issue")
        val placeOfIssue: String?=null,
        @SerializedName("issue_date")
        val issueDate: String?=null,
        @SerializedName("expired_date")
        val expiredDate: String?=null,
        @SerializedName("front_identity_url")
        var frontIdentityUrl: String?=null,
        @SerializedName("back_identity_url")
        var backIdentityUrl: String?=null,
        @SerializedName("identity_id")
        var identityId: String?=null,
        @SerializedName("identity_id_local")
        var identityIdLocal: String?=null,
        @SerializedName("signature_url")
        val signatureUrl: String?=null,
        @SerializedName("issuer")
        val issuer: String?=null

) {
    /**
     * Overwrites any received back URL with the literal text Back.
     */
    fun setBackSide() {
        backIdentityUrl = "Back"
    }

    /**
     * Likewise for the front URL, which gets the text Front.
     */
    fun setFrontSide() {
        frontIdentityUrl = "Front"
    }
}
