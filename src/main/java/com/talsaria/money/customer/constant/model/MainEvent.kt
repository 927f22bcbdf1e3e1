/*
 * Defines a closed set of events. Each one is either a singleton object, for signals that carry no
 * data, or a class holding the values its handler needs, such as phone numbers, toast text,
 * deep-link options or a badge count. Because the class is sealed, a `when` over MainEvent can
 * cover every case without an else branch.
 */
package com.talsaria.money.customer.constant.model

import androidx.navigation.NavOptions
import org.json.JSONObject

sealed class MainEvent {
    class ForgetPin(
        val shouldClearStack: Boolean,
        val numberPhone: String? = null
    ) : MainEvent()

    class Welcome(
        val numberPhone: String? = null
    ) : MainEvent()

    class Login(
        val isUserBounded: Boolean
    ) : MainEvent()

    class ChangedRefreshToken(
        val refreshTokenRaw: String?
    ) : MainEvent()

    class ShowBottomBar(
        val isShow: Boolean
    ) : MainEvent()

    /**
     * `action` defaults to an empty lambda, so a toast created without one triggers nothing extra.
     */
    class ShowSuccessToast(
        val msg: String,
        val action: () -> Unit = {}
    ) : MainEvent()

    class ShowCashbackDialog(
        val data: PopupResponse
    ) : MainEvent()

    /**
     * Only `transactionId` is non-null; `orderId` and `security` may be null.
     */
    class OrderPin(
        val orderId: String?,
        val transactionId: String,
        val security: String?
    ) : MainEvent()

    object ChangeLanguage : MainEvent()
    object InitHomeScreen : MainEvent()

    /**
     * Only `deeplink` is required; every other field defaults to null or false. When
     * `extraNavOptions` is set, it receives a `NavOptions.Builder` to adjust.
     */
    class MainDeepLinkNavigate(
        val deeplink: String,
        val webViewTitle: String? = null,
        val viewPortHandle: Boolean = false,
        val defaultWebViewTitle: String? = null,
        val forceOpenExternalHttpLink: Boolean = false,
        val linkProperties: JSONObject? = null,
        val extraNavOptions: ((NavOptions.Builder) -> Unit)? = null,
        val popBackHTMLPage: Boolean? = null
    ) : MainEvent()

    class SetSecureFlag(val isSet: Boolean) : MainEvent()

    class NavigateToShareGiftReceipt(val giftConfirmResponse: String?) : MainEvent()

    class ConnectTrueMoney(val thirdPartyCode: String? = null) : MainEvent()

    class UpdateAnnouncementBadge(val badgeNumber: Int) : MainEvent()

    object ShowUpdateAppDialog : MainEvent()

    object Undefined : MainEvent()

    object PopBackToScanner : MainEvent()

    object NavigateToIRSendMoney : MainEvent()

    object PopBackToEnterAmountInput : MainEvent()

    object PopBackToRetailAmountInput : MainEvent()

    object ResetScanner : MainEvent()

    object ShowConnectionError : MainEvent()
}
