/*
 * Gson model of the account menu: groups, items, notices and banners, each a nullable list.
 */
package menu

import accountmenu.AccountMenuNotice
import com.google.gson.annotations.SerializedName
import com.talsaria.money.customer.account.ui.model.AccountMenuItem
import listitem.BannerListItem

data class AccountMenuData(
    @SerializedName("groups") val groups: List<Group>? = null,
    @SerializedName("items") val items: List<AccountMenuItem>? = null,
    @SerializedName("notices") val notices: List<AccountMenuNotice>? = null,
    @SerializedName("banners") val banners: List<BannerListItem>? = null
) {
    /**
     * A group is only a key and a title; nothing here links groups to items.
     */
    data class Group(
        @SerializedName("key") val key: String? = null,
        @SerializedName("title") val title: String? = null
    )
}
