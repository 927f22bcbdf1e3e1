/*
 * Runs a top-up provider dialog from its navigation arguments: on create it shows a not-found
 * sheet, passes a target provider id or favorite id into the view model, or loads a sub-type, and
 * when none of the three lookup arguments is set it moves straight on to the provider screen.
 * setupViews wires view-model LiveData and flows to UI reactions, and several loop back into the
 * view model, so a favorite id becomes a detail fetch, then a favorite event, then a provider
 * selection. selectProvider gates each choice on the KYC status of the sub-category's service.
 * Only the NORMAL status leads on, either to a balance check for a SKU or to the buy-load screen
 * with the sub-category and favorite sent as JSON.
 */
package com.talsaria.money.customer.topup.presentation.provider

import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.net.toUri
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.talsaria.money.customer.base.common.BaseActivity
import com.talsaria.money.customer.base.extensions.localizedName
import com.talsaria.money.customer.base.widget.ClickInvoker
import com.talsaria.money.customer.base.widget.DeepLinkDialogs
import com.talsaria.money.customer.base.widget.showKycPendingDialog
import com.talsaria.money.customer.base.widget.showKycUpgradeDialogWithDefaults
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.OrderConfirmInfoModel
import com.talsaria.money.customer.constant.model.response.BaseCategoryResponse
import com.talsaria.money.customer.constant.model.response.BaseSubCategoryResponse
import com.talsaria.money.customer.constant.model.response.Favorite
import com.talsaria.money.customer.topup.R
import com.talsaria.money.customer.topup.presentation.loaddetails.showInsufficientBalance
import com.talsaria.money.customer.utility.ext.getContentView
import com.talsaria.money.customer.utility.ext.isNullOrEmpty
import com.talsaria.money.customer.utility.ext.navigateDeepLinkWithOptions
import com.talsaria.money.customer.utility.ext.navigateIfActionExists
import com.talsaria.money.customer.utility.ext.navigateIfDeepLinkExists
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import event.EventObserver
import resource.Resource
import app.ui.pager.HeaderState
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.shared.model.KycStatusResolver
import app.shared.model.OrderType
import app.shared.model.UpgradeStatus
import skus.Sku
import app.common.ToastHelper

/**
 * Dialog destination of the top-up graph whose view model is created through createViewModel and
 * whose close paths all end in dismiss or a back-stack pop.
 */
@AndroidEntryPoint
class TopUpProvidersDialog : HiltProvidersDialog<TopupProviderViewModel>() {
    private val navArgs: TopUpProvidersDialogArgs by navArgs()
    /**
     * Scoped to topup_nav_graph, so the label written in selectProvider is still there when the
     * order-confirm model is built later in the same graph.
     */
    private val sharedViewModel by navGraphViewModels<HeaderState>(R.id.topup_nav_graph)
    private val providerViewModel by viewModels<TopupProviderViewModel>()
    override fun createViewModel(): TopupProviderViewModel = providerViewModel
    /**
     * Copied from targetSkuId in onCreate and passed on every status event to
     * loadTopupProvidersAndSkus; it stays null when no SKU id was given.
     */
    private var providerKey: String? = null
    @Inject
    lateinit var gson: Gson

    /**
     * Evaluated once. It is true only when targetProviderId, favoriteId and subTypeId are all null
     * or empty; targetSkuId is not checked, so a lone SKU id still counts as having no arguments.
     */
    private val hasNoArgs: Boolean by lazy {
        when {
            !navArgs.targetProviderId.isNullOrEmpty() -> false
            !navArgs.favoriteId.isNullOrEmpty() -> false
            !navArgs.subTypeId.isNullOrEmpty() -> false
            else -> true
        }
    }

