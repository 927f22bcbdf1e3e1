/*
 * Handles a P2P wallet deep link: it waits for the P2P configuration from its view model, then
 * either shows a menu sheet or copies the link's phone and amount data into the graph-scoped
 * P2PNavGraphViewModel and calls loadNavGraphState. The upgrade status that navGraphViewModel
 * emits then picks the path: a KYC dialog, checks on the phone number, direct navigation to a
 * send-money detail screen, a recipient lookup through the view model, or the phone-entry screen.
 * Dialogs that end the flow close it through handleProcessToCloseDialog, which resets the scanner
 * and then either dismisses this screen or pops the whole P2P graph.
 */
package com.talsaria.money.customer.p2pwallet.feature.deeplinkHandler

import analytics.PaymentEvent
import android.net.Uri
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.talsaria.money.android.core.R as CoreR
import com.talsaria.money.customer.base.util.PreferenceStore
import com.talsaria.money.customer.base.util.DeepLinkUtils
import com.talsaria.money.customer.base.widget.ClickInvoker
import com.talsaria.money.customer.base.widget.DeepLinkDialogs
import com.talsaria.money.customer.base.widget.bottomsheet.menu.MenuBottomSheetDialog
import com.talsaria.money.customer.base.widget.showDefaultErrorDialog
import com.talsaria.money.customer.base.widget.showKycPendingDialog
import com.talsaria.money.customer.base.widget.showKycUpgradeToUseDialog
import com.talsaria.money.customer.base.widget.showKycUpgradeDialog
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.valtavia.data.model.UserInputModel
import com.talsaria.money.customer.constant.model.response.CustomerProfileResponse
import com.talsaria.money.customer.p2pwallet.R
import com.talsaria.money.customer.p2pwallet.feature.P2PNavGraphViewModel
import com.talsaria.money.customer.utility.ext.navigateDeepLink
import com.talsaria.money.customer.utility.ext.navigateIfActionExists
import com.talsaria.money.customer.utility.ext.navigateIfDeepLinkExists
import com.talsaria.money.customer.utility.models.MenuItem
import com.google.gson.Gson
import app.config.ConfigPreferences
import dagger.hilt.android.AndroidEntryPoint
import event.EventObserver
import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.shared.model.UpgradeStatus
import app.inputdetail.InputDetailNavData
import org.json.JSONObject

