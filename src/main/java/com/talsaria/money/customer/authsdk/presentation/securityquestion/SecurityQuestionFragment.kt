/*
 * Runs the security-question step of sign-up. initData builds the question list from answers saved
 * in the nav-graph AuthGraphViewModel or from customer configuration, and the setup method shows
 * that list in a RecyclerView. Continue validates the answers, then moves to the security image or
 * location screen, or calls signUp. The signUp result triggers login, and login success starts the
 * home screen. onStart leaves for the welcome screen when the OTP token or mobile number is
 * missing.
 */
package com.talsaria.money.customer.authsdk.presentation.securityquestion

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsaria.money.customer.announcement.feature.list.isLocalLanguage
import com.talsaria.money.customer.authsdk.R
import com.talsaria.money.customer.authsdk.databinding.AuthsdkFragmentSecurityQuestionBinding
import com.talsaria.money.customer.authsdk.presentation.AuthGraphViewModel
import com.talsaria.money.customer.authsdk.presentation.AuthShareViewModel
import com.talsaria.money.customer.authsdk.presentation.location.LocationTracker
import com.talsaria.money.customer.authsdk.presentation.registration.confirmpin.ConfirmPinState
import com.talsaria.money.customer.authsdk.presentation.securityquestion.adapter.SecurityQuestionAdapter
import com.talsaria.money.customer.utility.ext.navigateIfActionExists
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.talsaria.money.customer.utility.ext.show
import com.talsaria.money.customer.utility.models.SecurityQuestion
import com.talsaria.money.customer.utility.models.SecurityQuestions
import app.common.MoneyUtils
import app.common.ToastHelper
import app.config.ConfigPreferences
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import resource.Resource

