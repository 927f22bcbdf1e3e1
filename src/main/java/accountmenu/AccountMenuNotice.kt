/*
 * Holds one account-menu notice read by Gson from snake_case keys; every field is nullable and
 * defaults to null, so missing keys stay null.
 */
package accountmenu

import com.google.gson.annotations.SerializedName

data class AccountMenuNotice(
    @SerializedName("type") val type: String? = null,
    @SerializedName("btn_text") val btnText: String? = null,
    @SerializedName("btn_action") val btnAction: String? = null,
    @SerializedName("is_hidden") val isHidden: Boolean? = null
)
