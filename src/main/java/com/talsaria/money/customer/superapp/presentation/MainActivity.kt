/*
 * Hosts the navigation host and a bottom bar built at runtime from the view model's menu list, and
 * routes deep links into navigation. Links come from launch and new intents, Branch sessions and
 * MainEventDispatcher events. A link found while the menu is still empty waits in pendingDeepLink
 * until bottomBarItems emits, then becomes a MainDeepLinkNavigate event. That event either selects
 * the matching tab or goes through openMiniAppFromDeepLink. Menu item ids equal their list index,
 * which badges, icon loading and tab selection all rely on. Integrity checks run in onCreate and
 * then every five seconds between onStart and onStop.
 */
package com.talsaria.money.customer.superapp.presentation

import com.bumptech.glide.load.engine.DiskCacheStrategy
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.content.pm.PackageInfoCompat
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import analytics.PaymentEvent
import app.config.BranchLinkResolver
import config.AppConfig
import app.common.getMinimumVersionForDeeplink
import app.config.ConfigPreferences
import bottombar.BottomBarScrollEvent
import com.talsaria.money.customer.announcement.feature.list.isLocalLanguage
import com.talsaria.money.customer.base.common.AnalyticsHelper
import com.talsaria.money.customer.base.common.BaseApplication
import com.talsaria.money.customer.base.common.ProgressDialogFragment
import com.talsaria.money.customer.base.common.RefreshTokenStore
import com.talsaria.money.customer.base.data.OptionalStringHolder
import com.talsaria.money.customer.base.util.DeepLinkUtils
import com.talsaria.money.customer.base.widget.showKycPendingDialog
import com.talsaria.money.customer.base.widget.showKycUpgradeDialog
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.PopupResponse
import com.talsaria.money.customer.constant.model.request.AnnouncementsActivityRequest
import com.talsaria.money.customer.constant.model.response.AnnouncementResponse
import com.talsaria.money.customer.home.presentation.home.HomeFragment
import com.talsaria.money.customer.superapp.databinding.ActivityMainBinding
import com.talsaria.money.customer.superapp.presentation.models.TrueMoneyMenuItem
import com.talsaria.money.customer.utility.AntiDebugging
import com.talsaria.money.customer.utility.ReverseEngineeringDetector
import com.talsaria.money.customer.utility.ReverseEngineeringToolDetectedException
import com.talsaria.money.customer.utility.RunTimeIntegrityException
import com.talsaria.money.customer.utility.StringUtil
import com.talsaria.money.customer.utility.exception.IntegrityException
import com.talsaria.money.customer.utility.ext.getContentView
import com.talsaria.money.customer.utility.ext.getPackageInfoCompat
import com.talsaria.money.customer.utility.ext.navigateDeepLinkWithOptions
import com.talsaria.money.customer.utility.ext.navigateIfDeepLinkExists
import com.braze.ui.support.getQueryParameters
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.navigation.NavigationBarView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.GsonBuilder
import com.truemoney.tmnphagentnegoapp.customer.R
import dagger.hilt.android.AndroidEntryPoint
import app.common.ToastHelper
import app.common.isVersionNewer
import io.branch.referral.Branch
import io.branch.referral.Defines
import java.io.BufferedReader
import java.io.FileReader
import java.util.zip.ZipFile
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.shared.model.OrderType
import org.json.JSONObject
import uistate.AnnouncementsState