    /**
     * With any lookup argument present the dialog stays and waits for the view model; otherwise it
     * navigates to the provider list with no extra arguments.
     */
    override fun initData() {
        if (!hasNoArgs)
            return
        findNavController().navigateIfActionExists(
            ActionOnlyNavDirections(R.id.topup_provider_dialog_topup_provider),
            null
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before setupViews attaches its observer; LiveData hands the latest value to an
        // observer that starts later, so the id still reaches the favorite fetch below.
        navArgs.favoriteId?.let {
            providerViewModel.errorMessageLiveData.value = Resource(it)
        }
        providerKey = navArgs.targetSkuId

        // The first matching branch wins. A SKU id with no provider id shows the not-found sheet,
        // and subTypeId is used only when targetProviderId is empty, e.g. provider "12" with
        // sub-type "3" loads nothing by sub-type.
        when {
            (navArgs.targetProviderId.isNullOrEmpty() && !navArgs.targetSkuId.isNullOrEmpty()) -> {
                val nfoundDialog = DeepLinkDialogs(
                    getString(R.string.base_common_error_message),
                    getString(R.string.base_provider_notfound),
                    getString(R.string.base_close)
                )
                // Closing the sheet dismisses the whole dialog.
                nfoundDialog.showInfoSheetWithDefaults(this, ClickInvoker {
                    dismiss()
                })
            }
            !navArgs.targetProviderId.isNullOrEmpty() -> {
                providerViewModel.targetProviderIdLiveData.value = Resource(navArgs.targetProviderId!!)
            }
            !navArgs.subTypeId.isNullOrEmpty() -> {
                providerViewModel.loadSubType(navArgs.subTypeId!!)
            }
        }
    }

    override fun setupViews() {
        providerViewModel.statusLiveData.observe(viewLifecycleOwner, EventObserver {
            handleError(it)
            // Running coroutines in this view model's viewModelScope are cancelled; later launches
            // still run.
            if (!it.isSuccessful) {
                // Any exception from the cancellation is reported to Crashlytics instead of being
                // thrown inside the observer.
                try {
                    providerViewModel.viewModelScope.coroutineContext.cancelChildren()
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        })

        // Collected in the fragment's lifecycleScope rather than the view's, so it runs until the
        // fragment itself is destroyed; only ShowConnectionError has any effect.
        MainEventDispatcher.listener.onEach { event ->
            if (event is MainEvent.ShowConnectionError) {
                ToastHelper.showToast(
                    (requireActivity() as? BaseActivity<*, *>)?.getContentView() as? ViewGroup,
                    getString(R.string.base_no_internet_connection)
                ) { }
                // Inclusive pop removes this dialog's own destination along with anything above
                // it.
                findNavController().popBackStack(R.id.navigation_topup_provider_dialog, true)
            }
        }.launchIn(this.lifecycleScope)

        providerViewModel.errorMessageLiveData.observe(
            viewLifecycleOwner,
            EventObserver {
                // The event text is used as a favorite id; non-numeric text is recorded and the dialog
                // closes without a fetch.
                try {
                    // The null second argument is passed through to fetchFavoriteDetail as is.
                    providerViewModel.fetchFavoriteDetail(it.toInt(), null)
                } catch (e: NumberFormatException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    dismiss()
                }
            }
        )

        // Tied to the fragment's lifecycle, not the view's; a detail with no billerProviderId is
        // dropped without any message.
        providerViewModel.favoriteDetailLiveData.observe(this, EventObserver {
            it.billerProviderId?.let { id ->
                providerViewModel.addFavorite(id, it, null)
            }
        })

        providerViewModel.favoriteEvents
            .onEach { event ->
                val pair = event as Pair<*, *>
                val favorite = pair.first as Favorite
                val subCategory = pair.second as BaseSubCategoryResponse
                // A sub-category with no subtypeId is skipped; the id is parsed to an Int to look
                // up its parent category.
                subCategory.subtypeId?.let {
                    val category = providerViewModel.findCategoryById(it.toInt())
                    selectProvider(category, subCategory, favorite = favorite)
                }
            }
            .launchIn(this@TopUpProvidersDialog.viewLifecycleOwner.lifecycleScope)

        providerViewModel.status.observe(
            this@TopUpProvidersDialog.viewLifecycleOwner,
            EventObserver {
                // Each status event reloads providers and SKUs, narrowed by providerKey when one
                // was given.
                providerViewModel.loadTopupProvidersAndSkus(it, providerKey)
            })

        providerViewModel.stateFlow
            .onEach { status ->
                // Both values are read but not used
                val accountDetail = AppDataHolder.instance.accountDetail?.kyc?.level
                val kycUpdateStatus = AppDataHolder.instance.kycUpdateStatus?.status
                when (status) {
                    // In this handler VERIFIED and UPGRADE_PENDING both show the pending dialog,
                    // and closing it pops the whole top-up flow; any other status leaves the
                    // dialog as it is.
                    UpgradeStatus.VERIFIED, UpgradeStatus.UPGRADE_PENDING -> {
                        showKycPendingDialog(this@TopUpProvidersDialog) {
                            findNavController().navigateIfActionExists(
                                ActionOnlyNavDirections(R.id.topup_act_pop_all),
                                null
                            )
                        }
                    }

                    UpgradeStatus.NEED_UPGRADE -> {
                        showKycUpgradeDialogWithDefaults(
                            this@TopUpProvidersDialog,
                            onClose = { findNavController().popBackStack() })
                    }

                    else -> {}
                }
            }.launchIn(this@TopUpProvidersDialog.viewLifecycleOwner.lifecycleScope)
        // The event payload is used as the order id. The shared label, when set, takes priority
        // over the sub-category's own subtypeName.
        providerViewModel.errorLiveData.observe(viewLifecycleOwner, EventObserver {
            val subCategory = providerViewModel.selectedSubCategory
            val model = OrderConfirmInfoModel().apply {
                subTypeName = sharedViewModel.label ?: subCategory?.subtypeName
                orderType = OrderType.ORDER_TOP_UP.value
                categoryName = getString(R.string.topup_top_up_to)
                providerName = subCategory?.localizedName()
                providerIcon = subCategory?.imageUrl
                orderId = it.toString()

                dataExtend["category_id"] = subCategory?.subtypeId
                dataExtend["provider_id"] = subCategory?.id
                dataExtend["order_type"] = OrderType.ORDER_TOP_UP.value
            }

            // The model goes to the order-confirm screen as a JSON query parameter, which
            // appendQueryParameter encodes.
            val uri = "truemoneycx://order-confirm".toUri().buildUpon()
                .appendQueryParameter("order_confirm_model", gson.toJson(model))
                .build()
            findNavController().navigateDeepLinkWithOptions(uri)
        })

        providerViewModel.events.onEach { event ->
            when (event) {
                is ProviderUiState.CategorySelected -> {
                    selectProvider(event.category, event.subCategory)
                }

                is ProviderUiState.SkuSelected -> {
                    selectProvider(
                        category = event.category,
                        subCategory = event.subCategory,
                        sku = event.sku
                    )
                }

                is ProviderUiState.SkuDetails -> {
                    // Fetches the input fields for the chosen SKU; their submission returns as
                    // KeyValuesSubmitted.
                    providerViewModel.fetchInputs(event.subCategory, event.skuData)
                }

                is ProviderUiState.KeyValuesSubmitted -> {
                    // Throws a NullPointerException if the sub-category has no serviceId.
                    val serviceId = event.subCategory.serviceId!!
                    providerViewModel.createBillPaymentOrder(
                        Pair(serviceId, event.keyValues),
                        event.subCategory
                    )
                }

                is ProviderUiState.Cleared -> {
                    DeepLinkDialogs(
                        getString(R.string.base_common_error_message),
                        getString(R.string.base_sku_notfound),
                        getString(R.string.base_close)
                    ).showInfoSheetWithDefaults(this, ClickInvoker { dismiss() })
                }

                is ProviderUiState.Idle -> {
                    // The listener is registered before the sheet is shown so that the sheet's
                    // result under this key is received.
                    setFragmentResultListener(
                        "insufficient_fund_dismiss_key",
                        FragmentResultHandler(this)
                    )
                    showInsufficientBalance()
                }

                is ProviderUiState.Cancelled -> {
                    // Leads to the same provider screen that initData opens when there are no
                    // arguments.
                    findNavController().navigateIfActionExists(
                        ActionOnlyNavDirections(R.id.topup_provider_dialog_topup_provider),
                        null
                    )
                }

                else -> {}
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Picks the next step for a chosen provider from its service's KYC status; category and
     * favorite are optional, and sku selects the balance-check path.
     */
    private fun selectProvider(
        category: BaseCategoryResponse? = null,
        subCategory: BaseSubCategoryResponse,
        favorite: Favorite? = null,
        sku: Sku? = null
    ) {
        when (KycStatusResolver.resolveKycStatus(subCategory.serviceId)) {
            UpgradeStatus.VERIFIED -> {
                // Here VERIFIED shows the upgrade dialog, where confirming dismisses this dialog
                // and closing pops one entry.
                showKycUpgradeDialogWithDefaults(
                    this,
                    onClose = { findNavController().popBackStack() },
                    onConfirm = { dismiss() })
            }

            UpgradeStatus.UPGRADE_PENDING -> {
                showKycPendingDialog(this) { findNavController().popBackStack() }
            }

            UpgradeStatus.NEED_UPGRADE -> {
                showKycUpgradeDialogWithDefaults(
                    this,
                    onClose = { findNavController().popBackStack() })
            }

            UpgradeStatus.NORMAL -> {
                // With a SKU the amount is checked against service and balance inside
                // viewModelScope, so a failing status event can cancel it through cancelChildren;
                // a null serviceId does nothing.
                if (sku != null) {
                    subCategory.serviceId?.let { serviceId ->
                        providerViewModel.viewModelScope.launch {
                            providerViewModel.validateServiceAndBalanceCoroutine(
                                serviceId,
                                sku
                                    .amount?.toString()?.toBigDecimal() ?: BigDecimal.ZERO,
                                subCategory,
                                sku
                            )
                        }
                    }
                } else {
                    // A null category sets the label to null, so the order-confirm model later
                    // falls back to subtypeName.
                    sharedViewModel.label = category?.localizedName()
                    // The provider's own name is looked up but not stored
                    subCategory.localizedName()
                    val imageUrl = category?.imageUrl
                    // Mutates the passed sub-category before it is serialised, e.g. a provider
                    // with no image carries its category's image URL onward.
                    if (subCategory.imageUrl.isNullOrEmpty()) {
                        subCategory.imageUrl = imageUrl
                    }
                    val subCategoryJson = gson.toJson(subCategory)
                    // With no favorite, Gson writes the text "null", so the next screen always
                    // gets a string.
                    val favoriteJson = gson.toJson(favorite)
                    val direction = TopupBuyLoadNavDirections(subCategoryJson, favoriteJson)
                    findNavController().navigateIfActionExists(direction, null)
                }
            }

            else -> {}
        }
    }

    /**
     * The loading text comes from the navigation arguments and may be null.
     */
    override fun getMessage(): String? {
        return navArgs.loadingMessage
    }

    /**
     * Both alert paths close the dialog regardless of the message.
     */
    override fun onAlertDismissed(message: String?) {
        dismiss()
    }

    override fun onBlacklisted(message: String?) {
        dismiss()
    }

    /**
     * Applied after the base update so the dialog is centred and sized to its content instead of
     * keeping the base layout.
     */
    override fun updateDialogState() {
        super.updateDialogState()
        dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT
        )
    }
}
