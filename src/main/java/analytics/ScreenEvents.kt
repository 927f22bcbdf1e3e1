/*
 * Defines the analytics event types for payment screens as classes nested under the sealed
 * ScreenEvents class. Each event carries its screen-specific values as constructor or body
 * properties. Every type reaches PaymentEvent, either directly or through a sealed grouping class
 * such as TransactionBase, AcquirerBase or VoucherBase, so a `when` over one grouping class is
 * exhaustive over the members listed inside it. The types hold data only, with no behaviour beyond
 * constructors and a few equals, hashCode and toString overrides, and they share no state. Some
 * events are plain classes and others are data classes, which decides whether generated
 * value-based equals, hashCode, toString and copy exist.
 */
package analytics

/**
 * Only P2PWallet and its subclasses extend this class. Every other nested type extends
 * PaymentEvent directly, so an `is ScreenEvents` check or an exhaustive `when` over this sealed
 * class covers only the P2PWallet family.
 */
sealed class ScreenEvents : PaymentEvent() {

    /**
     * Groups four transaction events. None of them is a data class, so none gets generated
     * value-based equals or copy, and a `when` over TransactionBase must handle all four.
     */
    sealed class TransactionBase : PaymentEvent() {
        /**
         * TransactionTyped and TransactionWithType have the same three properties in the same
         * order, so only a type check on the class tells them apart.
         */
        class TransactionTyped(
            val errorCode: String?,
            val errorMessage: String?,
            val transactionType: String
        ) : TransactionBase()

        /**
         * Both fields default to null, so TransactionPair() builds an event with no error values.
         */
        class TransactionPair(
            val errorCode: String? = null,
            val errorMessage: String? = null
        ) : TransactionBase()

        class TransactionWithType(
            val errorCode: String?,
            val errorMessage: String?,
            val transactionType: String
        ) : TransactionBase()

        /**
         * clickLabel takes the place of transactionType here, and it is required and non-null.
         */
        class TransactionReversed(
            val errorCode: String?,
            val errorMessage: String?,
            val clickLabel: String
        ) : TransactionBase()
    }

    sealed class Identity : PaymentEvent() {
        /**
         * A plain class with two defaulted error fields, the same shape as TransactionPair and
         * PairOptional.
         */
        class IdentityBasic(
            val errorCode: String? = null,
            val errorMessage: String? = null
        ) : Identity()

        /**
         * clickLabel is non-null, unlike the fields of IdentityBasic, which default to null.
         */
        class IdentityFull(
            val clickLabel: String,
            val errorCode: String?,
            val errorMessage: String?
        ) : Identity()
    }

    /**
     * flowType defaults to the text "Register" rather than null, so leaving out the argument still
     * gives a non-null flow type.
     */
    class FlowStart(
        val flowType: String = "Register",
        val errorCode: String? = null,
        val errorMessage: String? = null
    ) : PaymentEvent()

    /**
     * Only loginMethod is required. selection and both error fields may be left out and then stay
     * null.
     */
    class LoginMethod(
        val loginMethod: String,
        val selection: String? = null,
        val errorCode: String? = null,
        val errorMessage: String? = null
    ) : PaymentEvent()

    class ClickText(val clickText: String) : PaymentEvent()

    /**
     * Has the same four nullable, defaulted properties as BillPaymentFavourites, TopupFavourites
     * and TopupConfirmOrder, so the class alone tells these events apart.
     */
    class BillPaymentProviderSelect(
        val subTypeId: String? = null,
        val providerId: String? = null,
        val errorCode: String? = null,
        val errorMessage: String? = null
    ) : PaymentEvent()

    sealed class PageStartBase : PaymentEvent() {
        /**
         * A data class, so two PageStart events with the same userId are equal and have the same
         * hashCode.
         */
        data class PageStart(val userId: String?) : PageStartBase()
        /**
         * errorMessage comes before errorCode here, which is the reverse of the Transaction and
         * Identity events above, so positional arguments must follow this order.
         */
        data class TransactionEvent(
            val userId: String?,
            val errorMessage: String?,
            val errorCode: String?
        ) : PageStartBase()
    }

    class BillPaymentFavourites(
        val subTypeId: String? = null,
        val providerId: String? = null,
        val errorCode: String? = null,
        val errorMessage: String? = null
    ) : PaymentEvent()

