/*
 * Drives the PIN check that confirms an order. Arguments and shared state from the
 * navigation-graph view model are copied into the screen's own view model. A six-digit entry
 * triggers validatePin, and the view model's two flows then steer the UI: PIN states update the
 * error text or open the max-attempt dialog, and order events open the detail, retry or failed
 * screens or send a MainEvent. onResume and onPause attach and detach the text watcher and
 * keyboard in step, and fragment results from the dialogs lead to PIN reset, sign-out or the retry
 * callbacks.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderpin

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import app.shared.model.OrderType
import app.shared.model.ServiceType
import com.talsaria.money.customer.base.util.DeepLinkUtils
import com.talsaria.money.customer.base.util.PreferenceStore
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.RecentInputProfile
import com.talsaria.money.customer.constant.model.Security
import com.talsaria.money.customer.constant.model.response.BasicProfileResponse
import com.talsaria.money.customer.constant.model.response.Status
import com.talsaria.money.customer.orderconfirmation.R
import com.talsaria.money.customer.orderconfirmation.databinding.OrderconfirmationFragmentPinBinding
import com.talsaria.money.customer.orderconfirmation.feature.OrderConfirmNavViewModel
import com.talsaria.money.customer.orderconfirmation.feature.orderconfirm.OrderConfirmViewModel
import com.talsaria.money.customer.orderconfirmation.feature.orderconfirm.validatePin
import com.talsaria.money.customer.utility.ext.makeInvisible
import com.talsaria.money.customer.utility.ext.navigateIfActionExists
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.talsaria.money.customer.utility.ext.show
import com.talsaria.money.customer.utility.ext.toJson
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import event.OrderConfirmEvent

@AndroidEntryPoint
class OrderPinFragment:
    OrderPinBaseFragment<OrderConfirmViewModel, OrderconfirmationFragmentPinBinding>() {

    companion object {
        /**
         * Passed as the flags argument to hideSoftInputFromWindow in hideKeyboard.
         */
        const val NO_FLAGS = 0
    }

    private val orderViewModel: OrderConfirmViewModel by viewModels()
    /**
     * Shared across the order-confirmation navigation graph, so earlier screens' orderType,
     * orderConfirmInfo, extraFields and security are visible here.
     */
    private val navViewModel: OrderConfirmNavViewModel by navGraphViewModels(R.id.orderconfirmation_nav_graph)
    private val args: OrderPinFragmentArgs by navArgs()
    var profileResponse: BasicProfileResponse? = null
    /**
     * Stays 0 until registerBackPressHandler copies args.orderType into it; setupViews compares it
     * with OrderType.ORDER_GIFT.value.
     */
    private var navOrderType = 0
    /**
     * Parsed from the security argument in registerBackPressHandler and used only in the gift
     * flow; stays null if parsing throws.
     */
    private var security: Security? = null
    private val gson = Gson()

    @SuppressLint("ClickableViewAccessibility")
    override fun registerBackPressHandler() {
        binding.toolbarBinding.apply {
            llNav.setSafeOnClickListener {
                requireActivity().onBackPressed()
            }
            toolBarTitle.text =
                getString(R.string.orderconfirmation_verify_pin_title)
        }

        binding.tvResetPin.setSafeOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch {
                DispatchForgetPinEvent(false)
            }
        }

        binding.pinEntry.apply {
            // Filters run in array order: DigitsOnlyInputFilter first, then a six-character cap,
            // which is why afterTextChanged can test for length exactly 6.
            val filterArray = arrayOfNulls<InputFilter>(2)
            filterArray[0] = DigitsOnlyInputFilter()
            filterArray[1] = InputFilter.LengthFilter(6)
            filters = filterArray
        }

        val onTouchListener = ClearPinTextOnTouchListener(this)
        binding.pinEntry.setOnTouchListener(onTouchListener)

        binding.pinEntry.focusAndShowKeyboard()

        navOrderType = args.orderType

        // A null transactionId becomes an empty string, so orderKey is never null.
        viewModel.orderKey = args.transactionId ?: ""

        // A malformed security string is logged and swallowed, so the screen still opens with
        // security left null.
        try {
            security = gson.fromJson(
                args.security,
                Security::class.java
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setupViews() {
        viewModel.orderId.value = args.orderId
        // setupViews reads navOrderType and security, which registerBackPressHandler sets; run in
        // the other order they would still be 0 and null. Gift orders take security from this
        // fragment's own argument, and all other orders take it from the shared nav view model.
        viewModel.security.value =
            if (navOrderType == OrderType.ORDER_GIFT.value) {
                security
            } else {
                navViewModel.security.value
            }

        if (navOrderType == OrderType.ORDER_GIFT.value) {
            navViewModel.orderType = OrderType.ORDER_GIFT.value
            // The gift order info is handed over through the AppDataHolder singleton; it is moved
            // into the nav view model and cleared, so it is consumed only once.
            navViewModel.orderConfirmInfo = AppDataHolder.instance.renvaTraOrderConfirmInfoModel
            AppDataHolder.instance.renvaTraOrderConfirmInfoModel = null
        }

        viewModel.orderConfirmInfo = navViewModel.orderConfirmInfo
        viewModel.detailsMap = navViewModel.extraFields

        // Collected in the view lifecycle scope, so collection stops when the view is destroyed
        // and restarts with a new view.
        viewModel.orderEventsFlow
            .onEach { event ->
                when (event) {
                    is OrderPinState.Idle -> {
                        // Idle ends the whole hosting activity, not just this fragment.
                        requireActivity().finish()
                    }
                    is OrderPinState.Error -> {
                        // The error carried by the state goes back into executeOrder together with
                        // the order type held by the shared nav view model.
                        viewModel.executeOrder(navViewModel.orderType ,event.error)
                    }

                    is OrderPinState.Processing -> {
                        binding.tvError.apply {
                            show()
                            text = event.message
                        }
                        // Processing shows its message as-is, while Failed goes through
                        // showPinError, which wraps the message in the incorrect-PIN string.
                        binding.pinEntry.setError(true)
                    }

                    is OrderPinState.Failed -> {
                        showPinError(event.message)
                    }

                    is OrderPinState.Cancelled -> {
                        // navigateIfActionExists is used so that an event arriving when the
                        // current destination lacks this action does not navigate.
                        findNavController().navigateIfActionExists(
                            ActionPinFailMaxDialog(
                                getString(R.string.orderconfirmation_max_attempt_dialog_title),
                                getString(R.string.orderconfirmation_max_attempt_dialog_subtitle)
                            )
                        )
                    }
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            toggleLoadingDialog(it)
        }

        viewModel.uiEventsFlow
            .onEach { event ->
                when (event) {
                    is OrderConfirmEvent.OrderDetailLoaded -> {
                        val profileId = navViewModel.orderConfirmInfo?.profileId
                        // A recent profile is saved only when a phone exists; the detail screen
                        // below opens either way. Since profileId is nullable, a missing id
                        // becomes the text "null" through toString.
                        navViewModel.orderConfirmInfo?.phone?.let { phone ->
                            val url = DeepLinkUtils.buildImageUrl(
                                OrderConfirmNavViewModel.buildProfilePictureParams(
                                    phone,
                                    paymentId = profileId.toString()
                                )
                            )
                            when (navViewModel.orderConfirmInfo?.orderType) {
                                // P2P and TRUE_TO_NON_TRUE orders are stored under SEND_MONEY and
                                // top-ups under TOP_UP; any other order type stores nothing.
                                OrderType.ORDER_P2P.value, OrderType.ORDER_TRUE_TO_NON_TRUE.value -> {
                                    RecentInputProfile(
                                        phone,
                                        navViewModel.orderConfirmInfo?.customerName,
                                        url,
                                    ).apply {
                                        PreferenceStore.addRecentInputProfile(
                                            this,
                                            ServiceType.SEND_MONEY
                                        )
                                    }
                                }

                                OrderType.ORDER_TOP_UP.value -> {
                                    RecentInputProfile(
                                        phone,
                                        navViewModel.orderConfirmInfo?.customerName,
                                        url,
                                    ).apply {
                                        PreferenceStore.addRecentInputProfile(
                                            this,
                                            ServiceType.TOP_UP
                                        )
                                    }
                                }
                            }
                        }
                        // The loaded order is serialized to JSON and passed as a navigation
                        // argument.
                        findNavController().navigateIfActionExists(
                            ActionOrderDetailFragment(
                                orderResponse = event.order?.toJson()
                            )
                        )
                    }

                    is OrderConfirmEvent.StatusFailure -> {
                        // Only a message exactly equal to "Connection timeout" suppresses the
                        // retry screen; any other text, including a different case, still
                        // navigates.
                        if (event.status.message != "Connection timeout") {
                            findNavController().navigateIfActionExists(
                                OrderPinToRetryOrderAction(
                                    event.status,
                                )
                            )
                        }
                    }

                    is OrderConfirmEvent.FailedOrder -> {
                        findNavController().navigateIfActionExists(
                            ActionOnlyNavDirections(R.id.orderconfirmation_act_order_pin_to_failed_order)
                        )
                    }

                    is OrderConfirmEvent.ErrorStatusA -> {
                        // The lambda runs only after the dialog opened by handleOrderStatus posts
                        // its result, so the MainEvent is sent once the user confirms.
                        handleOrderStatus(event.status) {
                            lifecycleScope.launch {
                                MainEventDispatcher.dispatchEvent(
                                    MainEvent.NavigateToIRSendMoney
                                )
                            }
                        }
                    }

                    is OrderConfirmEvent.ErrorStatusB -> {
                        handleOrderStatus(event.status) {
                            lifecycleScope.launch {
                                MainEventDispatcher.dispatchEvent(
                                    MainEvent.PopBackToEnterAmountInput
                                )
                            }
                        }
                    }

                    is OrderConfirmEvent.ErrorStatusC -> {
                        handleOrderStatus(event.status) {
                            lifecycleScope.launch {
                                // A missing key gives an empty string. For example, "online
                                // payment" in any case returns to the scanner, and anything else
                                // returns to the retail amount input.
                                val transactionType =
                                    navViewModel.orderConfirmInfo?.dataExtend?.get("key_transaction_type")
                                        ?.toString() ?: ""
                                val event =
                                    if (transactionType.equals("Online Payment", true)) {
                                        MainEvent.PopBackToScanner
                                    } else {
                                        MainEvent.PopBackToRetailAmountInput
                                    }
                                MainEventDispatcher.dispatchEvent(
                                    event
                                )
                            }
                        }
                    }

                    is OrderConfirmEvent.ShareGiftReceipt -> {
                        lifecycleScope.launch {
                            MainEventDispatcher.dispatchEvent(
                                MainEvent.NavigateToShareGiftReceipt(event.order)
                            )
                        }
                    }
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun hideKeyboard() {
        // Works on whatever view has focus in the activity, not only pinEntry; with no focused
        // view nothing happens.
        requireActivity().currentFocus?.let { view ->
            view.clearFocus()
            val inputMethodManager =
                view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, NO_FLAGS)
        }
    }

    override fun initData() {
        secureFlag = true
        // Loads the stored basic profile into the public profileResponse field.
        profileResponse = PreferenceStore.getBasicProfile()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so the result from the max-attempt dialog arrives even though
        // that dialog is opened later. An int that matches neither RESET_PIN nor SIGN_OUT is
        // ignored.
        setFragmentResultListener("pin_max_reached") { requestKey: String, bundle: Bundle ->
            if (requestKey == "pin_max_reached") {
                val action = bundle.getInt("pin_max_reached")
                if (action == OrderPinResult.RESET_PIN.value) {
                    viewLifecycleOwner.lifecycleScope.launch {
                        DispatchForgetPinEvent(true)
                    }
                } else if (action == OrderPinResult.SIGN_OUT.value) {
                    // The stored profile is cleared before the welcome event is sent.
                    PreferenceStore.saveBasicProfile(null)
                    viewLifecycleOwner.lifecycleScope.launch {
                        DispatchWelcomeEvent()
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // The keyboard is hidden before super.onDestroyView while the focused view and its window
        // token still exist.
        hideKeyboard()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Paired with the add in onResume, so the watcher is attached once per resume and never
        // stacked on repeated resumes.
        binding.pinEntry.removeTextChangedListener(pinTextWatcher)
        binding.pinEntry.findFocus()?.let { view ->
            val imm =
                view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    override fun onResume() {
        super.onResume()
        binding.pinEntry.apply {
            addTextChangedListener(pinTextWatcher)
            focus()
            // The text is cleared after the watcher is attached, so afterTextChanged sees ""
            // (length 0) and showPinError(null) clears any old error each time the screen returns.
            setText("")
        }
        binding.pinEntry.focusAndShowKeyboard()
    }

    override fun createViewModel(): OrderConfirmViewModel = orderViewModel

    override fun getLayoutId(): Int = R.layout.orderconfirmation_fragment_pin

    /**
     * Created when the fragment is constructed and reused across every resume, so add and remove
     * always refer to the same instance.
     */
    private val pinTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            val enteredPin = s.toString()

            // For example, "12345" only clears the error display, while "123456" hides the
            // keyboard and starts validation.
            if (enteredPin.length == 6) {
                hideKeyboard()

                // Validation is skipped when orderId is null or empty, so no request goes out
                // without an order id.
                if (enteredPin.isNotEmpty() && !args.orderId.isNullOrEmpty()) {
                    // Launched in the view model's scope rather than the view's, so the request is
                    // not cancelled when the view is torn down mid-call.
                    viewModel.viewModelScope.launch {
                        viewModel.validatePin(
                            enteredPin,
                            args.orderId ?: ""
                            )
                    }
                }
            } else {
                showPinError(null)
            }
        }
    }

    private fun showPinError(orderError: String?) {
        // Null or blank input resets the error state. makeInvisible is used rather than a gone
        // state, which leaves the error row's space in the layout.
        if (orderError.isNullOrBlank()) {
            binding.tvError.apply {
                makeInvisible()
                text = ""
            }
            binding.pinEntry.setError(false)
        } else {
            binding.tvError.apply {
                show()
                text = getString(R.string.orderconfirmation_incorrect_pin, orderError)
            }
            binding.pinEntry.setError(true)
        }
    }

    private fun handleOrderStatus(status: Status, onConfirm: () -> Unit) {
        // Only these three status codes open a dialog; any other code does nothing and onConfirm
        // is never called.
        when(status.code) {
            "payment_not_allow" -> {
                showErrorDialog(status, onConfirm)
            }
            "sof_cash_reached_limit" -> {
                showErrorDialog(status, onConfirm)
            }
            "insufficient_fund" -> {
                handleInsufficientStatus(status, onConfirm)
            }
        }
    }

    private fun showErrorDialog(status: Status, onConfirm: () -> Unit) {
        // Registering again under the same key replaces the previous listener, so only the latest
        // onConfirm runs when the retry screen posts its result.
        setFragmentResultListener("order_confirm_retry_result") { _, _ -> onConfirm() }
        findNavController().navigateIfActionExists(OrderPinToRetryOrderAction(status))
    }

    private fun handleInsufficientStatus(status: Status, onConfirm: () -> Unit) {
        // Uses the same retry destination as showErrorDialog but waits on a different result key,
        // so the retry screen must post "insufficient_fund_result" for onConfirm to fire.
        setFragmentResultListener("insufficient_fund_result") { _, _ -> onConfirm() }
        findNavController().navigateIfActionExists(OrderPinToRetryOrderAction(status))
    }
}
