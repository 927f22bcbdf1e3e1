/*
 * Defines the root of the payment analytics event hierarchy: an abstract base with many singleton
 * and data-carrying subclasses nested inside it, grouped by flow such as top-up, bill payment,
 * remittance, authentication and user properties. Events are plain holders with no behaviour. Most
 * fields are nullable strings, so a caller can build an event even when a value is unknown.
 * Several groups are sealed, so a when over one group can be exhaustive without an else branch.
 * The base class itself is abstract but not sealed, so subclasses can also be declared outside it,
 * as AnalyticsEvent and the gift events are.
 */
package analytics

abstract class PaymentEvent {

    /**
     * Singleton events carry no data; because each is an object, a when branch or an identity
     * check matches it directly.
     */
    object Empty : PaymentEvent()
    object IrSelectPaymentMethod : PaymentEvent()
    object Logout : PaymentEvent()
    object PinMaxGoToWelcome : PaymentEvent()
    object SignupRequired : PaymentEvent()
    object Sentinel : PaymentEvent()
    object Marker : PaymentEvent()
    object ResetIdentity : PaymentEvent()
    object Placeholder : PaymentEvent()

    /**
     * mobileNumber defaults to null, so the three-argument form covers events without a number.
     */
    class Trio(
        val type: String?,
        val errorCode: String?,
        val errorMessage: String?,
        val mobileNumber: String? = null
    ) : PaymentEvent()

    class Login(val loginMethod: String?, val balance: String?) : PaymentEvent()

    class Error(val errorCode: String?, val errorMessage: String?, val loginMethod: String?) : PaymentEvent()

    class Notice(val status: String?, val errorCode: String?, val errorMessage: String?) : PaymentEvent()

    /**
     * isReferral is a nullable Boolean, so three states can be recorded: true, false and unknown.
     */
    class Flagged(val dateOfBirth: String?, val isReferral: Boolean?, val referralCode: String?) : PaymentEvent()

    /**
     * signupChannel defaults to "Android"; Device below uses the same default.
     */
    class AndroidUser(val userId: String, val signupChannel: String = "Android") : PaymentEvent()

    /**
     * resendOtp here, and resubmission in Count and Rejection, are typed Any?, so any value may be
     * passed and the receiver must check its type.
     */
    class Ref(val resendOtp: Any?) : PaymentEvent()

    class Channel(val errorCode: String?, val errorMessage: String?, val signupChannel: String?) : PaymentEvent()

    class Count(val resubmission: Any?) : PaymentEvent()

    class Rejection(val resubmission: Any?, val errorCode: String?, val errorMessage: String?) : PaymentEvent()

    /**
     * Sealed, so only Kyc2Upgrade and Kyc2UpgradeFail extend Dispatch and a when over it needs no
     * else branch.
     */
    sealed class Dispatch : PaymentEvent() {
        class Kyc2Upgrade(val resubmission: String?, val provider: String?) : Dispatch()
        class Kyc2UpgradeFail(
            val resubmission: String?,
            val provider: String?,
            val errorCode: String?,
            val errorMessage: String?
        ) : Dispatch()
    }

    class Menu2(
        val page: String,
        val sectionName: String?,
        val buttonLabel: String?,
        val destination: String?
    ) : PaymentEvent()

    /**
     * Each Topup subtype must supply partnerName; provider is a computed alias that reads
     * partnerName on every access and stores nothing.
     */
    sealed class Topup : PaymentEvent() {
        abstract val partnerName: String?
        val provider: String? get() = partnerName

        /**
         * partnerName and quickButton default to null, so an entry event can be logged with only
         * the method.
         */
        class Entry(
            val method: String?,
            override val partnerName: String? = null,
            val quickButton: String? = null
        ) : Topup()

        class TransferEvent(
            override val partnerName: String?,
            val method: String?,
            val amount: String?,
            val sendTo: String?,
            val transactionId: String?,
            val note: String?,
            val postWalletBalance: String?
        ) : Topup()

        class OrderSubmittedEvent(override val partnerName: String?) : Topup()

        class Confirmation(
            override val partnerName: String?,
            val method: String?,
            val amount: String?,
            val sendTo: String?,
            val transactionType: String?
        ) : Topup()

        /**
         * Source overrides partnerName with a getter that returns null, so its provider is null
         * too, whatever source holds.
         */
        class Source(val source: String) : Topup() {
            override val partnerName: String? get() = null
        }
    }

    class Tag(val clickLabel: String) : PaymentEvent()

    class CScanBScannerScreen(val clickLabel: String?) : PaymentEvent()

    class Triple(val clickLabel: String?, val errorCode: String?, val errorMessage: String?) : PaymentEvent()