    class TopupCreateOrder(
        val subTypeId: String? = null,
        val providerId: String? = null
    ) : PaymentEvent() {
        /**
         * Unlike the other error fields in this file, these two are mutable body properties that
         * the constructor cannot set. They start as null and can only be filled by assignment
         * after construction.
         */
        var errorCode: String? = null
        var errorMessage: String? = null
    }

    class TopupFavourites(
        val subTypeId: String? = null,
        val providerId: String? = null,
        val errorCode: String? = null,
        val errorMessage: String? = null
    ) : PaymentEvent()

    /**
     * Every parameter defaults to null, so TopupSelectSku() with no arguments is valid.
     */
    class TopupSelectSku(
        val subTypeId: String? = null,
        val providerId: String? = null,
        val skuId: String? = null,
        val errorCode: String? = null,
        val errorMessage: String? = null
    ) : PaymentEvent()

    /**
     * None of the three parameters has a default, so all must be passed, though each may be null.
     */
    class ConfirmPin(
        val flowType: String?,
        val errorCode: String?,
        val errorMessage: String?
    ) : PaymentEvent()

    class EkycLevel1Submission(
        val errorCode: String? = null,
        val errorMessage: String? = null
    ) : PaymentEvent()

    class ForgotPinFindAccount(
        val errorCode: String? = null,
        val errorMessage: String? = null
    ) : PaymentEvent()

    /**
     * Unlike TopupFavourites and TopupConfirmOrder, this event has no error fields at all.
     */
    class TopupProviderSelect(
        val subTypeId: String? = null,
        val providerId: String? = null
    ) : PaymentEvent()

    /**
     * provider is required and non-null, while the two error fields have no defaults and must be
     * passed, possibly as null.
     */
    class EkycLevel2Submission(
        val provider: String,
        val errorCode: String?,
        val errorMessage: String?
    ) : PaymentEvent()

    /**
     * selection is the only non-null parameter. flowType and the error fields accept null but have
     * no defaults.
     */
    class EnableBiometrics(
        val flowType: String?,
        val selection: String,
        val errorCode: String?,
        val errorMessage: String?
    ) : PaymentEvent()

    class TopupConfirmOrder(
        val subTypeId: String? = null,
        val providerId: String? = null,
        val errorCode: String? = null,
        val errorMessage: String? = null
    ) : PaymentEvent()

    /**
     * flowType has no default, so CreatePin() with no argument does not compile. Pass null
     * explicitly when there is no flow type.
     */
    class CreatePin(
        val flowType: String?
    ) : PaymentEvent()

    /**
     * flowType is required and non-null here, while errorCode and errorMessage may be null.
     */
    class OtpEntry(
        val flowType: String,
        val errorCode: String?,
        val errorMessage: String?
    ) : PaymentEvent()

    /**
     * Like TransactionPair and IdentityBasic, this event holds only two defaulted error fields, so
     * the class alone identifies it.
     */
    class PairOptional(
        val errorCode: String? = null,
        val errorMessage: String? = null
    ) : PaymentEvent()

    /**
     * Same shape as OtpEntry, but this is a data class. Two OtpResendClick events with equal
     * values are equal, while OtpEntry gets no generated value-based equals.
     */
    data class OtpResendClick(
        val flowType: String,
        val errorCode: String?,
        val errorMessage: String?
    ) : PaymentEvent()

    class SingleTyped(
        val screenClass: String
    ) : PaymentEvent()

    /**
     * eventLabel and eventValue are declared in this base body rather than in any constructor. The
     * data subclasses below therefore leave them out of their generated equals, hashCode, toString
     * and copy.
     */
    sealed class ClickBase : PaymentEvent() {
        // Always null.
        val eventLabel: String? = null
        // Like eventLabel, this is initialised to null, has no setter and no constructor
        // parameter, so it stays null for every subclass.
        val eventValue: String? = null

        // Carries no values, so every instance is equal to every other one.
        class NRCOpen : ClickBase() {
            /**
             * The `is` check suffices because NRCOpen cannot be subclassed. The constant hashCode
             * of 0 keeps hashing consistent with this all-instances-equal rule.
             */
            override fun equals(other: Any?): Boolean = this === other || other is NRCOpen

