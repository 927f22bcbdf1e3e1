/*
 * Gson-mapped menu payload with two separate nullable lists: group items under
 * "mm_service_group_item" and services under "mm_service". Either list is null when its key is
 * missing from the JSON.
 */
package app.evmerel.response

import com.talsaria.money.customer.mmfeescalculator.data.network.response.EvmeRelCalculatorServiceGroupItem
import com.talsaria.money.customer.mmfeescalculator.data.network.response.EvmeRelCalculatorServiceResponse
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class EvmeRelCalculatorServiceMenuResponse(
    @SerializedName("mm_service_group_item")
    val serviceGroupItemList: ArrayList<EvmeRelCalculatorServiceGroupItem>? = null,
    @SerializedName("mm_service")
    val serviceResponseList: ArrayList<EvmeRelCalculatorServiceResponse>? = null
)
