/*
 * Drives the first bill payment detail step: it parses navigation arguments into the view model,
 * stacks the list adapters, and reacts to loading state and balance-check results. initData fills
 * the provider, favorite and partner reference and then starts loadTemplate. onClickContinue hides
 * the keyboard and calls submitPayment, whose outcome comes back through balanceErrorFlow. Each
 * result type maps to one action: going to step 2, showing a status error, resetting UI events,
 * showing a closing alert, or opening order confirmation. Results from later screens either jump
 * to the subcategory list or refocus the first amount field.
 */
package com.talsaria.money.customer.billpayment.presentation.paymentdetail.ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsaria.money.customer.announcement.feature.list.isLocalLanguage
import com.talsaria.money.customer.base.extensions.resolveMessage
import com.talsaria.money.customer.base.widget.DeepLinkDialogs
import com.talsaria.money.customer.billpayment.R
import com.talsaria.money.customer.billpayment.presentation.paymentdetail.viewmodels.PaymentDetailStep1ViewModel
import com.talsaria.money.customer.constant.model.response.BaseSubCategoryResponse
import com.talsaria.money.customer.constant.model.response.Favorite
import com.talsaria.money.customer.constant.model.response.Status
import com.talsaria.money.customer.utility.ext.navigateIfActionExists
import app.config.ConfigPreferences
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.domain.result.ApiResult
import app.domain.result.UiEvent

@AndroidEntryPoint
class PaymentDetailStep1Fragment : PaymentDetailStep1FragmentBase<PaymentDetailStep1ViewModel>() {

    private val navArgs by navArgs<PaymentDetailStep1FragmentArgs>()
    override val viewModel by viewModels<PaymentDetailStep1ViewModel>()

    @SuppressLint("ClickableViewAccessibility")
    override fun registerBackPressHandler() {
        // Detail, input and item adapters appear in this order in one list. SHARED_STABLE_IDS uses
        // each adapter's own ids, so ids must not collide across the three.
        concatAdapter = ConcatAdapter(
            ConcatAdapter.Config.Builder().setStableIdMode(ConcatAdapter.Config.StableIdMode.SHARED_STABLE_IDS)
                .build(),
            detailAdapter, inputAdapter, itemAdapter
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = concatAdapter
        binding.recyclerView.setOnTouchListener(HideKeyboardOnTouchListener())
        // The toolbar back arrow simply pops this screen off the back stack.
        binding.toolbar.setOnClickBackListener {
            findNavController().popBackStack()
        }
    }

    override fun setupViews() {
        super.setupViews()
        getPaymentViewModel().let {
            it.loadingLiveData.observe(viewLifecycleOwner, LoadingObserver { showLoading ->
                val isShowLoading = showLoading && !getPaymentViewModel().isPending
                toggleLoadingDialog(isShowLoading)
            })
            // Collected in the view lifecycle scope, so collection stops when the view is
            // destroyed.
            it.balanceErrorFlow.onEach { result ->
                when (result) {
                    is ApiResult.Details -> {
                        viewModelDelegate.inputInfo = result.inputInfo
                        // The plain step 1 to step 2 direction is used only when neither a
                        // favorite nor a partner reference is set. Otherwise
                        // GoToDetailStep2PopCurrentDirections is used. Both carry the same
                        // response and balance.
                        val direction =
                            if (getPaymentViewModel().hasFavorite().not() && getPaymentViewModel().hasPartnerReference()
                                    .not()
                            ) {
                                PaymentDetailStep1ToStep2Directions(result.response, result.balance)
                            } else {
                                GoToDetailStep2PopCurrentDirections(result.response, result.balance)
                            }
                        findNavController().navigateIfActionExists(direction, null)
                    }

                    is ApiResult.Error -> {
                        // A missing status falls back to an empty Status().
                        handleStatusError(this@PaymentDetailStep1Fragment, result.status ?: Status())
                    }

                    is ApiResult.Empty -> {
                        // Emits from inside onEach, which is a suspending block, so no extra
                        // coroutine is needed.
                        it._uiEvents.emit(UiEvent.Idle.INSTANCE)
                    }

                    is ApiResult.Failure -> {
                        // The message is always the source-of-fund-missing text. Only the title
                        // comes from the result status.
                        val status = Status()
                        status.englishMessage = getString(R.string.base_sof_not_exist)
                        status.localMessage = getString(R.string.base_sof_not_exist)
                        var title = result.status?.titleLocal
                        val titleEnglish = result.status?.titleEnglish
                        // The local title is kept unless the current language code is not local.
                        // In that case the English title replaces it, even when that title is
                        // null.
                        if (!isLocalLanguage(ConfigPreferences.getCurrentLanguageCode())) {
                            title = titleEnglish
                        }
                        // Fall back to the generic error title when the status has none
                        if (title.isNullOrBlank()) {
                            title = getString(R.string.base_error)
                        }
                        // Closing the alert pops this screen.
                        DeepLinkDialogs.showCloseAlert(this@PaymentDetailStep1Fragment, title, status.resolveMessage()) { findNavController().popBackStack() }
                    }

                    is ApiResult.Success -> {
                        navigateToOrderConfirm(result)
                    }
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    /**
     * Returns the same viewModels instance, so the base class and this fragment share one view
     * model.
     */
    override fun createViewModel(): PaymentDetailStep1ViewModel = getPaymentViewModel()

    fun getPaymentViewModel(): PaymentDetailStep1ViewModel {
        return viewModel
    }

    override fun onClickContinue() {
        requireActivity().currentFocus?.let {
            val imm: InputMethodManager =
                it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }
        // The result of this call arrives later through balanceErrorFlow, not as a return value.
        getPaymentViewModel().submitPayment()
    }

    override fun initData() {
        getPaymentViewModel().run {
            // Navigation arguments hold JSON strings parsed with gson. The provider, favorite and
            // reference are set before loadTemplate runs.
            providerData = gson.fromJson(navArgs.providerData, BaseSubCategoryResponse::class.java)
            inputAdapter?.subCategory = providerData
            favorite = gson.fromJson(navArgs.favoriteData, Favorite::class.java)
            partnerReference = navArgs.orderId
            loadTemplate()
        }
    }

    override fun handleFragmentResult(bundle: Bundle, requestKey: String) {
        // Order success jumps to the subcategory list. Insufficient funds and payment failure keys
        // send focus back to the first amount field. Any other key is ignored.
        when (requestKey) {
            "create_order_success_result" -> {
                findNavController().navigateIfActionExists(
                    ActionOnlyNavDirections(R.id.billpayment_act_payment_detail_step1_pop_to_subcategory_list),
                    null
                )
            }

            "insufficient_fund_result",
            "insufficient_fund_dismiss_key",
            "_PAYMENT_FAILED_KEY_",
            -> getPaymentViewModel().focusFirstAmount()
        }
    }
}