            override fun hashCode(): Int = 0

            /**
             * Returns a fixed string and reads no property.
             */
            override fun toString(): String = "NRCOpen(userId=null)"
        }

        // Carries no values, so every instance is equal to every other one.
        class NRCClose : ClickBase() {
            /**
             * Follows the same pattern as NRCOpen: it is equal to any other NRCClose, and hashCode
             * is 0 to match.
             */
            override fun equals(other: Any?): Boolean = this === other || other is NRCClose

            override fun hashCode(): Int = 0

            override fun toString(): String = "NRCClose(userId=null)"
        }

        // Carries no values, so every instance is equal to every other one.
        class ClickContinue : ClickBase() {
            /**
             * Any two ClickContinue instances are equal. The error fields below are not consulted,
             * which is harmless because they can never differ.
             */
            override fun equals(other: Any?): Boolean = this === other || other is ClickContinue

            override fun hashCode(): Int = 0

            /**
             * Returns fixed text and reads no property, including the two error fields below.
             */
            override fun toString(): String =
                "ClickContinue(userId=null, name=null, phoneNumber=null, nrc=null, province=null, township=null, address=null)"

            /**
             * Both error fields are body vals initialised to null with no way to set them, so
             * every ClickContinue reports null for both.
             */
            val errorMessage: String? = null
            val errorCode: String? = null
        }

        // errorCode is private, so code outside the class cannot read it. As a primary-constructor
        // property of a data class, it still takes part in equals, hashCode and toString.
        data class UpdateSuccess(
            val userId: String?,
            val errorMessage: String?,
            private val errorCode: String?
        ) : ClickBase()

        data class UpdateProfileStart(
            val userId: String?,
            val name: String?,
            val phoneNumber: String?
        ) : ClickBase()

        data class ProvinceSelect(
            val userId: String?,
            val township: String?
        ) : ClickBase()

        data class TownshipSelect(
            val userId: String?,
            val province: String?,
            val township: String?
        ) : ClickBase()
    }

    sealed class AmountBase : PaymentEvent() {
        /**
         * Only userId has no default, so SelectAmount(null) is the shortest valid call.
         * errorMessage precedes errorCode in the parameter list.
         */
        data class SelectAmount(
            val userId: String?,
            val operatorName: String? = null,
            val phoneNumber: String? = null,
            val plan: String? = null,
            val amount: String? = null,
            val errorMessage: String? = null,
            val errorCode: String? = null
        ) : AmountBase()

        data class SelectOperator(
            val userId: String?,
            val operatorName: String? = null,
            val errorMessage: String? = null,
            val errorCode: String? = null
        ) : AmountBase()
    }

    /**
     * errorCode and errorMessage live in this base and are fixed at null. Active and Past
     * therefore cannot carry an error, and their data-class equality compares only userId.
     */
    sealed class ActiveOrPast : PaymentEvent() {
        // Always null.
        val errorCode: String? = null
        val errorMessage: String? = null

        data class Active(
            val userId: String?
        ) : ActiveOrPast()

        /**
         * userId is non-null here but nullable in Active, so a Past event cannot be built without
         * a user id.
         */
        data class Past(
            val userId: String
        ) : ActiveOrPast()
    }

    /**
     * Both fields are mutable vars and can be set in the constructor, so an error can be passed at
     * construction or assigned later.
     */
    class BillPaymentConfirmOrder(
        var errorCode: String? = null,
        var errorMessage: String? = null
    ) : PaymentEvent()

    class BillPaymentCreateOrder(
        var errorCode: String? = null,
        var errorMessage: String? = null
    ) : PaymentEvent()

    /**
     * This has the same shape as BillPaymentConfirmOrder and BillPaymentCreateOrder, but its fields are read-only.
     */
    class OnlinePayment(
        val errorCode: String? = null,
        val errorMessage: String? = null
    ) : PaymentEvent()

    /**
     * The parameter is spelled subtypeId, with a lower-case t, unlike subTypeId in the other bill
     * and top-up events. This matters for named arguments. Neither parameter has a default.
     */
    class BillPaymentFavoriteSelected(val subtypeId: String?, val providerId: String?) : PaymentEvent()

