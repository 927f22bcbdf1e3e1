/*
 * Builds the home screen: a scrolling list where each widget gets its own adapter, chained into
 * one ConcatAdapter, above a balance header with an add button. Taps are routed to deep links,
 * in-app screens and the KYC and money-transfer flows. setupViews starts the loads. It either
 * renders the widgets cached in AppDataHolder at once or asks for a fresh fetch. When the widget
 * list arrives, its announcement ids are collected and fetched, the matching announcements are
 * attached to each widget, and renderWidgets rebuilds the list. Balance updates rewrite the header
 * and the cached widget objects, then redraw the header adapters. widgets, lastWidgetResponse, the
 * kept adapter fields and the AppDataHolder singleton are the state shared between these paths.
 */
package com.talsaria.money.customer.home.presentation.home

import announcement.AnnouncementAction
import analytics.PaymentEvent
import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.URLUtil
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import com.talsaria.money.android.core.R as CoreR
import com.talsaria.money.customer.announcement.feature.list.isLocalLanguage
import com.talsaria.money.customer.base.R
import com.talsaria.money.customer.base.data.NullableStringHolder
import com.talsaria.money.customer.base.extensions.getDetailMessageForLocale
import com.talsaria.money.customer.base.presentation.main.KycCheckViewModel
import com.talsaria.money.customer.base.util.CurrencyFormatter
import com.talsaria.money.customer.base.util.DeepLinkUtils
import com.talsaria.money.customer.base.util.MoneyFormatUtils
import com.talsaria.money.customer.base.widget.ConfirmBottomSheet
import com.talsaria.money.customer.base.widget.showKycPendingDialog
import com.talsaria.money.customer.base.widget.showKycUpgradeDialog
import com.talsaria.money.customer.base.widget.showMaxKycLevelDialog
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.Balance
import com.talsaria.money.customer.valtavia.data.model.UserInputModel
import com.talsaria.money.customer.constant.model.WidgetItem
import com.talsaria.money.customer.constant.model.response.AnnouncementResponse
import com.talsaria.money.customer.constant.model.response.CustomerProfileResponse
import com.talsaria.money.customer.constant.model.response.WidgetResponse
import com.talsaria.money.customer.home.R as HomeR
import com.talsaria.money.customer.home.databinding.HomeFragmentHomeBinding
import com.talsaria.money.customer.home.presentation.home.adapter.AllCtaAdapter
import com.talsaria.money.customer.home.presentation.home.adapter.AnnouncementListAdapter
import com.talsaria.money.customer.home.presentation.home.adapter.WidgetStatusAdapter
import com.talsaria.money.customer.home.presentation.home.adapter.HorizontalWidgetAdapter
import com.talsaria.money.customer.home.presentation.home.adapter.SingleWidgetAdapter
import com.talsaria.money.customer.home.presentation.home.adapter.WalletAdapter
import com.talsaria.money.customer.home.presentation.home.adapter.WalletBalanceAdapter
import com.talsaria.money.customer.home.presentation.home.adapter.WebviewAdapter
import com.talsaria.money.customer.home.presentation.home.adapter.WidgetActionListener
import com.talsaria.money.customer.home.presentation.home.adapter.WidgetAdapter
import com.talsaria.money.customer.home.presentation.home.adapter.FeatureListAdapter
import com.talsaria.money.customer.home.presentation.home.adapter.WidgetResponseAdapter
import com.talsaria.money.customer.utility.ext.hide
import com.talsaria.money.customer.utility.ext.isNullOrEmpty as isUrlNullOrEmpty
import com.talsaria.money.customer.utility.ext.navigateDeepLinkWithOptions
import com.talsaria.money.customer.utility.ext.navigateWithSlideAnim
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.talsaria.money.customer.utility.ext.setTextSizeRes
import com.talsaria.money.customer.utility.ext.setTruncatedText
import com.talsaria.money.customer.utility.ext.show
import app.pref.AppSharePreferences
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import config.AppConfig
import app.config.ConfigPreferences
import dagger.hilt.android.AndroidEntryPoint
import app.decor.HomeDividerDecoration
import event.EventObserver
import resource.Resource
import image.loadUrlWithCredentials
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.shared.model.UpgradeStatus
import locale.localizedValue
import app.pref.AppSharePreferences as PreferencesHolder
import label.LabelFormatter
import widget.WidgetType

/**
 * Also acts as the WidgetActionListener, so the callbacks overridden below (item toggles, link,
 * feature, widget and announcement clicks, refresh, navigation) run on this fragment.
 */
