/*
 * Shows the user's payment code as a QR image and a CODE_128 barcode, with a countdown, retry and
 * error states, help, scan and reload actions, and a server-sent-events client for B-scan-C
 * payment notifications. registerBackPressHandler does the one-time setup: it raises the screen
 * brightness, reads links from the configuration, wires the click listeners and builds the SSE
 * client. setupViews then reacts to the view model's balances, state and loading flag, and to
 * connectivity changes. onResume asks the model for a fresh code, and onStop cancels the countdown
 * and closes the SSE event source. onDestroyView restores the brightness and notifies the model.
 * Whether a third-party code is present decides the toolbar icon, the back behaviour and which
 * configuration supplies the links.
 */
package com.talsaria.money.customer.bscanc.presentation.myqr

import android.net.Uri
import android.util.Log
import android.view.WindowManager
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import analytics.ScreenEvents
import com.talsaria.money.customer.base.extensions.getTitle
import com.talsaria.money.customer.base.extensions.resolveMessage
import com.talsaria.money.customer.base.util.ConnectivityLiveData
import com.talsaria.money.customer.base.util.CurrencyFormatter
import com.talsaria.money.customer.base.widget.DeepLinkDialogs
import com.talsaria.money.customer.bscanc.R
import com.talsaria.money.customer.bscanc.databinding.BscancFragmentMyQrBinding
import com.talsaria.money.customer.bscanc.presentation.BScanCGraphViewModel
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.SSEDataResponse
import com.talsaria.money.customer.utility.ext.hide
import com.talsaria.money.customer.utility.ext.isNullOrEmpty
import com.talsaria.money.customer.utility.ext.navigateDeepLinkWithFade
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.talsaria.money.customer.utility.ext.show
import com.google.zxing.BarcodeFormat
import app.config.BaseUrlProvider
import app.config.ConfigPreferences
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.shared.model.PaymentType
import sse.SseClient
import app.pref.AppSharePreferences
import app.common.createQrCode

@AndroidEntryPoint
class MyQrFragment : MyQrHiltFragment<MyQrViewModel, BscancFragmentMyQrBinding>() {

    /**
     * Replaced on every ShowQRCode state and cancelled by showErrorState and onStop.
     */
    private var countDownTimer: ResendCountDownTimer? = null
    /**
     * Set from configuration during registerBackPressHandler; while it is null the toolbar action
     * stays hidden and a click does nothing.
     */
    private var helpLink: String? = null
    private var scanButtonUri: String? = null
    private var reloadUri: String? = null
    /**
     * Keeps showErrorState from stacking dialogs; it is set after a dialog opens and cleared by
     * that dialog's callbacks.
     */
    private var isErrorDialogShown = false
    /**
     * createViewModel returns this same instance through getModel, so the base class and this
     * fragment work on one model.
     */
    private val modelLazy by viewModels<MyQrViewModel>()
    /**
     * Scoped to bscanc_navigation_graph, so the instance lives as long as that graph is on the
     * back stack rather than as long as this fragment.
     */
    val graphViewModel by navGraphViewModels<BScanCGraphViewModel>(R.id.bscanc_navigation_graph)

    companion object {
        const val DEFAULT_STATE = 0

        // Reads the global holder on each call, so the answer can change between calls; it is true
        // only for a non-null, non-empty code.
        fun hasThirdPartyCode(): Boolean {
            return !AppDataHolder.instance.thirdPartyCode.isNullOrEmpty()
        }
    }

    fun getModel(): MyQrViewModel = modelLazy

    /**
     * Builds the action for this fragment and the given response and invokes it at once.
     */
    fun sseOtpNavigation(response: SSEDataResponse) = OpenKycUpgradeAction(this, response)()

