/*
 * Carries a contact's id, name parts and phone numbers under Gson JSON keys, as a Parcelable, and
 * joins the names for display.
 */
package com.talsaria.money.customer.constant.model

import android.os.Parcelable
import com.talsaria.money.customer.utility.ext.isNullOrEmpty
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContactRequestDTO(

    @SerializedName("contact_id")
    var contactId: String? = null,
    @SerializedName("middle_name")
    var middleName: String? = null,
    @SerializedName("first_name")
    var firstName: String? = null,
    @SerializedName("last_name")
    var lastName: String? = null,
    @SerializedName("primary_phone_number")
    var mobileNumberList: Set<String> = LinkedHashSet()
) : Parcelable {

    /**
     * Trims each part, turns null into empty, skips parts the imported isNullOrEmpty check
     * rejects, and joins the rest with spaces; " Ann ", "B", "Lee" give "Ann B Lee".
     */
    fun getDisplayName(): String {
        val stringsList = listOf(
            firstName?.trim() ?: "",
            middleName?.trim() ?: "",
            lastName?.trim() ?: "")

        val finalName = StringBuilder()
        stringsList.filter{ !it.isNullOrEmpty() }.forEach{
            finalName.append(" $it")
            finalName.trim()
        }
        // Trimming drops the leading space added before the first part.
        return finalName.trim().toString()
    }

    override fun toString(): String {
        return "ContactRequestDTO(contactId=$contactId, middleName=$middleName, firstName=$firstName, lastName=$lastName, mobileNumberList=$mobileNumberList)"
    }
}
