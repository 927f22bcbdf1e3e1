package analytics

/**
 * Only EmptyBase and its subclasses extend this class. Every other nested type extends
 * PaymentEvent directly, so an `is ScreenEvents` check or an exhaustive `when` over this sealed
 * class covers only the EmptyBase family.
 */
sealed class ScreenEvents : PaymentEvent() {

    sealed class TransactionBase : PaymentEvent() {
        /**
         * This has the same fields as TransactionWithType and TransactionReversed, so only the
         * class tells these events apart.
         */
        class TransactionTyped(
            val userId: String?,
            val errorCode: String?,
            val transactionType: String
        ) : TransactionBase()

        class TransactionPair(
            val userId: String? = null,
            val errorCode: String? = null
        ) : TransactionBase()

        class TransactionWithType(
            val userId: String?,
            val errorCode: String?,
            val transactionType: String
        ) : TransactionBase()

        class TransactionReversed(
            val userId: String?,
            val errorCode: String?,
            val transactionType: String
        ) : TransactionBase()
    }

    sealed class Identity : PaymentEvent() {
        class IdentityBasic(
            val userId: String? = null,
            val name: String? = null
        ) : Identity()

        /**
         * userId is non-null, unlike in IdentityBasic, where it defaults to null.
         */
        class IdentityFull(
            val userId: String,
            val name: String?,
            val phoneNumber: String?
        ) : Identity()
    }

    /**
     * Omitting flowType gives the fixed default rather than null.
     */
    class FlowStart(
        val flowType: String = "Register",
        val errorCode: String? = null,
        val errorMessage: String? = null
    ) : PaymentEvent()

    class LoginMethod(
        val loginMethod: String,
        val userId: String? = null,
        val errorCode: String? = null,
        val errorMessage: String? = null
    ) : PaymentEvent()

    class ClickText(val clickText: String) : PaymentEvent()

    class DetailCapture(
        val userId: String? = null,
        val name: String? = null,
        val phoneNumber: String? = null,
        val nrc: String? = null
    ) : PaymentEvent()

    sealed class PageStartBase : PaymentEvent() {
        /**
         * This shares its simple name with ReceiveBase.PageStart, so refer to it through the outer
         * class to avoid a clash.
         */
        data class PageStart(val userId: String?) : PageStartBase()
        data class TransactionEvent(
            val userId: String?,
            val errorMessage: String?,
            val errorCode: String?
        ) : PageStartBase()
    }

    class ClickCapture(
        val clickLabel: String? = null,
        val screenName: String? = null,
        val errorCode: String? = null,
        val errorMessage: String? = null
    ) : PaymentEvent()

    class QuadDefault(
        val userId: String? = null,
        val name: String? = null
    ) : PaymentEvent() {
        /**
         * These are not set by the constructor and stay null until assigned after construction.
         */
        var errorCode: String? = null
        var errorMessage: String? = null
    }

    class QuadDefaultB(
        val userId: String? = null,
        val name: String? = null,
        val errorCode: String? = null,
        val errorMessage: String? = null
    ) : PaymentEvent()

    /**
     * Every parameter defaults to null, so QuintOptional() with no arguments is valid.
     */
    class QuintOptional(
        val userId: String? = null,
        val name: String? = null,
        val phoneNumber: String? = null,
        val errorCode: String? = null,
        val errorMessage: String? = null
    ) : PaymentEvent()

    class TripleCapture(
        val userId: String?,
        val errorCode: String?,
        val errorMessage: String?
    ) : PaymentEvent()

    class PairCapture(
        val userId: String? = null,
        val errorCode: String? = null
    ) : PaymentEvent()

    class PairPlain(
        val userId: String? = null,
        val errorCode: String? = null
    ) : PaymentEvent()

    class PairSwap(
        val userId: String? = null,
        val name: String? = null
    ) : PaymentEvent()

    class TypedTriple(
        val transactionType: String,
        val errorCode: String?,
        val errorMessage: String?
    ) : PaymentEvent()

