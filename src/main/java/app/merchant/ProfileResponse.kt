package app.merchant

import app.profile.ProfileItem
import com.google.gson.annotations.SerializedName

data class ProfileResponse(
    @SerializedName("account_information")
    var accountInformation: List<ProfileItem>? = null,

    @SerializedName("about")
    var about: List<ProfileItem>? = null,

    @SerializedName("address")
    var address: List<ProfileItem>? = null
)
