/*
 * Models the order detail payload and adds helpers that classify it. The fail and rolling-back
 * checks compare the raw status, state and status name strings against shared constants. The
 * receipt and status-display checks combine the ServiceKey of the screen that opened the detail
 * with the status derived by TransactionStatus.fromOrderDetail. Opening from TRANSACTION_HISTORY
 * never auto-saves a receipt, and there the status is shown only for a null or non-successful
 * order.
 */
package com.talsaria.money.customer.constant.model.response

import app.shared.model.ServiceKey
import app.shared.model.OrderStatusCode
import app.shared.model.TransactionStatus
import com.talsaria.money.customer.constant.model.KeyValue
import com.talsaria.money.customer.constant.model.OrderDetailExtraField
import com.talsaria.money.customer.constant.model.OrderProduct
import com.talsaria.money.customer.constant.model.Payee
import com.talsaria.money.customer.constant.model.PayerResponse
import com.talsaria.money.customer.constant.model.PaymentMethod
import com.talsaria.money.customer.constant.model.Product
import com.talsaria.money.customer.constant.model.ProductCommand
import com.talsaria.money.customer.constant.model.ProductService
import com.talsaria.money.customer.constant.model.ProductServiceGroup
import com.talsaria.money.customer.constant.model.ReferencesPolicyModel
import com.talsaria.money.customer.constant.model.Security
import com.talsaria.money.customer.constant.model.TransactionInformation
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.util.Date

/**
 * Compared ignoring case against both state and statusName in isRollingBack.
 */
const val ROLLINGBACK = "ROLLINGBACK"
/**
 * True only when status exactly equals one of the FAIL, ROLLBACK or ROLLBACK_FAIL codes. The
 * comparison is case-sensitive, unlike isRollingBack.
 */
fun OrderDetailResponse.isFailStatus() =
    status == OrderStatusCode.FAIL.status || status == OrderStatusCode.ROLLBACK.status
            || status == OrderStatusCode.ROLLBACK_FAIL.status

/**
 * The == true guard turns a null field into false, so an order with state null and statusName
 * "RollingBack" still returns true.
 */
fun OrderDetailResponse.isRollingBack() =
    state?.equals(ROLLINGBACK, true) == true || statusName?.equals(ROLLINGBACK, true) == true

/**
 * The receiver may be null. The null check comes before fromOrderDetail and short-circuits it, so
 * a null order yields false, and so does any order opened from TRANSACTION_HISTORY.
 */
fun OrderDetailResponse?.shouldAutoSaveReceipt(from: ServiceKey) =
    from != ServiceKey.TRANSACTION_HISTORY
            && this != null && TransactionStatus.fromOrderDetail(this) == TransactionStatus.SUCCESS

/**
 * Always true outside TRANSACTION_HISTORY. From history it is true only for a null order or one
 * whose derived status is not SUCCESS, and fromOrderDetail runs only when the order is non-null.
 */
fun OrderDetailResponse?.shouldShowStatus(from: ServiceKey) =
    from != ServiceKey.TRANSACTION_HISTORY || this == null || TransactionStatus.fromOrderDetail(this) != TransactionStatus.SUCCESS

/**
 * Every property has a default, which gives the class a no-argument constructor, so Gson can fill
 * the annotated keys and leave defaults for keys the JSON lacks.
 */
data class OrderDetailResponse(
    @SerializedName("order_id") var orderId: String? = null,
    @SerializedName("ext_transaction_id") var extTransactionId: String? = null,
    @SerializedName("payment_method") var paymentMethod: PaymentMethod? = null,
    @SerializedName("product_service_group") var productServiceGroup: ProductServiceGroup? = null,
    @SerializedName("product_service") var productService: ProductService? = null,
    @SerializedName("product_command") var productCommand: ProductCommand? = null,
    @SerializedName("service_command_id") var serviceCommandId: Int? = null,
    @SerializedName("product") var product: Product? = null,
    @SerializedName("currency") var currency: String? = null,
    @SerializedName("secondary_currency") var secondaryCurrency: String? = null,
    @SerializedName("amount") var amount: BigDecimal? = null,
    @SerializedName("fee") var fee: Double? = null,
    @SerializedName("bonus") var bonus: Double? = null,
    @SerializedName("settlement_amount") var settlementAmount: Double? = null,
    @SerializedName("state") var state: String? = null,
    @SerializedName("status") var status: String? = null,
    @SerializedName("status_name") var statusName: String? = null,
    @SerializedName("is_deleted") var isDeleted: String? = null,
    @SerializedName("created_timestamp") var createdTimestamp: Date? = null,
    @SerializedName("last_updated_timestamp") var lastUpdatedTimestamp: Date? = null,
    @SerializedName("ref_order_id") var refOrderId: String? = null,
    @SerializedName("created_client_id") var createdClientId: String? = null,
    @SerializedName("executed_client_id") var executedClientId: String? = null,
    @SerializedName("security") var security: Security? = null,
    @SerializedName("error_code") var errorCode: String? = null,
    @SerializedName("error_message") var errorMsg: String? = null,
    @SerializedName("created_channel_type") var createdChannelType: String? = null,
    @SerializedName("created_device_unique_reference") var createdDeviceUniqueRef: String? = null,
    @SerializedName("order_config") var orderConfigs: List<OrderDetailExtraField>? = null,
    @SerializedName("order_products") var orderProducts: List<OrderProduct>? = null,
    @SerializedName("order_notes") var orderNotes: List<OrderDetailExtraField>? = null,
    @SerializedName("can_copy") var isCopy: Boolean = false,
    @SerializedName("pre_balance_wallet") var preBalanceWallet: BigDecimal? = null,
    @SerializedName("post_balance_wallet") var postBalanceWallet: Double? = null,
    @SerializedName("applied_to") var appliedTo: String? = null,
    @SerializedName("favorite_id") val favoriteId: Int? = null,
    @SerializedName("discount_amount") var discountAmount: Double? = null,
    @SerializedName("target_uri") val targetUri: String? = null,
    @SerializedName("extras") var extras: Any? = null,
    @SerializedName("references") var referencesPolicy: List<ReferencesPolicyModel>? = null,
    @SerializedName("payer") var payer: PayerResponse? = null,
    @SerializedName("payee") var payee: Payee? = null,
    @SerializedName("provider") val provider: BaseSubCategoryResponse? = null,
    @SerializedName("transaction_information") val transactionInformation: TransactionInformation? = null,
    @SerializedName("additional_references") val additionalReference: List<KeyValue>? = null,
    @SerializedName("bottom_configurations") val bottomConfigurations: List<BottomConfiguration>? = null,
)
