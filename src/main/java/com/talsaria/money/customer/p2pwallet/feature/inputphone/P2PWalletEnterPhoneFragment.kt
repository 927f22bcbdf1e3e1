/*
 * Lets the user enter or pick a recipient phone number for a wallet transfer, then routes the
 * looked-up recipient to the next screen. registerBackPressHandler wires the input box, recent
 * inputs, favorites, contacts and load button to the view model's submitPhoneNumber. setupViews
 * observes the view model's LiveData and state flow for loading, errors, lookup results and KYC
 * upgrade status. A favoriteId argument is posted to prefillPhone in onCreate and submitted once
 * the favorite list holds a matching entry. A mobile argument is put in the input and submitted
 * when the status is NORMAL and the shared nav-graph ready flag is set.
 */
package com.talsaria.money.customer.p2pwallet.feature.inputphone

import android.content.Context
import com.talsaria.money.customer.p2pwallet.databinding.P2pwalletFragmentEnterPhoneBinding
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import android.text.InputFilter
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.talsaria.money.android.core.R as CoreR
import com.talsaria.money.customer.base.R as BaseR
import com.talsaria.money.customer.base.util.DeepLinkUtils
import com.talsaria.money.customer.base.util.PreferenceStore
import com.talsaria.money.customer.base.widget.DeepLinkDialogs
import com.talsaria.money.customer.p2pwallet.feature.inputphone.PhoneTextWatcher
import com.talsaria.money.customer.base.widget.showKycPendingDialog
import com.talsaria.money.customer.base.widget.showKycUpgradeDialog
import com.talsaria.money.customer.base.widget.showMaxKycLevelDialog
import com.talsaria.money.customer.constant.model.RecentInputProfile
import com.talsaria.money.customer.constant.model.UserInputModel
import com.talsaria.money.customer.constant.model.response.CustomerProfileResponse
import com.talsaria.money.customer.constant.model.toMutableList
import com.talsaria.money.customer.p2pwallet.R
import com.talsaria.money.customer.p2pwallet.feature.P2PNavGraphViewModel
import com.talsaria.money.customer.utility.ext.hide
import com.talsaria.money.customer.utility.ext.navigateDeepLinkWithOptions
import com.talsaria.money.customer.utility.ext.navigateIfActionExists
import com.talsaria.money.customer.utility.ext.navigateIfDeepLinkExists
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.talsaria.money.customer.utility.ext.show