    override fun registerBackPressHandler() {
        super.registerBackPressHandler()
        // Raise the screen brightness while the codes are shown
        windowLayoutParams = activity?.window?.attributes
        // screenBrightness is a 0 to 1 override, or negative for the system default. Only values
        // below 0.9 are raised: 0.3 or -1 becomes 0.9 and 0.95 is left alone. The old value is
        // kept for onDestroyView.
        windowLayoutParams?.let {
            originalBrightness = it.screenBrightness
            if (originalBrightness < minBrightness) {
                it.screenBrightness = minBrightness
                // Assigning the attributes back is what makes the window apply the new brightness.
                activity?.window?.attributes = windowLayoutParams
            }
        }
        // Third-party mode takes its help and top-up links from thirdPartyConfiguration, shows
        // reload only when a top-up link exists, always hides scan and uses a close icon.
        if (hasThirdPartyCode()) {
            ConfigPreferences.customerConfiguration.thirdPartyConfiguration?.let {
                helpLink = it.myqrHelpLink
                reloadUri = it.topupLink
                binding.buttonReload.isVisible = reloadUri.isNullOrEmpty().not()
                binding.toolbar.setIconBack(ContextCompat.getDrawable(requireContext(), R.drawable.base_ic_close_black))
            }
            binding.buttonScan.hide()
        } else {
            // The map values are converted with toString; a missing key leaves the field as it
            // was.
            ConfigPreferences.customerConfiguration.myQrConfigurations?.let { config ->
                config["help_uri"]?.toString()?.let { helpLink = it }
            }
            ConfigPreferences.customerConfiguration.myQrConfigurations?.let { config ->
                config["scan_button_uri"]?.toString()?.let { scanButtonUri = it }
            }
            binding.buttonScan.isVisible = scanButtonUri.isNullOrEmpty().not()
            binding.toolbar.setIconBack(ContextCompat.getDrawable(requireContext(), R.drawable.base_ic_arrow_back))
        }
        // The help action is shown only for a non-blank link, which is stricter than the non-empty
        // checks used elsewhere.
        binding.toolbar.setShowHideAction(!helpLink.isNullOrBlank())

        binding.toolbar.setOnClickActionListener {
            helpLink?.let { deepLink ->
                lifecycleScope.launch {
                    MainEventDispatcher.dispatchEvent(MainEvent.MainDeepLinkNavigate(deepLink))
                }
            }
            val link = helpLink
            val isValidLink = !link.isNullOrEmpty() && try {
                !Uri.parse(link).scheme.isNullOrEmpty()
            } catch (e: NullPointerException) {
                false
            }
            viewModel.analyticsTracker.track(ScreenEvents.Identity.IdentityFull(
                "help",
                null,
                if (isValidLink) null else "Invalid help link"
            ))
        }
        // Refresh and retry both ask for a manual refresh, unlike the automatic one from onResume.
        binding.buttonRefresh.setSafeOnClickListener {
            getModel().refreshQrCode(isRefreshQrCode = true, isRefreshQrCodeManually = true)
        }
        binding.buttonScan.setSafeOnClickListener {
            scanButtonUri?.let { uri -> findNavController().navigateDeepLinkWithFade(Uri.parse(uri)) }
        }
        binding.buttonRetry.setSafeOnClickListener {
            getModel().refreshQrCode(isRefreshQrCode = true, isRefreshQrCodeManually = true)
        }
        // Returning true marks the click as handled. In third-party mode the whole activity is
        // finished instead of popping back.
        binding.toolbar.setOnClickBackListener {
            if (hasThirdPartyCode()) {
                requireActivity().finish()
            } else {
                findNavController().popBackStack()
            }
            true
        }
        // Outside third-party mode the balance line is shown only when bscancReloadUri is set, and
        // that URI becomes the reload target.
        if (!hasThirdPartyCode()) {
            binding.textWalletBalance.isVisible =
                ConfigPreferences.customerConfiguration.commonConfigurations?.bscancReloadUri.isNullOrEmpty().not()
            ConfigPreferences.customerConfiguration.commonConfigurations?.let { config ->
                config.bscancReloadUri?.let { reloadUri = it }
            }
        }
        // Same dispatch and validity rule as the help action, tagged "reload".
        binding.buttonReload.setSafeOnClickListener {
            reloadUri?.let { uri ->
                lifecycleScope.launch {
                    MainEventDispatcher.dispatchEvent(MainEvent.MainDeepLinkNavigate(uri))
                }
            }
            val link = reloadUri
            val isValidLink = !link.isNullOrEmpty() && try {
                !Uri.parse(link).scheme.isNullOrEmpty()
            } catch (e: NullPointerException) {
                false
            }
            viewModel.analyticsTracker.track(ScreenEvents.Identity.IdentityFull(
                "reload",
                null,
                if (isValidLink) null else "Invalid reload deep link"
            ))
        }

        // Server-sent events client for B-scan-C payment notifications
        try {
            // The builder only configures the client here; connecting happens later from the
            // connectivity observer in setupViews.
            val builder = SseClient.Builder()
            if (BaseUrlProvider.cachedHostOverride.isNullOrBlank()) {
                BaseUrlProvider.cachedHostOverride =
                    (AppSharePreferences.instance as AppSharePreferences).getStringWithDefault("key_sse_host", "")
            }
            builder.host = BaseUrlProvider.cachedHostOverride ?: "http://localhost"
            builder.contextPath =
                (AppSharePreferences.instance as AppSharePreferences).getStringWithDefault("key_sse_context_path", "") ?: ""
            builder.accessToken = AppDataHolder.instance.accessToken
            builder.secure = true
            // Only B-scan-C payment events are subscribed, and SseEventListener routes them back
            // to this fragment.
            builder.eventTypes.add(PaymentType.PAYMENT_B_SCAN_C.type)
            builder.listener = SseEventListener(this@MyQrFragment)
            if (builder.contextPath == null) {
                throw IllegalArgumentException("EndPoint must not be null!")
            }
            sseClient = SseClient(builder)
        } catch (illegalArgument: IllegalArgumentException) {
            Log.e("MyQrFragment", "SSE client setup failed", illegalArgument)
        }
    }

