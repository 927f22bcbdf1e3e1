/*
 * Drives an OTP verification screen by collecting OtpViewModel's event flow and LiveData, then
 * updating the OTP input, error, timer and reference views and choosing where to navigate. When an
 * OrderLoaded event arrives, its order data is copied into otpDetail on the nav-graph-scoped
 * BScanCGraphViewModel, and later steps read the order ID, reference ID and timestamps from there.
 * When the OTP countdown reaches zero, a resend timer starts, and if that timer also runs out the
 * order is reported failed with RESEND_OTP_EXPIRED. registerBackPressHandler wires the input
 * listener, the resend and back buttons and builds an SSE client, which connects when connectivity
 * is reported and is closed in onStop. Failed events carry a reason that decides whether the
 * screen pops the back stack or opens the order-failed route.
 */
package com.talsaria.money.customer.bscanc.presentation.otp

import android.content.Context
import android.graphics.Typeface
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.talsaria.money.android.core.widgets.LoadingDialog
import com.talsaria.money.android.core.widgets.otpview.OtpInputCallback
import com.talsaria.money.customer.base.util.ConnectivityLiveData
import com.talsaria.money.customer.bscanc.R
import com.talsaria.money.customer.bscanc.databinding.BscancFragmentOtpVerificationBinding
import com.talsaria.money.customer.bscanc.presentation.BScanCGraphViewModel
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.utility.StringUtil
import com.talsaria.money.customer.utility.ext.hide
import com.talsaria.money.customer.utility.ext.isNullOrEmpty
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.talsaria.money.customer.utility.ext.show
import app.config.BaseUrlProvider
import app.config.ConfigPreferences
import app.shared.model.PaymentType
import sse.SseClient
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.pref.AppSharePreferences

@AndroidEntryPoint
class OtpInputFragment : OtpHiltFragment<OtpViewModel, BscancFragmentOtpVerificationBinding>() {

    /**
     * The view model is scoped to this fragment, and createViewModel returns this same instance.
     */
    private val viewModelDelegate by viewModels<OtpViewModel>()
    override fun createViewModel(): OtpViewModel {
        return viewModelDelegate
    }

    /**
     * Stays null until registerBackPressHandler builds it, and stays null if the builder throws
     * IllegalArgumentException, so every use goes through a safe call.
     */
    private var sseClient: SseClient? = null

    /**
     * Scoped to the bscanc navigation graph, so otpDetail is shared with the graph's other
     * destinations and outlives this fragment's view.
     */
    private val graphViewModelDelegate by navGraphViewModels<BScanCGraphViewModel>(R.id.bscanc_navigation_graph)
    val graphViewModel: BScanCGraphViewModel
        get() = graphViewModelDelegate