    class QuadTyped(
        val userId: String?,
        val transactionType: String,
        val errorCode: String?,
        val errorMessage: String?
    ) : PaymentEvent()

    class QuadOptional(
        val userId: String? = null,
        val name: String? = null,
        val errorCode: String? = null,
        val errorMessage: String? = null
    ) : PaymentEvent()

    class SingleValue(
        val userId: String?
    ) : PaymentEvent()

    /**
     * userId is required and non-null here, while name and phoneNumber may be null.
     */
    class TripleOptional(
        val userId: String,
        val name: String?,
        val phoneNumber: String?
    ) : PaymentEvent()

    class PairOptional(
        val userId: String? = null,
        val errorCode: String? = null
    ) : PaymentEvent()

    /**
     * As a data class, two instances with the same three values compare equal and share a hash.
     */
    data class OtpResendClick(
        val flowType: String,
        val errorCode: String?,
        val errorMessage: String?
    ) : PaymentEvent()

    class SingleTyped(
        val value: String
    ) : PaymentEvent()

    sealed class ClickBase : PaymentEvent() {
        // Always null.
        val eventLabel: String? = null
        // Like eventLabel, this is never anything but null. Both are declared in the sealed body,
        // so neither is part of the subclasses' data-class equals, hashCode or toString.
        val eventValue: String? = null

        // Carries no values, so every instance is equal to every other one.
        class NRCOpen : ClickBase() {
            /**
             * The class is final, so the `is` check cannot let in a subtype that carries extra
             * state.
             */
            override fun equals(other: Any?): Boolean = this === other || other is NRCOpen

            /**
             * A constant hash is consistent with every instance being equal. NRCClose and
             * ClickContinue share the same value, which causes hash collisions but does not make
             * them equal.
             */
            override fun hashCode(): Int = 0

            /**
             * This is fixed text and is not built from any property.
             */
            override fun toString(): String = "NRCOpen(userId=null)"
        }

        // Carries no values, so every instance is equal to every other one.
        class NRCClose : ClickBase() {
            override fun equals(other: Any?): Boolean = this === other || other is NRCClose

            override fun hashCode(): Int = 0

            override fun toString(): String = "NRCClose(userId=null)"
        }

        // Carries no values, so every instance is equal to every other one.
        class ClickContinue : ClickBase() {
            override fun equals(other: Any?): Boolean = this === other || other is ClickContinue

            override fun hashCode(): Int = 0

            override fun toString(): String =
                "ClickContinue(userId=null, name=null, phoneNumber=null, nrc=null, province=null, township=null, address=null)"
        }

        // errorCode is private, yet it still counts in equals, hashCode and toString. Outside code
        // cannot read it back.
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
            val name: String?
        ) : ClickBase()