    override fun setupViews() {
        // Only the first balance is shown; an empty list leaves the text unchanged, and a null
        // currency is passed as an empty string.
        getModel().balances.observe(viewLifecycleOwner) { data ->
            if (data.isNotEmpty()) {
                val balance = data[0]
                val balanceFormatted = CurrencyFormatter.formatAmount(balance.balance.toString(), balance.currency ?: "")
                binding.textWalletBalance.text = getString(R.string.bscanc_scanner_wallet_balance, balanceFormatted)
            }
        }
        // Collected in the view's lifecycle scope, so collection stops when the view is destroyed.
        getModel().state.onEach { qrState ->
            when (qrState) {
                is MyQrState.ShowQRCode -> {
                    // The old timer is cancelled before the new one starts, so only one countdown
                    // runs.
                    countDownTimer?.cancel()
                    countDownTimer = ResendCountDownTimer(qrState.millisInFuture, this)
                    countDownTimer?.start()

                    // The barcode is sized to its image view. The QR code uses the container width
                    // for both sides, which keeps it square.
                    val bitmapCode128 = qrState.paymentCode?.createQrCode(barcodeFormat = BarcodeFormat.CODE_128,
                            width = binding.imageBarcode.width,
                            height = binding.imageBarcode.height)
                    val bitmapQRCode = qrState.paymentCode?.createQrCode(barcodeFormat = BarcodeFormat.QR_CODE,
                            width = binding.containerImageQr.width,
                            height = binding.containerImageQr.width)
                    binding.containerRetry.hide()
                    binding.containerQr.show()
                    binding.imageIconTrueMoney.show()
                    binding.ivQr.setImageBitmap(bitmapQRCode)
                    binding.imageBarcode.setImageBitmap(bitmapCode128)
                    binding.textBarcode.text = qrState.paymentCode
                }
                is MyQrState.ShowErrorMessage -> {
                    // An empty status title falls back to the generic error message.
                    showErrorState(R.drawable.base_ic_barcode_error, qrState.status.getTitle().ifEmpty { getString(com.talsaria.money.customer.base.R.string.base_common_error_message) }, qrState.status.resolveMessage())
                }
                is MyQrState.Idle -> {
                    showErrorState(R.drawable.base_ic_illustrator_no_internet, getString(R.string.base_truemoney_wallet_connect_internet_error), getString(R.string.base_truemoney_wallet_connect_internet))
                }
                is MyQrState.ShowInvalidDateTime -> {
                    val errorDescription = getString(R.string.bscanc_timezone_error)
                    showErrorState(R.drawable.base_ic_barcode_error, getString(R.string.base_common_error_message), errorDescription)
                    // Analytics are sent only when the state asks for it; the error UI is shown
                    // either way.
                    if (qrState.isLogEvent) {
                        viewModel.analyticsTracker.track(ScreenEvents.Identity.IdentityBasic(
                            null,
                            errorDescription
                        ))
                    }
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoading -> toggleLoadingDialog(isLoading) }
        // This observes with the view lifecycle. A false value never
        // disconnects; only regained connectivity calls connect.
        ConnectivityLiveData(requireContext()).observe(viewLifecycleOwner) { isConnect ->
            if (isConnect) {
                // Every true emission calls connect; a false emission does nothing.
                sseClient?.connect()
            }
        }
    }

    /**
     * The QR view is always swapped for the retry view, but a dialog opens only if none is already
     * showing.
     */
    private fun showErrorState(@DrawableRes icon: Int, title: String, descriptionMessage: String?) {
        countDownTimer?.cancel()
        binding.containerQr.hide()
        binding.containerRetry.show()
        binding.buttonRefresh.text = getString(R.string.base_truemoney_wallet_refresh_default)
        if (isErrorDialogShown) {
            return
        }
        DeepLinkDialogs(
            title = title,
            body = descriptionMessage,
            positiveButtonText = getString(R.string.base_retry),
            icon = icon
        ).showIllustratorInfo(this@MyQrFragment,
            onClickPositive = {
                getModel().refreshQrCode(isRefreshQrCode = true, isRefreshQrCodeManually = true)
                isErrorDialogShown = false
            },
            onDone = { isErrorDialogShown = false }
        )
        isErrorDialogShown = true
    }

    /**
     * Assigned in registerBackPressHandler. onStop marks it closed and cancels its event source,
     * and the connectivity observer calls connect again.
     */
    var sseClient: SseClient? = null
    /**
     * Mirrors the toolbar back handler: it finishes the activity in third-party mode and pops
     * otherwise, and always reports the press as handled.
     */
    override fun onBackPressed(): Boolean {
        if (hasThirdPartyCode()) {
            requireActivity().finish()
        } else {
            findNavController().popBackStack()
        }
        return true
    }

    private var windowLayoutParams: WindowManager.LayoutParams? = null
    private val minBrightness = 0.9f
    private var originalBrightness = 0.5f
    override fun onDestroyView() {
        // Restore the brightness saved before it was raised
        windowLayoutParams?.let {
            // Brightness is restored only if it is above the saved value. For example, 0.3 raised
            // to 0.9 goes back to 0.3, while an original 0.95 was never changed and is left alone.
            if (it.screenBrightness > originalBrightness) {
                it.screenBrightness = originalBrightness
                activity?.window?.attributes = windowLayoutParams
            }
        }
        // MainScope is bound to neither the fragment nor its view, so onViewDestroyed is not
        // cancelled along with the view's scope.
        val model = getModel()
        MainScope().launch {
            model.onViewDestroyed()
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Each resume requests a new code, marked as not manual.
        getModel().refreshQrCode(isRefreshQrCode = true, isRefreshQrCodeManually = false)
    }

    override fun onStop() {
        // Stopping the timer here keeps it from ticking while the screen is not visible. The
        // client is flagged closed before its event source is cancelled.
        countDownTimer?.cancel()
        sseClient?.let { client ->
            client.isClosed = true
            client.eventSource?.cancel()
        }
        super.onStop()
    }

    override fun getLayoutId(): Int = R.layout.bscanc_fragment_my_qr

    override fun createViewModel(): MyQrViewModel = getModel()
}
