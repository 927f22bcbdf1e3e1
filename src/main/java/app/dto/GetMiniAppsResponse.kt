package app.dto

import com.talsaria.money.customer.utility.models.MiniAppItem
import com.google.gson.annotations.SerializedName

/**
 * Gson-mapped response whose "mini_apps" key fills a nullable MiniAppItem list.
 */
data class GetMiniAppsResponse(
    @SerializedName("mini_apps") var listMiniApp: List<MiniAppItem>?
) {
}
