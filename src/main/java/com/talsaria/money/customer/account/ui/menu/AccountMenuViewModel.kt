/*
 * Drives the account menu screen. Each suspend loader fetches one resource, reports its status to
 * statusLiveData through AccountDetailResponseHelper, and only on success stores the data in a
 * field, and for profile, contact-us and KYC status also in the AppDataHolder singleton.
 * buildDataBalance reads the stored balances and balanceInfo, so it reflects whatever loaders ran
 * before it; the class enforces no order, so loadBalances should finish first. clearSession wipes
 * cached session data and preferences, logs a logout event and signals completion through
 * resultEvent.
 */
package com.talsaria.money.customer.account.ui.menu

import android.app.Application
import android.content.Context
import androidx.collection.CircularArray
import androidx.lifecycle.MutableLiveData
import app.account.AccountProfile
import app.account.AccountStatement
import app.account.AccountTransfer
import accountmenu.AccountMenuNotice
import menu.AccountMenuData
import analytics.PaymentEvent
import app.config.ConfigPreferences
import app.shared.model.ServiceType
import app.analytics.AnalyticsDispatcher
import com.talsaria.money.customer.account.ui.detail.AccountDetailResponseHelper
import com.talsaria.money.customer.account.ui.model.AccountMenuItem
import com.talsaria.money.customer.account.ui.model.BalanceListItem
import com.talsaria.money.customer.base.common.StatusViewModel
import com.talsaria.money.customer.base.domain.usecases.GetCustomerProfileUseCase
import com.talsaria.money.customer.base.domain.usecases.GetCustomerProfileUseCase2
import com.talsaria.money.customer.base.domain.usecases.GetDataBalanceUseCase
import com.talsaria.money.customer.base.domain.usecases.GetKycUpdateStatusUseCase
import com.talsaria.money.customer.base.util.CurrencyFormatter
import com.talsaria.money.customer.base.util.MoneyFormatUtils
import com.talsaria.money.customer.base.util.PreferenceStore
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.BaseListItem
import com.talsaria.money.customer.constant.model.DataBalance
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.ContactUsResponse
import com.talsaria.money.customer.constant.model.response.CustomerProfileResponse
import com.talsaria.money.customer.constant.model.response.File
import com.talsaria.money.customer.constant.model.response.KycUpdateStatus
import com.talsaria.money.customer.network.domain.ConfigRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import resource.Resource
import app.pref.AppSharePreferences
import app.pref.setBiometricAsk
import app.pref.setBiometricEnabled

