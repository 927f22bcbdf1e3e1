/*
 * Gson request body with a province id and a township-service-detail flag that defaults to false.
 */
package app.profile2

import com.google.gson.annotations.SerializedName

data class MMUpdateYourProfileTownshipRequest(
    @SerializedName("province_id")
    val provinceId: Int? = null,

    @SerializedName("is_township_service_detail")
    val isTownshipServiceDetail: Boolean? = false
)
