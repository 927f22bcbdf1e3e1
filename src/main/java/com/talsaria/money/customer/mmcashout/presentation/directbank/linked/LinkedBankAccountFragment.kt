/*
 * Shows one linked bank account described by a deeplink model passed as a navigation argument,
 * takes an amount and a note, and turns view model events into an order or a navigation step.
 * registerBackPressHandler reads that model into fields, fills the views and wires the text
 * watchers and click handlers. setupViews observes the loading state and collects events from
 * viewModel.lazyResult. AccountLinked builds a CreateOrderRequest, tracks it and starts the
 * create-order flow. OrderCreated opens an order-confirm deeplink, and UnlinkedState navigates on
 * with the updated model as JSON. The event handlers read amount, note, serviceId and
 * accountNumber, which the watchers and registerBackPressHandler fill.
 */
package com.talsaria.money.customer.mmcashout.presentation.directbank.linked

import analytics.AnalyticsKey
import android.net.Uri
import androidx.appcompat.widget.AppCompatButton
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.lifecycleScope
import app.transfer.target.LinkedBankAccountEvent
import com.talsaria.money.customer.base.common.MixpanelTracker
import com.talsaria.money.customer.base.util.PreferenceStore
import com.talsaria.money.customer.constant.model.OrderConfirmInfoModel
import com.talsaria.money.customer.mmcashout.R
import com.talsaria.money.customer.mmcashout.databinding.MmcashoutLinkedBankAccFragmentBinding
import com.talsaria.money.customer.utility.ext.hide
import com.talsaria.money.customer.utility.ext.navigateIfActionExists
import com.talsaria.money.customer.utility.ext.navigateDeepLinkWithOptions
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.talsaria.money.customer.utility.ext.show
import com.talsaria.money.customer.utility.models.SelteRioRelatedServiceDeeplinkModel
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import app.utility.deeplink.applySlideAnimations
import app.utility.deeplink.toCashRelatedServiceDeeplink
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import text.masking.mask
import t6.CreateOrderRequest
import order.LinkedAccountDetail
import app.shared.model.OrderType