    class Draft(val action: String?, val errorCode: String?, val errorMessage: String?) : PaymentEvent()

    /**
     * Sealed group of three bill-payment events; only the confirmation's transactionType has a
     * default, null.
     */
    sealed class BillPayment : PaymentEvent() {
        class BillDetails(
            val merchantName: String?,
            val categoryName: String?,
            val billCode: String?,
            val transactionId: String?,
            val amount: String?,
            val postWalletBalance: String?
        ) : BillPayment()

        class MerchantPayment(val merchantName: String?) : BillPayment()

        class BillPaymentConfirmation(
            val merchantName: String?,
            val categoryName: String?,
            val billCode: String?,
            val amount: String?,
            val transactionType: String? = null
        ) : BillPayment()
    }

    /**
     * Sealed group for SKU purchases that follows BillPayment's pattern, using topupTo and plan
     * where BillPayment uses billCode.
     */
    sealed class Request2 : PaymentEvent() {
        class SkuPurchaseEvent(
            val merchantName: String?,
            val categoryName: String?,
            val topupTo: String?,
            val transactionId: String?,
            val plan: String?,
            val amount: String?,
            val postWalletBalance: String?
        ) : Request2()

        /**
         * merchantName here is non-null, unlike the other Request2 subtypes.
         */
        class AnalyticsEventProviderName(val merchantName: String) : Request2()

        class SkuConfirmation(
            val merchantName: String?,
            val categoryName: String?,
            val topupTo: String?,
            val plan: String?,
            val amount: String?,
            val transactionType: String? = null
        ) : Request2()
    }

    /**
     * Closed has a single subtype, the Cancelled object.
     */
    sealed class Closed : PaymentEvent() {
        object Cancelled : Closed()
    }

    class Quintet(
        val transactionId: String?,
        val amount: String?,
        val eghlTransactionType: String?,
        val serviceId: String?,
        val paymentOutcome: String?
    ) : PaymentEvent()

    class Payment(val payer: String?, val payee: String?, val reference: String?, val amount: String?) : PaymentEvent()

    /**
     * Only transactionType, errorCode and errorMessage are required; every other field defaults to
     * null, so callers name just the fields that fit the transaction.
     */
    class Statement(
        val transactionType: String,
        val errorCode: String,
        val errorMessage: String,
        val categoryName: String? = null,
        val merchantName: String? = null,
        val amount: String? = null,
        val plan: String? = null,
        val paymentType: String? = null,
        val sendTo: String? = null,
        val sendingAmount: String? = null,
        val receiverAmount: String? = null,
        val userId: String? = null,
        val bankName: String? = null,
        val partnerName: String? = null
    ) : PaymentEvent()

    class Holder(val transactionType: String) : PaymentEvent()

    class Wrapper(val transactionType: String) : PaymentEvent()

    sealed class Outcome : PaymentEvent() {
        class Failure(val transactionType: String) : Outcome()
        class Receipt(val payee: String, val amount: String?, val currency: String?) : Outcome()
    }

    /**
     * Each AuthResult subtype fixes status as a constant, "Success" for AuthSuccess and "Failed"
     * for AuthFailure, so callers never pass it.
     */
    sealed class AuthResult : PaymentEvent() {
        abstract val userId: String?
        abstract val status: String

        class AuthSuccess(override val userId: String?) : AuthResult() {
            override val status = "Success"
        }

        class AuthFailure(
            override val userId: String?,
            val errorCode: String?,
            val errorMessage: String?
        ) : AuthResult() {
            override val status = "Failed"
        }
    }

    class Amount(val clickAmount: String?, val amount: String?) : PaymentEvent()

    /**
     * optSavedCard is Any? and, like bankName, defaults to null.
     */
    class Metadata(
        val page: String?,
        val paymentMethod: String?,
        val optSavedCard: Any? = null,
        val bankName: String? = null
    ) : PaymentEvent()

    class Order(
        val transactionId: String?,
        val amount: String?,
        val paymentType: String?,
        val serviceId: String?,
        val paymentOutcome: String?,
        val postWalletBalance: String?,
        val bankName: String?
    ) : PaymentEvent()

    /**
     * Every Summary field is required and non-null except amount and cardNumber.
     */
    class Summary(
        val orderId: String,
        val walletCurrency: String,
        val accountType: String,
        val amount: String?,
        val cardNumber: String?,
        val fxRate: String,
        val status: String
    ) : PaymentEvent()

    /**
     * Every Quote field is a non-null string, so even flags such as linked and selected are passed
     * as text.
     */
    class Quote(
        val multiple: String,
        val bank: String,
        val linked: String,
        val selected: String,
        val amount: String
    ) : PaymentEvent()

