/*
 * Id-and-name pair used for the referrer, creator and updater types.
 */
package mm.profile.update

import com.google.gson.annotations.SerializedName

data class MMUpdateYourProfileUserType(
        @SerializedName("id")
        val id: Int?=null,
        @SerializedName("name")
        val name: String?=null
)