    /**
     * Same shape as BillPaymentFavoriteSelected, and both parameters must be passed, even as null.
     */
    class TopUpFavoriteSelected(val subtypeId: String?, val providerId: String?) : PaymentEvent()

    /**
     * None of the six P2PWallet events is a data class, so none gets generated value-based equals
     * or copy.
     */
    sealed class P2PWallet : ScreenEvents() {
        /**
         * The five classes with only an error code and message share one shape, and the class
         * alone tells the events apart.
         */
        class ReceiveMoneyScreen(
            val errorCode: String? = null,
            val errorMessage: String? = null
        ) : P2PWallet()

        class ReceiveMoneySetAmount(
            val errorCode: String? = null,
            val errorMessage: String? = null
        ) : P2PWallet()

        class SendMoneyConfirmOrder(
            val errorCode: String? = null,
            val errorMessage: String? = null
        ) : P2PWallet()

        class SendMoneyCreateOrder(
            val errorCode: String? = null,
            val errorMessage: String? = null
        ) : P2PWallet()

        class SendMoneyEntryScreen(
            val errorCode: String? = null,
            val errorMessage: String? = null
        ) : P2PWallet()

        /**
         * clickSelection is required and non-null, unlike in the other P2PWallet events.
         */
        class SendMoneyEntryScreenClick(
            val clickSelection: String,
            val errorCode: String?,
            val errorMessage: String?
        ) : P2PWallet()
    }

    /**
     * userId and orderId have no defaults and must always be passed, even when the value is
     * null.
     */
    class AgentRatingClickStar(
        val userId: String?,
        val star: String? = null,
        val serviceName: String? = null,
        val orderId: String?,
        val agentId: String? = null,
        val transactionDate: String? = null,
        val errorMessage: String? = null,
        val errorCode: String? = null
    ) : PaymentEvent()

    sealed class AcquirerBase : PaymentEvent() {
        /**
         * Subclasses that do not override acquirerName inherit this fixed default. Because it is a
         * body property of the base, it is excluded from their data-class equals, hashCode,
         * toString and copy.
         */
        open val acquirerName = "solvilix"

        data class AmountInput(
            val errorCode: String? = null,
            val errorMessage: String? = null
        ) : AcquirerBase()

        data class AmountInputClick(
            val clickLabel: String,
            val errorCode: String? = null,
            val errorMessage: String? = null
        ) : AcquirerBase()

        /**
         * Overrides acquirerName as a constructor property with a different default. Here the name
         * can be chosen per instance, is compared in equals and can be changed through copy.
         */
        data class AmountInputClickFundInVN(
            val clickLabel: String,
            override val acquirerName: String = "Napas"
        ) : AcquirerBase()

        /**
         * Like AmountInputClickFundInVN, this overrides acquirerName in the constructor with the
         * same alternative default, so the name is part of equality.
         */
        data class AmountInputFundInVN(
            val errorCode: String? = null,
            val errorMessage: String? = null,
            override val acquirerName: String = "Napas"
        ) : AcquirerBase()

        /**
         * ChooseBank and ChooseCreditCard share one shape with a required clickLabel, so only the
         * class tells a bank choice from a card choice.
         */
        data class ChooseBank(
            val clickLabel: String,
            val errorCode: String? = null,
            val errorMessage: String? = null
        ) : AcquirerBase()

        data class ChooseCreditCard(
            val clickLabel: String,
            val errorCode: String? = null,
            val errorMessage: String? = null
        ) : AcquirerBase()

        data class ChooseMethod(
            val errorCode: String? = null,
            val errorMessage: String? = null
        ) : AcquirerBase()

        /**
         * Uses the same acquirerName override and default as the other FundInVN events.
         */
        data class ConfirmOrderFundInVN(
            val errorCode: String? = null,
            val errorMessage: String? = null,
            override val acquirerName: String = "Napas"
        ) : AcquirerBase()

        data class NewCreditCard(
            val errorCode: String? = null,
            val errorMessage: String? = null
        ) : AcquirerBase()

        /**
         * Like the FundInVN events, this overrides acquirerName with the alternative default, and
         * clickBank is required and non-null.
         */
        data class SelectBank(
            val clickBank: String,
            override val acquirerName: String = "Napas"
        ) : AcquirerBase()
    }

