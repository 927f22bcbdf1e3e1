/*
 * Request body whose eight fields Gson writes under the keys named in SerializedName, with every
 * field nullable and defaulting to null so callers can set only the ones they need. Equality and
 * hashing cover all eight fields, so two requests match only when each field, including the data
 * map, is equal.
 */
package app.model.order2

import com.google.gson.annotations.SerializedName

class CreateOrderRequest(
    @SerializedName("accessToken")
    var accessToken: String?=null,

    @SerializedName("transaction_id")
    var transactionId: String?=null,

    @SerializedName("agent_id")
    var agentId: Int?=null,

    @SerializedName("amount")
    var amount: String?=null,

    @SerializedName("service_id")
    var serviceId: Int?=null,

    @SerializedName("service_item_id")
    var serviceItemId : Int?=null,

    @SerializedName("requestor_id")
    var requestorId : Int?=null,

    @SerializedName("data")
    var data: HashMap<String?,String?>? = null
) {

    override fun toString(): String {
        return "CreateOrderRequest(accessToken=$accessToken, " +
                "transactionId=$transactionId, " +
                "agentId=$agentId, " +
                "amount=$amount, " +
                "serviceId=$serviceId, " +
                "serviceItemId=$serviceItemId, " +
                "requesterId=$requestorId, " +
                "data=$data)"
    }

    /**
     * Checks fields one at a time and returns false at the first mismatch; == on nullable values
     * treats two nulls as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreateOrderRequest) {
            return false
        }
        if (accessToken != other.accessToken) {
            return false
        }
        if (transactionId != other.transactionId) {
            return false
        } else if (agentId != other.agentId) {
            return false
        }
        else if (amount != other.amount) {
            return false
        }
        else if (serviceId != other.serviceId) {
            return false
        }
        else if (serviceItemId != other.serviceItemId) {
            return false
        }
        else if (requestorId != other.requestorId) {
            return false
        }
        else if (data != other.data) {
            return false
        }
        return true
    }

    /**
     * Folds each field's hash with the multiply-by-31 step and uses 0 for null, which keeps it
     * consistent with equals; with every field null the result is 31*0+0 at each step, so 0.
     */
    override fun hashCode(): Int {
        var result = accessToken?.hashCode() ?: 0
        result = 31 * result + (transactionId?.hashCode() ?: 0)
        result = 31 * result + (agentId?.hashCode() ?: 0)
        result = 31 * result + (amount?.hashCode() ?: 0)
        result = 31 * result + (serviceId?.hashCode() ?: 0)
        result = 31 * result + (serviceItemId?.hashCode() ?: 0)
        result = 31 * result + (requestorId?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)

        return result
    }
}
