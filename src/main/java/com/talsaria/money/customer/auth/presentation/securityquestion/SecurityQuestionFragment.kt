/*
 * Runs the security-question step of registration. It builds a list of up to five questions from
 * the stored customer configuration, or reuses the list already kept in the navigation-graph view
 * model, and shows the list in a RecyclerView. When Next is tapped, it validates the answers and
 * then goes to the security-image screen or the location screen, or saves the answers and calls
 * loadBalances on the share view model. A successful result on the share view model's state flow
 * then starts login with the phone number, PIN and OTP reference held by the graph view model. The
 * adapter and the "answer at least" text read fields that initData fills, so the code needs
 * initData to have run before registerBackPressHandler.
 */
package com.talsaria.money.customer.auth.presentation.securityquestion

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
import com.talsaria.money.customer.auth.R
import com.talsaria.money.customer.auth.presentation.AuthGraphViewModel
import com.talsaria.money.customer.auth.presentation.AuthShareViewModel
import com.talsaria.money.customer.auth.presentation.location.LocationTracker
import com.talsaria.money.customer.auth.presentation.securityquestion.adapter.SecurityQuestionAdapter
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.CustomerAuthorizationResponse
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
import app.pref.AppSharePreferences
import com.talsaria.money.customer.auth.databinding.AuthFragmentSecurityQuestionBinding

@AndroidEntryPoint
class SecurityQuestionFragment : SecurityQuestionBaseFragment<AuthShareViewModel, AuthFragmentSecurityQuestionBinding>() {
    /**
     * shareViewModel is scoped to this fragment. graphViewModel is scoped to the auth navigation
     * graph, so its OTP data, key values and saved questions are shared with the other screens of
     * that graph.
     */
    private val shareViewModel: AuthShareViewModel by viewModels()
    internal val graphViewModel: AuthGraphViewModel by navGraphViewModels(R.id.auth_navigation_graph)
    private var adapter: SecurityQuestionAdapter? = null
    /**
     * Stays null when the configuration has no securityQuestions; in that case no adapter is
     * attached and minAnswerCount stays 0.
     */
    private var securityQuestions: SecurityQuestions? = null
    /**
     * Zero means no minimum is enforced and the hint text is left in its default visibility.
     */
    private var minAnswerCount: Int = 0
    /**
     * The instance handed to the adapter is the same one Next inspects and stores in
     * graphViewModel.
     */
    private var questionList = mutableListOf<SecurityQuestion>()

    override fun getLayoutId() = R.layout.auth_fragment_security_question

    override fun createViewModel(): AuthShareViewModel {
        return shareViewModel
    }

