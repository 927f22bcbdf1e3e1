/*
 * Turns the app's payment and screen events into Firebase Analytics calls. getEventName chooses a
 * name for an event, and toEventParameters builds a map of raw parameters whose keys use mixed
 * naming styles. logEvent takes a name and a map and routes them: two reserved names set user
 * properties or the user ID, a third is consumed with no call, and any other non-empty name is
 * logged as an event. Before any data reaches Firebase, toFinalParameters drops null values,
 * rewrites keys as lower case with underscores, and turns every value into a string. The class
 * keeps no state of its own, and each call fetches the Firebase instance from the application
 * context.
 */
package analytics2

import android.content.Context
import android.os.Bundle
import analytics.PaymentEvent
import analytics.ScreenEvents
import analytics.SelectAmount
import analytics.SelectOperator
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.qualifiers.ApplicationContext
import com.talsaria.money.customer.base.common.AnalyticsTracker
import java.util.Locale
import javax.inject.Inject

/**
 * Injected with the application context rather than a screen's context, so holding it for the
 * tracker's lifetime keeps no activity alive. The context is used only to obtain the
 * FirebaseAnalytics instance.
 */
class FirebaseEventTracker @Inject constructor(
    @ApplicationContext private val context: Context,
    ) : AnalyticsTracker {

    /**
     * Dispatches on the exact, case-sensitive event name. The checks run in order: empty name,
     * then the three reserved names, then the general event path. A reserved name therefore never
     * reaches FirebaseAnalytics.logEvent. Example: "PeopleProperties" with {"KYC Level" to 2,
     * "Nationality" to null} sets one user property, kyc_level = "2". The null entry is skipped,
     * so no call is made for nationality.
     */
    override fun logEvent(eventName: String, parameter: Map<String, Any?>) {

        // getEventName returns "" for any event that has no branch there. Such a name stops here,
        // and Firebase is never called.
        if (eventName.isEmpty())
            return

        // The user-property path. In this class, getEventName gives this name to Customer and
        // Device events. Each normalized entry becomes one setUserProperty call: "Signup Channel"
        // becomes signup_channel, and "$email" keeps its dollar sign as $email.
        if (eventName == "PeopleProperties") {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
            // Values are already strings here because toFinalParameters calls toString on them. A
            // property whose value is null in this event gets no call at all, so this event does
            // not change it.
            parameter.toFinalParameters().forEach { (key, value) ->
                firebaseAnalytics.setUserProperty(key, value)
            }
            // Returning here stops the same data from also being logged as an ordinary event named
            // "PeopleProperties".
            return
        }

        // The identity path. In this class, getEventName gives this name to UserRef events. The
        // parameter map must hold the raw key "User ID", because the key is read before
        // normalization; "user_id" or "USER ID" would not match.
        if (eventName == "UpdateIdentity") {
            // The unchecked cast throws if the entry is missing, null or not a String. The
            // exception leaves logEvent before setUserId runs.
            val userId = parameter["User ID"] as String
            val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
            // Only the user ID is applied on this path. Any other entries in the map are ignored.
            firebaseAnalytics.setUserId(userId)
            return
        }

        // This name is consumed without any Firebase call. It logs no event and changes neither
        // the stored user ID nor any user property.
        if (eventName == "ResetIdentity") {
            return
        }

        // The general path: the map is normalized and packed into a Bundle. For example, {"payment
        // method" to "card", "error_code" to null} yields a bundle holding only payment_method =
        // "card".
        val bundle = parameter.convertToBundle()

        // getInstance returns the app-wide FirebaseAnalytics object, so fetching it on every call
        // adds no state to the tracker.
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        // The name is passed exactly as given; the key normalization applied to parameters is not
        // applied here. Names such as "MM Voucher - begin" therefore reach Firebase with their
        // spaces and capitals intact.
        firebaseAnalytics.logEvent(eventName, bundle)
    }

    /**
     * Builds a Bundle from the normalized map. Every value is stored with putString, so numbers
     * and flags arrive as text: an amount of 1500 becomes "1500" and true becomes "true".
     * toFinalParameters builds its result with associate. Two keys that normalize the same, such
     * as "User ID" and "user id", collapse into one entry, and the later one in iteration order
     * wins.
     */
    private fun Map<String, Any?>.convertToBundle(): Bundle {

        val bundle = Bundle()

        // Normalization runs before anything is put into the bundle. Null entries never reach it,
        // and its keys are the lower-case underscore forms.
        val finalParameters = toFinalParameters()

        // Keys are already unique after normalization, so no putString call here overwrites an
        // earlier one.
        finalParameters.asSequence().forEach { (key, value) ->
            bundle.putString(key, value)
        }

        // An empty or all-null input map yields an empty Bundle. logEvent still sends it, so the
        // event is recorded with no parameters.
        return bundle
    }

    // Drops null values and turns keys into lower-case snake case.
    private fun Map<String, Any?>.toFinalParameters(): Map<String, String> =
        entries.filter { it.value != null }
            .associate { (key, value) -> key.replace(" ", "_").lowercase(Locale.ROOT) to value.toString() }

    /**
     * Builds the raw parameter map for an event by matching its runtime type. Branches are tried
     * top to bottom and the first match wins, so a subtype of an earlier-listed type would take
     * that earlier branch. Keys appear in mixed styles ("Type", "payment method", "USER ID") and
     * only become uniform when logEvent normalizes them. Null values stay in this map and are
     * dropped only during normalization, so the map shows every key a branch lists.
     */
    override fun toEventParameters(analyticEvent: PaymentEvent): Map<String, Any?> {

        // An event with no matching branch falls to else and gets an empty map. GiftEmpty, for
        // instance, has a name in getEventName but no branch here.
        return when (analyticEvent) {


            is ScreenEvents.SingleTyped -> mapOf(
                "screen_class" to analyticEvent.screenClass,
            )

            is ScreenEvents.PairOptional -> mapOf(
                "error_code" to analyticEvent.errorCode,
                "error_message" to analyticEvent.errorMessage
            )

            is PaymentEvent.Trio -> mapOf(
                "Type" to analyticEvent.type,
                "error_code" to analyticEvent.errorCode,
                "error_message" to analyticEvent.errorMessage
            )

            is ScreenEvents.ClickText -> mapOf(
                "click_text" to analyticEvent.clickText,
            )

            is ScreenEvents.OtpEntry -> mapOf(
                "flow_type" to analyticEvent.flowType,
                "error_code" to analyticEvent.errorCode,
                "error_message" to analyticEvent.errorMessage
            )

            is ScreenEvents.OtpResendClick -> mapOf(
                "flow_type" to analyticEvent.flowType,
                "error_code" to analyticEvent.errorCode,
                "error_message" to analyticEvent.errorMessage
            )

            is ScreenEvents.FlowStart -> mapOf(
                "flow_type" to analyticEvent.flowType,
                "error_code" to analyticEvent.errorCode,
                "error_message" to analyticEvent.errorMessage
            )

            is ScreenEvents.CreatePin -> mapOf(
                "flow_type" to analyticEvent.flowType,
            )

            is ScreenEvents.ConfirmPin -> mapOf(
                "flow_type" to analyticEvent.flowType,
                "error_code" to analyticEvent.errorCode,
                "error_message" to analyticEvent.errorMessage
            )

            is ScreenEvents.EnableBiometrics -> mapOf(
                "flow_type" to analyticEvent.flowType,
                "selection" to analyticEvent.selection,
                "error_code" to analyticEvent.errorCode,
                "error_message" to analyticEvent.errorMessage
            )

            is ScreenEvents.LoginMethod -> mapOf(
                "login_method" to analyticEvent.loginMethod,
                "selection" to analyticEvent.selection,
                "error_code" to analyticEvent.errorCode,
                "error_message" to analyticEvent.errorMessage
            )

            is ScreenEvents.ForgotPinFindAccount -> mapOf(
                "error_code" to analyticEvent.errorCode,
                "error_message" to analyticEvent.errorMessage
            )

            is ScreenEvents.BillPaymentFavourites -> mapOf(
                "sub_type_id" to analyticEvent.subTypeId,
                "provider_id" to analyticEvent.providerId,
                "error_code" to analyticEvent.errorCode,
                "error_message" to analyticEvent.errorMessage
            )

            is ScreenEvents.BillPaymentProviderSelect -> mapOf(
                "sub_type_id" to analyticEvent.subTypeId,
                "provider_id" to analyticEvent.providerId,
                "error_code" to analyticEvent.errorCode,
                "error_message" to analyticEvent.errorMessage
            )

            is ScreenEvents.BillPaymentCreateOrder -> mapOf(
                "error_code" to analyticEvent.errorCode,
                "error_message" to analyticEvent.errorMessage
            )

            is ScreenEvents.BillPaymentConfirmOrder -> mapOf(
                "error_code" to analyticEvent.errorCode,
                "error_message" to analyticEvent.errorMessage
            )

            is ScreenEvents.TopupProviderSelect -> mapOf(
                "sub_type_id" to analyticEvent.subTypeId,
                "provider_id" to analyticEvent.providerId
            )

            is ScreenEvents.TopupFavourites -> mapOf(
                "sub_type_id" to analyticEvent.subTypeId,
                "provider_id" to analyticEvent.providerId,
                "error_code" to analyticEvent.errorCode,
                "error_message" to analyticEvent.errorMessage
            )

            is ScreenEvents.TopupConfirmOrder -> mapOf(
                "sub_type_id" to analyticEvent.subTypeId,
                "provider_id" to analyticEvent.providerId,
                "error_code" to analyticEvent.errorCode,
                "error_message" to analyticEvent.errorMessage
            )

            is ScreenEvents.TopupCreateOrder -> mapOf(
                "sub_type_id" to analyticEvent.subTypeId,
                "provider_id" to analyticEvent.providerId,
                "error_code" to analyticEvent.errorCode,
                "error_message" to analyticEvent.errorMessage
            )

            is ScreenEvents.TopupSelectSku -> mapOf(
                "sub_type_id" to analyticEvent.subTypeId,
                "provider_id" to analyticEvent.providerId,
                "sku_id" to analyticEvent.skuId,
                "error_code" to analyticEvent.errorCode,
                "error_message" to analyticEvent.errorMessage
            )

            is ScreenEvents.P2PWallet.SendMoneyEntryScreenClick -> mapOf(
                "click_selection" to analyticEvent.clickSelection,
                "error_code" to analyticEvent.errorCode,
                "error_message" to analyticEvent.errorMessage
            )
            is ScreenEvents.P2PWallet.SendMoneyEntryScreen -> {
                // This is the most common shape here: only the error_code and error_message pair.
                // When both values are null, the normalized bundle is empty and the event carries
                // no parameters.
                mapOf(
                    "error_code" to analyticEvent.errorCode,
                    "error_message" to analyticEvent.errorMessage
                )
            }

            is ScreenEvents.P2PWallet.SendMoneyCreateOrder -> {
                // Same error-pair shape. This branch differs from SendMoneyEntryScreen and
                // SendMoneyConfirmOrder only in the event name that getEventName gives it.
                mapOf(
                    "error_code" to analyticEvent.errorCode,
                    "error_message" to analyticEvent.errorMessage
                )
            }

            is ScreenEvents.P2PWallet.SendMoneyConfirmOrder -> {
                mapOf(
                    "error_code" to analyticEvent.errorCode,
                    "error_message" to analyticEvent.errorMessage
                )
            }

            is ScreenEvents.P2PWallet.ReceiveMoneyScreen -> {
                // Receive-money screens send only the error pair, like the send-money steps above.
                mapOf(
                    "error_code" to analyticEvent.errorCode,
                    "error_message" to analyticEvent.errorMessage
                )
            }

            is ScreenEvents.P2PWallet.ReceiveMoneySetAmount -> {
                mapOf(
                    "error_code" to analyticEvent.errorCode,
                    "error_message" to analyticEvent.errorMessage
                )
            }

            is PaymentEvent.IrSelectCountry -> {
                // The key "payment method" contains a space, so it reaches Firebase as
                // payment_method. That matches the snake-case keys written elsewhere.
                mapOf(
                    "country" to analyticEvent.country,
                    "payment method" to analyticEvent.paymentMethod,
                    "error_code" to analyticEvent.errorCode,
                    "error_message" to analyticEvent.errorMessage
                )
            }

            is PaymentEvent.IrSelectPaymentMethod -> {
                mapOf(
                    "payment method" to null,
                    "error_code" to null,
                    "error_message" to null
                )
            }

            is PaymentEvent.IrSelectPartner -> {
                // Sends partner along with the error pair. A null partner is dropped, leaving only
                // whichever error fields are set.
                mapOf(
                    "partner" to analyticEvent.partner,
                    "error_code" to analyticEvent.errorCode,
                    "error_message" to analyticEvent.errorMessage
                )
            }

            is PaymentEvent.IrEnterAmountScreen -> {
                // An empty map: this event always carries no parameters, whatever fields the event
                // object holds.
                mapOf()
            }

            is PaymentEvent.IrSelectBeneficiaryScreen -> {
                // click_button is already snake case, so normalization leaves it as is.
                mapOf(
                    "click_button" to analyticEvent.clickButton,
                    "error_code" to analyticEvent.errorCode,
                    "error_message" to analyticEvent.errorMessage
                )
            }

            is PaymentEvent.IrEditBeneficiaryScreen -> {
                // The edit, new and confirmation beneficiary screens all send only the error pair
                // and are told apart by their ir_ event names.
                mapOf(
                    "error_code" to analyticEvent.errorCode,
                    "error_message" to analyticEvent.errorMessage
                )
            }

            is PaymentEvent.IrNewBeneficiaryScreen -> {
                mapOf(
                    "error_code" to analyticEvent.errorCode,
                    "error_message" to analyticEvent.errorMessage
                )
            }

            is PaymentEvent.IrConfirmationScreen -> {
                mapOf(
                    "error_code" to analyticEvent.errorCode,
                    "error_message" to analyticEvent.errorMessage
                )
            }

            is PaymentEvent.Reply -> {
                // Reply sends category_id, and OptionalPair adds announcement_id. Their names come
                // from replacing " - " with "_" in getEventName, which gives inbox_category and
                // inbox_announcement.
                mapOf(
                    "category_id" to analyticEvent.categoryId
                )
            }

            is PaymentEvent.OptionalPair -> {
                mapOf(
                    "announcement_id" to analyticEvent.announcementId,
                    "category_id" to analyticEvent.categoryId
                )
            }

            is PaymentEvent.Customer -> {
                // These keys become user properties, not event parameters, because getEventName
                // names this event "PeopleProperties". Traced through normalization: "KYC Level"
                // becomes kyc_level, "User Type" becomes user_type, "$phone" stays $phone, and
                // "Last login" becomes last_login. A null email adds no property.
                mapOf(
                    "Balance" to analyticEvent.balance,
                    "KYC Level" to analyticEvent.kycLevel,
                    "User Type" to analyticEvent.userType,
                    "\$phone" to analyticEvent.phone,
                    "\$email" to analyticEvent.email,
                    "Last login" to analyticEvent.lastLogin,
                    "Nationality" to analyticEvent.nationality
                )
            }

            is PaymentEvent.Device -> {
                // Also routed to setUserProperty. Its "User ID" entry is stored as the user
                // property user_id; it does not call setUserId, which only the "UpdateIdentity"
                // path does. Converted is sent as its toString text, so true becomes "true".
                mapOf(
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
            }

            is PaymentEvent.UserRef -> {
                // The key must stay exactly "User ID". logEvent reads this raw key with an
                // unchecked String cast before normalization, so renaming the key or passing a
                // null user ID makes that cast throw.
                mapOf(
                    "User ID" to analyticEvent.userId
                )
            }

            is ScreenEvents.EkycLevel1Submission -> {
                // The level-1 submission sends the error pair. Level 2 below adds provider.
                mapOf(
                    "error_code" to analyticEvent.errorCode,
                    "error_message" to analyticEvent.errorMessage
                )
            }

            is ScreenEvents.EkycLevel2Submission -> {
                mapOf(
                    "provider" to analyticEvent.provider,
                    "error_code" to analyticEvent.errorCode,
                    "error_message" to analyticEvent.errorMessage
                )
            }

            is PaymentEvent.Menu2 -> {

                // One exact destination value is swapped for another before it is reported. Any
                // other destination passes through unchanged, and the comparison is
                // case-sensitive.
                val url = if (analyticEvent.destination == "truemoneycx://wallet-reload-ghl") {
                    "truemoneycx://wallet-reload-solvilix"
                } else {
                    analyticEvent.destination
                }

                // The keys normalize to page, section_name, button_label and destination.
                mapOf(
                    "Page" to analyticEvent.page,
                    "Section name" to analyticEvent.sectionName,
                    "Button Label" to analyticEvent.buttonLabel,
                    "Destination" to url,
                )
            }

            is PaymentEvent.Holder -> {
                // The transaction code goes through mapTransactionType, so "DR" is reported as
                // "Send Money". Unknown codes pass through unchanged.
                mapOf(
                    "transaction_type" to mapTransactionType(analyticEvent.transactionType)
                )
            }

            is PaymentEvent.Outcome.Failure -> {
                // Outcome.Failure and Outcome.Receipt have separate parameter branches here. In
                // getEventName, however, the parent Outcome test matches both and names them
                // "add_to_favorites".
                mapOf(
                    "transaction_type" to mapTransactionType(analyticEvent.transactionType)
                )
            }

            is PaymentEvent.Outcome.Receipt -> {
                mapOf(
                    "transaction_type" to mapTransactionType(analyticEvent.payee),
                    "error_code" to analyticEvent.amount,
                    "error_message" to analyticEvent.currency
                )
            }

            is PaymentEvent.Wrapper -> {
                // Named repeat_transaction by getEventName. Like Holder, it sends only the mapped
                // transaction type, so "Pay bill" becomes "Billpayment".
                mapOf(
                    "transaction_type" to mapTransactionType(analyticEvent.transactionType)
                )
            }

            is PaymentEvent.ResetIdentity -> {
                // No parameters are produced for this event.
                mapOf()
            }

            is ScreenEvents.Identity.IdentityBasic -> {
                // The Identity and TransactionBase branches share the error pair. They differ only
                // in an added click_label or transaction_type and in their b_scan_c and c_scan_b
                // event names.
                mapOf(
                    "error_message" to analyticEvent.errorMessage,
                    "error_code" to analyticEvent.errorCode
                )
            }

            is ScreenEvents.Identity.IdentityFull -> {
                mapOf(
                    "click_label" to analyticEvent.clickLabel,
                    "error_message" to analyticEvent.errorMessage,
                    "error_code" to analyticEvent.errorCode,
                )
            }

            is ScreenEvents.TransactionBase.TransactionPair -> {
                // The map's key order (message before code) does not matter, since each key
                // becomes its own bundle entry.
                mapOf(
                    "error_message" to analyticEvent.errorMessage,
                    "error_code" to analyticEvent.errorCode
                )
            }

            is ScreenEvents.TransactionBase.TransactionReversed -> {
                mapOf(
                    "click_label" to analyticEvent.clickLabel,
                    "error_message" to analyticEvent.errorMessage,
                    "error_code" to analyticEvent.errorCode
                )
            }

            is ScreenEvents.TransactionBase.TransactionTyped -> {
                // transaction_type is sent as given here, without mapTransactionType, so "DR"
                // stays "DR". Holder, Failure and Wrapper translate it instead.
                mapOf(
                    "error_message" to analyticEvent.errorMessage,
                    "error_code" to analyticEvent.errorCode,
                    "transaction_type" to analyticEvent.transactionType
                )
            }

            is ScreenEvents.TransactionBase.TransactionWithType -> {
                mapOf(
                    "error_message" to analyticEvent.errorMessage,
                    "error_code" to analyticEvent.errorCode,
                    "transaction_type" to analyticEvent.transactionType
                )
            }

            is ScreenEvents.AcquirerBase.AmountInputClick -> {
                // Every acquirer branch includes acquirer_name. getEventName gives AmountInput and
                // AmountInputFundInVN the same name, and the two click variants share one name
                // too, so in Firebase those pairs differ only by the parameters sent.
                mapOf(
                    "error_message" to analyticEvent.errorMessage,
                    "error_code" to analyticEvent.errorCode,
                    "click_label" to analyticEvent.clickLabel,
                    "acquirer_name" to analyticEvent.acquirerName
                )
            }

            is ScreenEvents.AcquirerBase.AmountInput -> {
                // Same keys as AmountInputFundInVN, ConfirmOrderFundInVN, ChooseMethod and
                // NewCreditCard. Only the event name separates them.
                mapOf(
                    "error_message" to analyticEvent.errorMessage,
                    "error_code" to analyticEvent.errorCode,
                    "acquirer_name" to analyticEvent.acquirerName
                )
            }

            is ScreenEvents.AcquirerBase.ChooseBank -> {
                mapOf(
                    "error_message" to analyticEvent.errorMessage,
                    "error_code" to analyticEvent.errorCode,
                    "click_label" to analyticEvent.clickLabel,
                    "acquirer_name" to analyticEvent.acquirerName
                )
            }

            is ScreenEvents.AcquirerBase.SelectBank -> {
                // SelectBank and AmountInputClickFundInVN send no error fields, so their bundles
                // hold at most two entries.
                mapOf(
                    "click_bank" to analyticEvent.clickBank,
                    "acquirer_name" to analyticEvent.acquirerName
                )
            }

            is ScreenEvents.AcquirerBase.AmountInputClickFundInVN -> {
                mapOf(
                    "click_label" to analyticEvent.clickLabel,
                    "acquirer_name" to analyticEvent.acquirerName
                )
            }

            is ScreenEvents.AcquirerBase.AmountInputFundInVN -> {
                mapOf(
                    "error_message" to analyticEvent.errorMessage,
                    "error_code" to analyticEvent.errorCode,
                    "acquirer_name" to analyticEvent.acquirerName
                )
            }

            is ScreenEvents.AcquirerBase.ConfirmOrderFundInVN -> {
                mapOf(
                    "error_message" to analyticEvent.errorMessage,
                    "error_code" to analyticEvent.errorCode,
                    "acquirer_name" to analyticEvent.acquirerName
                )
            }

            is ScreenEvents.AcquirerBase.ChooseMethod -> {
                mapOf(
                    "error_message" to analyticEvent.errorMessage,
                    "error_code" to analyticEvent.errorCode,
                    "acquirer_name" to analyticEvent.acquirerName
                )
            }

            is ScreenEvents.AcquirerBase.ChooseCreditCard -> {
                mapOf(
                    "error_message" to analyticEvent.errorMessage,
                    "error_code" to analyticEvent.errorCode,
                    "click_label" to analyticEvent.clickLabel,
                    "acquirer_name" to analyticEvent.acquirerName
                )
            }

            is ScreenEvents.AcquirerBase.NewCreditCard -> {
                mapOf(
                    "error_message" to analyticEvent.errorMessage,
                    "error_code" to analyticEvent.errorCode,
                    "acquirer_name" to analyticEvent.acquirerName
                )
            }

            is ScreenEvents.OnlinePayment -> {
                // Named online_payment_confirm_order and sends only the error pair.
                mapOf(
                    "error_code" to analyticEvent.errorCode,
                    "error_message" to analyticEvent.errorMessage
                )
            }

            is ScreenEvents.MenuBase.MenuList -> {
                // The spaced keys normalize to selected_menu and user_id. MenuList and
                // CashOutMenuList send identical keys and differ only in event name.
                mapOf(
                    "selected menu" to analyticEvent.selectedMenu,
                    "user id" to analyticEvent.userId,
                    "error_code" to analyticEvent.errorCode,
                    "error_message" to analyticEvent.errorMessage
                )
            }

            is ScreenEvents.MenuBase.CashOutMenuList -> {
                mapOf(
                    "selected menu" to analyticEvent.selectedMenu,
                    "user id" to analyticEvent.userId,
                    "error_code" to analyticEvent.errorCode,
                    "error_message" to analyticEvent.errorMessage
                )
            }

            is ScreenEvents.MenuBase.NearbyAgentClick -> {
                // The property read here is clickedObvaTor, sent under clicked_nearby_agents after
                // normalization. NearbyBranchesClick sends the same key but no error fields.
                mapOf(
                    "selected menu" to analyticEvent.selectedMenu,
                    "user id" to analyticEvent.userId,
                    "clicked nearby agents" to analyticEvent.clickedObvaTor,
                    "error_code" to analyticEvent.errorCode,
                    "error_message" to analyticEvent.errorMessage
                )
            }

            is ScreenEvents.MenuBase.NearbyBranchesClick -> {
                // A null clickedObvaTor is dropped, leaving selected_menu and user_id.
                mapOf(
                    "selected menu" to analyticEvent.selectedMenu,
                    "user id" to analyticEvent.userId,
                    "clicked nearby agents" to analyticEvent.clickedObvaTor
                )
            }

            is ScreenEvents.MenuBase.OtcBankMenuList -> {
                // The OTC bank menus repeat the MenuList key set under their own event names.
                mapOf(
                    "selected menu" to analyticEvent.selectedMenu,
                    "user id" to analyticEvent.userId,
                    "error_code" to analyticEvent.errorCode,
                    "error_message" to analyticEvent.errorMessage
                )
            }

            is ScreenEvents.MenuBase.OtcBankCashOutMenuList -> {
                mapOf(
                    "selected menu" to analyticEvent.selectedMenu,
                    "user id" to analyticEvent.userId,
                    "error_code" to analyticEvent.errorCode,
                    "error_message" to analyticEvent.errorMessage
                )
            }

            is ScreenEvents.MenuBase.GenerateCode -> {
                // Sends user_id and clicked_generate_code with no error fields. A null click value
                // leaves only user_id.
                mapOf(
                    "user id" to analyticEvent.userId,
                    "clicked generate code" to analyticEvent.clickedGenerateCode
                )
            }

            is ScreenEvents.MenuBase.LinkAccount -> {
                // clicked link account normalizes to clicked_link_account. This branch sends no
                // user id.
                mapOf(
                    "clicked link account" to analyticEvent.clickedLinkAccount,
                    "error_code" to analyticEvent.errorCode,
                    "error_message" to analyticEvent.errorMessage
                )
            }

            is ScreenEvents.AmountBase.SelectOperator -> {
                // "USER ID" lower-cases to user_id, the same key that "User ID" and "user id"
                // produce in other branches. "Operator Name" becomes operator_name.
                mapOf(
                    "USER ID" to analyticEvent.userId,
                    "Operator Name" to analyticEvent.operatorName,
                    "error_message" to analyticEvent.errorMessage,
                    "error_code" to analyticEvent.errorCode
                )
            }

            is ScreenEvents.AmountBase.SelectAmount -> {
                mapOf(
                    "USER ID" to analyticEvent.userId,
                    "Operator Name" to analyticEvent.operatorName,
                    "TopUp Phone No" to analyticEvent.userId,
                    "Plan" to analyticEvent.userId,
                    "Amount" to analyticEvent.amount,
                    "error_message" to analyticEvent.errorMessage,
                    "error_code" to analyticEvent.errorCode
                )
            }

            is SelectOperator -> {
                // This branch and the next match the imported SelectOperator and SelectAmount
                // types, not the AmountBase classes above. getEventName names them as Data Pack
                // events rather than Phone top up.
                mapOf(
                    "USER ID" to analyticEvent.userId,
                    "Operator Name" to analyticEvent.operatorName,
                    "error_message" to analyticEvent.errorMessage,
                    "error_code" to analyticEvent.errorCode
                )
            }

            is SelectAmount -> {
                mapOf(
                    "USER ID" to analyticEvent.userId,
                    "Operator Name" to analyticEvent.operatorName,
                    "TopUp Phone No" to analyticEvent.userId,
                    "Plan" to analyticEvent.userId,
                    "Amount" to analyticEvent.amount,
                    "error_message" to analyticEvent.errorMessage,
                    "error_code" to analyticEvent.errorCode
                )
            }

            is ScreenEvents.CalculateFeeBase.CalculateFee -> {
                // Amount and fee values go through toString, so a fee of 0.5 arrives as "0.5". The
                // keys become user_id, service_group, service_name, service_amount and
                // service_fee.
                mapOf(
                    "User Id" to analyticEvent.userId,
                    "Service Group" to analyticEvent.serviceGroup,
                    "Service Name" to analyticEvent.serviceName,
                    "Service Amount" to analyticEvent.serviceAmount,
                    "Service Fee" to analyticEvent.serviceFee,
                    "error_message" to analyticEvent.errorMessage,
                    "error_code" to analyticEvent.errorCode
                )
            }

            is ScreenEvents.CalculateFeeBase.ServiceList -> {
                // The service list omits the amount and fee fields. The service group list below
                // drops service_name as well.
                mapOf(
                    "User Id" to analyticEvent.userId,
                    "Service Group" to analyticEvent.serviceGroup,
                    "Service Name" to analyticEvent.serviceName,
                    "error_message" to analyticEvent.errorMessage,
                    "error_code" to analyticEvent.errorCode
                )
            }

            is ScreenEvents.CalculateFeeBase.ServiceGroupList -> {
                mapOf(
                    "User Id" to analyticEvent.userId,
                    "Service Group" to analyticEvent.serviceGroup,
                    "error_message" to analyticEvent.errorMessage,
                    "error_code" to analyticEvent.errorCode
                )
            }

            is ScreenEvents.MenuListBase.MenuListUser -> {
                // selected country normalizes to selected_country.
                mapOf(
                    "selected country" to analyticEvent.selectedCountry,
                    "user id" to analyticEvent.userId,
                    "error_message" to analyticEvent.errorMessage,
                    "error_code" to analyticEvent.errorCode
                )
            }

            is ScreenEvents.ActiveOrPast.Active -> {
                // This long key normalizes to voucher_-_myvoucher_-_active_userid: spaces become
                // underscores but the hyphens stay. Past uses the matching past key, and
                // getEventName gives both branches one name.
                mapOf(
                    "Voucher - myvoucher - active userId" to analyticEvent.userId,
                    "error_message" to analyticEvent.errorMessage,
                    "error_code" to analyticEvent.errorCode
                )
            }
            is ScreenEvents.ActiveOrPast.Past -> {
                mapOf(
                    "Voucher - myvoucher - past userId" to analyticEvent.userId,
                    "error_message" to analyticEvent.errorMessage,
                    "error_code" to analyticEvent.errorCode
                )
            }

            is ScreenEvents.AgentRatingClickStar -> {
                // Keys become user_id, star, service_name, order_id, agent_id and
                // transaction_date. A numeric star is sent as text, for example "4".
                mapOf(
                    "User ID" to analyticEvent.userId,
                    "Star" to analyticEvent.star,
                    "Service Name" to analyticEvent.serviceName,
                    "Order ID" to analyticEvent.orderId,
                    "Agent ID" to analyticEvent.agentId,
                    "Transaction Date" to analyticEvent.transactionDate,
                    "error_message" to analyticEvent.errorMessage,
                    "error_code" to analyticEvent.errorCode
                )
            }

            is ScreenEvents.ReceiveBase.UnclaimedPageStart -> {
                // The start and find-agent branches of ReceiveBase send only user_id. The tab and
                // detail branches add unclaimed_amount and the error fields.
                mapOf(
                    "user id" to analyticEvent.userId
                )
            }

            is ScreenEvents.ReceiveBase.SendMoneyFindAgent -> {
                mapOf(
                    "user id" to analyticEvent.userId,
                )
            }

            is ScreenEvents.ReceiveBase.ReceiveMoneyFindAgent -> {
                mapOf(
                    "user id" to analyticEvent.userId,
                )
            }

            is ScreenEvents.ReceiveBase.SendMoney -> {
                // unclaimed amount normalizes to unclaimed_amount, and its value is sent as its
                // toString text.
                mapOf(
                    "user id" to analyticEvent.userId,
                    "unclaimed amount" to analyticEvent.unclaimedAmount,
                    "error_message" to analyticEvent.errorMessage,
                    "error_code" to analyticEvent.errorCode
                )
            }

            is ScreenEvents.ReceiveBase.ReceiveMoney -> {
                mapOf(
                    "user id" to analyticEvent.userId,
                    "unclaimed amount" to analyticEvent.unclaimedAmount,
                    "error_message" to analyticEvent.errorMessage,
                    "error_code" to analyticEvent.errorCode
                )
            }

            is ScreenEvents.ReceiveBase.ReceiveDetail -> {
                // ReceiveDetail adds order_id and transaction_date. Both are stringified, so a
                // date object arrives as its toString output.
                mapOf(
                    "user id" to analyticEvent.userId,
                    "unclaimed amount" to analyticEvent.unclaimedAmount,
                    "order id" to analyticEvent.orderId,
                    "transaction date" to analyticEvent.transactionDate,
                    "error_message" to analyticEvent.errorMessage,
                    "error_code" to analyticEvent.errorCode
                )
            }

            is ScreenEvents.PageStartBase.PageStart -> {
                // Sends only user_id. TransactionEvent below adds the error pair.
                mapOf(
                    "User ID" to analyticEvent.userId
                )
            }

            is ScreenEvents.PageStartBase.TransactionEvent -> {
                mapOf(
                    "User ID" to analyticEvent.userId,
                    "error_message" to analyticEvent.errorMessage,
                    "error_code" to analyticEvent.errorCode
                )
            }

            is ScreenEvents.ClickBase.UpdateProfileStart -> {
                // The key "userid" has no space, so it stays userid after normalization, unlike
                // the user_id key of other branches.
                mapOf(
                    "userid" to analyticEvent.userId
                )
            }

            is ScreenEvents.ClickBase.ClickContinue -> {
                mapOf(
                    "userid" to null,
                    "name" to null,
                    "phone no" to null,
                    "nrc" to null,
                    "province" to null,
                    "township" to null,
                    "address" to null,
                    "error_message" to analyticEvent.errorMessage,
                    "error_code" to analyticEvent.errorCode
                )
            }

            is ScreenEvents.ClickBase.UpdateSuccess -> {
                mapOf(
                    "userid" to analyticEvent.userId
                )
            }

            is ScreenEvents.ClickBase.NRCClose -> {
                mapOf(
                    "userid" to null,
                )
            }

            is ScreenEvents.ClickBase.NRCOpen -> {
                mapOf(
                    "userid" to null,
                )
            }

            is ScreenEvents.ClickBase.ProvinceSelect -> {
                mapOf(
                    "userid" to analyticEvent.userId,
                    "township" to analyticEvent.township
                )
            }

            is ScreenEvents.ClickBase.TownshipSelect -> {
                // Sends province and township as given. Any null value among them is dropped.
                mapOf(
                    "userid" to analyticEvent.userId,
                    "province" to analyticEvent.province,
                    "township" to analyticEvent.township
                )
            }

            is ScreenEvents.VoucherBase.VoucherStart -> {
                // The start, active, past and my-voucher branches send only user_id and are told
                // apart by event name.
                mapOf(
                    "User ID" to analyticEvent.userId
                )
            }

            is ScreenEvents.VoucherBase.VoucherActive -> {
                mapOf(
                    "User ID" to analyticEvent.userId
                )
            }

            is ScreenEvents.VoucherBase.VoucherPast -> {
                mapOf(
                    "User ID" to analyticEvent.userId
                )
            }

            is ScreenEvents.VoucherBase.MyVoucher -> {
                mapOf(
                    "User ID" to analyticEvent.userId
                )
            }

            is ScreenEvents.VoucherBase.VoucherSelect -> {
                // The voucher detail keys normalize to user_id, merchant_name, voucher_name,
                // voucher_description, amount and valid_until.
                mapOf(
                    "User ID" to analyticEvent.userId,
                    "Merchant Name" to analyticEvent.merchantName,
                    "Voucher Name" to analyticEvent.voucherName,
                    "Voucher Description" to analyticEvent.voucherDescription,
                    "Amount" to analyticEvent.amount,
                    "Valid Until" to analyticEvent.validUntil,
                    "error_message" to analyticEvent.errorMessage,
                    "error_code" to analyticEvent.errorCode
                )
            }

            is ScreenEvents.VoucherBase.Redeem -> {
                // Redeem sends exactly the VoucherSelect key set under a different event name.
                mapOf(
                    "User ID" to analyticEvent.userId,
                    "Merchant Name" to analyticEvent.merchantName,
                    "Voucher Name" to analyticEvent.voucherName,
                    "Voucher Description" to analyticEvent.voucherDescription,
                    "Amount" to analyticEvent.amount,
                    "Valid Until" to analyticEvent.validUntil,
                    "error_message" to analyticEvent.errorMessage,
                    "error_code" to analyticEvent.errorCode
                )
            }

            is ScreenEvents.VoucherBase.ConfirmOrder -> {
                mapOf(
                    "User ID" to analyticEvent.userId,
                    "Merchant Name" to analyticEvent.merchantName,
                    "Voucher Name" to analyticEvent.voucherName,
                    "Voucher Description" to analyticEvent.voucherDescription,
                    "Amount" to analyticEvent.amount,
                    "Valid Until" to analyticEvent.validUntil,
                    "Order ID" to analyticEvent.orderId,
                    "Pre Wallet Balance" to analyticEvent.preWalletBalance,
                    "Post Wallet Balance" to analyticEvent.postWalletBalance,
                    "Last buy voucher date" to analyticEvent.postWalletBalance,
                    "error_message" to analyticEvent.errorMessage,
                    "error_code" to analyticEvent.errorCode
                )
            }

            is ScreenEvents.VoucherBase.VoucherSuccess -> {
                // VoucherSuccess is the voucher detail set plus order_id.
                mapOf(
                    "User ID" to analyticEvent.userId,
                    "Merchant Name" to analyticEvent.merchantName,
                    "Voucher Name" to analyticEvent.voucherName,
                    "Voucher Description" to analyticEvent.voucherDescription,
                    "Amount" to analyticEvent.amount,
                    "Valid Until" to analyticEvent.validUntil,
                    "Order ID" to analyticEvent.orderId,
                    "error_message" to analyticEvent.errorMessage,
                    "error_code" to analyticEvent.errorCode
                )
            }

            is ScreenEvents.GiftBase.GiftExistingUserLandingScreen -> {
                // Gift branches send the error pair. Only the existing-user landing screen adds
                // click_button.
                mapOf(
                    "click_button" to analyticEvent.clickButton,
                    "error_code" to analyticEvent.errorCode,
                    "error_message" to analyticEvent.errorMessage
                )
            }

            is ScreenEvents.GiftBase.GiftEnterAmountScreen -> {
                // The gift enter-amount, confirmation, history and receiver branches all share
                // this error-only shape.
                mapOf(
                    "error_code" to analyticEvent.errorCode,
                    "error_message" to analyticEvent.errorMessage
                )
            }

            is ScreenEvents.GiftBase.GiftConfirmation -> {
                mapOf(
                    "error_code" to analyticEvent.errorCode,
                    "error_message" to analyticEvent.errorMessage
                )
            }

            is ScreenEvents.GiftBase.GiftHistory -> {
                mapOf(
                    "error_code" to analyticEvent.errorCode,
                    "error_message" to analyticEvent.errorMessage
                )
            }

            is ScreenEvents.GiftBase.GiftSenderCanceled -> {
                mapOf(
                    "error_code" to analyticEvent.errorCode,
                    "error_message" to analyticEvent.errorMessage
                )
            }

            is ScreenEvents.GiftBase.GiftReceiverCheck -> {
                mapOf(
                    "error_code" to analyticEvent.errorCode,
                    "error_message" to analyticEvent.errorMessage
                )
            }

            is ScreenEvents.GiftBase.GiftReceiverClaimed -> {
                mapOf(
                    "error_code" to analyticEvent.errorCode,
                    "error_message" to analyticEvent.errorMessage
                )
            }

            is ScreenEvents.GiftBase.GiftReceiverLeaderboard -> {
                // The last typed branch. Any event not matched above gets the empty map from else.
                mapOf(
                    "error_code" to analyticEvent.errorCode,
                    "error_message" to analyticEvent.errorMessage
                )
            }

            else -> mapOf()
        }
    }

    /**
     * Maps each event type to the name that logEvent receives. Names come in two styles:
     * snake-case identifiers, and spaced, capitalized labels such as "MM Voucher - begin" that are
     * returned unchanged. Some names are built at run time: "ir select country".replace(' ', '_')
     * gives ir_select_country, and "inbox - category".replace(" - ", "_") gives inbox_category.
     * Customer and Device both give "PeopleProperties", and UserRef gives "UpdateIdentity";
     * logEvent treats both as reserved names.
     */
    override fun getEventName(analyticEvent: PaymentEvent): String {
        // The first matching branch wins, so the single PaymentEvent.Outcome test covers every
        // Outcome subtype. Several types share a name, for example Active and Past, or AmountInput
        // and AmountInputFundInVN. An unmatched event gets "", which logEvent discards at its
        // first check.
        return when (analyticEvent) {

            is ScreenEvents.SingleTyped -> "screen_view"

            is ScreenEvents.PairOptional -> "splash_screen"

            is PaymentEvent.Trio -> "welcome_screen"

            is ScreenEvents.ClickText -> "help_text_hyperlink_click"

            is ScreenEvents.FlowStart -> "form_fields_entry"

            is ScreenEvents.OtpEntry -> "otp_entry"

            is ScreenEvents.OtpResendClick -> "otp_resend_click"

            is ScreenEvents.CreatePin -> "create_pin"

            is ScreenEvents.ConfirmPin -> "confirm_pin"

            is ScreenEvents.EnableBiometrics -> "enable_biometrics"

            is ScreenEvents.LoginMethod -> "login_pin"

            is ScreenEvents.ForgotPinFindAccount -> "forgot_pin_find_account"

            is ScreenEvents.BillPaymentFavourites -> "billpayment_favourites"

            is ScreenEvents.BillPaymentProviderSelect -> "billpayment_provider_select"

            is ScreenEvents.BillPaymentCreateOrder -> "billpayment_create_order"

            is ScreenEvents.BillPaymentConfirmOrder -> "billpayment_confirm_order"

            is ScreenEvents.TopupFavourites -> "topup_favourites"

            is ScreenEvents.TopupProviderSelect -> "topup_provider_select"

            is ScreenEvents.TopupSelectSku -> "topup_select_sku"

            is ScreenEvents.TopupCreateOrder -> "topup_create_order"

            is ScreenEvents.TopupConfirmOrder -> "topup_confirm_order"

            is ScreenEvents.P2PWallet.SendMoneyEntryScreen -> "send_money_entry_screen"

            is ScreenEvents.P2PWallet.SendMoneyEntryScreenClick -> "send_money_entry_screen_click"

            is ScreenEvents.P2PWallet.SendMoneyCreateOrder -> "send_money_create_order"

            is ScreenEvents.P2PWallet.SendMoneyConfirmOrder -> "send_money_confirm_order"

            is ScreenEvents.P2PWallet.ReceiveMoneyScreen -> "receive_money_screen"

            is ScreenEvents.P2PWallet.ReceiveMoneySetAmount -> "receive_money_set_amount"

            is PaymentEvent.IrSelectCountry -> "ir select country".replace(' ', '_')

            is PaymentEvent.IrSelectPaymentMethod -> "ir select payment method".replace(' ', '_')

            is PaymentEvent.IrSelectPartner -> "ir select partner".replace(' ', '_')

            is PaymentEvent.IrEnterAmountScreen -> "ir enter amount screen".replace(' ', '_')

            is PaymentEvent.IrSelectBeneficiaryScreen -> "ir select beneficiary screen".replace(' ', '_')

            is PaymentEvent.IrEditBeneficiaryScreen -> "ir edit beneficiary screen".replace(' ', '_')

            is PaymentEvent.IrNewBeneficiaryScreen -> "ir new beneficiary screen".replace(' ', '_')

            is PaymentEvent.IrConfirmationScreen -> "ir confirmation screen".replace(' ', '_')

            is PaymentEvent.Customer -> "PeopleProperties"

            is PaymentEvent.Device -> "PeopleProperties"

            is PaymentEvent.UserRef -> "UpdateIdentity"

            is ScreenEvents.EkycLevel1Submission -> "ekyc_level1_submission"

            is ScreenEvents.EkycLevel2Submission -> "ekyc_level2_submission"

            is PaymentEvent.Menu2 -> "home_menu_click"

            is ScreenEvents.Identity.IdentityBasic -> "b_scan_c_qr_screen"

            is ScreenEvents.Identity.IdentityFull -> "b_scan_c_qr_screen_clicks"

            is ScreenEvents.TransactionBase.TransactionPair -> "c_scan_b_scanner_screen"

            is ScreenEvents.TransactionBase.TransactionReversed -> "c_scan_b_scanner_screen_clicks"

            is ScreenEvents.TransactionBase.TransactionTyped -> "c_scan_b_create_order"

            is ScreenEvents.TransactionBase.TransactionWithType -> "c_scan_b_confirm_order"

            is ScreenEvents.OnlinePayment -> "online_payment_confirm_order"

            is PaymentEvent.Holder -> "share_receipt"

            is PaymentEvent.Outcome -> "add_to_favorites"

            is PaymentEvent.Wrapper -> "repeat_transaction"

            is ScreenEvents.AcquirerBase.ChooseCreditCard -> "wallet_reload_choose_creditcard"

            is ScreenEvents.AcquirerBase.AmountInput -> "wallet_reload_amount_input"

            is ScreenEvents.AcquirerBase.ConfirmOrderFundInVN -> "wallet_reload_confirm_order"

            is ScreenEvents.AcquirerBase.ChooseBank -> "wallet_reload_choose_banks"

            is ScreenEvents.AcquirerBase.SelectBank -> "wallet_reload_select_banks"

            is ScreenEvents.AcquirerBase.AmountInputFundInVN -> "wallet_reload_amount_input"

            is ScreenEvents.AcquirerBase.ChooseMethod -> "wallet_reload_choose_methods"

            is ScreenEvents.AcquirerBase.AmountInputClick -> "wallet_reload_amount_input_click"

            is ScreenEvents.AcquirerBase.AmountInputClickFundInVN -> "wallet_reload_amount_input_click"

            is ScreenEvents.AcquirerBase.NewCreditCard -> "wallet_reload_new_creditcard"

            is PaymentEvent.Reply -> "inbox - category".replace(" - ", "_")

            is PaymentEvent.OptionalPair -> "inbox - announcement".replace(" - ", "_")

            is ScreenEvents.MenuBase.MenuList -> "Wallet Cash In - select menu by type"

            is ScreenEvents.MenuBase.CashOutMenuList -> "Wallet Cash Out - select menu by type"

            is ScreenEvents.MenuBase.NearbyAgentClick -> "Wallet Cash In - agent - click nearby agents"

            is ScreenEvents.MenuBase.NearbyBranchesClick -> "Wallet Cash In - otc - click nearby agents"

            is ScreenEvents.MenuBase.OtcBankMenuList -> "Wallet Cash In - otc - bank"

            is ScreenEvents.MenuBase.OtcBankCashOutMenuList -> "Wallet Cash Out - otc - bank"

            is ScreenEvents.MenuBase.GenerateCode -> "Wallet Cash Out  - click- generate code"

            is ScreenEvents.MenuBase.LinkAccount -> "Wallet Cash - click link account"

            is ScreenEvents.AmountBase.SelectAmount -> "MM Phone top up - select amount"

            is ScreenEvents.AmountBase.SelectOperator -> "MM Phone top up - select operator"

            is SelectAmount -> "MM  Data Pack - select amount"

            is SelectOperator -> "MM  Data Pack - select operator"

            is ScreenEvents.CalculateFeeBase.CalculateFee -> "MM CALCULATE FEE - Calculate Fee"

            is ScreenEvents.CalculateFeeBase.ServiceList -> "MM CALCULATE FEE - select Service List"

            is ScreenEvents.CalculateFeeBase.ServiceGroupList -> "MM CALCULATE FEE - select Service Group"

            is ScreenEvents.MenuListBase.MenuListUser -> "MM IRS Cashout - select country"

            is ScreenEvents.ActiveOrPast.Active -> "MM My Voucher Service Country"

            is ScreenEvents.ActiveOrPast.Past -> "MM My Voucher Service Country"

            is ScreenEvents.AgentRatingClickStar -> "MM AGENT Rating - click star"

            is ScreenEvents.ReceiveBase.UnclaimedPageStart -> "MM Unclaimed Remittance - begin"

            is ScreenEvents.ReceiveBase.SendMoneyFindAgent -> "MM Unclaimed Remittance - find an agents send money"

            is ScreenEvents.ReceiveBase.ReceiveMoneyFindAgent -> "MM Unclaimed Remittance - find an agents receive money"

            is ScreenEvents.ReceiveBase.SendMoney -> "MM Unclaimed Remittance - send money tab"

            is ScreenEvents.ReceiveBase.ReceiveMoney -> "MM Unclaimed Remittance - receive money tab"

            is ScreenEvents.ReceiveBase.ReceiveDetail -> "MM Unclaimed Remittance - detail"

            is ScreenEvents.PageStartBase.PageStart -> "MM Transaction History - begin"

            is ScreenEvents.PageStartBase.TransactionEvent -> "MM Transaction History - Service"

            is ScreenEvents.ClickBase.UpdateProfileStart -> "MM Update Profile - begin"

            is ScreenEvents.ClickBase.NRCOpen -> "MM Update Profile - nrc- picker-open"

            is ScreenEvents.ClickBase.NRCClose -> "MM Update Profile - nrc- picker-done"

            is ScreenEvents.ClickBase.ProvinceSelect -> "MM Update Profile - province"

            is ScreenEvents.ClickBase.ClickContinue -> "MM Update Profile - click- continue"

            is ScreenEvents.ClickBase.UpdateSuccess -> "MM Update Profile - success-popup"

            is ScreenEvents.ClickBase.TownshipSelect -> "MM Update Profile - township"

            is ScreenEvents.VoucherBase.VoucherStart -> "MM Voucher - begin"

            is ScreenEvents.VoucherBase.VoucherActive -> "MM Voucher - myvoucher - active page"

            is ScreenEvents.VoucherBase.VoucherPast -> "MM Voucher - myvoucher - past page"

            is ScreenEvents.VoucherBase.MyVoucher -> "MM Voucher - click my vouchers"

            is ScreenEvents.VoucherBase.VoucherSelect -> "MM Voucher - Select voucher"

            is ScreenEvents.VoucherBase.Redeem -> "MM Voucher - click buy voucher"

            is ScreenEvents.VoucherBase.ConfirmOrder -> "MM Voucher - click continue"

            is ScreenEvents.VoucherBase.VoucherSuccess -> "MM Voucher - success page"

            is ScreenEvents.GiftBase.GiftEmpty -> "gift_new_user_landing_screen"

            is ScreenEvents.GiftBase.GiftExistingUserLandingScreen -> "gift_existing_user_landing_screen"

            is ScreenEvents.GiftBase.GiftEnterAmountScreen -> "gift_enter_amount_screen"

            is ScreenEvents.GiftBase.GiftConfirmation -> "gift_confirmation"

            is ScreenEvents.GiftBase.GiftHistory -> "gift_history"

            is ScreenEvents.GiftBase.GiftSenderCanceled -> "gift_sender_canceled"

            is ScreenEvents.GiftBase.GiftReceiverCheck -> "gift_receiver_check"

            is ScreenEvents.GiftBase.GiftReceiverClaimed -> "gift_receiver_claimed"

            is ScreenEvents.GiftBase.GiftReceiverLeaderboard -> "gift_receiver_leaderboard"

            else -> ""
        }
    }

    /**
     * Translates transaction-type codes into the labels sent as transaction_type by the Holder,
     * Failure and Wrapper branches. Matching is exact and case-sensitive: "P2P" becomes "Send
     * Money", but "p2p" passes through unchanged, as does any unknown or empty string.
     */
    private fun mapTransactionType(transactionType: String): String {
        // "DR" and "P2P" both map to "Send Money", so the reported value cannot tell them apart.
        // "Pay bill" becomes "Billpayment".
        return when (transactionType) {
            "DR" -> "Send Money"
            "P2P" -> "Send Money"
            "Pay bill" -> "Billpayment"
            else -> transactionType
        }
    }

}
