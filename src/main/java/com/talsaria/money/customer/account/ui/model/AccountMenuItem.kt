/*
 * A menu entry that Gson fills from JSON and that can be passed between Android components as a
 * Parcelable. It can nest child entries of the same type and chooses its list row type from its
 * service id.
 */
package com.talsaria.money.customer.account.ui.model

import android.os.Parcelable

import com.talsaria.money.customer.constant.model.BaseListItem
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountMenuItem(
    @SerializedName("service_id") val serviceId: String?,
    @SerializedName("label") val label: String?,
    @SerializedName("priority") val priority: Int?,
    @SerializedName("target_uri") val targetUri: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("category_id") val categoryId: Int?,
    @SerializedName("icon_url") val iconUrl: String?,
    @SerializedName("children") val children: List<AccountMenuItem>?,
    @SerializedName("group_key") val groupKey: String? = null
) : BaseListItem.BaseListDataItem(), Parcelable {

    /**
     * Sets the inherited viewType from serviceId. For example, "lang" gives 6 and
     * "fingerprint_faceid" gives 5, while null or any other id gives 3. Until this runs, viewType
     * keeps whatever value the base class gave it.
     */
    fun updateViewType() {
        viewType = when (serviceId) {
            "fingerprint_faceid" -> 5
            "lang" -> 6
            else -> 3
        }
    }
}
