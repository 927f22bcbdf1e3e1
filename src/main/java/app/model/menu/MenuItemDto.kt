/*
 * Describes one menu entry read by Gson, with English and local titles, a deeplink, flags, icon
 * ids and a sort order.
 */
package app.model.menu

import com.google.gson.annotations.SerializedName

data class MenuItemDto(
    @SerializedName("title") val title: String? = null,
    @SerializedName("local_title") val localTitle: String? = null,
    @SerializedName("deeplink") val deeplink: String? = null,
    @SerializedName("searchable") val searchable: Boolean? = null,
    @SerializedName("is_enabled") val isEnabled: Boolean? = null,
    @SerializedName("is_authentication_required") val isAuthenticationRequired: Boolean? = null,
    @SerializedName("menu_icon_id") val menuIconId: String? = null,
    @SerializedName("order") val order: Int = 0,
    @SerializedName("selected_icon") val selectedIcon: String? = null,
    @SerializedName("unselected_icon") val unselectedIcon: String? = null
)