@AndroidEntryPoint
class LinkedBankAccountFragment :
    HiltLinkedBankFragment<ViewModel, MmcashoutLinkedBankAccFragmentBinding>() {

    @Inject
    lateinit var mixPanel: MixpanelTracker

    /**
     * Holds the latest amount text, kept current by the amount field's watcher; the continue
     * button rule and the order request both read it.
     */
    var amount = ""
    var note = ""
    override val viewModel: LinkedBankAccountViewModel by viewModels()
    private val navArgs: LinkedBankAccountFragmentArgs by navArgs()
    private var deeplinkModelArgs: SelteRioRelatedServiceDeeplinkModel? = null
    /**
     * Kept as text and parsed with toInt only when the order is built, so non-numeric text would
     * throw there.
     */
    var serviceId = ""
    private var serviceName = ""
    var accountNumber = ""
    private var mobileNumber = ""
    private val gson: Gson = Gson()

    override fun getLayoutId(): Int {
        return R.layout.mmcashout_linked_bank_acc_fragment
    }

    override fun registerBackPressHandler() {
        super.registerBackPressHandler()
        // Every field below is derived from this converted model; when the model is null, each
        // falls back to its default.
        deeplinkModelArgs = navArgs.MMServiceDeeplinkModel.toCashRelatedServiceDeeplink()
        // A missing id becomes "0", so the later toInt call still gets a number.
        serviceId = if (deeplinkModelArgs?.id == null) "0" else deeplinkModelArgs?.id.toString()
        accountNumber = deeplinkModelArgs?.accountNumber.orEmpty()
        mobileNumber = deeplinkModelArgs?.mobileNumber.orEmpty()
        serviceName = deeplinkModelArgs?.serviceName ?: "Example Bank"
        binding!!.apply {
            toolbarView.setTitleToolbar(serviceName)
            // Only the masked form is shown; the raw number stays in accountNumber for unlinking.
            tvAccountNo.text = accountNumber.mask()
            // The mobile row appears only when the deeplink carries a number.
            if (mobileNumber.isEmpty()) {
                llMobileNo.hide()
            } else {
                llMobileNo.show()
                tvMobileNo.text = mobileNumber
            }
            this.ivUnlink.setSafeOnClickListener(ShowUnlinkDialogAction(this@LinkedBankAccountFragment))

            this.etAmount.doAfterTextChanged {
                // A null Editable is stored as an empty string, so the button rule sees "" instead
                // of null.
                amount = it?.toString().orEmpty()
                updateContinueButton(this.btnContinue)
            }

            this.etNote.doAfterTextChanged {
                note = it?.toString().orEmpty()
                updateContinueButton(this.btnContinue)
            }

            this.btnContinue.setSafeOnClickListener(HideKeyboardAndSubmitAction(this@LinkedBankAccountFragment))
        }
    }

    override fun setupViews() {
        // Observed with the view lifecycle owner, so the loading dialog stops updating once the
        // view is destroyed.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { isShowLoading ->
            toggleLoadingDialog(isShowLoading)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels an unfinished handler when a newer event arrives; the launch
            // block ends with the view lifecycle.
            viewModel.lazyResult.value.collectLatest { viewState ->
                when (viewState) {
                    is LinkedBankAccountEvent.AccountLinked -> {
                        // The user id falls back to 0 when there is no stored basic profile, and a
                        // serviceId of "12 " becomes 12 after trim.
                        val orderCreateModel = CreateOrderRequest(
                            PreferenceStore.getBasicProfile()?.id ?: 0,
                            amount,
                            serviceId.trim().toInt(),
                            LinkedAccountDetail(
                                deeplinkModelArgs?.accountNumber, viewState.bankId, note
                            )
                        )
                        val values = hashMapOf<String, Any?>(
                            AnalyticsKey.LINKED_BANK_ACCOUNT.key to deeplinkModelArgs?.accountNumber,
                            AnalyticsKey.LINKED_MOBILE_NUMBER.key to orderCreateModel.detail.mobileNumber,
                            AnalyticsKey.CREATE_ORDER_AMOUNT.key to amount,
                            AnalyticsKey.CREATE_ORDER_SERVICE_ID.key to serviceId
                        )
                        // The map is built with nullable values, and the cast to HashMap<String,
                        // Any> is unchecked, so null entries still reach trackEvent.
                        mixPanel.trackEvent("Wallet Create Order", values as HashMap<String, Any>)
                        // Launched in viewModelScope rather than the view scope, so the
                        // create-order flow keeps running if the view is torn down.
                        viewModel.viewModelScope.launch { CreateOrderFlowAction(viewModel, orderCreateModel)(this) }
                    }
                    is LinkedBankAccountEvent.OrderCreated -> {
                        val orderConfirmModel = OrderConfirmInfoModel().apply {
                            orderId = viewState.orderId
                            orderType = OrderType.ORDER_NORMAL.value
                            providerIcon = deeplinkModelArgs?.imageUrl
                        }
                        // appendQueryParameter encodes the JSON, so its quotes and braces survive
                        // inside the URI.
                        val orderConfirmDeeplink = Uri.parse("truemoneycx://order-confirm").buildUpon()
                            .appendQueryParameter(
                                "order_confirm_model",
                                gson.toJson(orderConfirmModel)
                            )
                            .build()
                        findNavController().navigateDeepLinkWithOptions(orderConfirmDeeplink, { applySlideAnimations() })
                    }
                    is LinkedBankAccountEvent.UnlinkedState -> {
                        // The shared model is changed before it is serialized, so the next screen
                        // receives the unlink flag and the masked number.
                        deeplinkModelArgs?.isUnLinkSuccess = true
                        deeplinkModelArgs?.maskedAccNumber = accountNumber.mask()
                        findNavController().navigateIfActionExists(
                            ToMabGuideDirections(
                                gson.toJson(deeplinkModelArgs)
                            ),
                            null
                        )
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Returns the same instance as the viewModel property, so the base class and this fragment
     * share one view model.
     */
    override fun createViewModel(): ViewModel = viewModel

    companion object {
        const val INITIAL_VALUE = 0

        // Enabled only when both fields are filled and the amount does not start with "0".
        fun LinkedBankAccountFragment.updateContinueButton(btnCreateOrder: AppCompatButton) {
            // For example, amount "050" with note "rent" disables the button, amount "50" with an
            // empty note disables it, and "50" with "rent" enables it.
            btnCreateOrder.isEnabled =
                if (amount.isNotEmpty() && note.isNotEmpty()) {
                    if (amount.isNotEmpty() && amount.startsWith("0")) {
                        false
                    } else {
                        true
                    }
                } else {
                    false
                }
        }
    }
}