@AndroidEntryPoint
class P2PDeeplinkHandlerFragment :
    BaseP2PDeeplinkHandlerFragment<P2PDeeplinkHandlerViewModel>() {

    /**
     * Fragment-scoped: createViewModel hands this instance to the base class, so it is cleared
     * with this fragment, not with the P2P graph.
     */
    private val deeplinkHandlerViewModel by viewModels<P2PDeeplinkHandlerViewModel>()
    /**
     * Scoped to the p2pwallet_nav_graph back stack entry, so sourceRoute, destinationRoute,
     * transactionType and p2pConfigurations written here stay readable by other destinations of
     * that graph until the graph is popped.
     */
    private val navGraphViewModel by hiltNavGraphViewModels<P2PNavGraphViewModel>(R.id.p2pwallet_nav_graph)
    private val navArgs by navArgs<P2PDeeplinkHandlerFragmentArgs>()

    override fun setupViews() {
        // A connection error hides this screen's loader and closes it with dismiss() rather than
        // popping the graph.
        MainEventDispatcher.listener.onEach {
            when (it) {
                is MainEvent.ShowConnectionError -> {
                    toggleLoader(false)
                    handleProcessToCloseDialog(true)
                }
                else -> Unit
            }
        }.launchIn(lifecycleScope)
        // Each configuration emission is stored and decides the entry path; inside
        // with(navGraphViewModel) bare property names refer to that view model, while it is still
        // the configuration.
        viewModel!!.events.onEach { it ->
            with(navGraphViewModel) {
                p2pConfigurations = it
                // Only the exact menu value "1" shows the sheet; on that path no route data is
                // copied and loadNavGraphState is not called by this emission.
                if (!navArgs.menu.isNullOrBlank() && navArgs.menu == "1") {
                    MenuBottomSheetDialog(
                        getString(R.string.p2pwallet_menu_heading),
                        ArrayList<MenuItem>().apply { it.menus?.let { menus -> addAll(menus.filterNotNull()) } },
                        MenuItemClickHandler(this@P2PDeeplinkHandlerFragment),
                        ShowLoadingAction(this@P2PDeeplinkHandlerFragment)
                    ).show(childFragmentManager, "e")
                } else {
                    // The text "null" counts as absent, the same as null or blank.
                    if (!navArgs.deeplinkInfo.isNullOrBlank() && navArgs.deeplinkInfo != "null") {
                        try {
                            val data = navArgs.deeplinkInfo
                            // The configuration names the JSON keys: with mobileKeyName "m" and
                            // data {"m":"0812"}, sourceRoute becomes "0812". A null key name or a
                            // key missing from the JSON sets the field to null. Malformed JSON
                            // throws here, before either field is assigned, so both keep their
                            // earlier values.
                            val jsonObject = JSONObject(data)
                            sourceRoute = it.mobileKeyName
                                ?.takeIf { key -> jsonObject.has(key) }
                                ?.let { key -> jsonObject.getString(key) }
                            destinationRoute = it.amountKeyName
                                ?.takeIf { key -> jsonObject.has(key) }
                                ?.let { key -> jsonObject.getString(key) }
                        } catch (e: Exception) {
                            //do nothing
                        }
                    } else {
                        // Without JSON the plain nav arguments are used. favoriteId goes into
                        // transactionType, which the NORMAL branch later turns into an Int amount.
                        // menu is copied only on this path.
                        sourceRoute = navArgs.mobile
                        destinationRoute = navArgs.amount
                        this.menu = navArgs.menu
                        transactionType = navArgs.favoriteId
                    }
                    // Runs on both paths after the routes are set, so any status it triggers is
                    // handled with sourceRoute and transactionType already in place.
                    loadNavGraphState(navArgs.receiverChecked)
                }
            }
        }.launchIn(lifecycleScope)

        // Only true emissions show the default error dialog; false ones are ignored.
        viewModel!!.actions.onEach {
            if (it) {
                showDefaultErrorDialog(::handleProcessToCloseDialog)
            }
        }.launchIn(lifecycleScope)

        // These LiveData observers are bound to the view lifecycle, and EventObserver wraps each
        // value, while the flow collectors use the fragment's lifecycleScope. A dialogState value
        // takes the contact detail route with analytics, and a resultState value takes the
        // not-registered handling.
        viewModel!!.dialogState.observe(viewLifecycleOwner, EventObserver {
            navigateToInputDetail(true, it)
        })
        viewModel!!.resultState.observe(viewLifecycleOwner, EventObserver {
            showContactNotRegisteredDialog(it)
        })

        navGraphViewModel.navStateEvents.onEach {
            when (it) {
                // One callback closes the flow, another navigates with the handler-to-KYC action,
                // and the last does nothing.
                UpgradeStatus.VERIFIED -> {
                    showKycUpgradeDialog({
                        handleProcessToCloseDialog()
                    }, {
                        findNavController().navigateIfActionExists(
                            ActionOnlyNavDirections(R.id.p2pwallet_act_deeplink_handler_to_kyc),
                            null
                        )
                    }, this, {})
                }
                UpgradeStatus.UPGRADE_PENDING -> {
                    showKycPendingDialog(
                        this
                    ) { handleProcessToCloseDialog() }
                }
                UpgradeStatus.NEED_UPGRADE -> {
                    // Only the second callback closes the flow; the first is empty.
                    showKycUpgradeToUseDialog({}, {
                        handleProcessToCloseDialog()
                    })
                }

                UpgradeStatus.NORMAL -> {
                    // A non-blank sourceRoute must differ from the stored profile's primary number
                    // and match the configured regex. It is then either routed at once when
                    // receiverChecked is set or resolved through the view model. A blank one goes
                    // to the phone-entry screen.
                    if (!navGraphViewModel.sourceRoute.isNullOrBlank()) {
                        navGraphViewModel.sourceRoute?.let {
                            // transactionType must be numeric when present: toInt throws
                            // NumberFormatException for text such as "abc", while null gives a
                            // null amount.
                            val amount = navGraphViewModel.transactionType?.toInt()
                            // With no stored basic profile the comparison is against null, so this
                            // check passes.
                            if (it == PreferenceStore.getBasicProfile()?.primaryPhoneNumber) {
                                val message =
                                    getString(R.string.p2pwallet_error_sender_receiver_same_description)

                                viewModel!!.trackDeeplink("unknown", message)

                                DeepLinkDialogs(title = getString(R.string.p2pwallet_error_sender_receiver_same_header),
                                    body = message,
                                    positiveButtonText = getString(R.string.p2pwallet_error_sender_receiver_same_cta),
                                ).showInfoSheetWithDefaults(
                                    this,
                                    onPositive = ClickInvoker { handleProcessToCloseDialog() },
                                )
                                // Ends the handling of this status only; the collector keeps
                                // running.
                                return@onEach
                            }

                            // An invalid configured regex falls back to an empty pattern
                            val pattern = try {
                                // sourceRoute is non-blank here and an empty pattern matches only
                                // the empty string, so an invalid configured regex makes every
                                // number fail the check below.
                                Pattern.compile(
                                    ConfigPreferences.getCustomerConfiguration().phoneNumberRegex,
                                    Pattern.CASE_INSENSITIVE
                                )
                            } catch (e: PatternSyntaxException) {
                                Pattern.compile("", Pattern.CASE_INSENSITIVE)
                            } catch (e: IllegalArgumentException) {
                                Pattern.compile("", Pattern.CASE_INSENSITIVE)
                            }
                            // matches() needs the whole number to fit: a regex of \d{10} rejects
                            // "0812" but accepts "0812345678".
                            if (!pattern.matcher(it).matches()) {
                                val message =
                                    getString(R.string.base_label_correct_phone)

                                viewModel!!.trackDeeplink("unknown", message)

                                // The bad-number sheet reuses the same-number header, with a Close
                                // button.
                                DeepLinkDialogs(
                                    title = getString(R.string.p2pwallet_error_sender_receiver_same_header),
                                    body = message,
                                    positiveButtonText = getString(R.string.base_close),
                                ).showInfoSheetWithDefaults(
                                    this,
                                    onPositive = ClickInvoker { handleProcessToCloseDialog() },
                                )
                                return@onEach
                            }

                            // When receiverChecked is set, no lookup runs. A non-blank receiverId
                            // goes straight to the detail screen as the recipient's id, and a null
                            // or blank one is treated as not registered.
                            if (navArgs.receiverChecked) {
                                viewModel!!.trackDeeplink(null, null)
                                navArgs.receiverId?.let { id ->
                                    if (id.isNotBlank()) {
                                        // receiverId must be numeric, because toInt throws on
                                        // other text.
                                        navigateToInputDetail(
                                            true,
                                            InputDetailNavData(
                                                CustomerProfileResponse(
                                                    id = id.toInt(),
                                                    primaryMobileNumber = it
                                                ),
                                                amount
                                            )
                                        )
                                        return@onEach
                                    }
                                    showContactNotRegisteredDialog(
                                        InputDetailNavData(
                                            CustomerProfileResponse(
                                                primaryMobileNumber = it
                                            ), amount
                                        )
                                    )
                                    return@onEach
                                }
                                showContactNotRegisteredDialog(
                                    InputDetailNavData(
                                        CustomerProfileResponse(
                                            primaryMobileNumber = it
                                        ), amount
                                    )
                                )
                                return@onEach
                            }

                            // The lookup runs in viewModelScope, so cancelling the fragment's
                            // lifecycleScope does not stop it. The number and the possibly null
                            // amount are passed unchanged.
                            val deeplinkViewModel = viewModel!!
                            deeplinkViewModel.viewModelScope.launch {
                                deeplinkViewModel.resolveRecipient(
                                    it,
                                    amount
                                )
                            }
                            return@onEach
                        }
                        return@onEach
                    }
                    // With no sourceRoute the user enters a number on the next screen;
                    // transactionType is forwarded unchanged.
                    findNavController().navigateIfActionExists(
                        EnterPhoneDirections(
                            navGraphViewModel.sourceRoute,
                            navGraphViewModel.transactionType
                        ), null
                    )
                }
                else -> Unit
            }
        }.launchIn(lifecycleScope)

        // Started only after every collector and observer above is registered, and in
        // viewModelScope rather than the fragment's scope.
        val configViewModel = viewModel!!
        configViewModel.viewModelScope.launch {
            configViewModel.fetchP2PConfig()
        }
    }

    /**
     * Every alert dismissal closes as a bottom sheet, whatever its tag.
     */
    override fun onAlertDismissed(tag: String?) {
        handleProcessToCloseDialog(true)
    }

    /**
     * The scanner reset is launched, not awaited, so closing happens at once. A true bottomSheet
     * calls dismiss(). The default false pops the back stack up to and including
     * p2pwallet_nav_graph, which removes the graph's destinations and its scoped
     * navGraphViewModel.
     */
    fun handleProcessToCloseDialog(bottomSheet: Boolean = false) {
        lifecycleScope.launch {
            dispatchResetScanner()
        }
        if (bottomSheet) {
            dismiss()
        } else {
            with(findNavController()) {
                popBackStack(R.id.p2pwallet_nav_graph, true)
            }
        }
    }

    /**
     * With isDrEnabled on, an unregistered number still goes on, to the non-contact detail route
     * and without analytics; otherwise a sheet offers an invitation share or a close.
     */
    private fun showContactNotRegisteredDialog(navData: InputDetailNavData) {
        val phoneNumber = navData.customerProfileResponse?.primaryMobileNumber.orEmpty()
        if (ConfigPreferences.getCustomerConfiguration().isDrEnabled) {
            navigateToInputDetail(false, navData)
        } else {
            DeepLinkDialogs(title = getString(CoreR.string.core_contact_not_registered_title),
                    body = getString(CoreR.string.core_contact_not_registered_message),
                    positiveButtonText = getString(CoreR.string.core_share_invitation),
                    negativeButtonText = getString(CoreR.string.core_not_now)
                ).showInfoSheet(
                this,
                onClickPositive = {
                    val deepLinkTrimmed = ConfigPreferences.getCustomerConfiguration().referralUrl.trim()
                    val deepLinkUri = Uri.parse(deepLinkTrimmed)
                    when {
                        // The referral URL is trimmed before parsing. An http link that
                        // DeepLinkUtils marks internal opens the fixed referral deep link in-app,
                        // any other http link opens after stripExternalParam, and other schemes
                        // are tried as in-app deep links.
                        DeepLinkUtils.isHttpScheme(deepLinkUri) -> {
                            if (DeepLinkUtils.isInternalLink(deepLinkUri)) {
                                findNavController().navigateDeepLink("truemoneycx://referral".toUri(), null)
                            } else {
                                DeepLinkUtils.openUri(requireContext(), DeepLinkUtils.stripExternalParam(deepLinkUri))
                            }
                        }

                        else -> findNavController().navigateIfDeepLinkExists(Uri.parse(deepLinkTrimmed))
                    }
                },
                onClickNegative = { handleProcessToCloseDialog() },
            )
        }
    }

    /**
     * navData may be null, which gives a null recipient in UserInputModel. The second profile is
     * always a fresh, empty CustomerProfileResponse, and Gson turns the model into the string
     * passed to either route.
     */
    private fun navigateToInputDetail(
        isFromContact: Boolean,
        navData: InputDetailNavData?
    ) {
        val gson = Gson()
        val json = gson.toJson(
            UserInputModel(
                navData?.customerProfileResponse,
                CustomerProfileResponse()
            )
        )
        if (isFromContact) {
            // Fires only on the contact route: the source is "Contact Picker" when the fragment
            // was opened from contact selection, otherwise "NIL".
            analyticsProvider.trackEvent(
                event = PaymentEvent.Topup.Source(
                    source = if (navArgs.fromSelectContact) "Contact Picker" else "NIL"
                )
            )
        }
        // Both routes get the JSON, a null second argument, transactionType (empty when null) and
        // destinationRoute; only the contact route also passes receiverType.
        findNavController().navigateIfActionExists(
            if (isFromContact)
                SendMoneyDetailDirections(
                    json,
                    null,
                    navGraphViewModel.transactionType.orEmpty(),
                    navGraphViewModel.destinationRoute,
                    navArgs.receiverType
                )
            else P2pwalletActDeeplinkHandlerToNonTrueDetail(
                json,
                null,
                navGraphViewModel.transactionType.orEmpty(),
                navGraphViewModel.destinationRoute
            ),
            null
        )
    }

    /**
     * The loading text comes straight from the nav arguments and may be null.
     */
    override fun getMessage(): String? = navArgs.loadingMessage

    override fun createViewModel(): P2PDeeplinkHandlerViewModel {
        return deeplinkHandlerViewModel
    }
}
