/*
 * Runs the phone-number entry screen that starts sign-in: the user types a number, it is checked
 * against a configured regular expression, and the view model is asked to submit it.
 * registerBackPressHandler wires most of the screen, covering the language picker, continue
 * button, input formatting, linked policy text and initial keyboard. setupViews subscribes to the
 * view model's loading state and its two result flows. The view model's usernameLiveData is the
 * shared state: the continue handler writes it before calling loginSubmit, and both flow handlers
 * read it back to build the OTP or login data handed to the navigation-graph view model.
 * openPolicyPage opens a web-view deep link whose title and button depend on a page type.
 */
package com.talsaria.money.customer.authsdk.presentation.welcome

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.talsaria.money.customer.authsdk.R
import com.talsaria.money.customer.authsdk.databinding.AuthsdkFragmentWelcomeBinding
import com.talsaria.money.customer.authsdk.presentation.AuthGraphViewModel
import com.talsaria.money.customer.authsdk.presentation.entity.LoginExtraModel
import com.talsaria.money.customer.base.common.AnalyticsHelper
import com.talsaria.money.customer.base.common.BaseViewModelFragment
import com.talsaria.money.customer.base.data.OptionalStringHolder
import com.talsaria.money.customer.base.presentation.model.OtpExtraModel
import com.talsaria.money.customer.base.widget.CloseDialogListener
import com.talsaria.money.customer.base.widget.LanguageSelectedListener
import com.talsaria.money.customer.base.widget.PatternTextWatcher
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.utility.ext.hide
import com.talsaria.money.customer.utility.ext.navigateIfActionExists
import com.talsaria.money.customer.utility.ext.navigateIfDeepLinkExists
import com.talsaria.money.customer.utility.ext.setBoldSpan
import com.talsaria.money.customer.utility.ext.setClickableSpan
import com.talsaria.money.customer.utility.ext.setColorSpan
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.talsaria.money.customer.utility.ext.show
import app.config.ConfigPreferences.getCurrentLanguageShortName
import app.config.ConfigPreferences.getCustomerConfiguration
import event.EventObserver
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import address.model.OtpDeliveryChannel
import address.model.OtpPurpose
import session.SessionHolder
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException
import app.pref.AppSharePreferences

@AndroidEntryPoint
class WelcomeFragment : WelcomeFragmentBase<WelcomeViewModel, AuthsdkFragmentWelcomeBinding>() {

    private val welcomeViewModel: WelcomeViewModel by viewModels()
    /**
     * Scoped to the auth navigation graph, so otpExtra, otpDetailLiveData and loginExtra written
     * here stay readable by other destinations of that same graph.
     */
    private val authGraphViewModel: AuthGraphViewModel by navGraphViewModels(R.id.authsdk_navigation_graph)

    /**
     * mobileNumber from these arguments pre-fills the phone input.
     */
    private val args: WelcomeFragmentArgs by navArgs()

    override fun getVariableId(): Int = 9

    override fun createViewModel(): WelcomeViewModel = welcomeViewModel

    override fun getLayoutId(): Int = R.layout.authsdk_fragment_welcome