        data class TownshipSelect(
            val userId: String?,
            val provinceName: String?,
            val name: String?
        ) : ClickBase()
    }

    sealed class AmountBase : PaymentEvent() {
        /**
         * userId has no default and must be passed explicitly, even when it is null.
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

    sealed class ActiveOrPast : PaymentEvent() {
        // Always null.
        val errorCode: String? = null
        /**
         * This is always null, and data-class equality in Active and Past ignores both error
         * fields.
         */
        val errorMessage: String? = null

        data class Active(
            val userId: String?
        ) : ActiveOrPast()

        /**
         * Unlike Active, userId here is non-null, so a Past cannot be built without one.
         */
        data class Past(
            val userId: String
        ) : ActiveOrPast()
    }

    /**
     * Both fields are mutable, so a holder of the instance can change them after it is created.
     */
    class UserIds(
        var userId: String? = null,
        var accountId: String? = null
    ) : PaymentEvent()

    class UserIdAccountId(
        var userId: String? = null,
        var accountId: String? = null
    ) : PaymentEvent()

    /**
     * This has the same shape as UserIds and UserIdAccountId, but its fields are read-only.
     */
    class UserPair(
        val userId: String? = null,
        val accountId: String? = null
    ) : PaymentEvent()

    sealed class EmptyBase : ScreenEvents() {
        /**
         * The five pair classes share one shape, and the class alone tells the events apart.
         */
        class FirstPair(
            val userId: String? = null,
            val name: String? = null
        ) : EmptyBase()

        class SecondPair(
            val userId: String? = null,
            val name: String? = null
        ) : EmptyBase()

        class ThirdPair(
            val userId: String? = null,
            val name: String? = null
        ) : EmptyBase()

        class FourthPair(
            val userId: String? = null,
            val name: String? = null
        ) : EmptyBase()

        class FifthPair(
            val userId: String? = null,
            val name: String? = null
        ) : EmptyBase()

        /**
         * userId is required and non-null, unlike in the other EmptyBase events.
         */
        class TypedTriple2(
            val userId: String,
            val name: String?,
            val phoneNumber: String?
        ) : EmptyBase()
    }

    /**
     * userId and description have no defaults and must always be passed, even when the value is
     * null.
     */
    class EightCapture(
        val userId: String?,
        val merchantName: String? = null,
        val displayName: String? = null,
        val description: String?,
        val point: String? = null,
        val expireDate: String? = null,
        val errorMessage: String? = null,
        val errorCode: String? = null
    ) : PaymentEvent()

    sealed class AcquirerBase : PaymentEvent() {
        /**
         * Subclasses that do not override this share the base default, and it never takes part in
         * their equality. Subclasses that override it as a constructor parameter include it in
         * equals and copy. For example, two AmountInput() instances are equal, while
         * AmountInputFundInVN(acquirerName = "x") differs from AmountInputFundInVN().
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
         * This replaces the base default with its own. A caller may still pass any other name.
         */
        data class AmountInputClickFundInVN(
            val clickLabel: String,
            override val acquirerName: String = "Napas"
        ) : AcquirerBase()

        data class AmountInputFundInVN(
            val errorCode: String? = null,
            val errorMessage: String? = null,
            override val acquirerName: String = "Napas"
        ) : AcquirerBase()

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

        data class ConfirmOrderFundInVN(
            val errorCode: String? = null,
            val errorMessage: String? = null,
            override val acquirerName: String = "Napas"
        ) : AcquirerBase()

        data class NewCreditCard(
            val errorCode: String? = null,
            val errorMessage: String? = null
        ) : AcquirerBase()

        data class SelectBank(
            val clickBank: String,
            override val acquirerName: String = "Napas"
        ) : AcquirerBase()
    }

    sealed class VoucherBase : PaymentEvent() {
        /**
         * This shares its simple name with ActiveOrPast.Active, and Past below does the same with
         * ActiveOrPast.Past. Qualify both names with the outer class.
         */
        data class Active(
            val userId: String?
        ) : VoucherBase()

        /**
         * userId must always be passed. updateTimestamp is private but still part of equals,
         * hashCode and toString.
         */
        data class ConfirmOrder(
            val userId: String?,
            val merchantName: String? = null,
            val displayName: String? = null,
            val description: String? = null,
            val point: String? = null,
            val expireDate: String? = null,
            val preBalance: String? = null,
            val postBalance: String? = null,
            val orderId: String? = null,
            private val updateTimestamp: String? = null,
            val errorMessage: String? = null,
            val errorCode: String? = null
        ) : VoucherBase()

        data class MyVoucher(
            val userId: String?
        ) : VoucherBase()

        data class Past(
            val userId: String?
        ) : VoucherBase()

        data class Redeem(
            val userId: String?,
            val merchantName: String? = null,
            val displayName: String? = null,
            val description: String? = null,
            val point: String? = null,
            val expireDate: String? = null,
            val errorMessage: String? = null,
            val errorCode: String? = null
        ) : VoucherBase()

        data class Select(
            val userId: String?,
            val merchantName: String? = null,
            val displayName: String? = null,
            val description: String? = null,
            val point: String? = null,
            val expireDate: String? = null,
            val errorMessage: String? = null,
            val errorCode: String? = null
        ) : VoucherBase()

        data class Start(
            val userId: String?
        ) : VoucherBase()

        data class Success(
            val userId: String?,
            val merchantName: String? = null,
            val displayName: String? = null,
            val description: String? = null,
            val point: String? = null,
            val expireDate: String? = null,
            val orderId: String? = null,
            val errorMessage: String? = null,
            val errorCode: String? = null
        ) : VoucherBase()
    }

    sealed class ReceiveBase : PaymentEvent() {
        data class Detail(
            val unClaimedUserId: String?,
            val unClaimedAmount: String? = null,
            val unClaimedOrderId: String? = null,
            val unClaimedTransDate: String? = null,
            val errorMessage: String? = null,
            val errorCode: String? = null
        ) : ReceiveBase()

        data class PageStart(
            val userId: String?
        ) : ReceiveBase()

        data class ReceiveMoney(
            val unClaimedUserId: String?,
            val unClaimedAmount: String? = null,
            val errorMessage: String? = null,
            val errorCode: String? = null
        ) : ReceiveBase()

        data class ReceiveMoneyFindAgent(
            val unClaimedUserId: String?
        ) : ReceiveBase()

        data class SendMoney(
            val unClaimedUserId: String?,
            val unClaimedAmount: String? = null,
            val errorMessage: String? = null,
            val errorCode: String? = null
        ) : ReceiveBase()

        data class SendMoneyFindAgent(
            val unClaimedUserId: String?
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
         * This is a singleton, so every reference points to the same object.
         */
        object GiftEmpty : GiftBase()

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
        data class MenuListUser(
            val userId: String? = null,
            val selectedCountry: String? = null,
            val errorMessage: String? = null,
            val errorCode: String? = null
        ) : MenuListBase()
    }

    sealed class MenuBase : PaymentEvent() {
        data class CashOutMenuList(
            val menuName: String? = null,
            val userId: String? = null,
            val errorCode: String? = null,
            val errorMessage: String? = null
        ) : MenuBase()

        data class GenerateCode(
            val userId: String?,
            val isClick: String?
        ) : MenuBase()

        /**
         * Unlike its neighbours, this defaults to a non-null value, so null only appears when a
         * caller passes it explicitly.
         */
        data class LinkAccount(
            val clickLinkAccount: String? = "",
            val errorCode: String? = null,
            val errorMessage: String? = null
        ) : MenuBase()

        data class MenuList(
            val menuName: String? = null,
            val userId: String? = null,
            val errorCode: String? = null,
            val errorMessage: String? = null
        ) : MenuBase()

        /**
         * menuName, userId and isClick must be passed, and only the error fields default to null.
         */
        data class NearbyAgentClick(
            val menuName: String?,
            val userId: String?,
            val isClick: String?,
            val errorCode: String? = null,
            val errorMessage: String? = null
        ) : MenuBase()

        data class NearbyBranchesClick(
            val menuName: String?,
            val userId: String?,
            val isClick: String?
        ) : MenuBase()

        data class OtcBankCashOutMenuList(
            val menuName: String? = null,
            val userId: String? = null,
            val errorCode: String? = null,
            val errorMessage: String? = null
        ) : MenuBase()

        data class OtcBankMenuList(
            val menuName: String? = null,
            val userId: String? = null,
            val errorCode: String? = null,
            val errorMessage: String? = null
        ) : MenuBase()
    }

    sealed class CalculateFeeBase : PaymentEvent() {
        data class CalculateFee(
            val userId: String? = null,
            val serviceGroupName: String? = null,
            val serviceName: String? = null,
            val amount: String? = null,
            val fee: String? = null,
            val errorMessage: String? = null,
            val errorCode: String? = null
        ) : CalculateFeeBase()

        data class ServiceGroupList(
            val userId: String? = null,
            val serviceGroupName: String? = null,
            val errorMessage: String? = null,
            val errorCode: String? = null
        ) : CalculateFeeBase()

        data class ServiceList(
            val userId: String? = null,
            val serviceGroupName: String? = null,
            val serviceName: String? = null,
            val errorMessage: String? = null,
            val errorCode: String? = null
        ) : CalculateFeeBase()

    }
}