@AndroidEntryPoint
class HomeFragment : HomeBaseFragment<HomeViewModel, HomeFragmentHomeBinding>(),
    WidgetActionListener {

    /**
     * Working copy of the widget list. Each announcementsLiveData emission clears and refills it,
     * the announcements observer mutates its elements in place, and then it is passed to
     * renderWidgets.
     */
    val widgets = arrayListOf<WidgetResponse>()
    val kycCheckViewModel: KycCheckViewModel by viewModels()
    /**
     * This instance is what createViewModel hands to the base class. emitFundIn is called on it
     * directly from the add button.
     */
    val homeViewModel: HomeViewModel by viewModels()

    /**
     * Serializes the UserInputModel that openMoneyTransfer puts into the deep-link query.
     */
    val gson = Gson()

    /**
     * Replaced with a new ConcatAdapter on every renderWidgets call, so adapters from an earlier
     * render are dropped rather than reused.
     */
    var concatAdapter: ConcatAdapter? = null
    /**
     * Last balance converted from the first entry of the balances list. It also supplies isResize
     * and isShowDot for the header formatting.
     */
    var balance: Balance? = null
    /**
     * These three fields keep the header adapters from the latest render so a balance update can
     * redraw their item 0. If no widget of that type was rendered, they stay null or keep an older
     * adapter, and the safe-call notify does nothing on null.
     */
    var walletBalanceAdapter: WalletAdapter? = null
    var balanceCtaAdapter: WalletBalanceAdapter? = null
    var pointsBalanceAdapter: SingleWidgetAdapter? = null

    override fun getLayoutId() = HomeR.layout.home_fragment_home

    override fun getVariableId() = 2

    override fun createViewModel() = homeViewModel

    @SuppressLint("ClickableViewAccessibility")
    override fun setupViews() {
        // Own-package builds hide the balance row and swap in the combination logo with its height
        // set to _24sdp. Other builds only change the logo image.
        if (isOwnPackage()) {
            binding!!.lnBalance.hide()
            binding!!.imgTruemoney.layoutParams.height = resources.getDimensionPixelSize(HomeR.dimen._24sdp)
            binding!!.imgTruemoney.setImageResource(
                R.drawable.base_logo_combination_tmnxmab_horizontal
            )
        } else {
            binding!!.imgTruemoney.setImageResource(R.drawable.base_logo_truemoney_medium)
        }

        viewModel.apply {
            // Services, announcements and global config are requested before the widget decision,
            // so they load whether or not cached widgets exist.
            loadServices()

            loadAnnouncements()

            loadGlobalConfig()

            // Check for cached home widgets
            if (AppDataHolder.instance.homeWidgets != null &&
                !AppDataHolder.instance.homeWidgets.isNullOrEmpty()
            ) {
                // If cached data exists, render it immediately
                renderWidgets(AppDataHolder.instance.homeWidgets ?: arrayListOf())
            } else {
                // Only fetch if no cache exists
                refresh(isCached = false)
            }

            loadCountryAddress()

            // The first-login flag defaults to false, so a missing key counts as not first login.
            // The header change below needs the override text to be an empty string: a null value
            // gives null == true, which is false, so nothing changes.
            if ((PreferencesHolder.instance as AppSharePreferences).getBoolean(
                    "user_first_login",
                    false
                )
            ) {
                if (ConfigPreferences.getCurrencyOverrideText()?.isEmpty() == true) {
                    binding!!.apply {
                        tvAdd.text = resources.getString(HomeR.string.base_add_money_to_start)
                        // Removes the width cap so the longer first-login prompt is not limited by
                        // an earlier maxWidth. INVISIBLE on the balance block keeps its space in
                        // the layout.
                        tvAdd.maxWidth = Int.MAX_VALUE
                        llBalanceCustomer.visibility = View.INVISIBLE
                    }
                }

            }

            // RefreshListener receives both the view model and this layout, so a pull on the list
            // drives the view model's reload.
            binding!!.swipeLoading.apply {
                setProgressBackgroundColorSchemeColor(
                    ContextCompat.getColor(requireContext(), HomeR.color.base_white)
                )
                setColorSchemeColors(ContextCompat.getColor(requireContext(), HomeR.color.base_orange_1))
                setOnRefreshListener(RefreshListener(viewModel, this))
            }

            // KYC status is fetched only when AppDataHolder has no cached value, so returning to
            // the screen does not fetch it again.
            if (AppDataHolder.instance.kycUpdateStatus == null) {
                fetchKycStatus()
            }

            // Touches on the list go through HideKeyboardTouchListener, which is given this
            // fragment.
            binding!!.recyclerViewContent.setOnTouchListener(HideKeyboardTouchListener(this@HomeFragment))
            binding!!.recyclerViewContent.addOnScrollListener(ScrollListener())

            // A non-empty detail label on the bound header widget takes priority: the header label
            // is chosen by widget type, tracked, and the detail label is opened as a link by
            // sendTrackingEvent. For example, a BALANCE_CTA widget uses its raw button_label,
            // POINTS_BALANCE runs it through LabelFormatter, and any other type sends "". With no
            // detail label, or no bound widget at all, the generic fund-in event is tracked and
            // emitFundIn is called.
            binding!!.btnAdd.setSafeOnClickListener {
                val detailLabel = lastWidgetResponse?.let { widget -> LabelFormatter.detailLabel(widget) }
                if (!detailLabel.isNullOrEmpty()) {
                    val buttonLabel = when (lastWidgetResponse?.resourceType) {
                        WidgetType.BALANCE_CTA.value, WidgetType.WALLET_BALANCE.value -> {
                            lastWidgetResponse?.configurations?.get("button_label") ?: ""
                        }

                        WidgetType.POINTS_BALANCE.value -> {
                            LabelFormatter.format(
                                lastWidgetResponse?.configurations?.get(
                                    "button_label"
                                )
                            )
                        }

                        else -> ""
                    }
                    sendTrackingEvent(
                        "header",
                        buttonLabel,
                        detailLabel
                    )
                } else {
                    val labelAddMoney = LabelFormatter.format(
                        lastWidgetResponse?.configurations?.get(
                            "button_label"
                        )
                    )
                    trackEvent(
                        PaymentEvent.Menu2(
                            "home",
                            "header",
                            labelAddMoney,
                            "truemoneycx://fundin"
                        )
                    )
                    homeViewModel.emitFundIn()
                }
            }

        }
    }

    /**
     * Subscribes every observer and flow for this screen to viewLifecycleOwner, so each collection
     * and observation stops when the view is destroyed and is set up again with the next view.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun registerBackPressHandler() {

        viewModel.apply {
            events.onEach {
                when (it) {
                    is AnnouncementAction.Loaded -> {
                        // A null refId becomes an empty ref_id query value, so the detail deep
                        // link is always built even when it is not used.
                        val announcement = it.item
                        val message = announcement.getDetailMessageForLocale()
                        val refId = announcement.refId ?: ""
                        val url = Uri.parse("truemoneycx://announcements/announcement-detail")
                            .buildUpon()
                            .appendQueryParameter(
                                "ref_id",
                                refId
                            )
                            .build()

                        // The localized message is stored in the shared NullableStringHolder
                        // before any navigation, so it is already set when the detail route opens.
                        NullableStringHolder.value = message

                        // The redirection mode and URL are both chosen through localizedValue,
                        // from the local field and the default field, with false as the third
                        // argument. A value other than "URL" or "DETAIL_MESSAGE" leads to no
                        // action.
                        val redirection = localizedValue(
                            announcement.redirectionLocal,
                            announcement.redirection,
                            false
                        )

                        if (redirection == "URL") {
                            val redirectionUrl = localizedValue(
                                announcement.redirectionUrlLocal,
                                announcement.redirectionUrl,
                                false
                            )
                            // A null redirection URL ends handling here without navigating
                            // anywhere.
                            if (redirectionUrl != null) {
                                val uri = Uri.parse(redirectionUrl)
                                // Only hierarchical URIs without an "external" query parameter are
                                // checked against the app prefix. Opaque URIs such as mailto:x,
                                // and any link with external, go straight to DeepLinkUtils.
                                if (uri.isHierarchical && !uri.queryParameterNames.contains("external")) {
                                    // The prefix is read by reflection from the
                                    // DEEPLINK_APP_PREFIX field of the build config class. Any
                                    // failure is reported to Crashlytics and yields null, which
                                    // falls back to the fixed scheme.
                                    val appPrefix: String? = try {
                                        val prefixField =
                                            AppConfig.buildConfigClass?.getField("DEEPLINK_APP_PREFIX")
                                        prefixField?.isAccessible = true
                                        prefixField?.get(null) as? String
                                    } catch (e: Exception) {
                                        FirebaseCrashlytics.getInstance()
                                            .recordException(e)
                                        null
                                    }

                                    // Links outside the app's own scheme open the announcement detail instead
                                    if (!redirectionUrl.startsWith(appPrefix ?: "truemoneycx://")) {
                                        findNavController().navigateDeepLinkWithOptions(url)
                                        // return@onEach skips the DeepLinkUtils launch below for
                                        // this event only. The flow keeps collecting later events.
                                        return@onEach
                                    }
                                }
                                viewLifecycleOwner.lifecycleScope.launch {
                                    DeepLinkUtils.handleDeepLink(
                                        requireContext(),
                                        uri
                                    )
                                }
                            }
                        } else if (redirection == "DETAIL_MESSAGE") {
                            findNavController().navigateDeepLinkWithOptions(url)
                        }

                    }

                    is AnnouncementAction.Dismissed -> {
                        // A dismissed announcement leads to the fund-in screen through its deep
                        // link.
                        findNavController().navigateDeepLinkWithOptions(Uri.parse("truemoneycx://fundin"))
                    }

                    is AnnouncementAction.OpenUrl -> {
                        // OpenUrl events, sent by onItemToggled, open the HTML view screen with
                        // the given address.
                        findNavController().navigateWithSlideAnim(
                            HomeToHtmlViewDirections(
                                it.urlDetail
                            )
                        )
                    }
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
                toggleLoadingDialog(isLoading)
            }

            // Each KYC check result is wrapped in a Resource and written into this view model's
            // statusLiveData, which joins the two view models' status.
            kycCheckViewModel.statusLiveData.observe(viewLifecycleOwner, EventObserver { result ->
                viewModel.statusLiveData.value = Resource(result)
            })

            // Replaces the working widget list, then collects announcement ids from every widget
            // with a non-empty id list. For example, widgets holding ids [3, 5] and [5] give [3,
            // 5, 5]; duplicates are not removed. clearAll runs before fetchAnnouncements is given
            // the ids.
            announcementsLiveData.observe(viewLifecycleOwner, EventObserver { listWidgetResponse ->

                this@HomeFragment.widgets.clear()

                this@HomeFragment.widgets.addAll(listWidgetResponse)

                val widget = this@HomeFragment.widgets.filter {
                    it.announcementIds != null && it.announcementIds!!.size > 0
                }
                val flattenedAnnouncementIds = arrayListOf<Int>()
                widget.forEach { w ->
                    w.announcementIds?.forEach { id -> flattenedAnnouncementIds.add(id.toInt()) }
                }

                clearAll()

                fetchAnnouncements(flattenedAnnouncementIds)

            })

            // Only the first balance entry is used. An empty list leaves the header and the
            // widgets unchanged.
            balances.observe(viewLifecycleOwner) { listBalance ->
                if (listBalance.isNotEmpty()) {
                    val item = listBalance[0]
                    ConfigPreferences.getCurrencyOverrideText()
                    val currency = item.currency

                    balance = CurrencyFormatter.toBalance(item)

                    val pointWidget =
                        AppDataHolder.instance.homeWidgets?.firstOrNull { res -> res.resourceType == WidgetType.POINTS_BALANCE.value }
                    val walletBalanceWidget =
                        AppDataHolder.instance.homeWidgets?.firstOrNull { res -> res.resourceType == WidgetType.WALLET_BALANCE.value || res.resourceType == WidgetType.BALANCE_CTA.value }

                    val value = balance?.value

                    binding!!.apply {
                        // Resized balances use the smaller _11sdp text; all others use _13sdp.
                        val isResize = this@HomeFragment.balance?.isResize == true
                        if (isResize) {
                            tvBalanceCustomer.setTextSizeRes(HomeR.dimen._11sdp)
                        } else {
                            tvBalanceCustomer.setTextSizeRes(HomeR.dimen._13sdp)
                        }
                    }

                    // The symbol is null when the balance has no currency, which leaves the symbol
                    // view blank.
                    val currencySymbol = currency?.let { rCurrency ->
                        CurrencyFormatter.resolveCurrencySymbol(rCurrency, false)
                    }

                    val currentBalance = balance
                    // formattedMoney is null when the value or the converted balance is missing,
                    // which clears the balance text below.
                    val formattedMoney: String? = if (value != null && currentBalance != null) {
                        MoneyFormatUtils.formatMoney(value, currentBalance.isShowDot)
                    } else {
                        null
                    }

                    binding!!.apply {
                        val suffix = CurrencyFormatter.isSuffixPosition(null)

                        // Display the formatted currency symbol
                        if (suffix) {
                            // Exactly one of the two currency views is visible at a time. Suffix
                            // mode shows the symbol in tvPointCurrencyCustomer, prefix mode in
                            // tvBalanceCurrencyCustomer.
                            tvBalanceCurrencyCustomer.visibility = View.GONE
                            tvPointCurrencyCustomer.visibility = View.VISIBLE
                            tvPointCurrencyCustomer.text = currencySymbol
                        } else {
                            tvBalanceCurrencyCustomer.visibility = View.VISIBLE
                            tvPointCurrencyCustomer.visibility = View.GONE
                            tvBalanceCurrencyCustomer.text = currencySymbol
                        }

                        tvBalanceCustomer.text = formattedMoney
                        // Once a header widget has been bound, bindWidgetResponse decides the
                        // button's visibility. This only forces it visible before any widget is
                        // bound.
                        if (lastWidgetResponse == null) {
                            btnAdd.show()
                        }
                    }

                    // Check if there's actually a change to avoid unnecessary UI updates
                    if (balance?.value != pointWidget?.points || balance?.value != walletBalanceWidget?.walletBalance) {
                        // The point and wallet widgets are the same objects held in
                        // AppDataHolder.homeWidgets, so writing the formatted values here changes
                        // what those adapters draw. Notifying item 0 makes them redraw without
                        // rebuilding the list.
                        walletBalanceWidget?.walletBalance =
                            CurrencyFormatter.formatWithSymbol(formattedMoney ?: "", currencySymbol ?: "")
                        pointWidget?.points = formattedMoney
                        walletBalanceAdapter?.notifyItemChanged(0)
                        pointsBalanceAdapter?.notifyItemChanged(0)
                        balanceCtaAdapter?.notifyItemChanged(0)
                    }
                }

            }

            // Rebuilds each widget's announcements in the order of its announcementIds, creating
            // the list only on the first match, then re-renders. A widget whose ids match nothing
            // keeps announcements null if it never had a list, or an empty list otherwise.
            // renderWidgets drops announcement widgets only when the list is null.
            announcements.observe(viewLifecycleOwner, EventObserver { a ->
                this@HomeFragment.widgets.forEach { widget ->
                    widget.announcements?.clear()
                    widget.announcementIds?.forEach { id ->
                        a.firstOrNull { announcement -> announcement.id == id.toInt() }?.let {
                            if (widget.announcements == null) {
                                widget.announcements = arrayListOf<AnnouncementResponse>()
                            }

                            widget.announcements?.add(it)
                        }


                    }
                }
                renderWidgets(this@HomeFragment.widgets)
            })

            announcementsState.observe(
                viewLifecycleOwner,
                EventObserver { l: List<AnnouncementResponse> ->
                    viewLifecycleOwner.lifecycleScope.launch {
                        // The badge update runs as an action on the view model inside a coroutine
                        // tied to the view lifecycle.
                        viewModel.handleAction(UpdateAnnouncementBadgeAction(l))
                    }
                })

            // Maps each upgrade status to its KYC dialog; statuses not listed here are ignored. On
            // NORMAL, a pending KYC check is ended by hiding the loader and clearing the flag.
            // Without a pending check, a profile search starts with the spaces removed from the
            // username, for example "081 234 5678" becomes "0812345678".
            viewModel.stateFlow.onEach {
                when (it) {
                    UpgradeStatus.VERIFIED -> {
                        showMaxKycLevelDialog(this@HomeFragment, null)
                    }

                    UpgradeStatus.UPGRADE_PENDING -> {
                        showKycPendingDialog(this@HomeFragment, null)
                    }

                    UpgradeStatus.NEED_UPGRADE -> {
                        showKycUpgradeDialog(this@HomeFragment)
                    }

                    UpgradeStatus.NORMAL -> {
                        if (kycCheckViewModel.isLoading) {
                            hideLoading()
                            kycCheckViewModel.isLoading = false
                        } else {
                            kycCheckViewModel.searchProfile(kycCheckViewModel.username.replace(" ", ""))
                        }
                    }

                    else -> {

                    }
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            kycCheckViewModel.loadingLiveData.observe(viewLifecycleOwner) {
                // When the KYC check stops loading, the indicator stays on only if the main view
                // model is still loading, so one finishing request does not hide the other's
                // loader.
                toggleLoadingDialog(if (it.not()) viewModel.isLoadingNow() else true)
            }

            kycCheckViewModel.customerProfileResult.observe(
                viewLifecycleOwner,
                EventObserver {
                    if (it != null) {
                        // A found profile opens the mobile send-money route with that profile.
                        openMoneyTransfer(true, it)
                    }
                },
            )

            kycCheckViewModel.usernameResult.observe(
                viewLifecycleOwner,
                EventObserver {
                    if (it != null) {
                        // With DR transfer enabled, a profile holding only the mobile number is
                        // built and the non-mobile transfer route opens. Otherwise a
                        // not-registered sheet is shown, with its confirm action handled by
                        // DeepLinkOpener.
                        val isDrTransferEnable =
                            ConfigPreferences.getCustomerConfiguration().isDrEnabled
                        if (isDrTransferEnable) {
                            val data = CustomerProfileResponse(primaryMobileNumber = it)
                            openMoneyTransfer(isMobile = false, data = data)
                        } else {
                            val fragment = this@HomeFragment
                            ConfirmBottomSheet(
                                fragment.getString(CoreR.string.core_contact_not_registered_title),
                                fragment.getString(CoreR.string.core_contact_not_registered_message),
                                fragment.getString(CoreR.string.core_share_invitation),
                                fragment.getString(CoreR.string.core_not_now)
                            ).show(fragment, DeepLinkOpener(fragment), null)
                        }
                    }
                },
            )
        }

    }

    /**
     * The shimmer is used only while isShowShimmer is set. The first hide clears it, so later
     * loads use the base dialog. For example, the first load shows the shimmer, false hides it,
     * and the next refresh shows the dialog.
     */
    override fun toggleLoadingDialog(isLoading: Boolean) {
        val showShimmer = AppDataHolder.instance.isShowShimmer
        if (showShimmer) {
            binding!!.homeShimmer.root.isVisible = isLoading
        } else {
            super.toggleLoadingDialog(isLoading)
        }

        if (!isLoading) {
            AppDataHolder.instance.isShowShimmer = false
        }
    }

    /**
     * Header widget last bound by bindWidgetResponse. If one render holds several header widgets,
     * the last one in priority order stays here and drives the add button.
     */
    var lastWidgetResponse: WidgetResponse? = null

    /**
     * Copies one header widget into the add button and restores full opacity on the balance row.
     * Wallet and CTA widgets show the button only when both the label text and the detail label
     * are non-empty. Their icon is loaded with the client id and secret from preferences, each
     * empty when unset. Points widgets always show the button and icon. Any other type only
     * updates lastWidgetResponse and the opacity.
     */
    fun bindWidgetResponse(
        widget: WidgetResponse,
    ) {
        lastWidgetResponse = widget
        binding!!.lnBalance.alpha = 1f
        val widgetType = widget.resourceType
        when {
            widgetType == WidgetType.BALANCE_CTA.value || widgetType == WidgetType.WALLET_BALANCE.value -> {
                val imageUrl = widget.configurations?.get("button_icon_url")
                val buttonLabel =
                    widget.configurations?.get("button_label") ?: ""
                val detailLabel = LabelFormatter.detailLabel(widget)
                if (widget.resourceType.equals(WidgetType.BALANCE_CTA.value, false)) {
                    // CTA labels go through setTruncatedText with 12, and the width cap is lifted.
                    // Wallet labels are set as they are.
                    binding!!.tvAdd.setTruncatedText(12, buttonLabel)
                    binding!!.tvAdd.maxWidth = Int.MAX_VALUE
                } else {
                    binding!!.tvAdd.text = buttonLabel
                }

                if (!binding!!.tvAdd.text.isNullOrEmpty() && !detailLabel.isNullOrEmpty()) {
                    binding!!.btnAdd.show()
                } else {
                    binding!!.btnAdd.hide()
                }

                if (imageUrl.isUrlNullOrEmpty()) {
                    binding!!.imgAdd.hide()
                } else {
                    binding!!.imgAdd.show()
                    binding!!.imgAdd.loadUrlWithCredentials(
                        imageUrl,
                        (PreferencesHolder.instance as AppSharePreferences).getStringWithDefault(
                            "key_client_id",
                            ""
                        ) ?: "",
                        (PreferencesHolder.instance as AppSharePreferences).getStringWithDefault(
                            "key_client_secret",
                            ""
                        ) ?: ""
                    )

                }
            }

            widgetType == WidgetType.POINTS_BALANCE.value -> {
                binding!!.tvAdd.text =
                    LabelFormatter.format(widget.configurations?.get("button_label"))
                binding!!.btnAdd.show()
                binding!!.imgAdd.show()
            }
        }

    }

    /**
     * Null type and label become "" in the event, but priorityLabel is passed as it is. The same
     * value is then opened as a link, and openLink does nothing for null or empty.
     */
    fun sendTrackingEvent(resourceType: String?, labelText: String?, priorityLabel: String?) {
        trackEvent(
            PaymentEvent.Menu2(
                "home",
                resourceType ?: "",
                labelText ?: "",
                priorityLabel
            )
        )

        viewLifecycleOwner.lifecycleScope.launch {
            openLink(priorityLabel)
        }
    }

    /**
     * Items without a targetUri are ignored.
     */
    fun openWidgetItem(item: WidgetItem) {
        item.targetUri?.let {
            viewLifecycleOwner.lifecycleScope.launch {
                openLink(it)
            }
        }
    }

    /**
     * Hides the loader, caches the incoming list as the new home widgets and rebuilds the adapter
     * chain. Type comparisons here use equals with ignoreCase false, so they are case-sensitive.
     * BALANCE_CTA is always kept. app_list widgets with items are copied into a new
     * WidgetResponse, with a fresh items list and only the listed fields. Announcement widgets are
     * kept only when their announcements list is non-null. Every other widget is kept.
     */
    fun renderWidgets(widgets: List<WidgetResponse>) {

        toggleLoadingDialog(false)

        concatAdapter = ConcatAdapter()

        // Cache the widgets for future use
        AppDataHolder.instance.homeWidgets = widgets

        val holder = arrayListOf<WidgetResponse>()

        for (r in widgets) {
            if (r.resourceType.equals(WidgetType.BALANCE_CTA.value, false)) {
                holder.add(r)
                continue
            }

            if (r.displayType.equals("app_list", false) && r.items?.isNotEmpty() == true) {
                val list = arrayListOf<WidgetItem>().also {
                    it.addAll(r.items ?: arrayListOf())
                }

                val appListWidget = WidgetResponse(
                    displayType = r.displayType,
                    priority = r.priority,
                    englishLabel = r.englishLabel,
                    localLabel = r.localLabel,
                    moreTargetUri = r.moreTargetUri,
                    englishDetailLabel = r.englishDetailLabel,
                    localDetailLabel = r.localDetailLabel,
                    items = list,
                    configurations = r.configurations,
                    resourceType = r.resourceType
                )

                holder.add(appListWidget)
                continue
            }

            if (r.resourceType.equals("announcement", false)) {

                if (r.announcements != null) {
                    holder.add(r)
                }

            } else {
                holder.add(r)
            }

        }

        // Widgets are added in the order set by WidgetPriorityComparator, and that is their order
        // on screen. Types not matched below, and announcement widgets without configurations, get
        // no adapter and do not appear.
        holder.sortedWith(WidgetPriorityComparator<WidgetResponse>()).forEachIndexed { _, it ->
            when {
                it.resourceType == WidgetType.ACTION_CTA.value -> {
                    val adapter = AllCtaAdapter(it, WidgetItemHandler(it, this))
                    concatAdapter?.addAdapter(adapter)
                }

                it.resourceType == WidgetType.WALLET_BALANCE.value -> {
                    bindWidgetResponse(it)
                    val buttonClickHandler = ButtonLabelClickHandler(this, it)
                    val ctaClickHandler = CtaLabelClickHandler(this, it)
                    val walletAdapter = WalletAdapter(it, buttonClickHandler, ctaClickHandler)
                    walletBalanceAdapter = walletAdapter
                    concatAdapter?.addAdapter(walletAdapter)
                }

                it.resourceType == WidgetType.POINTS_BALANCE.value -> {
                    bindWidgetResponse(it)
                    val buttonClickHandler = ButtonClickTracker(this, it)
                    val adapter = SingleWidgetAdapter(it, buttonClickHandler)

                    pointsBalanceAdapter = adapter
                    concatAdapter?.addAdapter(adapter)
                }

                it.resourceType == WidgetType.BALANCE_CTA.value -> {
                    bindWidgetResponse(it)
                    val buttonClickHandler = WidgetButtonClickHandler(this, it)
                    val itemClickHandler = WidgetItemClickHandler(it, this)
                    val balanceAdapter = WalletBalanceAdapter(it, buttonClickHandler, itemClickHandler)
                    balanceCtaAdapter = balanceAdapter
                    concatAdapter?.addAdapter(balanceAdapter)
                }

                it.resourceType == WidgetType.SERVICE.value -> {
                    val adapter =
                        FeatureListAdapter(it, FeatureClickHandler(it, this), SeeAllClickHandler(this, it))
                    concatAdapter?.addAdapter(adapter)
                }

                it.resourceType == WidgetType.HTML_WEBVIEW.value -> {
                    // The URL holder starts as an empty string and is given to the click handler,
                    // which can keep a value in it between clicks.
                    val webviewRef = Ref.ObjectRef<String>()
                    webviewRef.element = ""
                    val adapter = WidgetStatusAdapter(it, UrlDetailClickHandler(this, it, webviewRef))
                    concatAdapter?.addAdapter(adapter)
                }

                it.resourceType == WidgetType.DR_TRANSFER.value -> {
                    val adapter = WidgetResponseAdapter(it, ActivityResultHandler(this), WidgetClickHandler(this, it))
                    concatAdapter?.addAdapter(adapter)
                }

                it.resourceType == WidgetType.ANNOUNCEMENT.value -> {

                    val configurations = it.configurations
                    if (configurations != null) {
                        // Orientation picks the announcement adapter. Vertical and grid use
                        // WidgetAdapter with detail handlers. Horizontal uses a carousel or list
                        // adapter. Any other or missing orientation uses WidgetAdapter with a
                        // more-target handler. The handlers are keyed by getWidgetKey.
                        when (configurations["orientation"]) {
                            "vertical",
                            "grid" -> {
                                val key = getWidgetKey(it)
                                val detailHandler = AnnouncementHandler(key, this)
                                val clickHandler = WidgetHandler(this, key)
                                val adapter = WidgetAdapter(it, detailHandler, clickHandler)
                                concatAdapter?.addAdapter(adapter)
                            }

                            "horizontal" -> {
                                // Both horizontal handlers receive this same holder, so an event
                                // one of them stores can be read by the other.
                                val labelEvent = Ref.ObjectRef<PaymentEvent.Menu2?>()

                                val key = getWidgetKey(it)
                                val labelHandler = DetailLabelEventHandler(labelEvent, key, this)
                                val announcementHandler = AnnouncementEventHandler(labelEvent, key, this)

                                // carousel and slide_banner display types get the horizontal
                                // adapter; every other display type gets the announcement list
                                // adapter.
                                val adapter = when (it.displayType) {
                                    "carousel",
                                    "slide_banner" -> {
                                        HorizontalWidgetAdapter(it, announcementHandler, labelHandler)
                                    }

                                    else -> {
                                        AnnouncementListAdapter(it, announcementHandler, labelHandler)
                                    }
                                }

                                concatAdapter?.addAdapter(adapter)
                            }

                            else -> {
                                val key = getWidgetKey(it)
                                val clickHandler = MoreTargetHandler(key, it, this)
                                val widgetClickHandler = WidgetDetailHandler(this, key)
                                val adapter = WidgetAdapter(it, clickHandler, widgetClickHandler)
                                concatAdapter?.addAdapter(adapter)
                            }
                        }
                    }
                }

                it.resourceType == WidgetType.CCP_WEBVIEW.value -> {
                    val adapter = WebviewAdapter(it, TravelWidgetClickHandler(this, it))
                    concatAdapter?.addAdapter(adapter)
                }

                else -> {}
            }
        }


        binding!!.recyclerViewContent.apply {
            adapter = concatAdapter
            // renderWidgets runs on every refresh, so the divider is added only while the list has
            // no decoration, which stops it stacking.
            if (itemDecorationCount == 0) {
                addItemDecoration(HomeDividerDecoration(context))
            }


            // Enable the drawing cache
            isDrawingCacheEnabled = true
            drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH


            addOnScrollListener(HomeScrollListener(this@HomeFragment))

        }

    }

    override fun onItemToggled(urlDetail: String, isExpanded: Boolean) {

        val uri = urlDetail.toUri()
        val shouldExpand = !isExpanded
        val isWebLink =
            URLUtil.isHttpUrl(urlDetail) || URLUtil.isHttpsUrl(
                urlDetail
            )
        val isVersionLink =
            urlDetail.contains("mobile") ||
                    urlDetail.contains("version")
        when {
            isWebLink && (shouldExpand || isVersionLink) -> {
                viewModel.sendAction(AnnouncementAction.OpenUrl(urlDetail))
            }

            else -> {
                viewLifecycleOwner.lifecycleScope.launch {
                    DeepLinkUtils.handleDeepLink(requireContext(), uri)
                }
            }
        }
    }

    override fun onLinkClicked(url: String?) {
        viewLifecycleOwner.lifecycleScope.launch {
            openLink(url)
        }
    }

    override fun onRefresh() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Refresh from the list reloads user data in a coroutine tied to the view lifecycle.
            viewModel.fetchUserData()
        }
    }

    override fun onFeatureClicked(item: WidgetItem) {

        viewLifecycleOwner.lifecycleScope.launch {
            openWidgetItem(item)
        }
    }

    /**
     * Without a moreTargetUri, opens the grid list screen with position 1 for grid and 2
     * otherwise, the widget label, and the announcements as JSON (null when there are none). With
     * one, opens it as a link.
     */
    override fun onWidgetClicked(widget: WidgetResponse) {

        val priorityLabel = getWidgetLabel(widget)

        if (widget.moreTargetUri.isNullOrEmpty()) {
            val widgetState = widget.announcements?.let { Gson().toJson(it) }
            val widgetOrientation = widget.configurations?.get("orientation")
            val position = when (widgetOrientation) {
                "vertical" -> {
                    2
                }

                "grid" -> {
                    1
                }

                else -> 2
            }

            findNavController().navigateWithSlideAnim(
                HomeToListAllGridDirections(
                    position, priorityLabel, widgetState
                )
            )

        } else {
            viewLifecycleOwner.lifecycleScope.launch {
                openLink(getMoreTargetUri(widget))
            }
        }
    }

    /**
     * Falls back from an empty or null moreTargetUri to the localized widget label, then to "".
     */
    fun getMoreTargetUri(widget: WidgetResponse): String {
        return widget.moreTargetUri?.takeIf { it.isNotEmpty() } ?: getWidgetLabel(widget) ?: ""
    }

    /**
     * The mobile number, or "" when missing, becomes the KYC username before the user reload. The
     * NORMAL status branch later searches the profile with it.
     */
    override fun onNavigate(bundle: Bundle) {
        kycCheckViewModel.username = bundle.getString("mobile_number") ?: ""
        viewModel.loadUser()
    }

    override fun onAnnouncementClicked(item: AnnouncementResponse) {
        // Announcement taps go through the same Loaded handling as the events flow, which picks
        // detail, URL or nothing.
        viewModel.sendAction(AnnouncementAction.Loaded(item))
    }

    fun trackEvent(event: PaymentEvent.Menu2) {
        analyticsProvider.trackEvent(event)
    }

    /**
     * Null or empty links are skipped, so callers can pass optional targets directly.
     */
    suspend fun openLink(url: String?) {
        if (!url.isNullOrEmpty()) {
            DeepLinkUtils.handleDeepLink(requireContext(), Uri.parse(url))
        }
    }

    /**
     * The profile is wrapped with an empty second profile, serialized to JSON and placed in the
     * user_input_model query parameter, which appendQueryParameter encodes. isMobile picks the
     * send-money route; otherwise the non-registered route is used.
     */
    fun openMoneyTransfer(isMobile: Boolean, data: CustomerProfileResponse) {
        val userInput = UserInputModel(data, CustomerProfileResponse())

        val deepLink = if (isMobile) {
            "truemoneycx://money-transfer/send-money"
        } else
            "truemoneycx://money-transfer/non-true"

        val link = gson.toJson(userInput)

        val url = Uri.parse(deepLink)
            .buildUpon()
            .appendQueryParameter("user_input_model", link)
            .build()

        findNavController().navigateDeepLinkWithOptions(url)
    }

    override fun onDestroyView() {
        // The adapter is detached while the binding is still set, before super runs, so the
        // RecyclerView lets go of adapters whose handlers hold this fragment.
        binding!!.recyclerViewContent.adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including right after the first setupViews, and asks for a cached
        // refresh.
        viewModel.refresh(isCached = true)
    }

    companion object {
        const val DEFAULT_INT = 0

        /**
         * Joins resourceType, " - displayType" and orientation with no separator before
         * orientation. For example, announcement, carousel and horizontal give "announcement -
         * carouselhorizontal". A null displayType or orientation adds nothing, while a null
         * resourceType is appended as "null".
         */
        fun getWidgetKey(widget: WidgetResponse): String {
            return buildString {
                append(widget.resourceType).append(widget.displayType?.let { " - $it" } ?: "")
                append(widget.configurations?.get("orientation") ?: "")
            }
        }

        /**
         * In the local language, a non-empty local label wins; otherwise the English label is
         * returned, which may be null.
         */
        fun getWidgetLabel(widget: WidgetResponse): String? {
            return with(widget) {
                val isLocalLang = isLocalLanguage(ConfigPreferences.getCurrentLanguageCode())
                if (isLocalLang) {
                    if (localLabel.isNullOrEmpty()) {
                        englishLabel
                    } else {
                        localLabel
                    }
                } else {
                    englishLabel
                }
            }
        }
    }
}
