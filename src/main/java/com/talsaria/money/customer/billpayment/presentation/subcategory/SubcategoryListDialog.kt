package com.talsaria.money.customer.billpayment.presentation.subcategory

import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.talsaria.money.customer.announcement.feature.list.isLocalLanguage
import com.talsaria.money.customer.base.common.BaseActivity
import com.talsaria.money.customer.base.common.BaseViewModel
import com.talsaria.money.customer.base.extensions.localizedName
import com.talsaria.money.customer.base.extensions.resolveMessage
import com.talsaria.money.customer.base.widget.DeepLinkDialogs
import com.talsaria.money.customer.base.widget.showKycPendingDialog
import com.talsaria.money.customer.base.widget.showKycUpgradeDialogWithDefaults
import com.talsaria.money.customer.billpayment.R
import com.talsaria.money.customer.billpayment.presentation.BillPaymentInputState
import com.talsaria.money.customer.billpayment.presentation.paymentdetail.viewmodels.PaymentDetailStep1ViewModel
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseCategoryResponse
import com.talsaria.money.customer.constant.model.response.BaseSubCategoryResponse
import com.talsaria.money.customer.constant.model.response.Favorite
import com.talsaria.money.customer.constant.model.response.Status
import com.talsaria.money.customer.utility.ext.contentView
import com.talsaria.money.customer.utility.ext.isNullOrEmptyString
import com.talsaria.money.customer.utility.ext.navigateDeepLinkWithFade
import com.talsaria.money.customer.utility.ext.navigateWithSlideAnim
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import app.config.ConfigPreferences
import dagger.hilt.android.AndroidEntryPoint
import event.EventObserver
import event.Success
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.shared.model.UpgradeStatus
import kyc.resolveKycStatus
import app.domain.result.ApiResult
import toast.showToast
import javax.inject.Inject

@AndroidEntryPoint
class SubcategoryListDialog : HiltSubcategoryDialog() {

    @Inject
    lateinit var gson: Gson

    private val sharedViewModel: BillPaymentInputState by navGraphViewModels(R.id.billpayment_navigation_graph)

    private val subcategoryViewModel: SubcategoryListViewModel by viewModels()

    private val paymentDetailViewModel: PaymentDetailStep1ViewModel by viewModels()

    private val navArgs: SubcategoryListDialogArgs by navArgs()

    private var selectedSubCategory: BaseSubCategoryResponse? = null

    /**
     * True when any one of favoriteId, targetSubTypeId or targetProviderId is non-empty; false
     * only when all three are null or empty.
     */
    private val isInputMissing: Boolean by lazy {
        !navArgs.favoriteId.isNullOrEmptyString() || !navArgs.targetSubTypeId.isNullOrEmptyString() || !navArgs.targetProviderId.isNullOrEmptyString()
    }

    override fun createViewModel(): ViewModel {
        return subcategoryViewModel
    }

    override fun getMessage(): String? {
        return navArgs.loadingMessage
    }