    override fun setupViews() {
        // Each emission either starts login on success or posts the failure status. launchIn on
        // the view lifecycle scope stops collection when the view is destroyed.
        shareViewModel.stateFlow
            .onEach {
                if (it.status.isSuccessful) {
                    // A missing mobile number becomes an empty string, but login is skipped
                    // entirely when the PIN is null.
                    val phoneNumber = graphViewModel.otpExtra.mobileNumber ?: ""
                    val customerId = graphViewModel.otpExtra.pin
                    val otpReferenceId = graphViewModel.otpDetail.value?.otpReferenceId
                    if (customerId != null) {
                        viewModel!!.login(phoneNumber, otpReferenceId, customerId)
                    }
                } else {
                    viewModel!!.statusLiveData.postValue(Resource(it.status))
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Handler for the authorization response; it is not subscribed to any flow here.
        val onAuthorization: suspend (BaseResponseModel<CustomerAuthorizationResponse>) -> Unit = {
            if (it.status.isSuccessful) {
                viewLifecycleOwner.lifecycleScope.launch {
                    val hasLoggedInBefore =
                        AppSharePreferences.getInstance()
                            .getBoolean("user_first_login", false)
                    if (hasLoggedInBefore) {
                        MainEventDispatcher.dispatchEvent(MainEvent.ShowSuccessToast(getString(R.string.utility_notify_success_account_created)))
                    }
                    AppDataHolder.getInstance().isShowShimmer = true
                    MainEventDispatcher.dispatchEvent(MainEvent.InitHomeScreen)
                }
            } else {
                viewModel!!.statusLiveData.postValue(Resource(it.status))
            }
        }

        // Shows or hides the loading dialog while shareViewModel reports work in progress, tied to
        // the view lifecycle.
        shareViewModel.loadingLiveData.observe(viewLifecycleOwner) { requiredShow ->
            toggleLoadingDialog(requiredShow)
        }
    }

    override fun onPhoneCancelled(code: String?) {
        // Only this exact code dispatches the welcome event; null and every other code are
        // ignored.
        if (code == "090064") {
            viewLifecycleOwner.lifecycleScope.launch {
                dispatchWelcomeEvent()
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setupTouchListeners(view: View) {
        if (view !is EditText) {
            view.setOnTouchListener(HideKeyboardOnTouchListener(this))
        }

        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                setupTouchListeners(view.getChildAt(i))
            }
        }
    }

    override fun initData() {
        val securityQuestionConfig = ConfigPreferences.getCustomerConfiguration().securityQuestions
        // A null config leaves any earlier securityQuestions value in place.
        if (securityQuestionConfig != null) {
            securityQuestions = securityQuestionConfig
        }

        val securityQuestionsGraphViewModel = graphViewModel.securityQuestions
        if (securityQuestionsGraphViewModel != null) {
            // Reusing the saved list restores the indexKey values and answers from an earlier
            // visit, and questionList becomes the same object as the graph's list.
            questionList = securityQuestionsGraphViewModel
        } else {
            questionList.clear()
            // Example: with A (local "x", default null) and B (local null, default "y"), the local
            // language keeps only A and any other language keeps only B. indexKey is the original
            // position plus one, so numbering can skip: if position 0 is dropped, the first kept
            // item gets 2. The index < 5 check limits positions 0–4, not the number of items kept.
            securityQuestions?.questions?.forEachIndexed { index, securityQuestion ->
                val question: String
                if (securityQuestion.questionLocal != null) {
                    question = securityQuestion.questionLocal!!
                } else {
                    question = ""
                }
                var inputQuestion = ""
                if (isLocalLanguage(ConfigPreferences.getCurrentLanguageCode())) {
                    inputQuestion = question
                } else if (securityQuestion.question != null) {
                    inputQuestion = securityQuestion.question!!
                }
                if (inputQuestion.isNotEmpty() && index < 5) {
                    securityQuestion.indexKey = index + 1
                    questionList.add(securityQuestion)
                }

            }
        }

        securityQuestions?.mandatoryRegistration?.let {
            // Overwrites the default 0 only when the configuration provides mandatoryRegistration.
            minAnswerCount = it.toInt()
        }

        val inputRegexString =
            securityQuestions?.regex?.inputRegex
    }

    override fun onStart() {
        super.onStart()
        val otpToken: String? = graphViewModel.otpExtra.token

        // A blank token or mobile number means the OTP step is incomplete. popBackStack with
        // inclusive true removes auth_welcomefragment as well as everything above it.
        if (otpToken.isNullOrBlank() || graphViewModel.otpExtra.mobileNumber.isNullOrBlank()) {
            val navController = findNavController()
            navController.popBackStack(R.id.auth_welcomefragment, true)
        }
    }

    override fun onBackPressed(): Boolean {
        val navController = findNavController()
        navController.navigateUp()
        navController.popBackStack()
        // Returning true marks the back press as handled.
        return true
    }

    override fun registerBackPressHandler() {
        super.registerBackPressHandler()
        val window = requireActivity().window
        // ADJUST_PAN shifts the window so the focused answer field stays visible above the
        // keyboard, instead of resizing the layout.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        binding!!.apply {
            val view = root
            setupTouchListeners(view)

            if (securityQuestions != null) {
                adapter = SecurityQuestionAdapter(questionList, securityQuestions!!)
                val linearLayoutManager = LinearLayoutManager(requireContext())
                rcvSecurityQuestion.adapter = adapter
                rcvSecurityQuestion.layoutManager = linearLayoutManager
            }

            this.btnNext.setSafeOnClickListener {
                // A question counts as answered only if its answer content is non-null and not
                // blank.
                val answeredQuestions =
                    questionList.mapNotNull { question ->
                        if (question.answer.content.isNullOrBlank()) null else question
                    }

                // Check if any answered question is invalid
                val hasInvalidQuestion =
                    answeredQuestions.any {
                        !it.answer.isValidateSuccess
                    }

                // Example: with three answered and one of them invalid, errors are shown.
                // isShowError is then recomputed for every item from its own isValidateSuccess,
                // not only for answered items, and the whole list is redrawn.
                if (answeredQuestions.isNotEmpty() && hasInvalidQuestion) {
                    binding!!.rcvSecurityQuestion.clearFocus()
                    questionList.forEach {
                        it.answer.isShowError = !it.answer.isValidateSuccess
                    }
                    adapter?.notifyDataSetChanged()
                } else if (minAnswerCount > 0 && answeredQuestions.size < minAnswerCount) {
                    ToastHelper.showToastWithoutAction(
                        requireActivity().findViewById(android.R.id.content),
                        getString(R.string.auth_please_answer_at_least_toast, minAnswerCount),
                    )
                } else {
                    // Saves the list so later screens and a return to this screen see the same
                    // answers.
                    graphViewModel.securityQuestions = questionList
                    val securityImages = ConfigPreferences.getCustomerConfiguration().securityImageUrls

                    // With no security images configured, registration finishes from here.
                    // Otherwise the user goes to the security-image screen.
                    if(securityImages.isNullOrEmpty()) {
                        // Every permission in MoneyUtils.locationPermissions must be granted. If
                        // any one is missing, the user goes to the location screen and nothing
                        // below runs.
                        val hasRequestPermissions = MoneyUtils.locationPermissions.all {
                            ContextCompat.checkSelfPermission(
                                requireContext(),
                                it
                            ) == PackageManager.PERMISSION_GRANTED
                        }
                        if (!hasRequestPermissions) {
                            findNavController().navigate(
                                ActionOnlyNavDirections(
                                    R.id.auth_action_security_question_fragment_to_location_fragment
                                )
                            )
                            return@setSafeOnClickListener
                        }

                        val keyValues = graphViewModel.keyValues
                        // The referral code is the value under "inviter_code", or null if
                        // keyValues is null or has no such key.
                        val referralCode = keyValues?.find { it.key == "inviter_code" }?.value?.toString()
                        val phoneNumber = graphViewModel.otpExtra.mobileNumber
                        val customerId = graphViewModel.otpExtra.pin
                        val otpDetail = graphViewModel.otpDetail.value
                        graphViewModel.addSelectedSecureImage()
                        graphViewModel.addSecurityAnswers()
                        // Location updates restart, and the tagged observer is attached with the
                        // view lifecycle owner, so LiveData removes it when the view is destroyed.
                        LocationTracker.getInstance().restartLocationUpdates()
                        LocationTracker.getInstance().locationLiveData.observe(
                            viewLifecycleOwner,
                            SecurityQuestionTaggedObserver(this@SecurityQuestionFragment, 0)
                        )
                        // Without a PIN, loadBalances is not called and the flow stops
                        // here.
                        if (customerId != null) {
                            shareViewModel.loadBalances(
                                graphViewModel.keyValues,
                                phoneNumber,
                                customerId,
                                otpDetail?.otpReferenceId,
                                referralCode
                            )
                        }
                    }else {
                        findNavController().navigateIfActionExists(
                            ActionOnlyNavDirections(
                                R.id.auth_action_security_question_fragment_to_security_image_fragment
                            ),
                            null
                        )
                    }
                }
            }
            // The toolbar back button takes the same path as the system back press.
            this.toolbar.setOnClickBackListener {
                onBackPressed()
            }

            textViewQuestion.apply {
                // Example: with minAnswerCount 3 and five listed questions, the text is formatted
                // with 3 and 5. When minAnswerCount is 0, the view is neither shown nor given
                // text.
                if (minAnswerCount > 0) {
                    show()
                    text =
                        getString(
                            R.string.auth_please_answer_at_least,
                            minAnswerCount,
                            questionList.size,
                        )
                }
            }
        }
    }
}
