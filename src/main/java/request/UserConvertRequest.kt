/*
 * Gson request body for a user conversion, with key-value profile information and an identity,
 * either of which may be null.
 */
package request

import com.talsaria.money.customer.constant.model.KeyValue
import com.talsaria.money.customer.constant.model.request.UserCreationIdentityRequest
import com.google.gson.annotations.SerializedName

data class UserConvertRequest(
    @SerializedName("profile_information") val profileInformation: List<KeyValue>?,
    @SerializedName("identity") val identity: UserCreationIdentityRequest?
)