    /**
     * Every member is a data class whose userId has no default, so userId must always be passed,
     * even as null.
     */
    sealed class VoucherBase : PaymentEvent() {
        data class VoucherActive(
            val userId: String?
        ) : VoucherBase()

        /**
         * updateTimestamp is private. It can be set through the constructor or copy and still
         * affects equals and hashCode, but code outside the class cannot read it.
         */
        data class ConfirmOrder(
            val userId: String?,
            val merchantName: String? = null,
            val voucherName: String? = null,
            val voucherDescription: String? = null,
            val amount: String? = null,
            val validUntil: String? = null,
            val preWalletBalance: String? = null,
            val postWalletBalance: String? = null,
            val orderId: String? = null,
            private val updateTimestamp: String? = null,
            val errorMessage: String? = null,
            val errorCode: String? = null
        ) : VoucherBase()

        data class MyVoucher(
            val userId: String?
        ) : VoucherBase()

        data class VoucherPast(
            val userId: String?
        ) : VoucherBase()

        /**
         * Redeem and VoucherSelect have identical properties. VoucherSuccess adds orderId, and
         * ConfirmOrder also adds the two wallet balances and the timestamp.
         */
        data class Redeem(
            val userId: String?,
            val merchantName: String? = null,
            val voucherName: String? = null,
            val voucherDescription: String? = null,
            val amount: String? = null,
            val validUntil: String? = null,
            val errorMessage: String? = null,
            val errorCode: String? = null
        ) : VoucherBase()

        data class VoucherSelect(
            val userId: String?,
            val merchantName: String? = null,
            val voucherName: String? = null,
            val voucherDescription: String? = null,
            val amount: String? = null,
            val validUntil: String? = null,
            val errorMessage: String? = null,
            val errorCode: String? = null
        ) : VoucherBase()

        data class VoucherStart(
            val userId: String?
        ) : VoucherBase()

        data class VoucherSuccess(
            val userId: String?,
            val merchantName: String? = null,
            val voucherName: String? = null,
            val voucherDescription: String? = null,
            val amount: String? = null,
            val validUntil: String? = null,
            val orderId: String? = null,
            val errorMessage: String? = null,
            val errorCode: String? = null
        ) : VoucherBase()
    }

    /**
     * userId is required in every member. Only ReceiveDetail also records orderId and
     * transactionDate.
     */
    sealed class ReceiveBase : PaymentEvent() {
        data class ReceiveDetail(
            val userId: String?,
            val unclaimedAmount: String? = null,
            val orderId: String? = null,
            val transactionDate: String? = null,
            val errorMessage: String? = null,
            val errorCode: String? = null
        ) : ReceiveBase()

        data class UnclaimedPageStart(
            val userId: String?
        ) : ReceiveBase()

        /**
         * ReceiveMoney and SendMoney share one shape, so the class alone separates the two
         * directions.
         */
        data class ReceiveMoney(
            val userId: String?,
            val unclaimedAmount: String? = null,
            val errorMessage: String? = null,
            val errorCode: String? = null
        ) : ReceiveBase()

        data class ReceiveMoneyFindAgent(
            val userId: String?
        ) : ReceiveBase()

        data class SendMoney(
            val userId: String?,
            val unclaimedAmount: String? = null,
            val errorMessage: String? = null,
            val errorCode: String? = null
        ) : ReceiveBase()

        data class SendMoneyFindAgent(
            val userId: String?
        ) : ReceiveBase()
    }

    sealed class GiftBase : PaymentEvent() {
        data class GiftConfirmation(
            val errorCode: String? = null,
            val errorMessage: String? = null
        ) : GiftBase()

        data class GiftEnterAmountScreen(
            val errorCode: String? = null,
            val errorMessage: String? = null
        ) : GiftBase()

        /**
         * A singleton: every reference to GiftEmpty is the same instance, and it carries no
         * values.
         */
        object GiftEmpty : GiftBase()

        /**
         * clickButton is the only field beyond the error pair among the gift events, and all three
         * default to null.
         */
        data class GiftExistingUserLandingScreen(
            val clickButton: String? = null,
            val errorCode: String? = null,
            val errorMessage: String? = null
        ) : GiftBase()