/**
 * Single activity behind the navigation host, and also the selection listener for its own bottom
 * bar; setupBottomMenu registers it.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<MainViewModel, ActivityMainBinding>(),
    NavigationBarView.OnItemSelectedListener {

    /**
     * Set by Hilt injection before use; updateRefreshToken is its only caller here.
     */
    @Inject
    lateinit var cryptoHelper: RefreshTokenStore

    private var isStartupHandled: Boolean = false

    /**
     * Each start opens a new Branch session with the shared branchListener and restarts the
     * periodic integrity checks.
     */
    override fun onStart() {
        super.onStart()
        val branch = Branch.sessionBuilder(this)
        branch.withCallback(branchListener)
        // For ACTION_VIEW intents, the extra is written into the activity's own intent before its
        // data is handed to Branch.
        val uri = if (intent.action == Intent.ACTION_VIEW) {
            intent.also {
                it.putExtra("branch_force_new_session", true)
            }.data
        } else {
            intent.data
        }
        branch.withData(uri)
        branch.init()
        // The first check runs 5 s after start; antiDebugRunnable then reposts itself.
        handler.postDelayed(antiDebugRunnable, 5000)
    }

    /**
     * Removing the runnable here is what stops the self-reposting loop, so checks never run while
     * the activity is stopped.
     */
    override fun onStop() {
        super.onStop()
        handler.removeCallbacks(antiDebugRunnable)
    }

    /**
     * Rebuilds the whole menu from items, so calling it again with the same list gives the same
     * bar rather than duplicate entries.
     */
    fun setupBottomMenu(items: List<TrueMoneyMenuItem>) = with(binding) {
        viewBottomNav.setOnApplyWindowInsetsListener(null)
        viewBottomNav.menu.run {
            clear()
            items.forEachIndexed { index, item ->
                val themedTitle =
                    if (isLocalLanguage(ConfigPreferences.getCurrentLanguageCode())) item.localTitle else item.title
                // The item id is the list index, e.g. the third item gets id 2;
                // onNavigationItemSelected and selectMenuTab use that id to index
                // bottomBarItems.value.
                this.add(Menu.NONE, index, Menu.NONE, themedTitle)
            }
        }
        // With the tint list cleared, the icons Glide loads keep their own colours instead of
        // being tinted by selection state.
        viewBottomNav.itemIconTintList = null
        viewBottomNav.setOnItemSelectedListener(this@MainActivity)
        selectMenuTab(viewModel.selectedTabPos)
    }

    /**
     * When showing the bar, it is also slid up, so a bar hidden earlier by scrolling does not stay
     * off-screen while VISIBLE.
     */
    fun showHideBottomBar(isShow: Boolean) {
        binding.viewBottomNav.visibility = if (isShow) View.VISIBLE else View.GONE
        if (isShow) (binding.viewBottomNav.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior?.let {
            (it as? HideBottomViewOnScrollBehavior<View>)?.slideUp(binding.viewBottomNav)
        }
    }

    /**
     * Destinations treated as tab roots: back at one of these with nothing beneath it asks for a
     * second press to exit, and isMiniAppDeepLink returns true only for these ids.
     */
    internal val homeTabIds = listOf(
        R.id.home_fragment_home,
        R.id.announcement_announcement_list_fragment,
        R.id.fragment_account_menu,
        R.id.mmtransactionhistory_list,
        R.id.mmnearbyagents_province
    )

    /**
     * Resolved lazily on first use, so it must not be read before the layout holding nav_host_main
     * has been inflated.
     */
    private val navController: NavController by lazy {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_main) as NavHostFragment
        navHostFragment.navController
    }
    private val appNavigator: DeepLinkNavigator by lazy {
        DeepLinkNavigator(navController)
    }
    /**
     * Despite its name, true here means the keyboard is shown and the bottom bar is hidden; the
     * global layout listener in onCreate flips it.
     */
    private val bottomBarVisibleFlow = MutableStateFlow(value = true)
    /**
     * Holds the last (menu item id, drawable) pair produced by loadMenuIcon; the starting (null,
     * null) pair is ignored by updateMenuIcon.
     */
    internal val updateMenuIconChange = MutableStateFlow<Pair<Int?, Drawable?>>(Pair(null, null))
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Either check can throw on the main thread, which ends the app instead of reposting.
     */
    private val antiDebugRunnable = object : Runnable {
        override fun run() {
            runAntiDebugCheck()
            runTimeIntegrityCheck()
            handler.postDelayed(this, 5000)
        }
    }

    /**
     * The same listener instance is given to the session built in onStart and to every reInit in
     * renewBranchListenerSession.
     */
    private val branchListener: DeepLinkListener = DeepLinkListener(this)
    private var backExitJob: Job? = null
    /**
     * Inbox reference id from a notification; it is marked READ, passed as KEY_REF_ID to the
     * visible fragment, and cleared once a pending deep link is dispatched.
     */
    private var pendingRefId: String? = null
    /**
     * True during the 2000 ms window after the first back press at a tab root.
     */
    private var isBackPressedOnce: Boolean = false
    /**
     * Cashback popup waiting for checkPopup; it is only shown once an access token exists.
     */
    private var pendingPopup: PopupResponse? = null

    private val mainViewModel: MainViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun getTitleAlert(): String? = null

    /**
     * Copies the launch URI into pendingDeepLink as the view model is handed out; initData may
     * later replace it with a resolved URL.
     */
    override fun getInstanceViewModel(): MainViewModel {
        intent?.data?.let {
            mainViewModel.pendingDeepLink = it.toString()
        }
        return mainViewModel
    }

    /**
     * Reuses the AntiDebugging helpers and lets any exception they throw propagate.
     */
    fun runAntiDebugCheck() {
        AntiDebugging.checkDebugger()
        AntiDebugging.checkXposed()
    }

    fun runTimeIntegrityCheck() {
        // Hooking frameworks leave their own frames in the call stack
        var initCount = 0
        for (element in Exception().getStackTrace()) {
            if (element.getClassName() == "com.android.internal.os.ZygoteInit" &&
                    ++initCount == 2) {
                throw RunTimeIntegrityException("Tampering detected")
            }
            if (element.getClassName() == "com.saurik.substrate.MS$2" &&
                element.getMethodName() == "invoked") {
                throw RunTimeIntegrityException("Tampering detected")
            }
            if (element.getClassName() == "de.robv.android.xposed.XposedBridge" &&
                element.getMethodName() == "main") {
                throw RunTimeIntegrityException("Tampering detected")
            }
            if (element.getClassName() == "de.robv.android.xposed.XposedBridge" &&
                element.getMethodName() == "handleHookedMethod") {
                throw RunTimeIntegrityException("Tampering detected")
            }
        }
    }

    /**
     * Only a non-blank resolved URL replaces pendingDeepLink, so an empty result keeps the value
     * set in getInstanceViewModel.
     */
    override fun initData() {
        super.initData()
        AppDataHolder.getInstance().thirdPartyCode = intent.data?.getQueryParameter("third_party_code")
        val url = resolveLaunchUrl(intent)
        if (url.isNotBlank()) {
            viewModel.pendingDeepLink = url
        }
    }

    /**
     * Priority is click_action, then a detail link built from inbox_reference_id, then the
     * intent's data URI, then an empty string; it also refreshes pendingPopup and pendingRefId as
     * side effects.
     */
    private fun resolveLaunchUrl(intent: Intent): String {
        val inboxRefId = intent.getStringExtra("inbox_reference_id")
        var targetUrl = intent.getStringExtra("click_action")
        val popup = intent.getStringExtra("popup")?.let {
            try {
                // Malformed JSON is caught and yields null, and an absent extra gives null too, so
                // pendingPopup is overwritten with null whenever no valid popup arrives.
                GsonBuilder().create().fromJson(it, PopupResponse::class.java)
            } catch (th: Throwable) {
                th.message
                null
            }
        }
        pendingPopup = popup
        // Marking read only sends a request when an access token is present, see
        // markAnnouncementRead.
        if (inboxRefId != null) {
            pendingRefId = inboxRefId
            markAnnouncementRead()
        }
        // A click_action of null or only whitespace counts as missing.
        if (targetUrl.isNullOrBlank()) {
            targetUrl = when {
                // A non-null but blank inbox id falls through to the intent data here, even though
                // it was already stored in pendingRefId.
                inboxRefId.isNullOrBlank().not() -> {
                    val uri = "truemoneycx://announcements/announcement-detail"
                    val builder = uri.toUri().buildUpon()
                    val refId = builder.appendQueryParameter("ref_id", inboxRefId.orEmpty())
                    refId.build().toString()
                }

                intent.data != null -> intent.data.toString()
                else -> ""
            }
        }
        return targetUrl
    }

    /**
     * Starts one coroutine per stream in lifecycleScope; they all run on the main thread and stop
     * when the activity is destroyed.
     */
    override fun observeViewModels() {
        with(viewModel) {
            lifecycleScope.launch {
                // Applies each icon Glide finishes loading to its menu item.
                updateMenuIconChange.collect {
                    updateMenuIcon(it.first, it.second)
                }
            }
            lifecycleScope.launch {
                // The StateFlow replays its current value on collection, so the starting true
                // hides the bottom bar until the first layout pass reports the keyboard as hidden.
                bottomBarVisibleFlow.collect {
                    onKeyboardVisibilityChanged(it)
                }
            }
            lifecycleScope.launch {
                // Each emitted list rebuilds the menu, and only then is any pending deep link
                // acted on, so links never run against an empty bar.
                bottomBarItems.collect { bottomBarItems ->
                    setupBottomMenu(bottomBarItems)
                    markAnnouncementRead()

                    // Links on the Branch app link host are not routed here; they are written into
                    // the intent and a fresh Branch session is started to resolve them.
                    if (pendingDeepLink.contains(BranchLinkResolver.getBranchAppLink(), ignoreCase = true)) {
                        intent.putExtra(Defines.IntentKeys.BranchURI.key, pendingDeepLink)
                        intent.putExtra(Defines.IntentKeys.ForceNewBranchSession.key, true)
                        renewBranchListenerSession()
                    } else if (bottomBarItems.isNotEmpty() &&
                        pendingDeepLink.isNotBlank() &&
                        pendingDeepLink.contains(BranchLinkResolver.getBranchAppLink(), true).not()
                    ) {
                        if (deepLinkProperties.has("\$deeplink_path").not()) {
                            val uri = mainViewModel.pendingDeepLink.toUri()
                            deepLinkProperties.put("\$deeplink_path", uri.host)
                            uri.queryParameterNames?.forEach {
                                deepLinkProperties.put(it, uri.getQueryParameter(it))
                            }
                        }
                        val event = MainEvent.MainDeepLinkNavigate(
                            deeplink = pendingDeepLink,
                            linkProperties = deepLinkProperties
                        )
                        // After dispatch the pending link, its properties and the inbox id are
                        // cleared, so the next emission of the list does not navigate again.
                        MainEventDispatcher.dispatchEvent(event)
                        pendingDeepLink = ""
                        viewModel.deepLinkProperties = JSONObject()
                        pendingRefId = null
                    }
                }
            }
            lifecycleScope.launch {
                // verified and pending open dialogs on the visible fragment, and any other value
                // is treated as a URI to navigate to.
                kycResult.collect {
                    try {
                        if (it == "verified") {
                            getVisibleFragment()?.showKycUpgradeDialog(null)
                        } else if (it == "pending") {
                            getVisibleFragment()?.showKycPendingDialog(null)
                        } else {
                            val uri = it.toUri()
                            navController.navigateDeepLinkWithOptions(uri)
                        }
                    } catch (e: RuntimeException) {
                        // A RuntimeException is recorded to Crashlytics rather than escaping, so
                        // this collector keeps running for later results.
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }
            lifecycleScope.launch {
                announcementsState.collect {
                    when (it) {
                        is AnnouncementsState.AnnouncementsSuccessState -> {
                            // Counts announcements that are unread and flagged for the inbox; a
                            // null event list gives a count of 0.
                            val unreadItems = it.event?.filter { ann ->
                                !ann.isRead && ann.displayInInbox == true
                            } as? MutableList<AnnouncementResponse>
                            // After the badge update the visible fragment is told to refresh, with
                            // pendingRefId as the reference id, which may be null.
                            updateAnnouncementBadge(MainEvent.UpdateAnnouncementBadge(unreadItems?.size ?: 0))

                            (getVisibleFragment())?.setFragmentResult(
                                "KEY_NEED_TO_REFRESH", bundleOf("KEY_REF_ID" to pendingRefId)
                            )
                        }

                        else -> {}
                    }
                }
            }
            // Loading state drives the progress indicator for as long as the activity is alive.
            loading.observe(this@MainActivity) { isLoading ->
                showLoading(isLoading)
            }
            // Added each time this runs; the listener keeps a reference to this activity.
            navController.addOnDestinationChangedListener(NavDestinationListener(this@MainActivity))
            lifecycleScope.launch {
                // App-wide events from any screen are turned into navigation or UI changes here,
                // on the main thread.
                MainEventDispatcher.listener.collect { event ->
                    when (event) {
                        is MainEvent.MainDeepLinkNavigate -> mainDeepLinkNavigate(event)
                        is MainEvent.ShowSuccessToast -> showSuccessToast(event)
                        is MainEvent.ShowConnectionError -> showConnectionError()
                        is MainEvent.UpdateAnnouncementBadge -> updateAnnouncementBadge(event)
                        is MainEvent.InitHomeScreen -> initHomeScreen()
                        is MainEvent.Login -> {
                            val loginUri =
                                "truemoneycx://auth/login-pin".toUri().buildUpon().appendQueryParameter(
                                    "is_user_bounded", event.isUserBounded.toString()
                                ).build()
                            appNavigator.navigateTo(loginUri)
                        }

                        is MainEvent.ForgetPin -> navigateToResetPin(event)
                        is MainEvent.Welcome -> {
                            val uri = "truemoneycx://auth/welcome".toUri().buildUpon()
                            // mobile_number is only appended when a number is given.
                            event.numberPhone?.let {
                                uri.appendQueryParameter("mobile_number", it)
                            }
                            val welcomeUri = uri.build()
                            appNavigator.navigateTo(welcomeUri)
                        }

                        is MainEvent.ShowUpdateAppDialog -> showUpdateAppDialog()
                        is MainEvent.ShowBottomBar -> showHideBottomBar(event.isShow)
                        is MainEvent.ChangedRefreshToken -> updateRefreshToken(event.refreshTokenRaw)
                        is MainEvent.NavigateToIRSendMoney -> navigateToIrSendMoney()
                        is MainEvent.PopBackToScanner -> popBackToScanner()
                        is MainEvent.PopBackToRetailAmountInput -> popBackToRetailAmountInput()
                        is MainEvent.PopBackToEnterAmountInput -> popBackToP2PAmountInput()
                        is MainEvent.NavigateToShareGiftReceipt -> navigateToShareGiftReceipt(event.giftConfirmResponse.orEmpty())
                        is MainEvent.ChangeLanguage -> {
                            // The ViewModel outlives recreate(), so the true flag set next is
                            // saved again by onSaveInstanceState; onCreate reads it back and skips
                            // the splash reset.
                            viewModel.savedStateHandle["change_lang"] = viewModel.isChangeLanguage
                            viewModel.isChangeLanguage = true
                            recreate()
                        }
                        is MainEvent.SetSecureFlag -> checkSecureFlags(event.isSet)
                        is MainEvent.OrderPin -> event.apply {
                            showOrderPin(orderId, transactionId, security)
                        }
                        is MainEvent.ConnectTrueMoney -> {
                            // Welcome is opened through the navigator first, then the wallet
                            // destination is pushed on top of it.
                            appNavigator.navigateTo("truemoneycx://auth/welcome".toUri())
                            navController.navigate(R.id.auth_truemoneywalletfragment)
                        }
                        is MainEvent.ShowCashbackDialog -> {
                            // The popup shows at once if an access token exists, or stays pending
                            // until checkPopup runs again.
                            pendingPopup = event.data
                            checkPopup()
                        }

                        else -> {}
                    }
                }
            }

            lifecycleScope.launch {
                // collectLatest means only the latest show or hide request is acted on.
                BottomBarScrollEvent.showBottomBar.collectLatest {
                    showHideBottomBarManually(it)
                }
            }
        }
    }

    /**
     * FLAG_SECURE keeps the window's content out of screenshots and non-secure displays; clearing
     * it removes that.
     */
    private fun checkSecureFlags(isSet: Boolean) {
        if (isSet) {
            window?.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        } else {
            window?.clearFlags(
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
    }

    /**
     * Resets to the first tab and reloads session, menu and announcements; when the new menu list
     * is emitted, its collector flushes any pending deep link.
     */
    private fun initHomeScreen() {
        val deeplink = "truemoneycx://home".toUri()
        appNavigator.navigateTo(deeplink)
        viewModel.apply {
            selectedTabPos = 0
            initSession()
            loadBottomBarItems()
            loadAnnouncements()
        }
    }

    /**
     * Gates the link on a minimum version, then either reuses a bottom bar tab or falls back to
     * the general router.
     */
    private fun mainDeepLinkNavigate(event: MainEvent.MainDeepLinkNavigate) {
        val requiredVersion = getMinimumVersionForDeeplink(event.deeplink)
        val context = BaseApplication.getInstance().baseContext
        // If the package cannot be found, the version code is 0, which makes any required version
        // count as newer.
        val versionCode = try {
            PackageInfoCompat.getLongVersionCode(
                context.packageManager.getPackageInfoCompat(context.packageName, 0)
            )
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            0L
        }
        // The link is followed only when isVersionNewer does not report the required version as
        // newer; otherwise the update dialog opens.
        if (isVersionNewer(requiredVersion, versionCode.toString()).not()) {
            val bottomBarItemClick =
                viewModel.bottomBarItems.value.firstOrNull { menuItem: TrueMoneyMenuItem ->
                    menuItem.deepLink?.toUri() == event.deeplink.toUri().buildUpon().clearQuery()
                        .build() && event.deeplink.isMiniAppDeepLink()
                }
            if (bottomBarItemClick != null) {
                binding.run {
                    // The full link, query included, is left on the item; setting selectedItemId
                    // runs onNavigationItemSelected, which reads this value and clears it.
                    bottomBarItemClick.redirectDeepLink = event.deeplink
                    viewBottomNav.selectedItemId = viewModel.bottomBarItems.value.indexOf(bottomBarItemClick)
                }
            } else {
                openMiniAppFromDeepLink(
                    event.deeplink,
                    event.webViewTitle,
                    event.viewPortHandle,
                    event.defaultWebViewTitle,
                    event.forceOpenExternalHttpLink,
                    event.linkProperties ?: JSONObject(),
                    event.extraNavOptions,
                    event.popBackHTMLPage
                )
            }
        } else {
            showUpdateAppDialog()
        }
    }

    /**
     * Only pops back to the send money screen; if it is not on the back stack, nothing changes.
     */
    private fun navigateToIrSendMoney() {
        navController.popBackStack(R.id.ir_send_money_fragment, false)
    }

    /**
     * With clear_stack true the navigator opens the route; otherwise it is pushed onto the current
     * stack.
     */
    private fun navigateToResetPin(navigate: MainEvent.ForgetPin) {
        val navUri = "truemoneycx://auth/forgot-pin".toUri().buildUpon().apply {
            // A null number becomes the text null in the query.
            appendQueryParameter("phone", navigate.numberPhone.toString())
            appendQueryParameter("clear_stack", navigate.shouldClearStack.toString())
        }.build()
        if (navigate.shouldClearStack) {
            appNavigator.navigateTo(navUri)
        } else {
            navController.navigateDeepLinkWithOptions(navUri)
        }
    }

    /**
     * The gift response is passed as a query parameter of the claim link.
     */
    private fun navigateToShareGiftReceipt(giftConfirmResponse: String) {
        "truemoneycx://money-drop-claim".toUri().buildUpon().apply {
            appendQueryParameter("giftResponse", giftConfirmResponse)
        }.let {
            // Pops up to the gift screen but keeps it, so back from the receipt returns there.
            val options = NavOptions.Builder().setPopUpTo(R.id.fragment_true_gift, false)
                .build()
            navController.navigateIfDeepLinkExists(it.build(), options)
        }
    }

    /**
     * Receives the keyboard state from bottomBarVisibleFlow, not a request to show the bar.
     */
    private fun onKeyboardVisibilityChanged(visible: Boolean) {
        if (visible) {
            binding.viewBottomNav.visibility = View.GONE
        } else {
            enableBottomNavWhenKeyboardHidden()
        }
    }

    /**
     * The bar only comes back when the first fragment in the nav host is HomeFragment; a null
     * fragment list returns early.
     */
    private fun enableBottomNavWhenKeyboardHidden() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_main)
        val fragments = navHostFragment?.childFragmentManager?.fragments
        if (fragments?.get(0) !is HomeFragment) return

        binding.viewBottomNav.visibility = View.VISIBLE
        (binding.viewBottomNav.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior?.let {
            (it as? HideBottomViewOnScrollBehavior<View>)?.slideUp(binding.viewBottomNav)
        }
    }

    /**
     * Each popBack helper keeps its target destination on top and removes everything above it.
     */
    private fun popBackToP2PAmountInput() {
        navController.popBackStack(R.id.p2pwallet_fragment_send_money_detail, false)
    }

    private fun popBackToRetailAmountInput() {
        navController.popBackStack(R.id.fragment_retail_payment_amount_input, false)
    }

    private fun popBackToScanner() {
        navController.popBackStack(R.id.fragment_my_scanner, false)
    }

    /**
     * Re-initialises Branch with the current intent, after its URI extras have been updated.
     */
    private fun renewBranchListenerSession() {
        Branch.sessionBuilder(this)
            .withCallback(branchListener)
            .reInit()
    }

    /**
     * The no-connection toast is skipped when the newest fragment is a bottom sheet or progress
     * dialog.
     */
    private fun showConnectionError() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_main)
        navHostFragment?.let {
            val currentFragment = it.childFragmentManager.fragments.lastOrNull()
            if (currentFragment !is BottomSheetDialogFragment && currentFragment !is ProgressDialogFragment<*>) {
                ToastHelper.showToast(
                    findViewById<ViewGroup>(android.R.id.content),
                    getString(R.string.base_no_internet_connection),
                    {}
                )
            }
        }
    }

    /**
     * Slides only when the bar is not already in the requested state, so repeated requests do not
     * restart the animation.
     */
    internal fun showHideBottomBarManually(isShow: Boolean) {
        binding.viewBottomNav.let {
            ((it.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? HideBottomViewOnScrollBehavior<View>)?.let { behavior ->
                if (behavior is HideBottomViewOnScrollBehavior<*>) {
                    if (isShow && behavior.isScrolledUp.not()) {
                        behavior.slideUp(it)
                    } else if (isShow.not() && behavior.isScrolledDown.not()) {
                        behavior.slideDown(it)
                    }
                }
            }
        }
    }

    /**
     * Builds an order PIN link with a fixed gift order type and passes it to
     * navigateIfDeepLinkExists with no nav options.
     */
    private fun showOrderPin(orderId: String?, transactionId: String?, security: String?) {
        val uri = "truemoneycx://order-pin".toUri().buildUpon().apply {
            appendQueryParameter("order_id", orderId)
            appendQueryParameter("security", security)
            appendQueryParameter("order_type", OrderType.ORDER_GIFT.value.toString())
            appendQueryParameter("transaction_id", transactionId)
        }
        navController.navigateIfDeepLinkExists(uri.build(), null)
    }

    private fun showSuccessToast(event: MainEvent.ShowSuccessToast) {
        ToastHelper.showToast(
            container = findViewById<ViewGroup>(android.R.id.content),
            message = event.msg,
            action = event.action
        )
    }

    /**
     * Finds the announcements tab by its exact deepLink; without such a tab no badge is touched.
     */
    private fun updateAnnouncementBadge(event: MainEvent.UpdateAnnouncementBadge) {
        val announcementIndex = viewModel.bottomBarItems.value.indexOfFirst {
            it.deepLink.equals("truemoneycx://announcements", false)
        }
        if (announcementIndex != -1) {
            val bottomNavigation = this.binding.viewBottomNav
            // The badge is keyed by menu item id, which equals the list index found above.
            val badge = bottomNavigation.getOrCreateBadge(
                bottomNavigation.menu.getItem(announcementIndex)?.itemId ?: 0
            )
            if (event.badgeNumber > 0) {
                badge.run {
                    number = event.badgeNumber
                    // With three characters the badge shows at most 99, e.g. 150 unread appears as
                    // 99+.
                    maxCharacterCount = 3
                    backgroundColor =
                        ContextCompat.getColor(bottomNavigation.context, R.color.utility_color_error)
                    badgeTextColor =
                        ContextCompat.getColor(
                            bottomNavigation.context,
                            R.color.base_color_white
                        )
                    isVisible = true
                }
            } else {
                // A count of 0 hides the badge but keeps it attached to the item.
                badge.isVisible = false
            }
        }
    }

    /**
     * A null index, as in the flow's initial pair, is ignored.
     */
    private fun updateMenuIcon(index: Int?, icon: Drawable?) {
        if (index != null) {
            binding.viewBottomNav.menu.getItem(index)?.icon = icon
        }
    }

    /**
     * A null token leaves the stored one unchanged.
     */
    private fun updateRefreshToken(refreshTokenRaw: String?) {
        refreshTokenRaw?.let {
            cryptoHelper.saveRefreshToken(it)
        }
    }

    /**
     * Routes one link by its form, in order: web URLs, KYC upgrade, links to other apps,
     * money-drop, money-transfer, web fallback, and finally in-app navigation. Afterwards it
     * resets deepLinkProperties and retries the pending popup.
     */
    fun openMiniAppFromDeepLink(
        deepLink: String,
        webViewTitle: String? = null,
        viewPort: Boolean = false,
        defaultTitle: String? = null,
        forceOpenExternal: Boolean = false,
        linkProperties: JSONObject = JSONObject(),
        navOptionsPostHome: (NavOptions.Builder.() -> Unit)? = null,
        popUpWebViewInHome: Boolean? = null,
    ) {
        val deepLinkTrimmed = deepLink.trim()
        val uriToOpen = Uri.parse(deepLinkTrimmed)
        val scheme = uriToOpen.scheme

        // The scheme comparison ignores case, so HTTPS also counts as a web URL.
        val isUrl = scheme.equals("http", false) || scheme.equals("https", false)
        val isFbMessenger = uriToOpen.host == "m.me"
        // An empty string never has a scheme.
        val hasScheme = if (deepLinkTrimmed.isNotEmpty()) {
            try {
                Uri.parse(deepLinkTrimmed).scheme.isNullOrEmpty().not()
            } catch (e: NullPointerException) {
                false
            }
        } else {
            false
        }
        val isAppLink = hasScheme && deepLinkTrimmed.contains("truemoneycx://").not()
        // The order of these branches matters: containment checks are substring matches, and the
        // first one that matches wins.
        when {
            isUrl && isFbMessenger.not() -> {
                // An external query parameter or forceOpenExternal sends the URL out of the app;
                // otherwise it opens in the in-app web view.
                if ((uriToOpen.queryParameterNames.contains("external") || forceOpenExternal).not()) {
                    val webViewLink = "truemoneycx://web-view".toUri().buildUpon().apply {
                        appendQueryParameter("title", webViewTitle)
                        appendQueryParameter("view_port", viewPort.toString())
                        appendQueryParameter("default_title", defaultTitle)
                    }.build()
                    // The target URL goes through OptionalStringHolder rather than the web-view
                    // link, which carries only the title and viewport settings.
                    OptionalStringHolder.value = deepLinkTrimmed
                    navController.navigateDeepLinkWithOptions(webViewLink)
                } else {
                    // The external parameter is stripped before the URI is handed to
                    // DeepLinkUtils.openUri.
                    DeepLinkUtils.openUri(this, DeepLinkUtils.stripExternalParam(uriToOpen))
                }
            }

            // Any link containing kyc-upgrade is left to the view model's checkKycUpgrade.
            deepLinkTrimmed.contains("kyc-upgrade") -> {
                viewModel.checkKycUpgrade(deepLinkTrimmed)
            }

            isAppLink -> {
                val launchIntent = Intent(Intent.ACTION_VIEW)
                launchIntent.data = Uri.parse(deepLinkTrimmed)
                // If no app can handle the link, nothing happens.
                try {
                    startActivity(launchIntent)
                } catch (_: ActivityNotFoundException) {
                }
            }

            deepLinkTrimmed.contains("truemoneycx://money-drop") -> {
                val fm = supportFragmentManager
                checkVisibleFragmentDialogs(fm)
                uriToOpen.getQueryParameters().forEach { (key, value) ->
                    linkProperties.put(key, value)
                }
                linkProperties.put(
                    "\$deeplink_path", uriToOpen.buildUpon().clearQuery().toString()
                )
                val claimDeepLink =
                    Uri.parse(deepLinkTrimmed).buildUpon().appendQueryParameter(
                        "deepLinkInfo", linkProperties.toString()
                    ).build()
                navController.navigateDeepLinkWithOptions(
                    claimDeepLink, navOptionsPostHome
                )
            }

            // Same steps as money-drop, but the JSON is appended under deeplinkInfo, with a
            // lowercase l.
            deepLinkTrimmed.contains("truemoneycx://money-transfer") -> {
                val fm = supportFragmentManager
                checkVisibleFragmentDialogs(fm)
                uriToOpen.getQueryParameters().forEach { (key, value) ->
                    linkProperties.put(key, value)
                }
                linkProperties.put(
                    "\$deeplink_path", uriToOpen.buildUpon().clearQuery().toString()
                )
                val claimDeepLink =
                    Uri.parse(deepLinkTrimmed).buildUpon().appendQueryParameter(
                        "deeplinkInfo", linkProperties.toString()
                    ).build()
                navController.navigateDeepLinkWithOptions(
                    claimDeepLink, navOptionsPostHome
                )
            }

            // Only an explicit false for popUpWebViewInHome removes the current screen first, by
            // popping back to the previous destination; null or true navigate straight to the
            // fallback.
            deepLinkTrimmed.contains("truemoneycx://webviewfallback") -> {
                val previousDestinationId = navController.previousBackStackEntry?.destination?.id
                if (popUpWebViewInHome != null) {
                    val isNotPopUp = popUpWebViewInHome.not()
                    if (isNotPopUp) {
                        previousDestinationId?.let { previousId ->
                            navController.popBackStack(previousId, false)
                        }
                    }
                }
                val webUri = "truemoneycx://webviewfallback".toUri()
                navController.navigateIfDeepLinkExists(webUri, null)
            }

            else -> {
                // Every other link goes to in-app navigation with the optional navOptionsPostHome
                // builder.
                navController.navigateDeepLinkWithOptions(
                    Uri.parse(deepLinkTrimmed), navOptionsPostHome
                )
            }
        }
        // Runs after every branch, including the external ones, so a pending cashback popup
        // follows any routed link.
        viewModel.deepLinkProperties = JSONObject()
        checkPopup()
    }

    /**
     * If the fragment found for the current destination is a DialogFragment, that destination is
     * popped so the new screen does not open behind or over it.
     */
    private fun checkVisibleFragmentDialogs(fm: FragmentManager) {
        val navHostFragment = fm.findFragmentById(R.id.nav_host_main)
        navHostFragment?.let {
            navController.currentDestination?.let { currentDestination ->
                val visibleFragment = navHostFragment.childFragmentManager
                    .findFragmentById(currentDestination.id)
                if (visibleFragment is DialogFragment) {
                    navController.popBackStack(currentDestination.id, true)
                }
            }
        }
    }

    /**
     * Does nothing without an access token, so a popup set before login waits.
     */
    private fun checkPopup() {
        val accessToken = AppDataHolder.getInstance().accessToken
        if (accessToken.isNullOrBlank()) {
            return
        }
        // When the intent is flagged with hasNotiPayload, the pending popup is dropped and the
        // flag is reset, so this only happens once per intent.
        if (intent.getBooleanExtra("hasNotiPayload", false)) {
            pendingPopup = null
            intent.putExtra("hasNotiPayload", false)
        }
        // Opens the popup in CashBackHostActivity once, then clears both the field and the intent
        // extra.
        pendingPopup?.let {
            Intent(this, CashBackHostActivity::class.java).apply {
                putExtra("popup", it)
            }.also { i ->
                startActivity(i)
            }
            // An empty popup extra makes a later resolveLaunchUrl produce no popup.
            intent.putExtra("popup", "")
            pendingPopup = null
        }
    }

    /**
     * Returns true only when the link resolves into a nested graph at a destination listed in
     * homeTabIds, so tab roots give true and everything else false.
     */
    private fun String.isMiniAppDeepLink(): Boolean {
        if (isBlank()) {
            return false
        }
        // Takes the first top-level node matching the link; a NavGraph matches when any of its
        // children does.
        val graph = navController.graph.firstOrNull {
            it.hasDeepLink(Uri.parse(this))
        } as NavGraph?
        val destination = graph?.firstOrNull {
            it.hasDeepLink(Uri.parse(this))
        }
        // An unresolved link maps to id 0, which is not in homeTabIds.
        return homeTabIds.contains(destination?.id ?: 0)
    }

    /**
     * Sends a READ activity for pendingRefId only when logged in; the id is kept, so later calls
     * can send it again.
     */
    private fun markAnnouncementRead() {
        val accessToken = AppDataHolder.getInstance().accessToken
        if (accessToken.isNullOrBlank().not()) {
            pendingRefId?.let { refId ->
                val request = AnnouncementsActivityRequest(listOf(refId), "READ")
                viewModel.updateAnnouncementActivity(request)
            }
        }
    }

    /**
     * Saves the tab, then loads the selected icon for that item id and the unselected icon for
     * every other item.
     */
    private fun selectMenuTab(position: Int) {
        viewModel.selectedTabPos = position
        binding.run {
            viewBottomNav.menu.run {
                for (i in 0 until this.size()) {
                    val it = this.getItem(i)
                    // Compares item id with position, which relies on ids being list indices.
                    if (it.itemId != position) {
                        val unselectedIcon = viewModel.bottomBarItems.value[it.itemId].unselectedIcon
                        loadMenuIcon(it.itemId, unselectedIcon)
                    } else {
                        val selectedIcon = viewModel.bottomBarItems.value[it.itemId].selectedIcon
                        loadMenuIcon(it.itemId, selectedIcon)
                    }
                }
            }
        }
    }

    /**
     * Handles links delivered to the running activity. Branch referrer links are left to the
     * renewed Branch session; others navigate now when logged in, or wait until after login.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so checkPopup and the menu collector read the new extras.
        setIntent(intent)
        if (intent != null) {
            val uri = intent.data
            if (uri?.getQueryParameter("_branch_referrer") == null) {
                val url = resolveLaunchUrl(intent)

                if (url.isNotBlank()) {
                    // Reads the app link host from the build config class by reflection; any
                    // failure is recorded and the hard-coded host is used instead.
                    val staticField = try {
                        AppConfig.buildConfigClass
                            ?.getField("BRANCH_APP_LINK")
                            ?.apply { isAccessible = true }
                            ?.get(null) as? String
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        null
                    }
                    // The comparison ignores case.
                    val isAppLink = url.contains(staticField ?: "applink.example", true)
                    if (!isAppLink) {
                        val accessToken = AppDataHolder.getInstance().accessToken
                        // Without an access token, the link waits in pendingDeepLink until the
                        // menu list is next emitted.
                        if (accessToken.isNullOrBlank().not()) {
                            lifecycleScope.launch {
                                MainEventDispatcher.dispatchEvent(
                                    MainEvent.MainDeepLinkNavigate(deeplink = url)
                                )
                            }
                        } else {
                            viewModel.pendingDeepLink = url
                        }
                    }
                }
            }
        }
        if (intent?.data != null) {
            intent.data.toString()
        }
        // Runs for every new intent, even when no link was handled above.
        renewBranchListenerSession()
    }

    /**
     * Returning true lets the bar show the item as selected; false keeps the previous selection,
     * which is used for the update dialog, reselecting the current tab, and links that leave the
     * tabs.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val menuItem = viewModel.bottomBarItems.value[item.itemId]
        // A one-shot redirect from mainDeepLinkNavigate takes priority over the item's own link.
        val targetUrl = when {
            menuItem.redirectDeepLink.isNullOrBlank().not() -> {
                menuItem.redirectDeepLink
            }

            else -> {
                menuItem.deepLink
            }
        }
        val requiredVersion = getMinimumVersionForDeeplink(targetUrl.orEmpty())
        val context = BaseApplication.getInstance().baseContext
        val versionCode = try {
            PackageInfoCompat.getLongVersionCode(
                context.packageManager.getPackageInfoCompat(context.packageName, 0)
            )
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            0L
        }
        // Same version gate as mainDeepLinkNavigate, including a version code of 0 when the
        // package lookup fails.
        if (isVersionNewer(requiredVersion, versionCode.toString())) {
            showUpdateAppDialog()
            return false
        }

        val isSelected = item.itemId == binding.viewBottomNav.selectedItemId
        // True only when nothing is below the current destination and that destination is a tab
        // root.
        val isHomePage =
            if (navController.previousBackStackEntry == null) {
                val currentDestinationId: Int =
                    navController.currentDestination?.id ?: 0
                currentDestinationId in homeTabIds
            } else {
                false
            }
        val clickedItem = viewModel.bottomBarItems.value[item.itemId]
        val preItem = viewModel.bottomBarItems.value[binding.viewBottomNav.selectedItemId]
        // Known previous tabs are logged under fixed names; any other tab is logged by its
        // lowercase title, or its local title, or an empty string.
        analyticsProvider.trackEvent(
            PaymentEvent.Menu2(
                when (preItem.deepLink) {
                    "truemoneycx://home" -> "home"
                    "truemoneycx://my-account" -> "myaccount"
                    "truemoneycx://all-services" -> "allservices"
                    else -> preItem.title?.lowercase()
                        ?: preItem.localTitle?.lowercase() ?: ""
                },
                "",
                clickedItem.title ?: clickedItem.localTitle ?: "",
                clickedItem.deepLink ?: ""
            )
        )

        // Tapping the current tab again while at its root does nothing, unless a redirect is
        // waiting.
        if (isSelected && isHomePage && menuItem.redirectDeepLink.isNullOrBlank()) {
            return false
        }
        // Cleared before navigation so the redirect is used only once.
        menuItem.redirectDeepLink = null

        val isTargetUrlEmpty = targetUrl.isNullOrEmpty()
        val position: Int = menuItem.order
        val title: String? = menuItem.title
        // A menu item with no link only logs an error event; the method still returns true.
        if (isTargetUrlEmpty) {
            AnalyticsHelper.trackEventWithParams(
                "home_menu_click_error", hashMapOf(
                    "service_name" to title,
                    "index/order" to position.toString(),
                    "error_code" to "null",
                    "error_message" to "Menu's target URI is null"
                )
            )
        } else {
            AnalyticsHelper.trackEventWithParams(
                "home_menu_click", hashMapOf(
                    "service_name" to title, "index/order" to position.toString()
                )
            )
            // Links that do not land on a tab root are opened through the general router, and the
            // bar stays on the previous tab.
            if (targetUrl.orEmpty().isMiniAppDeepLink().not()) {
                openMiniAppFromDeepLink(targetUrl.orEmpty())
                return false
            } else {
                // For tab links the icons change before navigating.
                selectMenuTab(item.itemId)
                val uri = targetUrl.orEmpty().toUri()
                appNavigator.navigateTo(uri)
            }
        }
        return true
    }

    /**
     * Only when logged in: an empty menu is reloaded from scratch, and otherwise the bar is
     * realigned with the saved tab.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        if (AppDataHolder.getInstance().accessToken.isNullOrBlank().not()) {
            // Reload the menu items when none are loaded
            val items = viewModel.bottomBarItems.value
            if (items.isEmpty()) {
                viewModel.apply {
                    selectedTabPos = 0
                    initSession()
                    loadBottomBarItems()
                    loadAnnouncements()
                }
            } else {
                // Correct the bottom nav selected item
                val selectedIndex = binding.viewBottomNav.selectedItemId
                val selectedTab = viewModel.selectedTabPos
                if (selectedIndex != selectedTab) {
                    setupBottomMenu(viewModel.bottomBarItems.value)
                    // Setting the id also runs onNavigationItemSelected, so this can navigate to
                    // that tab.
                    binding.viewBottomNav.selectedItemId = selectedTab
                }
            }
        }
    }

    /**
     * Writes menu items, tab and language flag into the SavedStateHandle before super, because
     * super saves the handle into outState.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        viewModel.run {
            val bottomBarItems = bottomBarItems.value
            savedStateHandle[KEY_BOTTOM_BAR_ITEMS] = bottomBarItems
            savedStateHandle[KEY_SELECTED_TAB] = selectedTabPos
            savedStateHandle["change_lang"] = isChangeLanguage
        }

        super.onSaveInstanceState(outState)
    }

    /**
     * Opens the update dialog in its non-forced form.
     */
    private fun showUpdateAppDialog() {
        val deeplink = "truemoneycx://app-update-dialog".toUri().buildUpon()
            .appendQueryParameter("need_force_update", "false")
            .appendQueryParameter("is_start_update_app", "false")
            .build()
        navController.navigateDeepLinkWithOptions(deeplink)
    }

    /**
     * Loads a circular icon with no disk caching and no animation; the result reaches the menu
     * through updateMenuIconChange rather than directly.
     */
    private fun loadMenuIcon(index: Int, iconUrl: String?) {
        Glide.with(this)
            .load(iconUrl)
            .circleCrop()
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .dontAnimate()
            .into(
                object : CustomTarget<Drawable>() {
                    override fun onLoadCleared(placeholder: Drawable?) {
                        // no-op
                    }

                    override fun onResourceReady(
                        resource: Drawable, transition: Transition<in Drawable>?
                    ) {
                        // Reports the icon for this menu item id; the observeViewModels collector
                        // then applies it.
                        updateMenuIconChange.value = Pair(index, resource)
                    }
                })
    }

    /**
     * Passes every result on to each fragment hosted in the nav host.
     */
    @Deprecated("Deprecated")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_main) as NavHostFragment?
        navHostFragment?.childFragmentManager?.fragments?.forEach { fragment ->
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        val previousBackStackEntry =
            navController.previousBackStackEntry
        val currentDestinationId: Int =
            navController.currentDestination?.id ?: 0
        // Double press to exit applies only at a tab root with nothing beneath it; everywhere else
        // back is handled normally.
        if (previousBackStackEntry == null && (currentDestinationId in homeTabIds)) {
            if (isBackPressedOnce.not()) {
                isBackPressedOnce = true
                Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show()
                // Example: a second press 1500 ms after the first exits, while one after 2500 ms
                // only shows the toast again.
                backExitJob = lifecycleScope.launch {
                    delay(2000)
                    isBackPressedOnce = false
                }
            } else {
                backExitJob?.cancel()
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Checks the APK's classes.dex CRC against the value from StringUtil.calSum and throws
        // IntegrityException if they differ.
        val packagesFile = ZipFile(applicationContext.packageCodePath)
        val entry = packagesFile.getEntry("classes.dex")
        val num = java.lang.Long.parseLong(StringUtil.calSum())
        if (entry.crc != num) {
            //integrity matching false
            throw IntegrityException("INTEGRITY_CODE_01")
        }

        // A running Frida server shows up among the unix sockets
        try {
            // Scans each line of the unix socket table for the search string and throws on the
            // first match.
            val unixSocketsInfo = FileReader("/proc/net/unix")
            val bufferedReader = BufferedReader(unixSocketsInfo)
            val regex = "frida"
            while (true) {
                val readLine = bufferedReader.readLine() ?: break
                if (readLine.contains(regex)) {
                    bufferedReader.close()
                    unixSocketsInfo.close()
                    throw (ReverseEngineeringToolDetectedException("Frida socket info has been found"))
                }
            }
            bufferedReader.close()
            unixSocketsInfo.close()
        } catch (e: Exception) {
            // Read errors, such as an unreadable proc file, are ignored; only a detection is
            // rethrown.
            if (e is ReverseEngineeringToolDetectedException) {
                throw e
            }
        }
        ReverseEngineeringDetector.detectFrida()

        // A recreation caused by anything other than a language change clears the access token and
        // restarts at the splash screen.
        var needSplashScreen = false
        // After a recreation, restart from the splash screen unless the language was changed
        if (savedInstanceState != null &&
            viewModel.savedStateHandle.get<Boolean>("change_lang") != true
        ) {
            AppDataHolder.getInstance().accessToken = null
            appNavigator.navigateTo("truemoneycx://splash".toUri())
            needSplashScreen = true
        }
        if (needSplashScreen) {
            // Returning here skips the language flag handling and the keyboard listener below.
            return
        }
        // The true flag stored by a language change is carried into the handle, then reset, so the
        // next save writes false and a later recreation goes back to the splash screen.
        viewModel.run {
            savedStateHandle["change_lang"] = isChangeLanguage
            isChangeLanguage = false
        }
        getContentView().viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            // Starts at 0, so the first layout always counts as a taller view, meaning the
            // keyboard is hidden.
            private var previousHeight = 0

            override fun onGlobalLayout() {
                val currentHeight = getContentView().height

                // Example: height goes from 2000 to 1200, so the keyboard is shown and the bar
                // hides; from 1200 back to 2000, it is hidden and the bar returns. Equal heights
                // change nothing.
                if (previousHeight in 0..<currentHeight) {
                    // Keyboard is hidden
                    bottomBarVisibleFlow.compareAndSet(expect = true, update = false)
                } else if (currentHeight in 0..<previousHeight) {
                    // Keyboard is shown
                    bottomBarVisibleFlow.compareAndSet(expect = false, update = true)
                }

                previousHeight = currentHeight
            }
        })
    }

    /**
     * Keys under which onSaveInstanceState stores the menu items and the selected tab in the
     * SavedStateHandle.
     */
    internal companion object {
        const val KEY_BOTTOM_BAR_ITEMS = "bottom_bar_items"
        const val KEY_SELECTED_TAB = "selected_tab_pos"
    }
}
