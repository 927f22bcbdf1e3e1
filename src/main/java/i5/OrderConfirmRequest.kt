/*
 * Gson body that IrRepository.createTransaction takes: beneficiary, service and partner ids, plus
 * beneficiary information as key-value pairs.
 */
package i5

import com.google.gson.annotations.SerializedName
import com.talsaria.money.customer.constant.model.request.KeyValueRequest

data class OrderConfirmRequest(
    @SerializedName("beneficiary_id")
    val beneficiary_id: Int? = null,
    @SerializedName("service_id")
    val service_id: Int? = null,
    @SerializedName("partner_id")
    val partner_id: Int? = null,
    @SerializedName("beneficiary_information")
    val beneficiary_information: List<KeyValueRequest>? = null
)