    internal val thirdPartyCode = AppDataHolder.getInstance().thirdPartyCode

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    override fun registerBackPressHandler() {
        val thirdPartyCode = AppDataHolder.getInstance().thirdPartyCode
        // A null or blank third-party code shows the back button and language selector and hides
        // the toolbar; any other value does the reverse.
        if (thirdPartyCode.isNullOrBlank()) {
            binding!!.backButton.visibility = View.VISIBLE
            binding!!.llLanguage.visibility = View.VISIBLE
            binding!!.toolbar.visibility = View.GONE
        } else {
            binding!!.backButton.visibility = View.GONE
            binding!!.llLanguage.visibility = View.GONE
            binding!!.toolbar.visibility = View.VISIBLE
        }
        binding!!.valueInput.setText(args.mobileNumber)

        val lang = getCurrentLanguageShortName()
        binding!!.languageText.text = lang

        binding!!.llLanguage.setSafeOnClickListener {
            hideKeyboard()
            getString(R.string.core_select_prefer_lang)
            val requestKey = "key_change_language"
            // Both result listeners are registered on each click before the language sheet is
            // opened; the language result goes to a LanguageSelectedListener wrapping a
            // LanguageSelectedReference to this fragment, and the dismiss result goes to a
            // CloseDialogListener given null.
            setFragmentResultListener(
                requestKey,
                LanguageSelectedListener(LanguageSelectedReference(this)),
            )
            setFragmentResultListener(
                "dismiss_dialog",
                CloseDialogListener(null),
            )
            val deepLink =
                "truemoneycx://change-language-selector-bottom-sheet".toUri()
                    .buildUpon()
                    .build()
            findNavController().navigateIfDeepLinkExists(deepLink, null)
        }

        binding!!.btnContinue.setSafeOnClickListener {
            // Spaces from the formatter are stripped, so a displayed "081 234 5678" is stored and
            // submitted as "0812345678"; the spaced text is saved separately under
            // KEY_FORMAT_PHONE_NUMBER.
            val mobileNumber =
                binding!!.valueInput.text.toString().replace(" ", "")
            // Written before loginSubmit so both flow handlers in setupViews can read the number
            // back; the login-success handler dereferences it with !!.
            viewModel!!.usernameLiveData.value = mobileNumber
            val phoneNumberWithSpace = binding!!.valueInput.text.toString()
            (AppSharePreferences.instance as AppSharePreferences).putString(
                "KEY_FORMAT_PHONE_NUMBER",
                phoneNumberWithSpace,
            )
            // check valid phone number with regex
            if (mobileNumber.isBlank()) {
                showPhoneError(resources.getString(R.string.base_label_correct_phone))
                return@setSafeOnClickListener
            }
            var pattern: Pattern? = null
            // The configured regex is matched case-insensitively against the whole stripped
            // number; if it cannot be compiled, a fallback pattern is compiled instead so the
            // click handler does not throw.
            try {
                pattern = Pattern.compile(getCustomerConfiguration().phoneNumberRegex, Pattern.CASE_INSENSITIVE)
            } catch (pse: PatternSyntaxException) {
                pattern = Pattern.compile("", Pattern.CASE_INSENSITIVE)
            } catch (iae: IllegalArgumentException) {
                pattern = Pattern.compile("", Pattern.CASE_INSENSITIVE)
            }
            // The error is shown only when the matcher reports no match; otherwise the submit
            // branch runs.
            if (pattern?.matcher(mobileNumber)?.matches() == false) {
                showPhoneError(resources.getString(R.string.base_label_correct_phone))
            } else {
                val username = binding!!.valueInput.text.toString().replace(" ", "")
                val welcomeModel = viewModel!!
                // showLoading is called before the submit is launched on the view model's scope,
                // so the coroutine is not tied to this click handler or the fragment's view.
                welcomeModel.showLoading()
                (AppSharePreferences.instance as AppSharePreferences).putString(
                    "KEY_USER_NAME",
                    username,
                )
                welcomeModel.viewModelScope.launch { welcomeModel.loginSubmit(username) }
            }
        }

        binding!!.llMainContent.setSafeOnClickListener {
            hideKeyboard()
        }

        val maxLength = getCustomerConfiguration().numberPhoneLength
        // Any edit to the input clears the error, so a failed validation disappears as soon as the
        // user types again.
        val onTextChanged =
            { text: CharSequence?, start: Int, before: Int, count: Int ->
                showPhoneError(null)
            }
        // PatternTextWatcher receives the configured numberPhoneLength together with the
        // clear-error callback.
        val patternTextWatcher =
            PatternTextWatcher(
                binding!!.valueInput,
                maxLength,
                onTextChanged,
            )
        binding!!.valueInput.addTextChangedListener(patternTextWatcher)

        val topPolicyText2 = getString(R.string.base_top_policy_part2)
        val topPolicyText3 = getString(R.string.base_top_policy_part3)

        // The two pieces are joined with one space; the span helpers are each given the full text
        // and the piece to style, making part 3 bold, blue and tappable.
        val fullText = "$topPolicyText2 $topPolicyText3"
        val myTopPolicyText = SpannableStringBuilder(fullText)
        myTopPolicyText.setColorSpan(
            requireContext(),
            R.color.base_color_black_1,
            fullText,
            topPolicyText2,
        )
        myTopPolicyText.setBoldSpan(fullText, topPolicyText3)
        myTopPolicyText.setColorSpan(
            requireContext(),
            R.color.core_blue_1,
            fullText,
            topPolicyText3,
        )
        myTopPolicyText.setClickableSpan(
            fullText,
            topPolicyText3,
            SecurityPromiseAction(this),
        )
        // LinkMovementMethod is what lets the clickable span react to taps in a TextView.
        binding!!.topPolicyText.movementMethod = LinkMovementMethod.getInstance()
        binding!!.topPolicyText.text = myTopPolicyText

        val bottomPolicyText1 = getString(R.string.base_bottom_policy_part1)
        val bottomPolicyText2 = getString(R.string.base_bottom_policy_part2)
        val bottomPolicyText3 = getString(R.string.base_bottom_policy_part3)
        val bottomPolicyText4 = getString(R.string.base_bottom_policy_part4)
        val fullBottomPolicyText =
            "$bottomPolicyText1 $bottomPolicyText2 $bottomPolicyText3 $bottomPolicyText4"

        // Part 2 and part 4 become bold, blue tappable links; part 2's bold range is computed from
        // lengths, so a 10-character part 1 and a 6-character part 2 give a span from index 11 to
        // 17.
        val myBottomPolicyText =
            SpannableStringBuilder(fullBottomPolicyText).apply {
                // part 2 starts after part 1 and the separating space
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    bottomPolicyText1.length + 1,
                    bottomPolicyText1.length + 1 + bottomPolicyText2.length,
                    0,
                )
                setColorSpan(
                    requireContext(),
                    R.color.core_blue_1,
                    fullBottomPolicyText,
                    bottomPolicyText2,
                )
                // this@WelcomeFragment is required because inside apply the receiver is the
                // SpannableStringBuilder.
                setClickableSpan(
                    fullBottomPolicyText,
                    bottomPolicyText2,
                    TermsLinkAction(this@WelcomeFragment),
                )

                setBoldSpan(fullBottomPolicyText, bottomPolicyText4)
                setColorSpan(
                    requireContext(),
                    R.color.core_blue_1,
                    fullBottomPolicyText,
                    bottomPolicyText4,
                )
                setClickableSpan(
                    fullBottomPolicyText,
                    bottomPolicyText4,
                    PrivacyPolicyAction(this@WelcomeFragment),
                )
            }
        binding!!.bottomPolicyText.movementMethod = LinkMovementMethod.getInstance()
        binding!!.bottomPolicyText.text = myBottomPolicyText