import app.config.ConfigPreferences
import app.inputdetail.InputDetailNavData
import app.shared.model.KycStatusResolver
import app.shared.model.ServiceType
import app.shared.model.UpgradeStatus
import analytics.PaymentEvent
import event.EventObserver
import resource.Resource
import com.google.gson.Gson

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class P2PWalletEnterPhoneFragment : BaseP2PWalletEnterPhoneFragment<ViewModel, P2pwalletFragmentEnterPhoneBinding>() {
    /**
     * Screen-scoped view model that the base class receives through createViewModel; every later
     * cast of viewModel to P2PWalletEnterPhoneViewModel relies on this.
     */
    private val phoneViewModel: P2PWalletEnterPhoneViewModel by viewModels()
    /**
     * Scoped to the whole p2pwallet nav graph, so its ready flag is shared with the other screens
     * of that graph and outlives this fragment.
     */
    private val navGraphViewModel: P2PNavGraphViewModel by hiltNavGraphViewModels(R.id.p2pwallet_nav_graph)
    private val navArgs by navArgs<P2PWalletEnterPhoneFragmentArgs>()
    /**
     * Serializes the UserInputModel into the JSON string argument of the detail-screen directions.
     */
    private val gson = Gson()

    /**
     * Fixed to true, so the contacts icon and contact-list shortcut are always set up and the
     * failure-icon branch of updateRightImage is not taken.
     */
    private val contactsEnabled: Boolean = true
    /**
     * Label for where the submitted number came from: "NIL" by default and "Favorites" when a
     * favorite is submitted. It is reported only by the contact-select analytics event in
     * navigateAfterLookup.
     */
    var inputSource = "NIL"

    override fun getLayoutId(): Int = R.layout.p2pwallet_fragment_enter_phone

    override fun createViewModel(): ViewModel = phoneViewModel

    /** The layout's viewModel variable, which the screen reads inside with(binding). */
    override fun getVariableId(): Int = 13

    override fun setupViews() {
        with(viewModel as P2PWalletEnterPhoneViewModel) {
            // Each prefill event adds a new favorites observer; the local submitted flag makes
            // that observer submit at most once, even if the list is emitted again later.
            prefillPhone.observe(viewLifecycleOwner, EventObserver { selectedId ->
                var submitted = false
                favoriteListLiveData.observe(viewLifecycleOwner) { favList ->
                    if (submitted) return@observe
                    // Ids are compared as strings because the event carries the id as text; a
                    // favorite with no account number is skipped and the observer keeps waiting.
                    favList?.firstOrNull { "${it.id}" == selectedId }?.let { fav ->
                        if (!fav.accountNumber.isNullOrEmpty()) {
                            submitted = true
                            inputSource = "Favorites"
                            submitPhoneNumber(fav.id, fav.accountNumber!!)
                        }
                    }
                }
            })

            loadingLiveData.observe(viewLifecycleOwner) { toggleLoadingDialog(it) }
            // Hides the favorites widget for a null or empty list, but still passes an empty list
            // so old items are cleared.
            favoriteListLiveData.observe(viewLifecycleOwner) {
                binding.favoriteView.apply {
                    isVisible = !it.isNullOrEmpty()
                    setData(it.orEmpty())
                }
            }

            errorMessage.observe(viewLifecycleOwner, EventObserver { showPhoneValidation(it) })

            // A picked contact goes through the contact branch, which logs the analytics event and
            // opens the send-money detail.
            selectedContact.observe(viewLifecycleOwner, EventObserver { navigateAfterLookup(true, it) })

            resultState.observe(viewLifecycleOwner, EventObserver { result ->
                val requestAddress = result?.customerProfileResponse?.primaryMobileNumber
                // With the config flag on, the result goes to the detail screen; otherwise an
                // invitation dialog is shown whose confirm action opens the configured referral
                // URL.
                val shouldNavigate = ConfigPreferences.customerConfiguration.isDrEnabled
                if (shouldNavigate) navigateAfterLookup(false, result)
                else DeepLinkDialogs(
                    getString(CoreR.string.core_contact_not_registered_title),
                    getString(CoreR.string.core_contact_not_registered_message),
                    getString(CoreR.string.core_share_invitation),
                    getString(CoreR.string.core_not_now)
                ).showConfirmDialog(this@P2PWalletEnterPhoneFragment, null, {
                    // The URL is trimmed before parsing so stray whitespace does not break the
                    // scheme check below.
                    val deepLinkTrimmed = ConfigPreferences.customerConfiguration.referralUrl.trim()
                    val deepLinkUri = Uri.parse(deepLinkTrimmed)

                    // http(s) links either open the in-app referral deep link, when DeepLinkUtils
                    // treats them as internal, or open outside the app with the external parameter
                    // stripped. Any other scheme is handed to the navigator as an app deep link.
                    if (DeepLinkUtils.isHttpScheme(deepLinkUri)) {
                        if (DeepLinkUtils.isInternalLink(deepLinkUri)) {
                            findNavController().navigateIfDeepLinkExists(Uri.parse("truemoneycx://referral"), null)
                        } else {
                            DeepLinkUtils.openUri(requireContext(), DeepLinkUtils.stripExternalParam(deepLinkUri))
                        }
                    } else {
                        findNavController().navigateDeepLinkWithOptions(Uri.parse(deepLinkTrimmed))
                    }
                })
            })

            // Collected only while the view exists, because it is launched in the view lifecycle
            // scope.
            readOnlyStateFlow.onEach { uResource ->
                when (uResource) {
                    // The pending and need-upgrade dialogs both leave the screen when dismissed,
                    // so the user cannot enter a number without the required KYC level.
                    UpgradeStatus.UPGRADE_PENDING -> {
                        showKycPendingDialog { requireActivity().onBackPressed() }
                    }

                    UpgradeStatus.NEED_UPGRADE -> {
                        showKycUpgradeDialog(
                            onDismiss = { findNavController().popBackStack() }
                        )
                    }

                    // VERIFIED still shows the upgrade dialog; its button then shows the max-level
                    // dialog, and dismissing either pops the screen.
                    UpgradeStatus.VERIFIED -> {
                        showKycUpgradeDialog(
                            onDismiss = { findNavController().popBackStack() },
                            buttonClicked = {
                                showMaxKycLevelDialog { findNavController().popBackStack() }
                            }
                        )
                    }

                    UpgradeStatus.NORMAL -> {
                        // Auto-submit runs only when a mobile argument was given and the shared
                        // ready flag is set; clearing the flag first stops a second NORMAL
                        // emission or a recreated view from submitting again.
                        if (navGraphViewModel.ready && !navArgs.mobile.isNullOrEmpty()) {
                            navGraphViewModel.ready = false
                            inputSource = "NIL"
                            // Submits the text already in the input, which
                            // registerBackPressHandler fills from the same mobile argument.
                            submitPhoneNumber(null, getFormattedPhoneNumber())
                        }
                    }

                    else -> Unit
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    override fun registerBackPressHandler() {
        super.registerBackPressHandler()
        with(binding) {
            titleText.text = resources.getString(R.string.p2pwallet_phone_number)
            // The recent profiles are shown in reversed order, and the list is then scrolled to
            // its first item.
            phoneInput.setRecentInput(
                PreferenceStore.getRecentInputProfiles(ServiceType.SEND_MONEY, 3).toMutableList().asReversed()
            )
            phoneInput.recentPhoneNumbersRcv.scrollToPosition(DEFAULT_POSITION)

            phoneInput.editText.hint = getString(R.string.p2pwallet_xx_placeholder)
            phoneInput.editText.inputType = InputType.TYPE_CLASS_NUMBER
            // Caps typed length at the configured phone length; text set from code is filtered
            // too.
            phoneInput.editText.filters = arrayOf(InputFilter.LengthFilter(ConfigPreferences.customerConfiguration.numberPhoneLength))
            phoneInput.editText.doOnTextChanged(PhoneTextWatcher(this@P2PWalletEnterPhoneFragment))
            phoneInput.setOnRecentTapEventListener(RecentTransactionSelector(this@P2PWalletEnterPhoneFragment))

            // A blank or missing mobile argument leaves the input empty.
            navArgs.mobile.takeIf { !it.isNullOrBlank() }?.let { mobile ->
                setPhoneNumber(mobile)
            }

            // Receives the contact chosen on the contact list opened by navigateToContactSelect.
            setFragmentResultListener("REQUEST_FRAG_RESULT_CONTACT_SELECTED", FragmentResultHandler(this@P2PWalletEnterPhoneFragment))
            // The favorite's KYC status decides the action: only NORMAL submits its account
            // number, and the other statuses show dialogs without leaving the screen. The
            // analytics event is logged whatever the status.
            favoriteView.setOnClickFavoriteListener { fav ->
                when (KycStatusResolver.resolveKycStatus(fav.serviceId)) {
                    UpgradeStatus.VERIFIED -> {
                        showKycUpgradeDialog(
                            buttonClicked = {
                                showMaxKycLevelDialog(null)
                            }
                        )
                    }

                    UpgradeStatus.UPGRADE_PENDING -> {
                        showKycPendingDialog(null)
                    }

                    UpgradeStatus.NEED_UPGRADE -> {
                        showKycUpgradeDialog()
                    }

                    UpgradeStatus.NORMAL -> {
                        // A favorite with a null account number submits nothing.
                        fav.accountNumber?.let {
                            inputSource = "Favorites"
                            (viewModel as P2PWalletEnterPhoneViewModel).submitPhoneNumber(fav.id, it)
                        }
                    }

                    else -> {}
                }
                (viewModel as P2PWalletEnterPhoneViewModel).logSendMoneyFindNumberEvent("favorites")
            }
            favoriteView.setOnClickManageFavorite {
                // Opens favorite management with a query flag marking that it was opened from this
                // widget.
                val manageFavoriteUri = Uri.parse("truemoneycx://favorite")
                    .buildUpon()
                    .appendQueryParameter("from_favorite_widget", "true")
                    .build()

                findNavController().navigateDeepLinkWithOptions(manageFavoriteUri)
                (viewModel as P2PWalletEnterPhoneViewModel).logSendMoneyFindNumberEvent("manage favorites")
            }
            if (contactsEnabled) {
                updateRightImage(null)
                phoneInput.rightImageView.setSafeOnClickListener { navigateToContactSelect() }
            }
            // Spaces are stripped before submitting, so formatted input such as "12 345 678" is
            // sent as "12345678".
            loadButton.setSafeOnClickListener {
                (viewModel as P2PWalletEnterPhoneViewModel).submitPhoneNumber(null, getFormattedPhoneNumber())
            }
            (viewModel as P2PWalletEnterPhoneViewModel).loadData()
        }
    }

    override fun initData() {
        with(viewModel as P2PWalletEnterPhoneViewModel) {
            // Launched in the view model's scope, so the fetch is not tied to the view's
            // lifecycle.
            viewModelScope.launch {
                fetchServiceIds()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Seeds prefillPhone before any view exists; the EventObserver in setupViews later
        // consumes it once.
        navArgs.favoriteId?.let { favoriteId ->
            (viewModel as P2PWalletEnterPhoneViewModel).prefillPhone.value = Resource(favoriteId)
        }
    }

    override fun onDestroyView() {
        with(binding) {
            // Hides the keyboard through the input's window token while the binding is still
            // valid, before super tears the view down.
            phoneInput?.run {
                context.getSystemService(Context.INPUT_METHOD_SERVICE)
                    .let { it as InputMethodManager }
                    .hideSoftInputFromWindow(windowToken, 0)
            }
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Re-enables the load button on every resume.
        binding.loadButton.isEnabled = true
    }

    /**
     * Removes only spaces; other separators stay in the number.
     */
    private fun getFormattedPhoneNumber() = binding.phoneInput.editText.text.toString().replace(" ", "")

    fun showPhoneValidation(msg: String?) {
        with(binding) {
            // Here isValid is true when the message is null or blank, which clears the error text
            // and restores the gray border; any other message is shown with a red border.
            msg.isNullOrBlank().let { isValid ->
                phoneInput.apply {
                    if (isValid) {
                        errorLabel.hide()
                        editText.setBackgroundResource(BaseR.drawable.core_bg_selector_edittext_round_gray_border_8)
                    } else {
                        errorLabel.show()
                        errorLabel.text = msg
                        editText.setBackgroundResource(BaseR.drawable.core_bg_round_red_border_8)
                    }
                }
                updateRightImage(msg)
            }
        }
    }

    private fun updateRightImage(errorMsg: String?) {
        with(binding.phoneInput) {
            // With contacts enabled the contacts icon always shows; otherwise the failure icon
            // appears only while there is an error message.
            if (contactsEnabled) {
                setShowRightImage(ContextCompat.getDrawable(requireContext(), BaseR.drawable.base_ic_contacts))
            } else {
                if (errorMsg.isNullOrBlank()) {
                    setShowRightImage(null)
                } else {
                    setShowRightImage(ContextCompat.getDrawable(requireContext(), BaseR.drawable.core_ic_failed))
                }
            }
        }
    }

    fun setPhoneNumber(phoneNumber: String) {
        with(binding.phoneInput.editText) {
            setText(phoneNumber)
            // Moves the cursor to the end of the new text.
            setSelection(text.toString().length)
        }
    }

    private fun navigateToContactSelect() {
        findNavController().navigate(BaseR.id.base_contact_list)
    }

    private fun navigateAfterLookup(isContactSelect: Boolean, resultData: InputDetailNavData?) {
        // Only the looked-up profile is filled in; the second profile is an empty
        // CustomerProfileResponse. A null result yields a model with a null first profile.
        val model = UserInputModel(resultData?.customerProfileResponse, CustomerProfileResponse())
        // Contact selections go to the send-money detail and log an entry event tagged with
        // inputSource; lookup results go to the non-registered detail. Both pass an empty string
        // when there is no favorite id.
        val action = if (isContactSelect) {
            analyticsProvider.trackEvent(PaymentEvent.Topup.Entry(inputSource))
            EnterPhoneToSendMoneyDetailDirections(
                gson.toJson(model), null, resultData?.favoriteId?.toString() ?: "", null, null
            )
        } else {
            EnterPhoneToNonTrueDetailDirections(
                gson.toJson(model), null, resultData?.favoriteId?.toString() ?: "", null
            )
        }
        // Navigates only if the current destination has this action.
        findNavController().navigateIfActionExists(action, null)
    }

    private companion object {
        /**
         * Index of the first item in the reversed recent-input list.
         */
        private const val DEFAULT_POSITION = 0
    }
}