    override fun getLayoutId() = R.layout.bscanc_fragment_otp_verification
    override fun setupViews() {
        // Collected on the view lifecycle scope, so collection stops when the view is destroyed.
        viewModel.events
            .onEach {
                when (it) {
                    is OtpState.Countdown -> {
                        // In this branch, it.seconds fills the "x attempt" message rather than a
                        // timer, and the input is cleared and the keyboard reopened for another
                        // try.
                        binding.textViewError.show()
                        binding.textViewError.text =
                            getString(R.string.bscanc_otp_incorrect_you_have_x_attempt, it.seconds)

                        binding.otpView.resetState()
                        binding.otpView.setOTP("")
                        // The keyboard is shown only once the fragment is at least STARTED.
                        lifecycleScope.launchWhenStarted {
                            ShowKeyboardCoroutine(this@OtpInputFragment).show()
                        }
                    }

                    is OtpState.Loading -> {
                        binding.textViewError.isInvisible = true
                    }
                    is OtpState.OrderLoaded -> {
                        with(graphViewModel) {
                            // Only the non-null fields of the new order overwrite otpDetail; if
                            // otpDetail itself is null nothing is stored and the countdown below
                            // does not restart.
                            it.orderDetail?.let { order ->
                                order.userReferenceCode?.let { otpDetail?.userReferenceCode = it }
                                order.otpReferenceId?.let { otpDetail?.otpReferenceId = it }
                                order.createdTimestamp?.let { otpDetail?.createdTimestamp = it }
                                order.expiredTimestamp?.let { expiredAt ->
                                    otpDetail?.expiredTimestamp = expiredAt
                                }
                            }
                        }
                        // A running resend timer is cancelled so it cannot later report
                        // RESEND_OTP_EXPIRED against the newly loaded OTP.
                        viewModel.resendTimer?.cancel()
                        showReferenceId(graphViewModel.otpDetail?.userReferenceCode)
                        binding.textViewResend.hide()
                        binding.textViewExpired.hide()
                        binding.textViewError.isInvisible = true
                        graphViewModel.otpDetail?.let {
                            viewModel.startCountdown(it.createdTimestamp, it.expiredTimestamp)
                        }
                    }

                    is OtpState.Dismissed -> {
                        // Without an order ID the Dismissed event is ignored.
                        graphViewModel.otpDetail?.orderId?.let { orderId ->
                            viewModel.verifyOrderAction(orderId)
                        }
                    }

                    is OtpState.Completed -> {
                        requireActivity().runOnUiThread(OrderDetailDeeplinkRunnable(this@OtpInputFragment))
                    }

                    is OtpState.Error -> {
                        // This is an exact text match on the message; any other wording falls
                        // through to the inline error text.
                        if (it.message == "Maximum OTP generation reached") {
                            graphViewModel.otpDetail?.orderId?.let { orderId ->
                                viewModel.notifyOrderFailed(
                                    orderId,
                                    OtpViewModel.FailReason.RESEND_OTP_EXPIRED
                                )
                            }
                        } else {
                            binding.textViewError.show()
                            binding.textViewError.text = it.message
                        }
                    }
                    is OtpState.Failed -> {
                        // USER_PRESS_BACK and MAXIMUM_ATTEMPT pop back, the three expiry and
                        // cancel reasons open the order-failed route, and any other reason is
                        // ignored.
                        when (it.reason) {
                            OtpViewModel.FailReason.USER_PRESS_BACK -> {
                                findNavController().popBackStack()
                            }

                            OtpViewModel.FailReason.MAXIMUM_ATTEMPT -> {
                                findNavController().popBackStack()
                            }

                            OtpViewModel.FailReason.OTP_EXPIRED_SECOND_TIME,
                            OtpViewModel.FailReason.RESEND_OTP_EXPIRED,
                            OtpViewModel.FailReason.MERCHANT_CANCEL_ORDER -> {
                                lifecycleScope.launch(Dispatchers.Main) {
                                    OrderFailedNavigation(this@OtpInputFragment)()
                                }
                            }

                            else -> Unit
                        }
                    }
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
        // Each tick renders the remaining time, and at zero or below it shows the expired label,
        // enables the resend link and starts the resend timer.
        viewModel.countdownLiveData.observe(viewLifecycleOwner, Observer {
            binding.textTimer.text = String.format(
                Locale.getDefault(),
                getString(R.string.base_resend_time),
                StringUtil.formatDuration(requireContext(), it)
            )
            if (it <= 0) {
                binding.textViewExpired.show()
                binding.textViewResend.apply {
                    isEnabled = true
                    show()
                }
                // Comes from remote customer configuration, so a value of 30 gives 30000 ms, while
                // a missing or non-numeric value falls back to 20000 ms.
                val resendTimerSeconds =
                    ConfigPreferences.customerConfiguration.myQrConfigurations?.get("otp_timecount_in_seconds")
                val timeInMillis =
                    if (resendTimerSeconds.isNullOrEmpty() || resendTimerSeconds !is Number) {
                        20000L
                    } else {
                        resendTimerSeconds.toLong() * 1000L
                    }

                viewModel.startTimer(timeInMillis)
            }
        })

        // Writes to the same textTimer view as the main countdown, and if the resend window
        // reaches zero, the order is reported failed.
        viewModel.resendCountdownLiveData.observe(viewLifecycleOwner, Observer {
            binding.textTimer.text = String.format(
                Locale.getDefault(),
                getString(R.string.base_resend_time),
                StringUtil.formatDuration(requireContext(), it)
            )
            if (it <= 0) {
                graphViewModel.otpDetail?.orderId?.let { orderId ->
                    viewModel.notifyOrderFailed(
                        orderId,
                        OtpViewModel.FailReason.RESEND_OTP_EXPIRED
                    )
                }
            }
        })

        viewModel.isLoading.observe(viewLifecycleOwner) {
            toggleLoadingDialog(it)
            // While loading, the resend link cannot be clicked, which blocks repeat requests.
            binding.textViewResend.isClickable = !it
        }
        // A second loading flag shows a dialog with the making-transaction label, and false routes
        // through toggleLoadingDialog.
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            if (loading) {
                LoadingDialog.showLoading(
                    context,
                    getString(R.string.core_dialog_label_making_transaction)
                )
            } else {
                toggleLoadingDialog(false)
            }
        }
        val networkStateLiveData = ConnectivityLiveData(requireContext())
        // Each report of a connection calls connect again, and does nothing while sseClient is
        // null.
        networkStateLiveData.observe(viewLifecycleOwner) { isConnect ->
            if (isConnect) {
                sseClient?.connect()
            }
        }
    }

    /**
     * Besides the base back-press registration, this sets the phone and reference labels, starts
     * the first countdown, wires the listeners and builds the SSE client.
     */
    override fun registerBackPressHandler() {
        secureFlag = true
        super.registerBackPressHandler()

        binding.toolBar.setFontBoldTitleStyle(Typeface.BOLD)
        // Only numbers longer than six characters are masked, so "0812345678" becomes
        // "081****678", and shorter numbers leave textViewPhone unchanged.
        graphViewModel.otpDetail?.primaryMobileNumber?.let { mobileNo ->
            if (mobileNo.isNotEmpty() && mobileNo.length > 6) {
                // Mask the 4th to 7th digit of the mobile number
                val maskedMobile = mobileNo.replaceRange(3, 7, "****")
                val title = String.format(
                    Locale.getDefault(),
                    getString(R.string.bscanc_code_was_sent_to),
                    maskedMobile
                )
                binding.textViewPhone.text = title
            }
        }

        showReferenceId(graphViewModel.otpDetail?.userReferenceCode)

        // Starts the initial countdown, and a later OrderLoaded event restarts it with the new
        // timestamps.
        graphViewModel.otpDetail?.let {
            viewModel.startCountdown(it.createdTimestamp, it.expiredTimestamp)
        }

        // The listener is created once per fragment instance through the lazy delegate.
        binding.otpView.setOtpListener(otpListenerDelegate.value)
        binding.otpView.setTextStyle(Typeface.BOLD)
        binding.textViewResend.setSafeOnClickListener {
            // Resend does nothing when otpDetail has no otpReferenceId.
            graphViewModel.otpDetail?.otpReferenceId?.let {
                viewModel.requestOtpCoroutine(it)
            }
        }
        // Tapping the background clears focus and hides the soft keyboard.
        binding.layoutContainer.setSafeOnClickListener {
            requireActivity().currentFocus?.let { focus ->
                focus.clearFocus()
                val imm =
                    focus.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(focus.windowToken, 0)
            }
        }

        with(binding) {
            // The toolbar back button goes through onBackPressed, so it reports the same failure
            // as a system back press.
            toolBar.getLlBack().setSafeOnClickListener {
                onBackPressed()
            }
        }
        // sse
        try {
            val builder = SseClient.Builder()
            // The stored SSE host is read only while the cached host override is null or blank,
            // and a host cached earlier is reused.
            if (BaseUrlProvider.cachedHostOverride.isNullOrBlank()) {
                BaseUrlProvider.cachedHostOverride = (AppSharePreferences.instance as AppSharePreferences)
                    .getStringWithDefault("key_sse_host", "")
            }
            builder.host = BaseUrlProvider.cachedHostOverride ?: "http://localhost"
            builder.contextPath = (AppSharePreferences.instance as AppSharePreferences)
                .getStringWithDefault("key_sse_context_path", "") ?: ""
            builder.accessToken = AppDataHolder.getInstance().accessToken
            builder.secure = true
            // The client subscribes only to this payment type's events and passes them to
            // SseEventListener for this fragment.
            builder.eventTypes.add(PaymentType.PAYMENT_B_SCAN_C.type)
            builder.listener = SseEventListener(this)
            if (builder.contextPath == null) {
                throw IllegalArgumentException("EndPoint must not be null!")
            }
            // The client is only built here, and it connects later through the connectivity
            // observer.
            sseClient = SseClient(builder)
        } catch (e: IllegalArgumentException) {
            e.toString()
        }
    }

    private val otpListenerDelegate = lazy { OtpInputListener(this) }

    /**
     * A null or blank id leaves the label unchanged and does not reopen the keyboard, and
     * otherwise the id is uppercased, so "ab12" shows as "AB12".
     */
    fun showReferenceId(refId: String?) {
        if (!refId.isNullOrBlank()) {
            val title = String.format(
                Locale.getDefault(),
                getString(R.string.bscanc_label_ref_id_otp),
                refId.uppercase()
            )
            binding.textViewRef.text = title
            lifecycleScope.launchWhenStarted {
                ShowKeyboardCoroutine(this@OtpInputFragment).show()
            }
        }
    }

    /**
     * Holds the fragment to reach its binding and view models from OTP view callbacks.
     */
    private class OtpInputListener(private val fragment: OtpInputFragment) : OtpInputCallback {
        override fun onFocusChange(hasFocus: Boolean) {
            // Clear the rejected OTP while its error message is still shown
            if (fragment.binding.textViewError.isVisible && hasFocus) {
                with(fragment.binding.otpView) {
                    resetState()
                    setOTP("")
                }
            }
        }

        override fun onOtpCleared() {
            fragment.binding.textViewError.text = ""
        }

        /**
         * The keyboard is hidden before verifying, and otpDetail is passed as it is, even when
         * null.
         */
        override fun onOtpEntered(otp: String) {

            fragment.requireActivity().currentFocus?.let { focus ->
                focus.clearFocus()
                val imm =
                    focus.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(focus.windowToken, 0)
            }
            fragment.viewModel.verifyOtpAction(otp, fragment.graphViewModel.otpDetail)
        }
    }

    /**
     * "insufficient_fund" goes straight to the order-failed route, while any other reason reports
     * MAXIMUM_ATTEMPT, whose Failed event pops the back stack.
     */
    override fun onPhoneCancelled(reason: String?) {
        if (reason == "insufficient_fund") {
            lifecycleScope.launch(Dispatchers.Main) {
                OrderFailedNavigation(this@OtpInputFragment)()
            }
        } else {
            graphViewModel.otpDetail?.orderId?.let {
                viewModel.notifyOrderFailed(it, OtpViewModel.FailReason.MAXIMUM_ATTEMPT)
            }
        }
    }

    /**
     * Returns true only after it has reported USER_PRESS_BACK for an existing order ID, and
     * otherwise returns false so the press is not consumed here.
     */
    override fun onBackPressed(): Boolean {
        graphViewModel.otpDetail?.orderId?.let {
            viewModel.notifyOrderFailed(it, OtpViewModel.FailReason.USER_PRESS_BACK)
            return true
        }
        return false
    }

    override fun onDestroyView() {
        // The OTP status check runs before the base class tears down the view.
        viewModelDelegate.checkOtpStatus()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The listener is re-registered on each resume under the same key, replacing the earlier
        // one, and pops back when a payment-failed result arrives.
        setFragmentResultListener("_PAYMENT_FAILED_KEY_") { requestKey, result ->
            if (requestKey == "_PAYMENT_FAILED_KEY_") {
                findNavController().popBackStack()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Stop the SSE client and cancel its running call
        sseClient?.let { client ->
            client.isClosed = true
            client.eventSource?.cancel()
        }
    }
}
