/*
 * Runs the one-time-code step that confirms a bank account being linked. setupViews reads the link
 * response from the navigation arguments, seeds the view model's reference id and remaining
 * attempts, and starts the expiry countdown. It also wires the code field so that a complete entry
 * sends a VerifyBankAccountRequest. observeViewModel then drives the screen from the view model's
 * countdown, loading, error and status LiveData and from its event flow. A regenerated code
 * refreshes the reference id and timer, while a success event logs an analytics event and moves to
 * the status screen. The fragment and its view model share otpValue and remainingAttempts, which
 * both setupViews and later events overwrite.
 */
package com.talsaria.money.customer.mmcashout.presentation.directbank.otp

import android.app.Activity
import android.graphics.Typeface
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import android.view.inputmethod.InputMethodManager
import com.talsaria.money.android.core.widgets.otpview.OtpInputCallback
import com.talsaria.money.customer.base.common.MixpanelTracker
import com.talsaria.money.customer.mmcashout.R
import com.talsaria.money.customer.mmcashout.data.network.response.OTP
import com.talsaria.money.customer.mmcashout.databinding.MmcashoutFragmentOtpVerificationBinding
import com.talsaria.money.customer.utility.StringUtil
import com.talsaria.money.customer.utility.ext.hide
import com.talsaria.money.customer.utility.ext.navigateIfActionExists
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.talsaria.money.customer.utility.ext.show
import analytics.AnalyticsKey
import datetime.DateFormatType
import datetime.TimeZoneId
import app.utility.deeplink.toCashRelatedServiceDeeplink
import app.transfer.target.OtpEvent
import t6.VerifyBankAccountRequest
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Hilt-injected screen whose view model is created with viewModels(), so the view model lives as
 * long as the fragment, not the view, and keeps its state when the view is rebuilt.
 */
@AndroidEntryPoint
class SelteRioOutOtpInputFragment : HiltOtpInputFragment<ViewModel, MmcashoutFragmentOtpVerificationBinding>() {

    /**
     * Layout whose binding supplies every view touched here (otpView, timer row, resend, back,
     * error and reference labels).
     */
    override fun getLayoutId(): Int = R.layout.mmcashout_fragment_otp_verification

    /**
     * Taken from the link response argument in setupViews; stays null when that argument is
     * absent, in which case no timer or reference id is set up.
     */
    private var otpResponse: OTP? = null
    override val viewModel: SelteRioOutOtpViewModel by viewModels()
    private val safeArgs: OtpInputFragmentArgs by navArgs()
    /**
     * Filled from the serviceId argument and sent back unchanged as serviceId in each verify
     * request.
     */
    private var attemptCount: Int? = null
    /**
     * Account and mobile number from the link response, reused in the verify request, the "sent
     * to" label and the success analytics event.
     */
    private var accountNo: String? = null
    private var mobileNumber: String? = null

    @Inject
    lateinit var mixPanel: MixpanelTracker

