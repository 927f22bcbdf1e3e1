/*
 * Gson request body sending a template id with a list of key-value KYC entries.
 */
package app.model.kyc

import com.talsaria.money.customer.constant.model.KeyValue
import com.google.gson.annotations.SerializedName

data class UpdateKycCustomerRequest(
    @SerializedName("template_id")
    var templateId: Int,
    @SerializedName("kyc_data")
    var kycData: List<KeyValue>,
)
