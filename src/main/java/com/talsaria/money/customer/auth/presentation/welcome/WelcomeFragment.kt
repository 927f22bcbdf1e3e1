/*
 * Runs the welcome screen where a customer enters a phone number: the input is formatted while
 * typing, checked against a configured regex, and handed to WelcomeViewModel.checkUser. The view
 * model answers through otpFlow or loginFlow. Each handler stores the number and related data in
 * the auth-graph-scoped AuthGraphViewModel, then navigates to OTP input or PIN login. The screen
 * also builds two policy texts with clickable spans, opens policy pages by deep link, and opens a
 * language selector whose result refreshes the language label.
 */
package com.talsaria.money.customer.auth.presentation.welcome

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels

import app.config.ConfigPreferences
import login.LoginEvent

import com.talsaria.money.customer.auth.R
import com.talsaria.money.customer.base.widget.LanguageSelectedListener
import com.talsaria.money.customer.auth.databinding.AuthFragmentWelcomeBinding
import com.talsaria.money.customer.auth.presentation.AuthGraphViewModel
import com.talsaria.money.customer.auth.presentation.entity.LoginExtraModel
import com.talsaria.money.customer.base.data.OptionalStringHolder
import com.talsaria.money.customer.base.presentation.model.OtpExtraModel
import com.talsaria.money.customer.base.widget.PatternTextWatcher
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.utility.ext.hide
import com.talsaria.money.customer.utility.ext.navigateDeepLinkWithOptions
import com.talsaria.money.customer.utility.ext.navigateIfActionExists
import com.talsaria.money.customer.utility.ext.navigateIfDeepLinkExists
import com.talsaria.money.customer.utility.ext.setBoldSpan
import com.talsaria.money.customer.utility.ext.setClickableSpan
import com.talsaria.money.customer.utility.ext.setColorSpan
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.talsaria.money.customer.utility.ext.show

import dagger.hilt.android.AndroidEntryPoint

import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch


import address.model.OtpDeliveryChannel
import address.model.OtpPurpose

import session.SessionHolder
import event.EventObserver
import app.pref.AppSharePreferences

@AndroidEntryPoint
class WelcomeFragment : WelcomeBaseFragment<WelcomeViewModel, AuthFragmentWelcomeBinding>() {

    /**
     * Scoped to this fragment; createViewModel hands this same instance to the base class.
     */
    private val welcomeViewModel: WelcomeViewModel by viewModels()

    override fun createViewModel(): WelcomeViewModel = welcomeViewModel

