/*
 * Gson model that holds an optional current address under "current_address".
 */
package mm.profile.update

import com.google.gson.annotations.SerializedName

data class MMUpdateYourProfileAddress(
    @SerializedName("current_address")
    val currentAddress: MMUpdateYourProfileCurrentAddress? = null
)