    override fun setupViews() {
        val linkAccountResponse = safeArgs.linkResponse
        linkAccountResponse?.let {
            otpResponse = it.otp
            accountNo = it.accountNo
            mobileNumber = it.mobileNo
        }
        // Read outside the null check, so it is set even when no link response was passed.
        attemptCount = safeArgs.serviceId
        safeArgs.deeplinkModel.toCashRelatedServiceDeeplink()
        otpResponse?.let {
            // A missing regenerationRemaining counts as 3 attempts, which the countdown observer
            // later compares against zero.
            viewModel.remainingAttempts = it.regenerationRemaining ?: 3
            viewModel.otpValue = it.otpReferenceId.orEmpty()
            showRefId(it.userReferenceCode)

            // Setup sending to and time info
            binding.textViewSentTo.text =
                String.format(
                    Locale.getDefault(),
                    getString(com.talsaria.money.customer.base.R.string.base_code_was_sent_to),
                    mobileNumber
                )
            // Current time, formatted in UTC and parsed back, falling back to a plain Date() if
            // parsing yields null. This, rather than the response's createdTimestamp, is the
            // timer's start here.
            val currentDateTimeStamp = SimpleDateFormat(
                DateFormatType.FORMAT_WITH_TIME_ZONE.format,
                Locale.ENGLISH
            ).apply {
                timeZone =
                    TimeZone.getTimeZone(TimeZoneId.UTC.id)
            }.let {
                it.parse(it.format(Date())) ?: Date()
            }

            // The countdown starts only when both timestamps are present; otherwise only the back
            // link is hidden and no timer value is produced.
            if (it.createdTimestamp != null && it.expiredTimestamp != null) {
                viewModel.startOtpExpiryTimer(
                    createdTime = currentDateTimeStamp,
                    expireTime = it.expiredTimestamp
                )
            } else {
                binding.textViewBack.hide()
            }
        }

        // Listen for OTP input events
        binding.otpView.setOtpListener(otpListener)
        // Make the OTP text bold
        binding.otpView.setTextStyle(Typeface.BOLD)
        // Each tap handler receives this fragment so it can act on the fragment's navigation,
        // keyboard or view model.
        binding.textViewResend.setSafeOnClickListener(ResendOtpClickHandler(this))
        binding.textViewBack.setSafeOnClickListener(PopBackStackOnClick(this))
        binding.layoutContainer.setSafeOnClickListener(HideKeyboardOnClick(this))
        binding.toolbar.getLlBack().setSafeOnClickListener(
            NavigateUpOnClick(
                this
            )
        )
    }

    /**
     * Built lazily on first use, which is the setOtpListener call in setupViews.
     */
    private val otpListener: OtpInputCallback by lazy {
        object : OtpInputCallback {
            /**
             * Hides the keyboard and submits the entered OTP for verification.
             *
             * @param otp The OTP entered by the user
             */
            override fun onOtpEntered(otp: String) {
                // Hides the soft keyboard through whichever view currently has focus; if nothing
                // is focused this step is skipped.
                requireActivity().currentFocus?.let { v ->
                    v.clearFocus()
                    (v.context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                        v.windowToken,
                        0
                    )
                }

                // Uses viewModel.otpValue rather than the original response, so after a resend the
                // newest reference id is submitted.
                viewModel.verifyOtp(
                    input = VerifyBankAccountRequest(
                        serviceId = attemptCount,
                        otp = otp,
                        mobileNumber = mobileNumber,
                        accountNo = accountNo,
                        otpReferenceId = viewModel.otpValue
                    )
                )
            }

            /**
             * This function is called when the OTP is cleared.
             */
            override fun onOtpCleared() {
                binding.textViewError.text = ""
            }

            /**
             * Only when an error message is showing (non-blank inputText) and the field regains
             * focus is the old entry wiped, so the user starts fresh.
             */
            override fun onFocusChange(hasFocus: Boolean) {
                // Clear the errored input once the field is focused again
                if (!viewModel.inputText.value.isNullOrBlank() && hasFocus) {
                    binding.otpView.resetState()
                    binding.otpView.setOTP("")
                }
            }
        }
    }

