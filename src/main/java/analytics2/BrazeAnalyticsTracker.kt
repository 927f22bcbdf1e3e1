/*
 * Sends app analytics to Braze: getEventName turns a PaymentEvent into a Braze event name,
 * buildEventProperties turns the same event into a key-to-value map, and trackEvent acts on a name
 * and a map. trackEvent treats three names specially: "PeopleProperties" writes each entry as an
 * attribute on the current Braze user, "UpdateIdentity" switches the Braze user, and
 * "ResetIdentity" does nothing. Every other non-empty name is logged as a custom event. An empty
 * name sends nothing. Both mapping methods use the first matching branch of a when, so branch
 * order decides the result for a value that matches several types.
 */
package analytics2

import analytics.ActiveGiftsErrorEvent
import analytics.ActiveGiftsResultEvent
import analytics.AnalyticsEvent
import analytics.BalanceEvent
import analytics.ErrorEvent
import analytics.GiftConfirmationEvent
import analytics.GiftEvent
import analytics.GiftReceiptEvent
import analytics.GiftReceiverCheckEvent
import analytics.GiftReceiverClaimedEvent
import analytics.GiftSenderLeaderboardNoClaimEvent
import analytics.HistoryLogEvent
import analytics.PaymentEvent
import analytics.RecipientCountRequest
import analytics.TrackScreenEvent
import analytics.orUnknown
import android.content.Context
import com.braze.Braze
import com.braze.models.outgoing.BrazeProperties
import dagger.hilt.android.qualifiers.ApplicationContext
import com.talsaria.money.customer.base.common.AnalyticsTracker
import javax.inject.Inject

/**
 * The only state is the application context, which Hilt supplies through the ApplicationContext
 * qualifier. trackEvent passes it to Braze.getInstance on every call, so the tracker keeps no
 * Braze reference between calls. getEventName and buildEventProperties never touch it and depend
 * only on their argument.
 */