        data class GiftHistory(
            val errorCode: String? = null,
            val errorMessage: String? = null
        ) : GiftBase()

        data class GiftReceiverCheck(
            val errorCode: String? = null,
            val errorMessage: String? = null
        ) : GiftBase()

        data class GiftReceiverClaimed(
            val errorCode: String? = null,
            val errorMessage: String? = null
        ) : GiftBase()

        data class GiftReceiverLeaderboard(
            val errorCode: String? = null,
            val errorMessage: String? = null
        ) : GiftBase()

        data class GiftSenderCanceled(
            val errorCode: String? = null,
            val errorMessage: String? = null
        ) : GiftBase()
    }

    sealed class MenuListBase : PaymentEvent() {
        /**
         * The only member of MenuListBase. Every property defaults to null, so MenuListUser() is
         * valid.
         */
        data class MenuListUser(
            val userId: String? = null,
            val selectedCountry: String? = null,
            val errorMessage: String? = null,
            val errorCode: String? = null
        ) : MenuListBase()
    }

    sealed class MenuBase : PaymentEvent() {
        /**
         * CashOutMenuList, MenuList, OtcBankCashOutMenuList and OtcBankMenuList have identical
         * properties, all defaulting to null, so the class is what distinguishes these menu
         * events.
         */
        data class CashOutMenuList(
            val selectedMenu: String? = null,
            val userId: String? = null,
            val errorCode: String? = null,
            val errorMessage: String? = null
        ) : MenuBase()

        /**
         * Neither property has a default, so both must be passed, even when null.
         */
        data class GenerateCode(
            val userId: String?,
            val clickedGenerateCode: String?
        ) : MenuBase()

        /**
         * clickedLinkAccount defaults to an empty string rather than null, so a null check does
         * not detect an omitted argument.
         */
        data class LinkAccount(
            val clickedLinkAccount: String? = "",
            val errorCode: String? = null,
            val errorMessage: String? = null
        ) : MenuBase()

        data class MenuList(
            val selectedMenu: String? = null,
            val userId: String? = null,
            val errorCode: String? = null,
            val errorMessage: String? = null
        ) : MenuBase()

        /**
         * selectedMenu, userId and clickedObvaTor must be passed, and only the error fields default to null.
         */
        data class NearbyAgentClick(
            val selectedMenu: String?,
            val userId: String?,
            val clickedObvaTor: String?,
            val errorCode: String? = null,
            val errorMessage: String? = null
        ) : MenuBase()

        /**
         * Has the same first three properties as NearbyAgentClick, but no error fields, and none
         * of its properties has a default.
         */
        data class NearbyBranchesClick(
            val selectedMenu: String?,
            val userId: String?,
            val clickedObvaTor: String?
        ) : MenuBase()

        data class OtcBankCashOutMenuList(
            val selectedMenu: String? = null,
            val userId: String? = null,
            val errorCode: String? = null,
            val errorMessage: String? = null
        ) : MenuBase()

        data class OtcBankMenuList(
            val selectedMenu: String? = null,
            val userId: String? = null,
            val errorCode: String? = null,
            val errorMessage: String? = null
        ) : MenuBase()
    }

    /**
     * The three events build on one another. ServiceGroupList adds serviceGroup to userId,
     * ServiceList adds serviceName, and CalculateFee adds serviceAmount and serviceFee.
     */
    sealed class CalculateFeeBase : PaymentEvent() {
        /**
         * Every property defaults to null, and errorMessage comes before errorCode, so positional
         * calls must follow that order.
         */
        data class CalculateFee(
            val userId: String? = null,
            val serviceGroup: String? = null,
            val serviceName: String? = null,
            val serviceAmount: String? = null,
            val serviceFee: String? = null,
            val errorMessage: String? = null,
            val errorCode: String? = null
        ) : CalculateFeeBase()

        data class ServiceGroupList(
            val userId: String? = null,
            val serviceGroup: String? = null,
            val errorMessage: String? = null,
            val errorCode: String? = null
        ) : CalculateFeeBase()

        data class ServiceList(
            val userId: String? = null,
            val serviceGroup: String? = null,
            val serviceName: String? = null,
            val errorMessage: String? = null,
            val errorCode: String? = null
        ) : CalculateFeeBase()

    }
}
