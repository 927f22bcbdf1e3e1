/*
 * ACCOUNT_INFO list row carrying KYC data, name parts, an avatar as base64, banners and images.
 */
package listitem

import com.talsaria.money.customer.constant.model.BaseListItem

data class AccountInfoListItem(
    val kycLevel: Int?,
    val firstName: String?,
    val middleName: String?,
    val lastName: String?,
    val kycStatus: String?,
    val avatarBase64: String?,
    val banners: List<BannerListItem>? = null,
    val images: List<Image>? = null,
    val categoryId: String? = null
) : BaseListItem.BaseListDataItem(BaseListItem.ViewType.ACCOUNT_INFO) {

    /**
     * Joins the non-null, non-blank name parts with spaces. For example "A", "" and "B" give "A
     * B", and all parts missing give an empty string.
     */
    val displayText: String
        get() = listOfNotNull(firstName, middleName, lastName).filter { it.isNotBlank() }.joinToString(" ")

    data class Image(val type: String?, val url: String?)
}