    /**
     * Scoped to the auth navigation graph, so values written here outlive this fragment and stay
     * shared by the graph's other destinations.
     */
    private val authGraphViewModel: AuthGraphViewModel by navGraphViewModels(R.id.auth_navigation_graph)
    private val navArgs by navArgs<WelcomeFragmentArgs>()
    /**
     * Read once when the fragment is constructed; registerBackPressHandler reads AppDataHolder
     * again instead of using this field.
     */
    internal val thirdPartyCode = AppDataHolder.getInstance().thirdPartyCode

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Despite its name, this sets up most of the view: header mode, the prefilled number, click
     * handlers, input formatting, both policy texts, the keyboard and the notification permission
     * request.
     */
    override fun registerBackPressHandler() {
        // With no third-party code, the back button and language row show and the toolbar hides;
        // otherwise the reverse. setupViews also writes llLanguage from configuration, and
        // whichever of the two runs later decides its visibility.
        if (AppDataHolder.getInstance().thirdPartyCode.isNullOrBlank()) {
            binding!!.btnBack.visibility = View.VISIBLE
            binding!!.llLanguage.visibility = View.VISIBLE
            binding!!.toolbar.visibility = View.GONE
        } else {
            binding!!.btnBack.visibility = View.GONE
            binding!!.llLanguage.visibility = View.GONE
            binding!!.toolbar.visibility = View.VISIBLE
        }

        val basePhoneNumber: String? = navArgs.mobileNumber
        this.binding!!.etValue.setText(basePhoneNumber)
        this.binding!!.tvLanguage.text = ConfigPreferences.getCurrentLanguageShortName()

        binding!!.llLanguage.setSafeOnClickListener {
            hideKeyboard()
            getString(R.string.core_select_prefer_lang)
            val deeplink = Uri.parse("truemoneycx://change-language-selector-bottom-sheet").buildUpon().build()
            // Both result listeners are registered before navigating, so the bottom sheet's
            // language choice reaches LanguageSelectedReference, and a dismissal result is
            // consumed with no action.
            setFragmentResultListener("key_change_language", LanguageSelectedListener(LanguageSelectedReference(this)))
            setFragmentResultListener("dismiss_dialog") { _, _ -> }
            findNavController().navigateIfDeepLinkExists(deeplink, null)
        }

        binding!!.btnContinue.setSafeOnClickListener {
            // Spaces added by the formatter are stripped. For example, "081 234 5678" becomes
            // "0812345678", which is what the view model and the later checks use.
            val phoneNumber: String = binding!!.etValue.text.toString().replace(" ", "")
            viewModel!!.phoneNumber.value = phoneNumber
            val phoneNumberFormat: String = binding!!.etValue.text.toString()
            (AppSharePreferences.instance as AppSharePreferences).putString("KEY_FORMAT_PHONE_NUMBER", phoneNumberFormat)
            if (phoneNumber.isBlank()) {
                showPhoneError(resources.getString(R.string.base_label_correct_phone))
            } else {
                // An invalid configured regex falls back to an empty pattern
                val pattern: Pattern = try {
                    Pattern.compile(ConfigPreferences.getCustomerConfiguration().phoneNumberRegex, Pattern.CASE_INSENSITIVE)
                } catch (e: PatternSyntaxException) {
                    // An empty pattern matches only the empty string, and phoneNumber is non-blank
                    // here, so this fallback makes every number fail the check below.
                    Pattern.compile("", Pattern.CASE_INSENSITIVE)
                } catch (e: IllegalArgumentException) {
                    Pattern.compile("", Pattern.CASE_INSENSITIVE)
                }
                // matches() needs the whole number to fit the regex, not just a prefix.
                if (!pattern.matcher(phoneNumber).matches()) {
                    showPhoneError(resources.getString(R.string.base_label_correct_phone))
                } else {
                    val usernameValue: String =
                        binding!!.etValue.text.toString().replace(" ", "")
                    val model = viewModel!!
                    (AppSharePreferences.instance as AppSharePreferences).putString("KEY_USER_NAME", usernameValue)
                    // Launched in the view model's scope, so the check keeps running if this
                    // fragment's view is destroyed meanwhile.
                    model.viewModelScope.launch {
                        model.checkUser(usernameValue)
                    }
                }
            }
        }
        binding!!.llMainContent.setSafeOnClickListener {
            hideKeyboard()
        }

        val phoneLength = ConfigPreferences.getCustomerConfiguration().numberPhoneLength
        // Formats the input as it changes, using the configured phone length; the callback ignores
        // its arguments and clears any shown error on every edit.
        val phoneTextWatcher = PatternTextWatcher(
            binding!!.etValue,
            phoneLength,
            { _, _, _, _ ->
                showPhoneError(null)
            }
        )
        binding!!.etValue.addTextChangedListener(phoneTextWatcher)

        // policy top
        val partTopPolicy1: String = getString(R.string.base_top_policy_part2)
        val partTopPolicy2: String = getString(R.string.base_top_policy_part3)
        // The two parts are joined with one space; the span helpers get the whole text plus the
        // part to style.
        val topPolicy = "$partTopPolicy1 $partTopPolicy2"
        val topPolicySpant = SpannableStringBuilder(topPolicy)
        topPolicySpant.setColorSpan(
            requireContext(),
            R.color.base_color_black_1,
            topPolicy,
            partTopPolicy1
        )
        topPolicySpant.setBoldSpan(topPolicy, partTopPolicy2)
        topPolicySpant.setColorSpan(requireContext(), R.color.core_blue_1, topPolicy, partTopPolicy2)
        topPolicySpant.setClickableSpan(
            topPolicy,
            partTopPolicy2,
            SecurityPromiseClickAction(this, partTopPolicy2)
        )
        // LinkMovementMethod is what lets the clickable span receive taps; without it the link
        // text would not react.
        binding!!.tvTopPolicy.movementMethod = LinkMovementMethod.getInstance()
        binding!!.tvTopPolicy.text = topPolicySpant

        // policy bottom
        val partBottomPolicy1: String = getString(R.string.base_bottom_policy_part1)
        val partBottomPolicy2: String = getString(R.string.base_bottom_policy_part2)
        val partBottomPolicy3: String = getString(R.string.base_bottom_policy_part3)
        val partBottomPolicy4: String = getString(R.string.base_bottom_policy_part4)
        val bottomPolicy = "$partBottomPolicy1 $partBottomPolicy2 " +
            "$partBottomPolicy3 $partBottomPolicy4"
        val bottomPolicySpant = SpannableStringBuilder(bottomPolicy)

        // Bolds exactly part 2 by offsets. For example, with part1 "Read" and part2 "Terms", the
        // text starts "Read Terms …", so the span runs from 5 to 10 and covers "Terms".
        bottomPolicySpant.setSpan(
            StyleSpan(Typeface.BOLD),
            partBottomPolicy1.length + 1,
            (partBottomPolicy1 + partBottomPolicy2).length + 1,
            0
        )

        bottomPolicySpant.setColorSpan(
            requireContext(),
            R.color.core_blue_1,
            bottomPolicy,
            partBottomPolicy2
        )

        bottomPolicySpant.setClickableSpan(
            bottomPolicy,
            partBottomPolicy2,
            TermsClickAction(this, partBottomPolicy2)
        )

        bottomPolicySpant.setBoldSpan(bottomPolicy, partBottomPolicy4)
        bottomPolicySpant.setColorSpan(requireContext(), R.color.core_blue_1, bottomPolicy, partBottomPolicy4)
        bottomPolicySpant.setClickableSpan(
            bottomPolicy,
            partBottomPolicy4,
            PrivacyPolicyClickAction(this, partBottomPolicy4)
        )
        binding!!.tvBottomPolicy.movementMethod = LinkMovementMethod.getInstance()
        binding!!.tvBottomPolicy.text = bottomPolicySpant

        val root = binding!!.root
        root.requestFocus()
        val inputMethodManager = root.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The root gets explicit showSoftInput only when it is itself an EditText; otherwise the
        // keyboard is toggled with a forced show.
        if (root is EditText) {
            inputMethodManager.showSoftInput(root, InputMethodManager.SHOW_IMPLICIT)
        } else {
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
        }

        // API 33 is where POST_NOTIFICATIONS became a runtime permission; the request is made only
        // when notifications are off, and its result is ignored.
        if (Build.VERSION.SDK_INT >= 33) {
            if (!requireActivity().getSystemService(NotificationManager::class.java)
                    .areNotificationsEnabled()
            ) {
                registerForActivityResult(
                    ActivityResultContracts.RequestPermission()
                ) { }.launch(
                    Manifest.permission.POST_NOTIFICATIONS
                )
            }
        }
    }

