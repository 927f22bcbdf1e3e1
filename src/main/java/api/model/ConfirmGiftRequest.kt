/*
 * Request body with an optional security object, sent by Gson under the JSON key "security".
 */
package api.model

import com.talsaria.money.customer.constant.model.Security
import com.google.gson.annotations.SerializedName

data class ConfirmGiftRequest(
    @SerializedName("security")
    

    val security: Security? = null
)