class BrazeAnalyticsTracker @Inject constructor(
    @ApplicationContext val context: Context
) : AnalyticsTracker {

    /**
     * Dispatches on eventName alone, and the meaning of the parameter map depends on the branch
     * taken. For "PeopleProperties" every entry becomes a user attribute. For "UpdateIdentity"
     * only the "User ID" entry is read. For "ResetIdentity" the map is ignored. For any other name
     * the whole map becomes the custom event's properties. Nothing is returned, and no branch
     * reports whether the Braze call succeeded.
     */
    override fun trackEvent(eventName: String, parameter: Map<String, Any>) {
        // getEventName returns "" for its else branch, for a Trio without a mobile number, and for
        // a balance event in the people-properties group. This guard makes such a name send
        // nothing at all. Without it, "" would reach the else branch below and be logged as a
        // custom event with an empty name.
        if(eventName.isEmpty()) return
        // The three reserved names must match exactly, including case. getEventName produces them
        // for the people-properties group, for UserRef and for ResetIdentity. Any other string,
        // including a reserved name with different casing, falls to else and is logged as an
        // ordinary custom event.
        when (eventName) {
            "PeopleProperties" -> {
                // The Braze instance is looked up here with the stored application context rather
                // than kept in a field. Each branch of the when does its own lookup, and only the
                // branches that call Braze do one.
                val instance = Braze.getInstance(context)
                // Example: {"Balance" to 120.5, "KYC Level" to 2} sets the attribute "Balance" to
                // the string "120.5" and "KYC Level" to the string "2". Every value passes through
                // toString, so numbers and booleans arrive as text rather than typed attributes.
                // An empty map sets nothing and raises no error.
                parameter.entries.forEach { pair ->
                    pair.value.toString()
                    // currentUser is read again for each entry. When Braze has no current user,
                    // the safe call skips the write for that entry, so the attribute is dropped
                    // without an error.
                    instance.currentUser?.setCustomUserAttribute(pair.key, pair.value.toString())
                }
            }
            "UpdateIdentity" -> {
                // The map must hold "User ID" with a String value. buildEventProperties supplies
                // that key for UserRef. If the key is missing or holds another type, the cast
                // throws and trackEvent exits before changeUser runs, so the Braze user stays as
                // it was.
                val userId = parameter["User ID"] as String
                // The same instance is used for both calls below, so changeUser and the following
                // currentUser read act on one Braze client.
                val instance = Braze.getInstance(context)
                // changeUser must run before addAlias. addAlias goes through currentUser, so
                // calling it first would attach the alias to whichever user was current before.
                // After this call, currentUser is the user identified by userId.
                instance.changeUser(userId)
                // The user id is also added as an alias under the label "unique_id", so one string
                // serves as both the external id and the alias name. If currentUser is null at
                // this point, the safe call skips the alias.
                instance.currentUser?.addAlias(userId, "unique_id")
            }
            "ResetIdentity" -> {

            }
            else -> {
                // null values are left out of the logged properties
                val properties = BrazeProperties(parameter.filterValues { it != null })
                // The caller's name is passed through as given, for example "P2P - Confirmation".
                // The map keys become property names unchanged, so the casing and underscores
                // chosen in buildEventProperties are what Braze records.
                Braze.getInstance(context).logCustomEvent(eventName, properties)
            }
        }
    }

    /**
     * Maps each PaymentEvent subtype to a fixed event-name string, and a few names depend on a
     * field value. The returned string also chooses trackEvent's branch: the reserved
     * "PeopleProperties", "UpdateIdentity" and "ResetIdentity" lead to user-level calls, and ""
     * makes trackEvent send nothing. In the people-properties group, a value that is also a
     * BalanceEvent gets "" and so is never written as user attributes. A value matching no listed
     * type falls to else and also gets "".
     */
    override fun getEventName(analyticEvent: PaymentEvent): String {
        // Branches are tried top to bottom and the first match wins. A value that satisfies
        // several is-checks is therefore named by the earliest one, and moving a branch can change
        // that value's name. Nested types such as Topup, BillPayment or Request2 are named only
        // through the subtypes listed, so a subtype without its own branch reaches else unless a
        // parent check such as Closed or Outcome covers it.
        return when (analyticEvent) {
            // Empty is matched by equality rather than by an is-check, so only a value equal to
            // Empty is named "Open App".
            PaymentEvent.Empty -> "Open App"
            is PaymentEvent.Trio -> {
                // A Trio is named only when mobileNumber is non-null. With a null number the
                // result is "", so trackEvent drops it. The three Topup branches below choose on
                // provider the same way: exactly the literal shown gives the P2P name, and any
                // other value gives the DR name. For example, a TransferEvent with a different
                // provider becomes "DR", and its Confirmation becomes "DR - Confirmation".
                if (analyticEvent.mobileNumber != null) "Welcome screen - Mobile Number Input" else ""
            }
            is PaymentEvent.Login -> "Log in"
            is PaymentEvent.Error -> "Login Fail"
            is PaymentEvent.Notice -> "Forgot PIN - Create new pin"
            is PaymentEvent.Flagged -> "Sign up - Form Fields Entry"
            is PaymentEvent.AndroidUser -> "Sign up"

            is PaymentEvent.Ref -> "Sign Up - OTP"
            is PaymentEvent.Sentinel -> "Sign Up - Create PIN"
            is PaymentEvent.Marker -> "Sign Up - Confirm PIN"
            is PaymentEvent.Channel -> "Sign up Fail"

            is PaymentEvent.Count -> "KYC Upgrade"
            is PaymentEvent.Rejection -> "KYC Upgrade Fail"
            is PaymentEvent.Dispatch.Kyc2Upgrade -> "kyc 2 upgrade"
            is PaymentEvent.Dispatch.Kyc2UpgradeFail -> "kyc 2 upgrade fail"

            is PaymentEvent.Menu2 -> "Menu click"

            is PaymentEvent.Topup.Entry -> "P2P Entry screen"
            is PaymentEvent.Topup.TransferEvent -> if (analyticEvent.provider == "TMN") "P2P" else "DR"
            is PaymentEvent.Topup.OrderSubmittedEvent -> if (analyticEvent.provider == "TMN") "P2P - Create Order" else "DR - Create Order"
            is PaymentEvent.Topup.Confirmation -> if (analyticEvent.provider == "TMN") "P2P - Confirmation" else "DR - Confirmation"

            is PaymentEvent.Tag -> "p2p menu"
            is PaymentEvent.Triple -> "p2p request money"
            is PaymentEvent.Draft -> "p2p request money - amount"

            is PaymentEvent.BillPayment.BillDetails -> "Pay bill"
            is PaymentEvent.BillPayment.MerchantPayment -> "Pay bill - Create Order"
            is PaymentEvent.BillPayment.BillPaymentConfirmation -> "Pay bill - Confirmation"

            is PaymentEvent.Request2.SkuPurchaseEvent -> "Topup"
            is PaymentEvent.Request2.AnalyticsEventProviderName -> "Topup - Create Order"
            is PaymentEvent.Request2.SkuConfirmation -> "Topup - Confirmation"

            is PaymentEvent.Closed -> "Wallet Reload - eGHL (Create order)"
            is PaymentEvent.Quintet -> "Wallet Reload - eGHL payment"

            is PaymentEvent.Payment -> "B scan C Payment"
            is PaymentEvent.Statement -> "Payment Fail"

            is PaymentEvent.Holder -> "Share Receipts"
            is PaymentEvent.Wrapper -> "Repeat Transaction"

            is PaymentEvent.Outcome -> "Add to Favorites"

            is PaymentEvent.AuthResult -> "Delete Card"

            is PaymentEvent.Amount -> "wallet reload enter amount - solvilix"
            is PaymentEvent.Metadata -> "wallet reload create order - solvilix"
            is PaymentEvent.Order -> "wallet reload - solvilix"

            //ir events
            is PaymentEvent.CashPickup -> "ir"
            is PaymentEvent.IrSelectCountry -> "ir select country"
            is PaymentEvent.IrSelectPaymentMethod -> "ir select payment method"
            is PaymentEvent.IrSelectPartner -> "ir select partner"
            is PaymentEvent.IrEnterAmountScreen -> "ir enter amount screen"
            is PaymentEvent.IrSelectBeneficiaryScreen -> "ir select beneficiary screen"
            is PaymentEvent.IrEditBeneficiaryScreen -> "ir edit beneficiary screen"
            is PaymentEvent.IrNewBeneficiaryScreen -> "ir new beneficiary screen"
            is PaymentEvent.IrConfirmationScreen -> "ir confirmation screen"

            //Online Payment Func
            is PaymentEvent.OnlinePayment -> "online payment"
            is PaymentEvent.OnlinePaymentConfirmation -> "online payment - confirmation"

            is PaymentEvent.Reply -> "inbox - category"
            is PaymentEvent.OptionalPair -> "inbox - announcement"

            is PaymentEvent.CScanBScannerScreen -> "c scan b scanner screen"
            is PaymentEvent.CScanBCreateOrder -> "c scan b - create order"
            is PaymentEvent.CScanBConfirmation -> "c scan b - confirmation"
            is PaymentEvent.Transaction -> "c scan b payment"

            //gift
            is TrackScreenEvent -> "gift new user landing screen"
            is ActiveGiftsErrorEvent -> "gift existing user landing screen"
            is RecipientCountRequest -> "gift enter amount screen"
            is GiftConfirmationEvent -> "gift confirmation"
            is GiftEvent -> "gift"
            is GiftReceiptEvent -> "gift receipt"
            is HistoryLogEvent -> "gift history"
            is GiftSenderLeaderboardNoClaimEvent -> "gift sender leaderboard no claim"
            is AnalyticsEvent -> "gift sender leaderboard with claims"
            is ActiveGiftsResultEvent -> "gift sender canceled"
            is GiftReceiverCheckEvent -> "gift receiver check"
            is GiftReceiverClaimedEvent -> "gift receiver claimed"
            is ErrorEvent -> "gift receiver leaderboard"

            //Braze
            is PaymentEvent.Pin, is PaymentEvent.Code, is PaymentEvent.Customer,
            is PaymentEvent.Stamp, is PaymentEvent.Step, is PaymentEvent.Device,
            is PaymentEvent.Balance2, is PaymentEvent.Placeholder, is PaymentEvent.Transfer2,
            is PaymentEvent.Choice, is PaymentEvent.Key2, is PaymentEvent.Note -> {
                // balance events are not sent as people properties
                if (analyticEvent !is BalanceEvent) {
                    "PeopleProperties"
                } else {
                    ""
                }
            }
            is PaymentEvent.UserRef -> "UpdateIdentity"
            is PaymentEvent.ResetIdentity -> "ResetIdentity"
            else -> ""
        }
    }

    /**
     * Builds the property map for the same event that getEventName names. The keys are the
     * property names Braze receives, and the values are the event's fields as they stand except
     * where orUnknown is applied. Values may be null. Empty, Sentinel, Marker, ResetIdentity and
     * any unlisted subtype give an empty map. Some parent types are named as a whole but have
     * properties only for certain subtypes: for Closed only Cancelled, and for Outcome only
     * Failure and Receipt, so any other subtype of those sends an empty map. Branches typed
     * Map<String, Any> still fit the return type because Map is covariant in its value type.
     */
    override fun buildEventProperties(analyticEvent: PaymentEvent): Map<String, Any?>
    {
        // Some keys are built by expression rather than written out. "Resubmission".lowercase()
        // gives "resubmission", "User ID".lowercase().replace(' ', '_') gives "user_id", and
        // "payment method".replace(' ', '_') gives "payment_method". In "\$phone", "\$email" and
        // "\$name" the escape keeps the dollar sign literal, so they are plain keys rather than
        // string templates. A field?.orUnknown() call yields null when the field is null, because
        // the safe call skips orUnknown. Placeholder, Closed.Cancelled and IrSelectPaymentMethod
        // put null under every key, whatever their fields hold.
        return when (analyticEvent) {
            is PaymentEvent.Empty -> emptyMap()
            is PaymentEvent.Trio -> mapOf<String, Any?>( "Type" to analyticEvent.type)
            is PaymentEvent.Login -> mapOf<String, Any?>(
                "Login Method" to analyticEvent.loginMethod,
                "Balance" to analyticEvent.balance
            )
            is PaymentEvent.Error -> mapOf<String, Any?>(
                "error_code" to analyticEvent.errorCode,
                "error_message" to analyticEvent.errorMessage,
                "Login Method" to analyticEvent.loginMethod
            )
            is PaymentEvent.Notice -> mapOf<String, Any?>(
                "status" to analyticEvent.status,
                "error_code" to analyticEvent.errorCode,
                "error_message" to analyticEvent.errorMessage
            )
            is PaymentEvent.Flagged -> mapOf<String, Any?>(
                "Date of Birth" to analyticEvent.dateOfBirth,
                "Is Referral" to analyticEvent.isReferral,
                "Referral Code" to analyticEvent.referralCode
            )
            is PaymentEvent.AndroidUser -> mapOf<String, Any?>(
                "Signup Channel" to analyticEvent.signupChannel,
                "User ID" to analyticEvent.userId,
            )
            is PaymentEvent.Ref -> mapOf<String, Any?>("Resend OTP" to analyticEvent.resendOtp)
            is PaymentEvent.Sentinel -> emptyMap()
            is PaymentEvent.Marker -> emptyMap()
            is PaymentEvent.Channel -> mapOf<String, Any?>(
                "Signup Channel" to analyticEvent.signupChannel,
                "error_code" to analyticEvent.errorCode,
                "error_message" to analyticEvent.errorMessage,
            )
            is PaymentEvent.Count -> mapOf<String, Any?>("Resubmission" to analyticEvent.resubmission)
            is PaymentEvent.Rejection -> mapOf<String, Any?>(
                "Resubmission" to analyticEvent.resubmission,
                "error_code" to analyticEvent.errorCode,
                "error_message" to analyticEvent.errorMessage,
            )

            is PaymentEvent.Dispatch.Kyc2Upgrade -> mapOf<String, Any?>(
                "Resubmission".lowercase() to analyticEvent.resubmission,
                "provider" to analyticEvent.provider
            )
            is PaymentEvent.Dispatch.Kyc2UpgradeFail -> mapOf<String, Any?>(
                "Resubmission".lowercase() to analyticEvent.resubmission,
                "provider" to analyticEvent.provider,
                "error_code" to analyticEvent.errorCode,
                "error_message" to analyticEvent.errorMessage
            )
            is PaymentEvent.Menu2 -> mapOf<String, Any?>(
                "Page" to analyticEvent.page,
                "Section name" to analyticEvent.sectionName,
                "Button Label" to analyticEvent.buttonLabel,
                // the ghl reload link is reported as the solvilix one
                "Destination" to if (analyticEvent.destination == "truemoneycx://wallet-reload-ghl"
                ) "truemoneycx://wallet-reload-solvilix" else analyticEvent.destination
            )

            is PaymentEvent.Topup.Entry -> mapOf<String, Any?>(
                "Partner name" to analyticEvent.partnerName,
                "Method" to analyticEvent.method,
                "Quick Button" to analyticEvent.quickButton
            )
            is PaymentEvent.Topup.OrderSubmittedEvent -> mapOf<String, Any?>(
                "Partner name" to analyticEvent.partnerName
            )
            is PaymentEvent.Topup.Confirmation -> mapOf<String, Any?>(
                "Partner name" to analyticEvent.partnerName,
                "Method" to analyticEvent.method,
                "Amount" to analyticEvent.amount,
                "Send To" to analyticEvent.sendTo,
                "Transaction Type" to analyticEvent.transactionType
            )
            is PaymentEvent.Topup.TransferEvent -> mapOf<String, Any?>(
                "Partner name" to analyticEvent.partnerName,
                "Method" to analyticEvent.method,
                "Amount" to analyticEvent.amount,
                "Send To" to analyticEvent.sendTo,
                "Transaction ID" to analyticEvent.transactionId,
                "Note" to analyticEvent.note,
                "Post Wallet balance" to analyticEvent.postWalletBalance
            )

            is PaymentEvent.Tag -> mapOf<String, Any>("click_label" to analyticEvent.clickLabel)
            is PaymentEvent.Triple -> mapOf<String, Any?>(
                "click_label" to analyticEvent.clickLabel,
                "error_code" to analyticEvent.errorCode,
                "error_message" to analyticEvent.errorMessage
            )
            is PaymentEvent.Draft -> mapOf<String, Any?>(
                "action" to analyticEvent.action,
                "error_code" to analyticEvent.errorCode,
                "error_message" to analyticEvent.errorMessage,
            )

            is PaymentEvent.BillPayment.MerchantPayment -> mapOf<String, Any?>(
                "Merchant Name" to analyticEvent.merchantName,
            )

            is PaymentEvent.BillPayment.BillPaymentConfirmation -> mapOf<String, Any?>(
                "Merchant Name" to analyticEvent.merchantName,
                "Category Name" to analyticEvent.categoryName,
                "Bill Code" to analyticEvent.billCode,
                "Transaction Type" to analyticEvent.transactionType,
                "Amount" to analyticEvent.amount,
            )
            is PaymentEvent.BillPayment.BillDetails -> mapOf<String, Any?>(
                "Merchant Name" to analyticEvent.merchantName,
                "Category Name" to analyticEvent.categoryName,
                "Bill Code" to analyticEvent.billCode,
                "Transaction ID" to analyticEvent.transactionId,
                "Amount" to analyticEvent.amount,
                "Post Wallet balance" to analyticEvent.postWalletBalance,
            )

            is PaymentEvent.Request2.AnalyticsEventProviderName -> mapOf<String, Any>(
                "Merchant Name" to analyticEvent.merchantName
            )

            is PaymentEvent.Request2.SkuConfirmation -> mapOf<String, Any?>(
                "Merchant Name" to analyticEvent.merchantName,
                "Category Name" to analyticEvent.categoryName,
                "Topup To" to analyticEvent.topupTo,
                "Transaction Type" to analyticEvent.transactionType,
                "Plan" to analyticEvent.plan,
                "Amount" to analyticEvent.amount,
            )

            is PaymentEvent.Request2.SkuPurchaseEvent -> mapOf<String, Any?>(
                "Merchant Name" to analyticEvent.merchantName,
                "Category Name" to analyticEvent.categoryName,
                "Topup To" to analyticEvent.topupTo,
                "Transaction ID" to analyticEvent.transactionId,
                "Plan" to analyticEvent.plan,
                "Amount" to analyticEvent.amount,
                "Post Wallet balance" to analyticEvent.postWalletBalance,
            )

            is PaymentEvent.Closed.Cancelled -> mapOf<String, Any?>(
                "error_code" to null,
                "error_message" to null
            )
            is PaymentEvent.Quintet -> mapOf<String, Any?>(
                "Transaction ID" to analyticEvent.transactionId,
                "Amount" to analyticEvent.amount,
                "eGHL transaction type" to analyticEvent.eghlTransactionType,
                "Service ID" to analyticEvent.serviceId,
                "Payment Outcome" to analyticEvent.paymentOutcome,
            )

            is PaymentEvent.Payment -> mapOf<String, Any?>(
                "Transaction ID" to analyticEvent.payer,
                "Amount" to analyticEvent.payee,
                "Payee ID" to analyticEvent.reference,
                "Payment Outcome" to analyticEvent.amount,
            )
            is PaymentEvent.Statement -> mapOf<String, Any?>(
                "Transaction Type" to analyticEvent.transactionType.orUnknown(),
                "error_code" to analyticEvent.errorCode.orUnknown(),
                "error_message" to analyticEvent.errorMessage.orUnknown(),
                "Category Name" to analyticEvent.categoryName?.orUnknown(),
                "Merchant Name" to analyticEvent.merchantName?.orUnknown(),
                "Amount" to analyticEvent.amount?.orUnknown(),
                "Plan" to analyticEvent.plan?.orUnknown(),
                "Partner name" to analyticEvent.partnerName?.orUnknown(),
                "Send To" to analyticEvent.sendTo?.orUnknown(),
                "payment type" to analyticEvent.paymentType,
                "sending_amount" to analyticEvent.sendingAmount?.orUnknown(),
                "receiver_amount" to analyticEvent.receiverAmount?.orUnknown(),
                "User ID".lowercase().replace(' ', '_') to analyticEvent.userId?.orUnknown(),
                "bank name".lowercase() to analyticEvent.bankName
            )
            is PaymentEvent.Holder -> mapOf<String, Any?>("Transaction Type" to analyticEvent.transactionType)
            is PaymentEvent.Wrapper -> mapOf<String, Any?>("Transaction Type" to analyticEvent.transactionType)
            is PaymentEvent.Outcome.Failure -> mapOf<String, Any?>("Transaction Type" to analyticEvent.transactionType)
            is PaymentEvent.Outcome.Receipt -> mapOf<String, Any?>(
                "Transaction Type" to analyticEvent.payee,
                "error_code" to analyticEvent.amount,
                "error_message" to analyticEvent.currency,
            )
            is PaymentEvent.AuthResult.AuthSuccess -> mapOf<String, Any?>(
                "status" to analyticEvent.status,
                "User ID" to analyticEvent.userId
            )
            is PaymentEvent.AuthResult.AuthFailure -> mapOf<String, Any?>(
                "status" to analyticEvent.status,
                "User ID" to analyticEvent.userId,
                "error_code" to analyticEvent.errorCode,
                "error_message" to analyticEvent.errorMessage
            )

            is PaymentEvent.Amount -> mapOf<String, Any?>(
                "click amount" to analyticEvent.clickAmount,
                "Amount".lowercase() to analyticEvent.amount
            )

            is PaymentEvent.Metadata -> mapOf<String, Any?>(
                "Page".lowercase() to analyticEvent.page,
                "payment method" to analyticEvent.paymentMethod,
                "opt saved card" to analyticEvent.optSavedCard,
                "bank name" to analyticEvent.bankName
            )

            is PaymentEvent.Order -> mapOf<String, Any?>(
                "Transaction ID".lowercase() to analyticEvent.transactionId,
                "Amount".lowercase() to analyticEvent.amount,
                "payment type" to analyticEvent.paymentType,
                "Service ID".lowercase() to analyticEvent.serviceId,
                "Payment Outcome".lowercase() to analyticEvent.paymentOutcome,
                "Post Wallet balance".lowercase() to analyticEvent.postWalletBalance,
                "bank name".lowercase() to analyticEvent.bankName,
            )

            is PaymentEvent.CashPickup -> mapOf<String, Any?>(
                "payment method".replace(' ', '_') to analyticEvent.paymentMethod,
                "partner" to analyticEvent.partner,
                "relationship" to analyticEvent.relationship,
                "sending_amount" to analyticEvent.sendingAmount?.orUnknown(),
                "receiver_amount" to analyticEvent.receiverAmount?.orUnknown(),
            )
            is PaymentEvent.IrSelectCountry -> mapOf<String, Any?>(
                "country" to analyticEvent.country,
                "payment method".replace(' ', '_') to analyticEvent.paymentMethod,
                "error_code" to analyticEvent.errorCode,
                "error_message" to analyticEvent.errorMessage
            )
            is PaymentEvent.IrSelectPaymentMethod -> mapOf<String, Any?>(
                "payment method".replace(' ', '_') to null,
                "error_code" to null,
                "error_message" to null
            )
            is PaymentEvent.IrSelectPartner -> mapOf<String, Any?>(
                "partner" to analyticEvent.partner,
                "error_code" to analyticEvent.errorCode,
                "error_message" to analyticEvent.errorMessage
            )
            is PaymentEvent.IrEnterAmountScreen -> mapOf<String, Any?>(
                "sending_amount" to analyticEvent.sendingAmount?.orUnknown(),
                "receiver_amount" to analyticEvent.receiverAmount?.orUnknown(),
                "purpose" to analyticEvent.purpose,
                "error_code" to analyticEvent.errorCode,
                "error_message" to analyticEvent.errorMessage,
            )

            is PaymentEvent.IrSelectBeneficiaryScreen -> mapOf<String, Any?>(
                "click_button" to analyticEvent.clickButton,
                "error_code" to analyticEvent.errorCode,
                "error_message" to analyticEvent.errorMessage,
            )

            is PaymentEvent.IrEditBeneficiaryScreen -> mapOf<String, Any?>(
                "error_code" to analyticEvent.errorCode,
                "error_message" to analyticEvent.errorMessage,
            )

            is PaymentEvent.IrNewBeneficiaryScreen -> mapOf<String, Any?>(
                "relationship" to analyticEvent.relationship,
                "id_type" to analyticEvent.idType,
                "error_code" to analyticEvent.errorCode,
                "error_message" to analyticEvent.errorMessage,
            )

            is PaymentEvent.IrConfirmationScreen -> mapOf<String, Any?>(
                "error_code" to analyticEvent.errorCode,
                "error_message" to analyticEvent.errorMessage,
            )

            is PaymentEvent.OnlinePayment -> mapOf<String, Any?>(
                "Transaction ID" to analyticEvent.transactionId,
                "Amount".lowercase() to analyticEvent.amount,
                "User ID".lowercase().replace(' ', '_') to analyticEvent.userId,
                "Merchant Name".lowercase() to analyticEvent.merchantName,
            )

            is PaymentEvent.OnlinePaymentConfirmation -> mapOf<String, Any?>(
                "Transaction ID" to analyticEvent.transactionId,
                "Amount".lowercase() to analyticEvent.amount,
                "User ID".lowercase().replace(' ', '_') to analyticEvent.userId,
                "Merchant Name".lowercase() to analyticEvent.merchantName,
            )

            is PaymentEvent.Reply -> mapOf<String, Any?>(
                "category_id" to analyticEvent.categoryId
            )

            is PaymentEvent.OptionalPair -> mapOf<String, Any?>(
                "announcement_id" to analyticEvent.announcementId,
                "category_id" to analyticEvent.categoryId
            )

            is PaymentEvent.CScanBCreateOrder -> mapOf<String, Any?>(
                "Amount".lowercase() to analyticEvent.amount,
                "Transaction Type".lowercase() to analyticEvent.transactionType
            )

            is PaymentEvent.CScanBConfirmation -> mapOf<String, Any?>(
                "Transaction ID" to analyticEvent.transactionId,
                "Amount".lowercase() to analyticEvent.amount,
                "user_id" to analyticEvent.userId,
                "Transaction Type".lowercase() to analyticEvent.transactionType,
                "Merchant Name".lowercase() to analyticEvent.merchantName,
            )

            is PaymentEvent.Transaction -> mapOf<String, Any?>(
                "Transaction ID" to analyticEvent.transactionId,
                "Amount".lowercase() to analyticEvent.amount,
                "user_id" to analyticEvent.userId,
                "Payment Outcome".lowercase() to analyticEvent.paymentOutcome,
                "Transaction Type".lowercase() to analyticEvent.transactionType,
                "Merchant Name".lowercase() to analyticEvent.merchantName,
            )
            is PaymentEvent.CScanBScannerScreen -> mapOf<String, Any?>("click_label" to analyticEvent.clickLabel)
            is TrackScreenEvent -> mapOf<String, Any?>("click_button" to analyticEvent.clickButton)
            is ActiveGiftsErrorEvent -> mapOf<String, Any?>(
                "click_button" to analyticEvent.clickButton,
                "error_code" to analyticEvent.errorCode,
                "error_message" to analyticEvent.errorMessage
            )
            is RecipientCountRequest -> mapOf<String, Any?>(
                "Amount".lowercase() to analyticEvent.referenceId,
                "recipient_count" to analyticEvent.recipientCount,
                "gift_message" to analyticEvent.recipientNote,
                "error_code" to analyticEvent.recipientName,
                "error_message" to analyticEvent.recipientStatus
            )

            is GiftConfirmationEvent -> mapOf<String, Any?>(
                "click_button" to analyticEvent.clickButton,
                "error_code" to analyticEvent.errorCode,
                "error_message" to analyticEvent.errorMessage
            )
            is GiftEvent -> mapOf<String, Any?>(
                "Amount".lowercase() to analyticEvent.amount,
                "recipient_count" to analyticEvent.recipientCount,
                "gift_message" to analyticEvent.giftMessage,
                "expiry_date" to analyticEvent.expiryDate
            )
            is GiftReceiptEvent -> mapOf<String, Any?>("click_button" to analyticEvent.clickButton)
            is HistoryLogEvent -> mapOf<String, Any?>(
                "gift_status" to analyticEvent.giftStatus,
                "error_code" to analyticEvent.errorCode,
                "error_message" to analyticEvent.errorMessage
            )
            is GiftSenderLeaderboardNoClaimEvent -> mapOf<String, Any?>("click_button" to analyticEvent.clickButton)
            is AnalyticsEvent -> mapOf<String, Any?>("click_button" to analyticEvent.clickButton)
            is ActiveGiftsResultEvent -> mapOf<String, Any?>(
                "error_code" to analyticEvent.errorCode,
                "error_message" to analyticEvent.errorMessage
            )

            is GiftReceiverCheckEvent -> mapOf<String, Any?>(
                "error_code" to analyticEvent.errorCode,
                "error_message" to analyticEvent.errorMessage
            )

            is GiftReceiverClaimedEvent -> mapOf<String, Any?>(
                "Amount".lowercase() to analyticEvent.amount,
                "error_code" to analyticEvent.errorCode,
                "error_message" to analyticEvent.errorMessage
            )

            is ErrorEvent -> mapOf<String, Any?>(
                "error_code" to analyticEvent.errorCode,
                "error_message" to analyticEvent.errorMessage
            )

            is PaymentEvent.Customer -> mapOf<String, Any?>(
                "Balance" to analyticEvent.balance,
                "KYC Level" to analyticEvent.kycLevel,
                "User Type" to analyticEvent.userType,
                "\$phone" to analyticEvent.phone,
                "\$email" to analyticEvent.email,
                "Last login" to analyticEvent.lastLogin,
                "Nationality" to analyticEvent.nationality,
            )

            is PaymentEvent.Device -> mapOf<String, Any?>(
                "Signup Channel" to analyticEvent.signupChannel,
                "Signup Date" to analyticEvent.signupDate,
                "\$name" to analyticEvent.name,
                "\$phone" to analyticEvent.phone,
                "\$email" to analyticEvent.email,
                "Nationality" to analyticEvent.nationality,
                "User ID" to analyticEvent.userId,
                "Converted" to analyticEvent.converted,
                "Date of Birth" to analyticEvent.dateOfBirth,
            )

            is PaymentEvent.Pin -> mapOf(
                "Last B scan C date" to analyticEvent.lastBScanCDate,
                "Balance" to analyticEvent.balance
            )
            is PaymentEvent.Code -> mapOf(
                "Last Pay bill date" to analyticEvent.lastPayBillDate,
                "Balance" to analyticEvent.balance
            )
            is PaymentEvent.Stamp -> mapOf(
                "Last P2P date" to analyticEvent.lastP2pDate,
                "Last P2P amount" to analyticEvent.lastP2pAmount,
                "Balance" to analyticEvent.balance
            )
            is PaymentEvent.Step -> mapOf(
                "Last DR date" to analyticEvent.lastDrDate,
                "Last DR amount" to analyticEvent.lastDrAmount,
                "Balance" to analyticEvent.balance
            )
            is PaymentEvent.Balance2 -> mapOf(
                "Last Topup date" to analyticEvent.lastTopupDate,
                "Balance" to analyticEvent.balance
            )
            is PaymentEvent.Placeholder -> mapOf(
                "User ID" to null,
                "KYC Level" to null,
                "User Classification" to null,
                "Last wallet reload date" to null
            )
            is PaymentEvent.Transfer2.UserDetails -> mapOf(
                "User ID" to analyticEvent.userId,
                "KYC Level" to analyticEvent.kycLevel,
                "User Classification" to analyticEvent.userClassification,
                "Last wallet reload date" to analyticEvent.lastWalletReloadDate
            )
            is PaymentEvent.Transfer2.UserBasics -> mapOf(
                "User ID" to analyticEvent.userId,
                "KYC Level" to analyticEvent.kycLevel,
                "User Classification" to analyticEvent.userClassification
            )
            is PaymentEvent.Choice -> mapOf(
                "last ir date" to analyticEvent.lastIrDate,
                "last ir amount" to analyticEvent.lastIrAmount?.orUnknown(),
                "Balance" to analyticEvent.balance
            )
            is PaymentEvent.Key2 -> mapOf(
                "Balance" to analyticEvent.balance
            )
            is PaymentEvent.Note -> mapOf("Balance" to analyticEvent.balance)
            is BalanceEvent -> mapOf("Balance" to analyticEvent.balance)
            is PaymentEvent.UserRef -> mapOf(
                "User ID" to analyticEvent.userId
            )
            is PaymentEvent.ResetIdentity -> emptyMap()
            else -> emptyMap()
        }
    }
}