    /**
     * Wires LiveData and flows from the view model to the button state, keyboard and navigation.
     */
    @Suppress("LongMethod")
    override fun setupViews() {
        val model = viewModel!!
        // While a request is loading, the continue button is disabled and shows its loading state.
        model.loadingLiveData.observe(this) { loading ->
            binding!!.btnContinue.enable = !loading
            binding!!.btnContinue.loading = loading
        }
        model.resultLiveData.observe(
            this,
            EventObserver {
                // The activity's focused view is hidden first, then the input's own window token,
                // so the keyboard closes even when focus is elsewhere.
                hideKeyboard()
                val phoneInput = binding!!.etValue
                (phoneInput.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(phoneInput.windowToken, 0)
            }
        )
        binding!!.tvTile.text = resources.getString(R.string.base_label_enter_phone)
        if (ConfigPreferences.getCustomerConfiguration().isLanguage) {
            binding!!.llLanguage.visibility = View.VISIBLE
        } else {
            binding!!.llLanguage.visibility = View.GONE
        }

        // Collected on the view lifecycle scope, so collection stops when the view is destroyed
        // and a recreated view starts a new one.
        model.otpFlow.onEach {
            // Every emission builds a registration request over SMS for the number the continue
            // click stored.
            val action = OtpExtraModel().apply {
                type = OtpPurpose.OTP_REGISTRATION.type
                deliveryChannel = OtpDeliveryChannel.SMS.channel
                mobileNumber = viewModel!!.phoneNumber.value
            }
            authGraphViewModel.otpExtra = action
            authGraphViewModel.otpDetail.value = it
            findNavController().navigateIfActionExists(
                WelcomeFragmentDirections.authActWelcomeToOtpInput(),
                null
            )
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // The !! relies on phoneNumber having been set by the continue click before checkUser ran.
        // A missing checkUserResponse counts as not bound, both here and in the navigation
        // argument.
        model.loginFlow.onEach {
            authGraphViewModel.loginExtra = LoginExtraModel(viewModel!!.phoneNumber.value!!, SessionHolder.checkUserResponse?.isBound ?: false)
            // Each emission is cast to LoginEvent, and its customerId is stored as attemptCount.
            authGraphViewModel.attemptCount = (it as LoginEvent).customerId
            findNavController().navigateIfActionExists(
                WelcomeFragmentDirections.welcomeToLoginPinAction(
                    isUserBoundMpin = SessionHolder.checkUserResponse?.isBound == true,
                    needResumeOtp = true
                ),
                null
            )
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * The argument is ignored; the label is re-read from ConfigPreferences, which the language
     * selector is expected to have updated.
     */
    fun onLanguageChanged(language: String?) {
        binding!!.tvLanguage.text = ConfigPreferences.getCurrentLanguageShortName()
    }

    /**
     * A null or empty message clears the error state. Any other text shows it with a red border
     * and a failure icon in ivDropDown.
     */
    private fun showPhoneError(message: String?) {
        if (!message.isNullOrEmpty()) {
            binding!!.tvErrorInput.text = message
            binding!!.tvErrorInput.show()
            binding!!.etValue.setBackgroundResource(R.drawable.core_bg_round_red_border_8)
            val resultImage = ContextCompat.getDrawable(requireContext(), R.drawable.core_ic_failed)
            binding!!.ivDropDown.setImageDrawable(resultImage)
            binding!!.ivDropDown.show()
        } else {
            binding!!.tvErrorInput.text = null
            binding!!.tvErrorInput.hide()
            binding!!.etValue.setBackgroundResource(R.drawable.core_bg_selector_edittext_round_gray_border_8)
            binding!!.ivDropDown.hide()
        }
    }
    override fun getLayoutId(): Int = R.layout.auth_fragment_welcome

    // Data binding variable id of the view model
    override fun getVariableId(): Int = 9

    /**
     * Does nothing when the activity has no focused view; otherwise it clears focus before hiding
     * the keyboard for that view's window.
     */
    private fun hideKeyboard() {
        val view = requireActivity().currentFocus
        view?.let { v ->
            v.clearFocus()
            val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }

    override fun initData() {
        // Picks one of two logos for the back button depending on isOwnPackage.
        if (isOwnPackage()) {
            binding!!.btnBack.setImageResource(com.talsaria.money.customer.base.R.drawable.base_logo_combination_tmnxmab_horizontal)
        } else {
            binding!!.btnBack.setImageResource(com.talsaria.money.customer.base.R.drawable.base_logo_truemoney_medium)
        }
    }

    /**
     * typePolicy 1, 2 and 3 choose the security, terms and privacy title with its button label;
     * any other value leaves both as empty strings.
     */
    fun openPolicyWebView(urlPolicy: String, typePolicy: Int) {
        var title = ""
        var policy = ""

        when (typePolicy) {
            1 -> {
                title = getString(R.string.base_welcome_security)
                policy = getString(R.string.base_i_feel_safe_now)
            }
            2 -> {
                title = getString(R.string.base_welcome_term_and_conditions)
                policy = getString(R.string.base_got_it)
            }
            3 -> {
                title = getString(R.string.base_private_policy)
                policy = getString(R.string.base_got_it)
            }
            else -> {}
        }

        // An empty URL opens nothing.
        if (urlPolicy.isNotEmpty()) {
            val uri = "truemoneycx://web-view".toUri()
                .buildUpon()
                .appendQueryParameter("title", title)
                .appendQueryParameter("button_title", policy)
                .appendQueryParameter("need_show_bottom_btn", "true")
                .build()
            // The page URL is handed over through OptionalStringHolder rather than as a query
            // parameter, so it must be set before navigating.
            OptionalStringHolder.value = urlPolicy
            findNavController().navigateDeepLinkWithOptions(uri)
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-enabled on every resume, then focus returns to the number input and the keyboard is
        // requested.
        binding!!.btnContinue.isEnabled = true
        val phoneInput: View = binding!!.etValue
        phoneInput.requestFocus()
        (phoneInput.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(phoneInput, InputMethodManager.SHOW_IMPLICIT)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
