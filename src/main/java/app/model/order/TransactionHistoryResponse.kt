/*
 * Describes one transaction history entry as Gson reads it, nesting product service, transaction
 * information, payer, voucher reference and product command objects. Every property is nullable,
 * so a JSON null replaces the default, while an absent key keeps it.
 */
package app.model.order

import com.talsaria.money.customer.constant.model.PayerResponse
import com.talsaria.money.customer.constant.model.response.VoucherOrderReferenceResponse
import com.google.gson.annotations.SerializedName
import java.sql.Timestamp
import java.util.Date

/**
 * String fields default to "" except currency, which defaults to null, so an absent currency reads
 * as null while an absent order_id reads as "".
 */
data class TransactionHistoryResponse(
    @SerializedName("order_id")
    val orderId: String? = "",

    @SerializedName("order_type")
    val orderType: String? = "",

    @SerializedName("ext_transaction_id")
    val extTransactionId: String? = "",

    @SerializedName("product_service")
    val productService: ProductServiceResponse? = null,

    @SerializedName("currency")
    val currency: String? = null,

    @SerializedName("total_amount")
    val totalAmount: String? = "",

    @SerializedName("state")
    val state: String? = "",

    @SerializedName("status")
    val status: Int? = 0,

    @SerializedName("status_name")
    val statusName: String? = "",

    @SerializedName("is_deleted")
    val isDeleted: Int? = 0,

    @SerializedName("created_timestamp")
    val createdTimestamp: Timestamp? = null,

    @SerializedName("last_updated_timestamp")
    val lastUpdatedTimestamp: Date? = null,

    @SerializedName("transaction_information")
    val transactionInformation: TransactionInformationResponse? = null,

    @SerializedName("payer")
    val payer: PayerResponse? = null,

    @SerializedName("additional_references")
    val additionalReferences: List<VoucherOrderReferenceResponse>? = null,

    @SerializedName("sign")
    val sign: String? = "",

    @SerializedName("product_command")
    val productCommand: ProductCommandResponse? = null,

    @SerializedName("cancel_order_id")
    val cancelOrderId: String? = ""
) {
    /**
     * Several labels differ from property names: extTransactionId prints as extTransationId,
     * transactionInformation as transactionInformationResponse and additionalReferences as
     * orderReferenceResponses, which matters when searching logs.
     */
    override fun toString(): String {
        return "TransactionHistoryResponse(orderId=$orderId, orderType=$orderType, extTransationId=$extTransactionId, productService=$productService, currency=$currency, totalAmount=$totalAmount, state=$state, status=$status, statusName=$statusName, isDeleted=$isDeleted, createdTimestamp=$createdTimestamp, lastUpdatedTimestamp=$lastUpdatedTimestamp, transactionInformationResponse=$transactionInformation, payer=$payer, orderReferenceResponses=$additionalReferences, sign=$sign, productCommand=$productCommand, cancelOrderId=$cancelOrderId)"
    }
}