        val root: View? = binding!!.root
        // On first display focus goes to the root view; only an EditText root gets showSoftInput,
        // and any other root falls to the toggle branch.
        if (root != null) {
            root.requestFocus()
            val imm = root.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (root is EditText) {
                imm.showSoftInput(root, InputMethodManager.SHOW_IMPLICIT)
            } else {
                // the root is no input field, so the keyboard is toggled open
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setupViews() {
        // Observed with the fragment as lifecycle owner; while loading is true the continue button
        // is disabled and shows its loading state, and both revert when it turns false.
        viewModel!!.loadingLiveData.observe(this, { loading ->
            binding!!.btnContinue.enable = !loading
            binding!!.btnContinue.loading = loading
        })

        // On each event the keyboard is hidden twice: once through the activity's focused view and
        // once through the input's window token, so it closes even when the input no longer has
        // focus.
        viewModel!!.statusLiveData2.observe(this, EventObserver { _: String ->
            hideKeyboard()
            binding!!.valueInput.apply {
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(windowToken, 0)
            }
        })

        val fullWelcomeText = resources.getString(R.string.base_label_enter_phone)
        binding!!.tileText.text = fullWelcomeText

        // The isLanguage flag from customer configuration decides whether the language selector is
        // visible.
        if (getCustomerConfiguration().isLanguage) {
            binding!!.llLanguage.visibility = View.VISIBLE
        } else {
            binding!!.llLanguage.visibility = View.GONE
        }
        // For each OTP detail emitted, a registration-purpose SMS OTP model for the number held in
        // usernameLiveData is stored on the graph view model together with the detail, and then
        // the OTP input screen is opened; collection stops with the view lifecycle.
        viewModel!!.otpDetailFlow
            .onEach {
                val regOtpExtraModel = OtpExtraModel().apply {
                    type = OtpPurpose.OTP_REGISTRATION.type
                    deliveryChannel = OtpDeliveryChannel.SMS.channel
                    mobileNumber = viewModel!!.usernameLiveData.value
                }
                authGraphViewModel.otpExtra = regOtpExtraModel

                authGraphViewModel.otpDetailLiveData.value = it
                findNavController().navigateIfActionExists(
                    ActionOnlyNavDirections(R.id.auth_act_welcome_to_otp_input),
                    null,
                )
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        // On login success an analytics event is tracked and loginExtra is built from the
        // submitted username and a flag that is true only when SessionHolder holds a check-user
        // response with isBound set; navigation then goes to the login PIN screen with false as
        // its argument.
        viewModel!!.loginSuccessFlow
            .onEach {
                AnalyticsHelper.trackEvent("login_username_submitted")
                val session = SessionHolder.checkUserResponse
                authGraphViewModel.loginExtra =
                    LoginExtraModel(
                        viewModel!!.usernameLiveData.value!!,
                        session != null && session.isBound,
                    )
                findNavController().navigateIfActionExists(WelcomeToLoginPinAction(false), null)
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Ignores the phone argument and refreshes the language label from the current language short
     * name.
     */
    override fun onPhoneSelected(phone: String?) {
        val lang = getCurrentLanguageShortName()
        binding!!.languageText.text = lang
    }

    /**
     * A null or empty message clears the error text, restores the gray border and hides the
     * trailing icon; any other message is shown with a red border and the icon switched to the
     * failure drawable.
     */
    private fun showPhoneError(message: String?) {
        if (message.isNullOrEmpty()) {
            binding!!.tvErrorInput.text = null
            binding!!.tvErrorInput.hide()
            binding!!.valueInput.setBackgroundResource(R.drawable.core_bg_selector_edittext_round_gray_border_8)
            binding!!.ivDropDown.hide()
        } else {
            binding!!.tvErrorInput.text = message
            binding!!.tvErrorInput.show()
            binding!!.valueInput.setBackgroundResource(R.drawable.core_bg_round_red_border_8)
            binding!!.ivDropDown.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.core_ic_failed,
                ),
            )
            binding!!.ivDropDown.show()
        }
    }

    private fun hideKeyboard() {
        // Works on whichever view currently holds focus in the activity; with no focused view
        // nothing is hidden.
        val view = this.requireActivity().currentFocus
        if (view != null) {
            view.clearFocus()
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0) // hide
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, re-enabling the continue button and putting focus
        // and the keyboard back on the phone input.
        binding!!.btnContinue.isEnabled = true
        binding!!.valueInput.apply {
            requestFocus()
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /**
     * type picks the page title and bottom button label: 1 gives security, 2 gives terms and 3
     * gives privacy policy, while 0 or any other value leaves both empty. For example, type 2
     * yields the terms title with the got-it label, and an empty url makes the call do nothing.
     */
    fun openPolicyPage(
        url: String,
        type: Int,
    ) {
        val tooltipText: String
        var btnBottom = ""
        when (type) {
            0 -> {
                tooltipText = ""
            }
            1 -> {
                tooltipText = getString(R.string.base_welcome_security)
                btnBottom = getString(R.string.base_i_feel_safe_now)
            }
            2 -> {
                tooltipText = getString(R.string.base_welcome_term_and_conditions)
                btnBottom = getString(R.string.base_got_it)
            }
            3 -> {
                tooltipText = getString(R.string.base_private_policy)
                btnBottom = getString(R.string.base_got_it)
            }
            else -> {
                tooltipText = ""
            }
        }
        // The url is not part of the deep link's query; it is put into OptionalStringHolder.value
        // just before navigating, and the link always asks for the bottom button to be shown.
        if (url.isNotEmpty()) {
            "truemoneycx://web-view".toUri()
                .buildUpon()
                .appendQueryParameter(
                    "title",
                    tooltipText,
                )
                .appendQueryParameter("button_title", btnBottom)
                .appendQueryParameter("need_show_bottom_btn", "true")
                .build().also { uri ->
                    OptionalStringHolder.value = url
                    findNavController().navigateIfDeepLinkExists(uri)
                }
        }
    }
}