    class ChooseBank(val topSearch: String, val bankCode: String) : PaymentEvent()

    class CashPickup(
        val partner: String?,
        val relationship: String?,
        val sendingAmount: String?,
        val receiverAmount: String?,
        val paymentMethod: String? = null
    ) : PaymentEvent()

    class IrSelectCountry(
        val country: String?,
        val errorCode: String?,
        val errorMessage: String?,
        val paymentMethod: String? = null
    ) : PaymentEvent()

    /**
     * The error fields default to null, so a successful selection needs only the partner.
     */
    class IrSelectPartner(
        val partner: String?,
        val errorCode: String? = null,
        val errorMessage: String? = null
    ) : PaymentEvent()

    class IrEnterAmountScreen(
        val sendingAmount: String?,
        val receiverAmount: String?,
        val purpose: String?,
        val errorCode: String?,
        val errorMessage: String?
    ) : PaymentEvent()

    class IrSelectBeneficiaryScreen(
        val clickButton: String?,
        val errorCode: String? = null,
        val errorMessage: String? = null
    ) : PaymentEvent()

    class IrEditBeneficiaryScreen(val errorCode: String?, val errorMessage: String?) : PaymentEvent()

    class IrNewBeneficiaryScreen(
        val relationship: String?,
        val idType: String?,
        val errorCode: String?,
        val errorMessage: String?
    ) : PaymentEvent()

    class IrConfirmationScreen(val errorCode: String?, val errorMessage: String?) : PaymentEvent()

    class OnlinePayment(
        val transactionId: String?,
        val amount: String?,
        val userId: String?,
        val merchantName: String?
    ) : PaymentEvent()

    class OnlinePaymentConfirmation(
        val transactionId: String?,
        val amount: String?,
        val userId: String?,
        val merchantName: String?
    ) : PaymentEvent()

    class Reply(val categoryId: String?) : PaymentEvent()

    class OptionalPair(val announcementId: String?, val categoryId: String?) : PaymentEvent()

    class CScanBCreateOrder(val amount: String?, val transactionType: String?) : PaymentEvent()

    class CScanBConfirmation(
        val transactionId: String?,
        val amount: String?,
        val userId: String?,
        val transactionType: String?,
        val merchantName: String?
    ) : PaymentEvent()

    class Transaction(
        val transactionId: String?,
        val amount: String?,
        val userId: String?,
        val paymentOutcome: String?,
        val transactionType: String?,
        val merchantName: String?
    ) : PaymentEvent()

    class Customer(
        val balance: String?,
        val kycLevel: String?,
        val userType: String?,
        val phone: String?,
        val email: String?,
        val lastLogin: String?,
        val nationality: String?
    ) : PaymentEvent()

    /**
     * converted is a nullable Boolean, and signupChannel defaults to "Android", as in AndroidUser.
     */
    class Device(
        val signupDate: String?,
        val name: String?,
        val phone: String?,
        val email: String?,
        val nationality: String?,
        val userId: String?,
        val converted: Boolean?,
        val dateOfBirth: String?,
        val signupChannel: String = "Android"
    ) : PaymentEvent()

    /**
     * Balance2 through Choice each pair a last-activity date, and sometimes an amount, with the
     * balance; Key2 and Note carry the balance alone.
     */
    class Balance2(val lastTopupDate: String?, val balance: String?) : PaymentEvent()

    class Pin(val lastBScanCDate: String?, val balance: String?) : PaymentEvent()

    class Code(val lastPayBillDate: String?, val balance: String?) : PaymentEvent()

    class Stamp(val lastP2pDate: String?, val lastP2pAmount: String?, val balance: String?) : PaymentEvent()

    class Step(val lastDrDate: String?, val lastDrAmount: String?, val balance: String?) : PaymentEvent()

    class Choice(val lastIrDate: String?, val lastIrAmount: String?, val balance: String?) : PaymentEvent()

    class Key2(val balance: String?) : PaymentEvent()

    class Note(val balance: String?) : PaymentEvent()

    /**
     * Sealed with two subtypes; UserDetails adds lastWalletReloadDate to the fields of UserBasics.
     */
    sealed class Transfer2 : PaymentEvent() {
        class UserBasics(val userId: String?, val kycLevel: String?, val userClassification: String?) : Transfer2()
        class UserDetails(
            val userId: String?,
            val kycLevel: String?,
            val userClassification: String?,
            val lastWalletReloadDate: String?
        ) : Transfer2()
    }

    /**
     * userId is non-null here, unlike most events in this hierarchy.
     */
    class UserRef(val userId: String) : PaymentEvent()
}