@AndroidEntryPoint
class SecurityQuestionFragment :
    SecurityQuestionFragmentBase<AuthShareViewModel, AuthsdkFragmentSecurityQuestionBinding>() {

    private val authShareViewModel: AuthShareViewModel by viewModels()
    val authGraphViewModel: AuthGraphViewModel by navGraphViewModels(R.id.authsdk_navigation_graph)
    private var adapter: SecurityQuestionAdapter? = null
    /**
     * Set from customer configuration in initData; while it is null, no adapter is built and no
     * minimum is read.
     */
    private var securityQuestions: SecurityQuestions? = null
    private var minAnswerCount = 0
    private var questionList = mutableListOf<SecurityQuestion>()

    override fun getLayoutId(): Int = R.layout.authsdk_fragment_security_question

    override fun createViewModel(): AuthShareViewModel = authShareViewModel

    override fun setupViews() {
        authShareViewModel.signUpResponseFlow.onEach {
            // A successful sign-up logs in with the stored mobile number (empty if null), the OTP
            // reference id and the pin. With no pin no login happens, and a failure is posted as a
            // status.
            if (it.status.isSuccessful) {
                val pin = authGraphViewModel.otpExtra.pin
                val otpReferenceId = authGraphViewModel.otpDetailLiveData.value?.otpReferenceId
                pin?.let { authShareViewModel.login(authGraphViewModel.otpExtra.mobileNumber.orEmpty(), otpReferenceId, pin) }
            } else {
                viewModel.statusLiveData.postValue(Resource(it.status))
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        authShareViewModel.confirmPinFlow.onEach {
            if (it is ConfirmPinState.LoginSuccess) {
                lifecycleScope.launch { dispatchInitHomeScreen() }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        authShareViewModel.loadingLiveData.observe(viewLifecycleOwner) {
            toggleLoadingDialog(it)
        }
    }

    override fun onPhoneCancelled(code: String?) {
        // Only this exact code sends the welcome event; other codes are ignored.
        if (code == "090064") {
            viewLifecycleOwner.lifecycleScope.launch { sendWelcomeEvent() }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setupTouchListeners(view: View) {
        // Walks the whole view tree: every view except EditTexts gets the hide-keyboard listener,
        // so tapping outside a field hides the keyboard while fields still take focus normally.
        if (view !is EditText) {
            view.setOnTouchListener(HideKeyboardTouchListener(this))
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                setupTouchListeners(view.getChildAt(i))
            }
        }
    }

    override fun initData() {
        ConfigPreferences.getCustomerConfiguration().securityQuestions?.let { securityQuestions = it }
        val saved = authGraphViewModel.securityQuestions
        if (saved != null) {
            // Reusing the saved list keeps earlier answers when the user returns; the list object
            // is shared with the graph view model.
            questionList = saved
        } else {
            questionList.clear()
            securityQuestions?.questions?.forEachIndexed { index, securityQuestion ->
                val inputQuestion = if (isLocalLanguage(ConfigPreferences.getCurrentLanguageCode())) {
                    securityQuestion.questionLocal ?: ""
                } else {
                    securityQuestion.question ?: ""
                }
                // The index check uses the position in the configuration, so at most five are kept
                // and empty ones still use a slot. With an empty question at index 2, indexes 0,
                // 1, 3 and 4 are added with indexKey 1, 2, 4 and 5.
                if (inputQuestion.isNotEmpty() && index < 5) {
                    securityQuestion.indexKey = index + 1
                    questionList.add(securityQuestion)
                }
            }
        }
        securityQuestions?.mandatoryRegistration?.let { minAnswerCount = it.toInt() }
    }

    override fun onStart() {
        super.onStart()
        // Checked on every start, so arriving here without a token or number pops back through the
        // welcome screen, inclusive.
        if (authGraphViewModel.otpExtra.token.isNullOrBlank() || authGraphViewModel.otpExtra.mobileNumber.isNullOrBlank()) {
            findNavController().popBackStack(R.id.auth_welcomefragment, true)
        }
    }

    override fun onBackPressed(): Boolean {
        val navController = findNavController()
        // Both calls run in this order, and true marks the press as handled; the toolbar back
        // arrow uses this same method.
        navController.navigateUp()
        navController.popBackStack()
        return true
    }

    override fun registerBackPressHandler() {
        super.registerBackPressHandler()
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        binding.apply {
            setupTouchListeners(root)
            securityQuestions?.let {
                adapter = SecurityQuestionAdapter(questionList, it)
                rcvSecurityQuestion.adapter = adapter
                rcvSecurityQuestion.layoutManager = LinearLayoutManager(requireContext())
            }

            btnContinue.setSafeOnClickListener {
                val answeredQuestions = questionList.filter { !it.answer.content.isNullOrBlank() }
                // Only answered questions are checked here, but when one fails, every question
                // whose validation failed is flagged and the list is redrawn.
                if (answeredQuestions.any { !it.answer.isValidateSuccess }) {
                    rcvSecurityQuestion.clearFocus()
                    questionList.forEach { it.answer.isShowError = !it.answer.isValidateSuccess }
                    adapter?.notifyDataSetChanged()
                } else if (minAnswerCount > 0 && answeredQuestions.size < minAnswerCount) {
                    ToastHelper.showToastWithoutAction(
                        requireActivity().findViewById(android.R.id.content),
                        getString(R.string.authsdk_please_answer_at_least_toast, minAnswerCount),
                    )
                } else {
                    // Stored first, so returning here keeps the answers and the list is in place
                    // before addSecurityQuestions runs.
                    authGraphViewModel.securityQuestions = questionList
                    // When security image URLs are configured, the flow returns here before any
                    // location or sign-up step.
                    if (!ConfigPreferences.getCustomerConfiguration().securityImageUrls.isNullOrEmpty()) {
                        findNavController().navigateIfActionExists(
                            ActionOnlyNavDirections(R.id.auth_action_security_question_fragment_to_security_image_fragment),
                            null
                        )
                        return@setSafeOnClickListener
                    }
                    // Every listed location permission must be granted; if one is missing, the
                    // location screen opens with "false" and nothing else happens.
                    val hasLocationPermission = MoneyUtils.locationPermissions.all {
                        ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
                    }
                    if (!hasLocationPermission) {
                        findNavController().navigate(SecurityQuestionToLocationDirections("false"))
                        return@setSafeOnClickListener
                    }
                    LocationTracker.Provider.instance.refreshLocation()
                    LocationTracker.Provider.instance.locationLiveData
                        .observe(viewLifecycleOwner, ForwardingObserver(this@SecurityQuestionFragment, 0))
                    // Null when no "inviter_code" pair exists.
                    val inviterCode = authGraphViewModel.keyValues?.find { it.key == "inviter_code" }?.value?.toString()
                    val otpReferenceId = authGraphViewModel.otpDetailLiveData.value?.otpReferenceId
                    authGraphViewModel.addSecurityQuestions()
                    authGraphViewModel.addSecureImageUrl()
                    // signUp runs only when a pin is set; its result arrives through
                    // signUpResponseFlow, observed in setupViews.
                    authGraphViewModel.otpExtra.pin?.let { pin ->
                        authShareViewModel.signUp(authGraphViewModel.keyValues, authGraphViewModel.otpExtra.mobileNumber, pin, otpReferenceId, inviterCode)
                    }
                }
            }
            toolbar.setOnClickBackListener { onBackPressed() }

            txtQuestionMandatory.apply {
                // Needs initData to have run first; otherwise minAnswerCount is still 0 and the
                // hint stays hidden. The text gets the minimum and the question count, for example
                // 3 of 5.
                if (minAnswerCount > 0) {
                    show()
                    text = getString(R.string.authsdk_please_answer_at_least, minAnswerCount, questionList.size)
                }
            }
        }
    }
}