    override fun updateDialogState() {
        super.updateDialogState()

        // Show dialog as center
        dialog?.window?.setGravity(Gravity.CENTER)

        // Resize the dialog
        dialog?.window?.setLayout(WRAP_CONTENT, WRAP_CONTENT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        subcategoryViewModel.run {
            // An empty favoriteId is still forwarded; its toInt() later fails and is handled by
            // the NumberFormatException catch.
            navArgs.favoriteId?.let { favId ->
                favoriteIdInput.value = Success(favId)
            }

            // A target provider takes precedence over a target subtype
            if (!navArgs.targetProviderId.isNullOrEmptyString()) {
                // The non-null assertion holds because the branch runs only after the same
                // argument was checked as non-empty.
                targetProviderIdInput.value = Success(navArgs.targetProviderId!!)
            } else if (!navArgs.targetSubTypeId.isNullOrEmptyString()) {
                targetSubTypeIdInput.value = Success(navArgs.targetSubTypeId!!)
            }
        }
    }

    override fun initData() {
        // With none of the three arguments present, there is nothing to resolve here, so the flow
        // goes straight to the provider list.
        if (!isInputMissing) {
            findNavController().navigate(ActionOnlyNavDirections(R.id.go_to_provider_list_subcategory_list_dest))
        }
    }

    override fun setupViews() {
        // Collected with the view lifecycle, so it stops when the view is destroyed even if the
        // dialog instance is kept.
        subcategoryViewModel.observerKycStatus().onEach {
            // Set KYC level and status
            subcategoryViewModel.run {
                // Refreshed on every emission, before branching, so navigateToProviderList reads
                // current values. When absent, it falls back to level 0 and an empty status.
                kycLevel = AppDataHolder.getInstance().accountDetail?.kyc?.level
                kycStatus = AppDataHolder.getInstance().kycUpdateStatus?.status
            }

            when (it) {
                UpgradeStatus.VERIFIED -> {
                    showKycUpgradeDialogWithDefaults(
                        onConfirm = {
                            findNavController().popBackStack()
                        },
                        onCancel = {
                            showKycPendingDialog {
                                findNavController().popBackStack()
                            }
                        }
                    )
                }

                UpgradeStatus.UPGRADE_PENDING -> {
                    showKycPendingDialog {
                        // Go Up a step
                        requireActivity().onBackPressed()
                    }
                }

                UpgradeStatus.NEED_UPGRADE -> {
                    showKycUpgradeDialogWithDefaults(
                        onConfirm = {
                            findNavController().popBackStack()
                        }
                    )
                }

                else -> Unit
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Subcategory ViewModel
        subcategoryViewModel.run {
            statusEvent.observe(viewLifecycleOwner, EventObserver { status: Status ->
                setStatus(status)

                // After a failed status the ViewModel's scope is cancelled, so coroutines launched
                // in it afterwards do not run.
                if (!status.isSuccessful) {
                    try {
                        this.viewModelScope.cancel()
                    } catch (e: Exception) {
                        // A failure to cancel is only recorded, so the observer keeps working.
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            })

            MainEventDispatcher.listener.onEach {
                if (it is MainEvent.ShowConnectionError) {
                    // Null when the host is not a BaseActivity; the toast call then gets a null
                    // ViewGroup.
                    val contentView: View? = (requireActivity() as? BaseActivity)?.contentView
                    (contentView as? ViewGroup).showToast(
                        getString(R.string.base_no_internet_connection),
                        onDismissCallback = {}
                    )

                    // inclusive = true also removes this dialog, not just what sits above it.
                    findNavController().popBackStack(R.id.subcategory_list_dialog, true)
                }
            }.launchIn(lifecycleScope)

            favoriteIdEvent.observe(viewLifecycleOwner, EventObserver { favoriteId: String ->
                try {
                    // A non-numeric or empty id throws here and is passed to the catch instead of
                    // loading.
                    loadFavoriteById(favoriteId.toInt(), null)
                } catch (ex: NumberFormatException) {
                    ex.stackTraceToString()
                }
            })

            targetProviderIdEvent.observe(viewLifecycleOwner, EventObserver { model: String ->
                (viewModel!! as SubcategoryListViewModel).movePositionToSelectedBillModel(providerId = model)
            })

            // Only used when no target provider is pending
            targetSubTypeIdEvent.observe(viewLifecycleOwner, EventObserver { model: String ->
                val providerId: String? = targetProviderIdEvent.value?.content
                if (providerId.isNullOrEmpty()) {
                    (viewModel!! as SubcategoryListViewModel).movePositionToSelectedBillModel(model)
                }
            })

            subcategoryAction.onEach { action ->
                when (action) {
                    is SubcategoryListAction.SelectedSubCategory -> {
                        navigateToProviderList(action.selectedSubCategory, null)
                    }

                    is SubcategoryListAction.SelectedProvider -> {
                        this@SubcategoryListDialog.navigateOnServiceStatus(action.selectedProvider)
                    }
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            addFavoriteEvent.observe(viewLifecycleOwner, EventObserver { favorite: Favorite ->
                favorite.billerProviderId?.let { providerId ->
                    (viewModel!! as BaseViewModel).addFavorite(
                        providerId.toInt(),
                        favorite,
                        null
                    )
                }
            })

            favoriteSelection.onEach {
                // Unchecked casts: an emission that is not a Pair of Favorite and
                // BaseSubCategoryResponse throws ClassCastException.
                val pair = it as Pair<*, *>
                val favorite = pair.first as Favorite
                val subCategory = pair.second as BaseSubCategoryResponse
                // Stored before the request because the ApiResult.Empty branch reads it with a
                // non-null assertion.
                selectedSubCategory = subCategory

                // Without a subtype id nothing is submitted, though the selection above is already
                // stored.
                subCategory.subtypeId?.let { subtypeId ->
                    val parentCategory: BaseCategoryResponse? = findCategoryById(subtypeId.toInt())

                    sharedViewModel.billTypeName = parentCategory?.localizedName()
                    subCategory.localizedName()
                    paymentDetailViewModel.run {
                        this.subCategory = subCategory
                        this.favorite = favorite
                        submitPayment()
                    }
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
        }

        paymentDetailViewModel.paymentDetailResult.onEach { result ->
            when (result) {
                is ApiResult.Details -> {
                    sharedViewModel.inputInfo = result.inputInfo
                    val parentCategory: BaseSubCategoryResponse = result.response
                    val isUtility: Boolean = paymentDetailViewModel.isUtility() || paymentDetailViewModel.isFollowupUtility()
                    // Both utility checks route to the utility detail screen; everything else uses
                    // the regular payment detail.
                    val action: NavDirections = if (isUtility) {
                        ActionToUtilityPaymentDetail(parentCategory, result.balance)
                    } else ActionToPaymentDetail(parentCategory, result.balance)

                    findNavController().navigateWithSlideAnim(action, null)
                }

                is ApiResult.Failure -> {
                    val status: Status? = result.status
                    val titleEnglish: String? = status?.titleEnglish
                    val titleLocal: String? = status?.titleLocal
                    // The message is always the missing source-of-funds text; only the title comes
                    // from the server status.
                    val statusContent = Status().apply {
                        englishMessage = getString(R.string.base_sof_not_exist)
                        localMessage = getString(R.string.base_sof_not_exist)
                    }
                    // The local title is used only when the current language is the local one. A
                    // blank result falls back to the generic error title.
                    val title: String? = if (ConfigPreferences.getCurrentLanguageCode().isLocalLanguage()) titleLocal else titleEnglish
                    DeepLinkDialogs.DialogPresets.showCloseAlert(
                        fragment = this@SubcategoryListDialog,
                        title = title.takeIf { !it.isNullOrBlank() }
                            ?: getString(R.string.base_error),
                        message = statusContent.resolveMessage(),
                        onPositiveCallback = {
                            paymentDetailViewModel.reload()
                        }
                    )
                }

                is ApiResult.Empty -> this@SubcategoryListDialog.navigateOnServiceStatus(selectedSubCategory!!)
                is ApiResult.Error -> {
                    // With no status, nothing is shown and the dialog stays as is.
                    result.status?.let { status: Status ->
                        val jsonStatus: String = gson.toJson(status)
                        // The status travels as JSON in the "status" query parameter;
                        // appendQueryParameter encodes it for the URI.
                        val uri = Uri.parse("walletapp://insufficient-dialog").buildUpon()
                            .appendQueryParameter("status", jsonStatus).build()
                        findNavController().navigateDeepLinkWithFade(uri, null)
                    }
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    fun navigateToProviderList(
        category: BaseCategoryResponse?,
        subCategory: BaseSubCategoryResponse?
    ) {
        // A null subcategory gives a null subCategoryId rather than the string "null".
        val directions = ActionToProviderList(
            category = category,
            subCategoryId = subCategory?.id?.toString(),
            defaultKycLevel = subcategoryViewModel.kycLevel ?: 0,
            kycStatus = subcategoryViewModel.kycStatus.orEmpty()
        )

        findNavController().navigateWithSlideAnim(directions, null)
    }

    override fun onAlertDismissed(tag: String?) {
        dismiss()
    }

    override fun onBlacklisted(tag: String?) {
        dismiss()
    }

    companion object Navigation {

        /**
         * Declared as an extension on the dialog so the ViewModels, gson and navigation of the
         * calling instance are in scope.
         */
        fun SubcategoryListDialog.navigateOnServiceStatus(
            subCategory: BaseSubCategoryResponse
        ) {
            val parentCategory: BaseCategoryResponse? =
                subCategory.subtypeId?.let { subcategoryViewModel.findCategoryById(it.toInt()) }

            // The branch depends only on the subcategory's serviceId; statuses not listed do
            // nothing.
            val upgradeStatus: UpgradeStatus = resolveKycStatus(subCategory.serviceId)

            when (upgradeStatus) {
                UpgradeStatus.NORMAL -> {
                    sharedViewModel.billTypeName = parentCategory?.localizedName()
                    subCategory.localizedName()

                    val jsonModel: String = gson.toJson(subCategory)
                    // With no favorite set, Gson writes the literal "null" rather than omitting
                    // the argument.
                    val jsonFavorite: String = gson.toJson(paymentDetailViewModel.favorite)
                    val directions = ActionToBillInput(
                        billData = jsonModel,
                        favoriteData = jsonFavorite,
                        null
                    )

                    findNavController().navigateWithSlideAnim(directions, null)
                }

                UpgradeStatus.NEED_UPGRADE -> {
                    showKycUpgradeDialogWithDefaults(
                        onConfirm = {
                            findNavController().popBackStack()
                        }
                    )
                }

                UpgradeStatus.UPGRADE_PENDING -> {
                    showKycPendingDialog {
                        // Go Up a step
                        requireActivity().onBackPressed()
                    }
                }

                // Cancelling here opens the provider list for this subcategory instead of closing,
                // unlike the VERIFIED case in setupViews.
                UpgradeStatus.VERIFIED -> {
                    showKycUpgradeDialogWithDefaults(
                        onConfirm = {
                            findNavController().popBackStack()
                        },
                        onCancel = {
                            navigateToProviderList(parentCategory, subCategory)
                        }
                    )
                }

                else -> Unit
            }
        }
    }
}