    override fun observeViewModel() {
        with(viewModel) {
            // Show the max attempts state when flagged
            isLoading.observe(viewLifecycleOwner, {
                if (it) showMaxOtpState()
            })
            loadingLiveData.observe(viewLifecycleOwner, {
                if (!it) {
                    toggleLoadingDialog(false)
                } else {
                    toggleLoadingDialog(true)
                }
            })

            // Runs on every tick. While time remains, the timer shows and resend stays hidden. At
            // zero, resend appears unless attempts are used up; for example, 0 ms with 2 remaining
            // enables resend, but with 0 remaining the max message shows.
            timerMillis.observe(viewLifecycleOwner, { millis ->
                binding.apply {
                    textViewTimer.text = String.format(
                        Locale.getDefault(),
                        getString(R.string.base_resend_time),
                        StringUtil.formatDuration(requireContext(), millis)
                    )
                    if (millis <= 0L) {
                        if (viewModel.remainingAttempts <= 0) {
                            showMaxOtpState()
                        } else {
                            textViewResend.apply {
                                isEnabled = true
                                show()
                            }
                            llTimer.hide()
                            textViewBack.hide()
                        }
                    } else {
                        textViewMaxOtp.hide()
                        llTimer.show()
                        textViewBack.hide()
                        textViewResend.hide()
                    }
                }
            })

            viewLifecycleOwner.lifecycleScope.launch {
                // collectLatest drops unfinished handling of an older event when a newer one
                // arrives; collection stops with the view's lifecycle scope.
                eventFlow.collectLatest {
                    when (it) {
                        is OtpEvent.OtpVerifiedState -> {
                            val otpResponses = it.response
                            // Reset even when the whole response is null, falling back to 3
                            // attempts as in setupViews.
                            viewModel.remainingAttempts =
                                otpResponses?.regenerationRemaining ?: 3
                            otpResponses?.let {
                                viewModel.otpValue = it.otpReferenceId.orEmpty()
                                showRefId(it.userReferenceCode)
                                if (it.createdTimestamp != null && it.expiredTimestamp != null) {
                                    // Unlike setupViews, the regenerated code's own
                                    // createdTimestamp is the timer start.
                                    viewModel.startOtpExpiryTimer(
                                        createdTime = it.createdTimestamp,
                                        expireTime = it.expiredTimestamp
                                    )
                                } else {
                                    binding.textViewBack.hide()
                                }
                            }
                        }

                        is OtpEvent.LinkAccountSuccess -> {
                            // Records the account and mobile number under their analytics keys
                            // before leaving the screen.
                            mixPanel.trackEvent(
                                "Link Account - success",
                                hashMapOf(
                                    AnalyticsKey.LINKED_BANK_ACCOUNT.key to accountNo,
                                    AnalyticsKey.LINKED_MOBILE_NUMBER.key to mobileNumber
                                ) as HashMap<String, Any>
                            )
                            // Hands the same deeplink model received as an argument on to the
                            // status screen.
                            findNavController().navigateIfActionExists(
                                OtpToAddedBankAccountDirections.actionDirBankOtpToDirBankStatus(
                                    safeArgs.deeplinkModel
                                )
                            )

                        }
                    }
                }
            }
            // The literal "OTP expired" is swapped for the localized string; any other message is
            // shown as it came.
            inputText.observe(viewLifecycleOwner, {
                // Show errors associated with the provided OTP
                binding.apply {
                    textViewError.text =
                        if (it == "OTP expired") {
                            getString(R.string.base_otp_expired)
                        } else {
                            it
                        }
                    // Error styling is applied only for a non-blank message, but the entry is
                    // always cleared afterwards.
                    if (it.isNotBlank()) {
                        otpView.showError()
                    }
                    otpView.resetState()
                    otpView.setOTP("")
                }
                // Refocusing waits until the fragment is at least started, so the field is not
                // focused while the screen is stopped.
                lifecycleScope.launchWhenStarted {
                    focusOtpInput(this@SelteRioOutOtpInputFragment)
                }
            })
            // Any status emission, whatever its value, clears the code field.
            statusLiveData.observe(viewLifecycleOwner, {
                binding.otpView.resetState()
                binding.otpView.setOTP("")
            })
        }
    }

    /**
     * Displays the OTP reference ID in the appropriate TextView.
     *
     * @param text The OTP reference ID to be displayed.
     */
    private fun showRefId(text: String?) {
        // A null or blank reference leaves the label unchanged and skips refocusing the field.
        if (text.isNullOrBlank()) return
        binding.apply {
            textViewRefId.text =
                String.format(Locale.getDefault(), getString(R.string.base_label_ref_id_otp), text)
            lifecycleScope.launchWhenStarted { focusOtpInput(this@SelteRioOutOtpInputFragment) }
        }
    }

    /**
     * Terminal state: hides resend, back and timer and shows the max-attempts message, used by
     * both the isLoading and countdown observers.
     */
    private fun showMaxOtpState() {
        binding.apply {
            textViewBack.hide()
            textViewResend.hide()
            textViewMaxOtp.show()
            llTimer.hide()
        }
    }

    /**
     * Clears linkBankAccResult on the fragment-scoped view model, which outlives this view, so a
     * stale result is not left behind when a new view is created.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.linkBankAccResult.value = null
    }

    /**
     * Returns the same lazily created instance that the viewModels() delegate provides.
     */
    override fun createViewModel(): ViewModel = viewModel
}
