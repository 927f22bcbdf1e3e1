/*
 * Bundles KeyValue profile entries and a UserCreationIdentityRequest into one Gson-serialized
 * body; both are nullable but have no defaults, so each caller must pass them explicitly.
 */
package com.talsaria.money.customer.auth.data.entity.request

import com.talsaria.money.customer.constant.model.KeyValue
import com.talsaria.money.customer.constant.model.request.UserCreationIdentityRequest
import com.google.gson.annotations.SerializedName

data class UserConvertRequest(
    @SerializedName("profile_information")
    val profileInformation: List<KeyValue>?,
    @SerializedName("identity")
    val identity: UserCreationIdentityRequest?,
)
