/*
 * Turns a confirmed order into analytics events and sends them through the injected
 * AnalyticsDispatcher. trackOrderConfirm first derives the two values most branches share, a UTC
 * success timestamp and the order total, then branches on the order type. Each matching branch
 * reads fields from both the confirm model and the optional order detail and sends two events in a
 * fixed order. Some branches send nothing until the order has left a pending status. Missing data
 * becomes empty strings, so an absent order detail still yields events in the unguarded branches.
 */
package order.analytics

import analytics.PaymentEvent
import com.talsaria.money.customer.constant.model.OrderConfirmInfoModel
import com.talsaria.money.customer.constant.model.OrderDetailExtraField
import com.talsaria.money.customer.constant.model.response.OrderDetailResponse
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.TimeZone
import javax.inject.Inject
import javax.inject.Singleton
import app.shared.model.OrderType
import app.shared.model.isPendingStatus
import app.analytics.AnalyticsDispatcher

/**
 * One instance is shared per injection scope; it keeps no mutable state besides the dispatcher, so
 * repeated calls do not affect each other.
 */
@Singleton
class OrderAnalytics @Inject constructor(
    val analytics: AnalyticsDispatcher
) {

    private val bankNameKey = "bank_name"
    val cardNoMaskKey = "CardNoMask"

    /**
     * orderInfo may be null; every read on it is null-guarded, and the order-type branch decides
     * whether a null detail still produces events.
     */
    fun trackOrderConfirm(
        orderConfirmInfoModel: OrderConfirmInfoModel,
        orderInfo: OrderDetailResponse?,
    ) {
        // Empty when the detail or its timestamp is missing; for example, the epoch instant
        // formats as 1970-01-01T00:00:00Z.
        val successTimestamp = orderInfo?.lastUpdatedTimestamp?.let {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").apply {
                // The 'Z' in the pattern is only a literal, so the zone must be forced to UTC;
                // otherwise the device's local time would be printed under a UTC marker.
                timeZone = TimeZone.getTimeZone("UTC")
            }.format(it)
        }.orEmpty()

        // Matches by substring and takes the first hit, so with keys "sub_total" then
        // "grand_total" the sub_total value is used; it is empty if no key contains "total".
        val amount = orderInfo?.orderConfigs?.firstOrNull { it.key?.contains("total") == true }?.value.orEmpty()
        // Order types not listed here send no events at all.
        when (orderConfirmInfoModel.orderType) {

            OrderType.ORDER_TOP_UP.value -> {
                val provider = orderConfirmInfoModel.providerName.orEmpty()
                val subType = orderConfirmInfoModel.subTypeName.orEmpty()
                val customerGeneratedId =
                    orderInfo?.extTransactionId.orEmpty()
                val txnId = orderInfo?.orderId.orEmpty()
                val skuId =
                    orderInfo?.orderConfigs?.firstOrNull { it.key?.contains("sku.sku_code") == true }?.value.orEmpty()
                val reference = orderInfo?.postBalanceWallet?.toString().orEmpty()

                // Argument order must match the event constructor's positional parameters, since
                // no names are given.
                analytics.trackEvent(
                    PaymentEvent.Request2.SkuPurchaseEvent(
                        provider,
                        subType,
                        customerGeneratedId,
                        txnId,
                        skuId,
                        amount,
                        reference,
                    ),
                )

                // Sent after the purchase event, pairing the success timestamp with the
                // post-transaction balance.
                val postBalance = orderInfo?.postBalanceWallet?.toString().orEmpty()
                analytics.trackEvent(
                    PaymentEvent.Balance2(
                        lastTopupDate = successTimestamp,
                        balance = postBalance,
                    )
                )
            }

            OrderType.ORDER_BILL_PAYMENT.value -> {
                val orderId = orderConfirmInfoModel.providerName.orEmpty()
                val recipientName = orderConfirmInfoModel.subTypeName.orEmpty()
                val customerGeneratedId = orderInfo?.extTransactionId.orEmpty()
                val transactionId = orderInfo?.orderId.orEmpty()
                val remainingBalance = orderInfo?.postBalanceWallet?.toString().orEmpty()

                analytics.trackEvent(
                    PaymentEvent.BillPayment.BillDetails(
                        merchantName = orderId,
                        categoryName = recipientName,
                        billCode = customerGeneratedId,
                        transactionId = transactionId,
                        amount = amount,
                        postWalletBalance = remainingBalance,
                    ),
                )

                val costPaymentBalance = orderInfo?.postBalanceWallet?.toString().orEmpty()
                analytics.trackEvent(
                    PaymentEvent.Code(
                        lastPayBillDate = successTimestamp,
                        balance = costPaymentBalance,
                    )
                )
            }

            OrderType.ORDER_IR.value -> {
                // Values in dataExtend are read with toString, and an absent key gives an empty
                // string.
                val cashOutPartner = orderConfirmInfoModel.dataExtend["key_partner_name"]?.toString().orEmpty()
                val senderName = orderConfirmInfoModel.dataExtend["key_relationship"]?.toString().orEmpty()
                // Unlike the shared amount, this needs an exact "amount" key and stays null when
                // missing, as does the fee value below.
                val cashInAmount = orderInfo?.orderConfigs?.firstOrNull { it.key == "amount" }?.value
                val feeCurrency =
                    orderInfo?.orderNotes?.firstOrNull { it.currency == true }?.value

                // Only tracked once the transaction is no longer in progress
                val status = orderInfo?.status
                // A null status sends nothing; a non-null status also proves orderInfo is
                // non-null, which lets the later direct postBalanceWallet access compile.
                if (status != null && !status.isPendingStatus) {
                    analytics.trackEvent(
                        PaymentEvent.CashPickup(
                            cashOutPartner,
                            senderName,
                            cashInAmount,
                            feeCurrency,
                        ),
                    )
                    analytics.trackEvent(
                        PaymentEvent.Choice(
                            successTimestamp,
                            cashInAmount,
                            orderInfo.postBalanceWallet?.toString().orEmpty(),
                        ),
                    )
                }
            }

            OrderType.ORDER_TRUE_TO_NON_TRUE.value -> {
                val orderId = orderConfirmInfoModel.orderId.orEmpty()
                // Exact key match; an empty string is used when the key is absent.
                val format = orderInfo?.orderConfigs?.find {
                    it.key == "receiver_phone_number"
                }?.value.orEmpty()
                // Both sides are lowercased, so "Note", "NOTE" and "note" all match; an entry with
                // a null key never matches.
                val note = orderInfo?.additionalReference?.find { additionalData ->
                    additionalData.key?.lowercase() == "Note".lowercase()
                }?.value?.toString().orEmpty()
                // The two literal codes passed first are what separate this transfer event from
                // the one sent in the P2P branch.
                analytics.trackEvent(
                    PaymentEvent.Topup.TransferEvent(
                        "DR",
                        "T-NT",
                        amount,
                        format,
                        orderId,
                        note,
                        orderInfo?.postBalanceWallet?.toString().orEmpty(),
                    ),
                )
                analytics.trackEvent(
                    PaymentEvent.Step(
                        successTimestamp,
                        amount,
                        orderInfo?.postBalanceWallet?.toString().orEmpty(),
                    ),
                )
            }

            OrderType.ORDER_P2P.value -> {
                val orderId = orderConfirmInfoModel.orderId.orEmpty()
                // Same lookup as the branch above, but with a different receiver key.
                val format = orderInfo?.orderConfigs?.find {
                    it.key == "receiver.primary_mobile_number"
                }?.value.orEmpty()
                val note = orderInfo?.additionalReference?.find { additionalData ->
                    additionalData.key?.lowercase() == "Note".lowercase()
                }?.value?.toString().orEmpty()
                analytics.trackEvent(
                    PaymentEvent.Topup.TransferEvent(
                        "TMN",
                        "T-T",
                        amount,
                        format,
                        orderId,
                        note,
                        orderInfo?.postBalanceWallet?.toString().orEmpty(),
                    ),
                )
                analytics.trackEvent(
                    PaymentEvent.Stamp(
                        successTimestamp,
                        amount,
                        orderInfo?.postBalanceWallet?.toString().orEmpty(),
                    ),
                )
            }

            OrderType.ORDER_C_SCAN_B.value -> {
                // In case the transaction is success or pending.
                if (orderInfo?.getStatusLabel() != "Failed") {
                    val merchantId = orderInfo?.payee?.userId?.toString().orEmpty()
                    val merchantName = orderInfo?.additionalReference?.find { additionalData ->
                        additionalData.key == "merchant_name"
                    }?.value?.toString().orEmpty()

                    analytics.trackEvent(
                        PaymentEvent.Transaction(
                            transactionId = orderConfirmInfoModel.orderId.orEmpty(),
                            amount = amount,
                            userId = merchantId,
                            paymentOutcome = orderInfo?.getStatusLabel().orEmpty(),
                            transactionType = orderConfirmInfoModel.dataExtend["key_transaction_type"]?.toString().orEmpty(),
                            merchantName = merchantName,
                        ),
                    )
                    // Re-parsing through BigDecimal gives its canonical string form; a balance
                    // whose text is not numeric makes the constructor throw NumberFormatException.
                    analytics.trackEvent(
                        PaymentEvent.Key2(
                            orderInfo?.postBalanceWallet?.let { balance ->
                                BigDecimal(balance.toString()).toString()
                            }.orEmpty(),
                        ),
                    )
                }
            }

            // Both order types share this branch and send identical events.
            OrderType.ORDER_ONLINE_PAYMENT.value,
            OrderType.ORDER_CCP.value -> {
                // Only tracked once the transaction is no longer in progress
                val orderStatus = orderInfo?.status
                // The explicit orderInfo null check lets the body read it without safe calls;
                // pending or missing status sends nothing.
                if (orderInfo != null && orderStatus != null && !orderStatus.isPendingStatus) {
                    val merchantId = orderInfo.payee?.userId?.toString().orEmpty()
                    val merchantName = orderInfo.additionalReference
                        ?.find { additionalData ->
                            additionalData.key == "merchant_name"
                        }?.value?.toString().orEmpty()

                    analytics.trackEvent(
                        PaymentEvent.OnlinePayment(
                            transactionId = orderConfirmInfoModel.orderId.orEmpty(),
                            amount = amount,
                            userId = merchantId,
                            merchantName = merchantName,
                        )
                    )

                    analytics.trackEvent(
                        PaymentEvent.Note(
                            balance = orderInfo.postBalanceWallet?.let { balance ->
                                BigDecimal(balance.toString()).toString()
                            }.orEmpty(),
                        )
                    )
                }
            }
        }
    }

    companion object {

        /**
         * Exposed as a static method to Java callers.
         */
        @JvmStatic
        fun getExtraFieldValue(map: HashMap<String, List<OrderDetailExtraField>>?, mapKey: String, fieldKey: String): String {
            // Returns the value of the first field whose key equals fieldKey in the list stored
            // under mapKey. A null map, a missing list, no match or a null value all give "".
            return map?.get(mapKey)?.find { it.key == fieldKey }?.value ?: ""
        }
    }
}
