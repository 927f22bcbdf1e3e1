/*
 * Gson-mapped list row with a title, a value and an icon URL, using BaseListDataItem's no-argument
 * constructor.
 */
package model

import com.google.gson.annotations.SerializedName
import com.talsaria.money.customer.constant.model.BaseListItem

class AccountDetailItem(
    @SerializedName("title") val title: String? = null,
    @SerializedName("value") val value: String? = null,
    @SerializedName("icon_url") val iconUrl: String? = null
) : BaseListItem.BaseListDataItem()
