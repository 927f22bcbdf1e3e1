/*
 * Gson-mapped wrapper for the list under the "mm_service_group" key; the list stays null when that
 * key is missing.
 */
package app.evmerel.response

import com.talsaria.money.customer.mmfeescalculator.data.network.response.EvmeRelCalculatorServiceGroup
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class EvmeRelCalculatorServiceGroupListResponse(
    @SerializedName("mm_service_group")
    val serviceGroupList: ArrayList<EvmeRelCalculatorServiceGroup>? = null
)