@HiltViewModel
class AccountMenuViewModel @Inject constructor(
    @ApplicationContext context: Context,
    internal val profileRepository: AccountTransfer,
    private val contactRepository: AccountStatement,
    internal val settingsRepository: AccountProfile,
    private val fetchProfileUseCase: GetCustomerProfileUseCase2,
    private val kycUpdateUseCase: GetKycUpdateStatusUseCase,
    private val contactUsUseCase: GetCustomerProfileUseCase,
    private val balanceUseCase: GetDataBalanceUseCase,
    internal val remoteConfigProvider: ConfigRepository,
    private val analyticsProvider: AnalyticsDispatcher
) : StatusViewModel(context as Application) {

    /**
     * In this class it is written only by clearSession, which sets Resource(Unit) as its last
     * step.
     */
    val resultEvent = MutableLiveData<Resource<Unit>>()
    internal val lazyMenuLiveData = lazy(LiveDataFactory)
    /**
     * Reading .value here forces the lazy factory to run while the view model is being
     * constructed, not on first use.
     */
    val menuLiveData: MutableLiveData<List<BaseListItem>> = lazyMenuLiveData.value

    /**
     * Replaced only by a successful, non-empty balance response, so it keeps its earlier value or
     * stays null otherwise.
     */
    private var balances: List<DataBalance>? = null
    internal var customerProfile: CustomerProfileResponse? = null
    internal var kycUpdateStatus: KycUpdateStatus? = null
    internal var file: File? = null
    internal var contactUsList: ArrayList<ContactUsResponse>? = null
    /**
     * Starts at DEFAULT_INDEX and is set back to it by clearSession; only this module can assign
     * it.
     */
    var currentMenuIndex = DEFAULT_INDEX
        internal set
    /**
     * LinkedHashMap keeps sections in insertion order, and a null key is allowed.
     */
    internal val menuSections = LinkedHashMap<String?, Pair<String?, ArrayList<AccountMenuItem>>>()
    internal var balanceInfo: AccountMenuNotice? = null
    internal var menuState: AccountMenuData? = null
    private var menuInfo: AccountMenuData? = null

    /**
     * A MutableSharedFlow with default settings has no replay, so values emitted while nothing is
     * collecting are dropped.
     */
    internal val stateFlow = MutableSharedFlow<List<AccountMenuItem>?>()
    val sharedFlow = stateFlow.asSharedFlow()

    suspend fun loadProfile() {
        val response = fetchProfileUseCase.getCustomerProfile()
        val status =
            AccountDetailResponseHelper.updateLiveDataAndCheckStatus(
                statusLiveData, Resource(response.status), response
            )
        // On failure the previous customerProfile and the global account detail are left
        // unchanged.
        if (status) {
            customerProfile = response.data
            AppDataHolder.getInstance().accountDetail = response.data
        }
    }

    suspend fun loadAvatar(storageId: String) {
        @Suppress("UNCHECKED_CAST")
        val model = contactRepository.accountRepository.getFile(storageId) as Flow<BaseResponseModel<File>>
        // collect suspends until the flow completes; each successful emission overwrites file, so
        // the last one wins, even with null data. A failed one publishes its status and keeps file.
        model.collect {
            if (AccountDetailResponseHelper.updateLiveDataAndCheckStatus(statusLiveData, Resource(it.status), it)) {
                file = it.data
            }
        }
    }

    suspend fun loadBalances() {
        val response = balanceUseCase.getDataBalances()
        val status = AccountDetailResponseHelper.updateLiveDataAndCheckStatus(
            statusLiveData,
            Resource(response.status),
            response
        )
        if (status) {
            // A successful but empty list keeps the previous balances, so buildDataBalance still
            // shows the old figures.
            if (!response.data.isNullOrEmpty()) {
                balances = response.data
            }
        }
    }

    suspend fun loadContactUs() {
        // The !! makes a null response throw NullPointerException instead of reporting a status.
        val data = contactUsUseCase.customerProfileRepository.getContactUs(ConfigPreferences.getCurrentLanguageCode())!!
        val status = AccountDetailResponseHelper.updateLiveDataAndCheckStatus(
            statusLiveData, Resource(data.status), data
        )
        if (status) {
            // The unfiltered list is stored globally before filtering, so other screens can still
            // see every entry.
            AppDataHolder.getInstance().listAllContactUs = data.data

            // Keeps only entries whose action is "phone" or "facebook", in their original order,
            // e.g. [phone, email, facebook] becomes [phone, facebook]; null data leaves
            // contactUsList null.
            contactUsList = data.data?.filterTo(ArrayList()) { res ->
                res.action == "phone" || res.action == "facebook"
            }

            AppDataHolder.getInstance().listContactUs = contactUsList
        }
    }

    suspend fun loadKycStatus() {
        val response = kycUpdateUseCase.getKycUpdateStatus()
        val status =
            AccountDetailResponseHelper.updateLiveDataAndCheckStatus(
                statusLiveData, Resource(response.status), response
            )
        if (status) {
            // Stored both locally and in AppDataHolder; a failed call leaves both untouched.
            kycUpdateStatus = response.data
            AppDataHolder.getInstance().kycUpdateStatus = response.data
        }
    }

    fun clearSession() {
        AppDataHolder.clear()
        // Credentials are nulled explicitly on the instance returned after clear(), so they end up
        // null either way.
        AppDataHolder.getInstance().accessToken = null
        AppDataHolder.getInstance().authorizationModel = null
        (AppSharePreferences.instance as AppSharePreferences).putString(
            "home_symbol",
            ""
        )
        (AppSharePreferences.instance as AppSharePreferences).putString(
            "country_address_id", ""
        )
        PreferenceStore.saveBasicProfile(null)
        PreferenceStore.saveTopupBillProviders(emptyList())
        PreferenceStore.saveBillPaymentSubcategoryList(emptyList())
        val ccpList = emptyList<Any>()
        (AppSharePreferences.instance as AppSharePreferences).putObject(
            ccpList,
            "CCP_PROVIDER_CONSENT_LIST"
        )

        // The same argument 3 is passed for each of the four service types.
        PreferenceStore.clearRecentInputProfiles(ServiceType.TOP_UP, 3)
        PreferenceStore.clearRecentInputProfiles(ServiceType.SEND_MONEY, 3)
        PreferenceStore.clearRecentInputProfiles(ServiceType.FUND_OUT, 3)
        PreferenceStore.clearRecentInputProfiles(ServiceType.BILL_PAYMENT, 3)
        // The key reads KEY_USER_NAME, so this write must stay before that preference is removed
        // further down; after removal the lookup falls back to its default and the key would be
        // just the "recent_amount_" prefix.
        val list = CircularArray<String>(3)
        (AppSharePreferences.instance as AppSharePreferences).putObject(
            list,
            "recent_amount_" + (AppSharePreferences.instance as AppSharePreferences).getStringWithDefault(
                "KEY_USER_NAME",
                ""
            )
        )

        // Biometric login is turned off and the prompt flag is set back to true.
        setBiometricEnabled(false)
        setBiometricAsk(true)

        (AppSharePreferences.instance as AppSharePreferences).putString(
            "KEY_REFRESH_TOKEN",
            ""
        ) //refresh token
        (AppSharePreferences.instance as AppSharePreferences).remove(
            "KEY_USER_NAME"
        ) //user name

        analyticsProvider.trackEvent(PaymentEvent.Logout)
        currentMenuIndex = DEFAULT_INDEX
        // LiveData.setValue must run on the main thread, so clearSession has to be called there.
        resultEvent.value = Resource(Unit)
    }

    fun buildDataBalance(): BalanceListItem {
        // True when balances is null or no entry is above zero, e.g. [0.0, 5.0] gives false and
        // [0.0, 0.0] gives true.
        val isBalanceZero = balances?.none { it.balance.toDouble() > 0.0 } ?: true

        // This zero-balance branch applies only when the "user_first_login" preference is true;
        // otherwise the code continues to the general branches below.
        if (isBalanceZero &&
            (AppSharePreferences.instance as AppSharePreferences).getBoolean("user_first_login", false)
        ) {
            val currencyOverride = ConfigPreferences.getCurrencyOverrideText()
            // First login with an empty (but set) override text shows a zero balance
            if (currencyOverride != null && currencyOverride.isEmpty()) {
                val overrideText = ConfigPreferences.getCurrencyOverrideText()
                // The override is empty here, so the currency comes from the first balance, or is
                // null when balances is null.
                val currency =
                    if (!overrideText.isNullOrEmpty()) overrideText else balances?.get(0)?.currency
                val currencySymbol =
                    CurrencyFormatter.resolveCurrencySymbol(currency ?: "", false)
                // Price is "0" only if a currency symbol resolved; with no symbol, both symbol and
                // price are blank.
                return BalanceListItem(
                    currencySymbol = currencySymbol,
                    price = if (currencySymbol.isEmpty()) "" else "0",
                    btnText = balanceInfo?.btnText ?: "",
                    btnDescription = balanceInfo?.btnAction ?: "",
                    isResize = false,
                    isPoint = overrideText == "Points",
                    isHidden = balanceInfo?.isHidden ?: false
                )
            }
        }

        return if (!balances.isNullOrEmpty()) {
            val currencyOverride = ConfigPreferences.getCurrencyOverrideText()
            // Only the first balance entry is shown; later entries are ignored.
            val balance = balances?.get(0)?.let { CurrencyFormatter.toBalance(it) }
            val value = balance?.value ?: "0"
            // A non-empty override text replaces the balance's currency code, e.g. "Points" also
            // sets isPoint to true.
            val currency =
                if (!currencyOverride.isNullOrEmpty()) currencyOverride else balances?.get(0)?.currency
            BalanceListItem(
                currencySymbol = currency?.let {
                    CurrencyFormatter.resolveCurrencySymbol(it, false)
                },
                price = balance?.let {
                    // Formatting uses the value from toBalance, and isShowDot decides whether a
                    // decimal point is shown.
                    MoneyFormatUtils.formatMoney(
                        value,
                        it.isShowDot
                    )
                },
                btnText = balanceInfo?.btnText ?: "",
                btnDescription = balanceInfo?.btnAction ?: "",
                isResize = balance?.isResize ?: false,
                isPoint = currencyOverride == "Points",
                isHidden = balanceInfo?.isHidden ?: false
            )
        } else {
            // With no balances the symbol and price are blank, but the button text, action and
            // hidden flag still come from balanceInfo.
            BalanceListItem(
                currencySymbol = "",
                price = "",
                btnText = balanceInfo?.btnText ?: "",
                btnDescription = balanceInfo?.btnAction ?: "",
                isResize = false,
                isPoint = false,
                isHidden = balanceInfo?.isHidden ?: false
            )
        }
    }

    companion object {
        /**
         * The value currentMenuIndex holds at construction and after clearSession.
         */
        private const val DEFAULT_INDEX = -1
    }

}
