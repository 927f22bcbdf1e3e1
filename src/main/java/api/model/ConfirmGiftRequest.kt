package api.model

import api.model.Security
import com.google.gson.annotations.SerializedName

/**
 * The security block is optional. With default Gson settings a null value is left out of the JSON.
 */
data class ConfirmGiftRequest(
    @SerializedName("security")
    

    val security: Security? = null
)
