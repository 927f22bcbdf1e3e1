/*
 * Works out where the user goes next in bill payment from this dialog's navigation arguments: a
 * favorite id, a target provider id or a target subtype id. onCreate posts each given argument as
 * a single-use event on SubcategoryListViewModel, and setupViews observes them to fetch a favorite
 * or load subcategory data; with no argument the dialog jumps straight to the provider list.
 * Selections and favorite pairs come back through the view model's flows, and a favorite pair is
 * handed to PaymentDetailStep1ViewModel to load a template. Results on its balanceErrorFlow then
 * open payment detail step 2, show an alert, or fall back to navigateOnServiceStatus, which routes
 * by KYC status.
 */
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
import com.talsaria.money.customer.topup.presentation.loaddetails.showInsufficientBalance
import com.talsaria.money.customer.billpayment.presentation.BillPaymentInputState
import com.talsaria.money.customer.billpayment.presentation.paymentdetail.viewmodels.PaymentDetailStep1ViewModel
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseCategoryResponse
import com.talsaria.money.customer.constant.model.response.BaseSubCategoryResponse
import com.talsaria.money.customer.constant.model.response.Favorite
import com.talsaria.money.customer.constant.model.response.Status
import com.talsaria.money.customer.utility.ext.getContentView
import com.talsaria.money.customer.utility.ext.navigateDeepLinkWithFade
import com.talsaria.money.customer.utility.ext.navigateWithSlideAnim
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import app.config.ConfigPreferences
import dagger.hilt.android.AndroidEntryPoint
import event.EventObserver
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.shared.model.UpgradeStatus
import app.shared.model.KycStatusResolver.resolveKycStatus
import app.domain.result.ApiResult
import app.common.ToastHelper
import resource.Resource
import javax.inject.Inject

/**
 * Hilt injects gson into the fragment; the base class is typed only as ViewModel, so the
 * subcategory view model is cast where its loading methods are called.
 */
@AndroidEntryPoint
class SubcategoryListDialog : HiltSubcategoryDialog<ViewModel>() {

    @Inject
    lateinit var gson: Gson

    /**
     * Scoped to the bill payment graph rather than this dialog, so sourceKey and inputInfo written
     * here outlive the dialog while the graph stays on the back stack.
     */
    private val sharedViewModel: BillPaymentInputState by navGraphViewModels(R.id.billpayment_navigation_graph)

    private val subcategoryViewModel: SubcategoryListViewModel by viewModels()

    /**
     * Fragment-scoped; its favorite is serialized in navigateOnServiceStatus, so it carries a
     * favorite there only after the favorite flow has set one.
     */
    private val paymentDetailViewModel: PaymentDetailStep1ViewModel by viewModels()

    private val navArgs: SubcategoryListDialogArgs by navArgs()

    /**
     * Assigned when a favorite pair arrives; the Empty branch of balanceErrorFlow dereferences it,
     * so that branch depends on favoriteEvents having emitted first.
     */
    private var selectedSubCategory: BaseSubCategoryResponse? = null

    /**
     * True when any of the three optional arguments is non-empty; for example, favoriteId "12"
     * with the other two null gives true, and initData then skips the direct jump to the provider
     * list.
     */
    private val isInputMissing: Boolean by lazy {
        !navArgs.favoriteId.isNullOrEmpty() || !navArgs.targetSubTypeId.isNullOrEmpty() || !navArgs.targetProviderId.isNullOrEmpty()
    }

    override fun createViewModel(): ViewModel {
        return subcategoryViewModel
    }

    /**
     * The loading text comes straight from the caller's navigation argument and may be null.
     */
    override fun getMessage(): String? {
        return navArgs.loadingMessage
    }

    override fun updateDialogState() {
        // The base settings are applied first so the centering and wrap-content size set below
        // override them.
        super.updateDialogState()

        // Show dialog as center
        dialog?.window?.setGravity(Gravity.CENTER)

        // Resize the dialog
        dialog?.window?.setLayout(WRAP_CONTENT, WRAP_CONTENT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Values are posted here, before setupViews registers observers; LiveData hands the latest
        // value to each observer once it becomes active, so the requests run after the view is up.
        subcategoryViewModel.run {
            // Any non-null id is posted, including an empty one, which the observer then fails to
            // parse.
            navArgs.favoriteId?.let { favId ->
                errorMessageLiveData.value = Resource(favId)
            }

            // A target provider takes precedence over a target subtype
            if (!navArgs.targetProviderId.isNullOrEmpty()) {
                // The error LiveData carries the provider id here, and its observer loads data for
                // that provider.
                error.value = Resource(navArgs.targetProviderId!!)
            } else if (!navArgs.targetSubTypeId.isNullOrEmpty()) {
                // The message LiveData carries the subtype id in the same way.
                message.value = Resource(navArgs.targetSubTypeId!!)
            }
        }
    }

    override fun initData() {
        if (!isInputMissing) {
            // With no argument there is nothing to resolve, so the provider list opens at once
            // through an action that carries no arguments.
            findNavController().navigate(ActionOnlyNavDirections(R.id.go_to_provider_list_subcategory_list_dest))
        }
    }

    override fun setupViews() {
        // Each emitted status first refreshes kycLevel and the status string from AppDataHolder,
        // so a later navigateToProviderList passes current values.
        subcategoryViewModel.paymentStatus.onEach {
            // Set KYC level and status
            subcategoryViewModel.run {
                kycLevel = AppDataHolder.instance.accountDetail?.kyc?.level
                selectedCategoryName = AppDataHolder.instance.kycUpdateStatus?.status
            }

            when (it) {
                // Confirming pops this dialog; cancelling shows the pending dialog, whose callback
                // also pops it.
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
                    // The pending case goes up through the activity's back handling rather than
                    // the nav controller.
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
            // handleError runs for every status, successful or not, before the failure check.
            statusLiveData.observe(viewLifecycleOwner, EventObserver { status: Status ->
                handleError(status)

                // After a failed status the ViewModel's running coroutines are cancelled; later
                // launches still run.
                if (!status.isSuccessful) {
                    try {
                        // cancelChildren cancels only the child jobs and leaves the scope itself
                        // active; an exception here is recorded instead of ending the dialog.
                        this.viewModelScope.coroutineContext.cancelChildren()
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            })

            // The dispatcher is a shared listener; only ShowConnectionError is acted on, and other
            // events are ignored.
            MainEventDispatcher.listener.onEach {
                if (it is MainEvent.ShowConnectionError) {
                    // When the activity is not a BaseActivity the content view is null and the
                    // toast gets no parent view.
                    val contentView: View? = (requireActivity() as? BaseActivity<*, *>)?.getContentView()
                    ToastHelper.showToast(
                        contentView as? ViewGroup,
                        getString(R.string.base_no_internet_connection)
                    ) {}

                    // The inclusive pop removes this dialog along with anything above it.
                    findNavController().popBackStack(R.id.subcategory_list_dialog, true)
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            // The favorite id is parsed from text here, not in onCreate, so a bad id surfaces only
            // once the view exists.
            errorMessageLiveData.observe(viewLifecycleOwner, EventObserver { favoriteId: String ->
                try {
                    // A non-numeric or empty id throws here; it is recorded and the dialog closes
                    // instead of loading.
                    fetchFavoriteDetail(favoriteId.toInt(), null)
                } catch (ex: NumberFormatException) {
                    FirebaseCrashlytics.getInstance().recordException(ex)
                    dismiss()
                }
            })

            // The id is passed as the targetProviderId argument, not positionally like the subtype
            // load below.
            error.observe(viewLifecycleOwner, EventObserver { model: String ->
                (viewModel!! as SubcategoryListViewModel).loadSubcategoriesData(targetProviderId = model)
            })

            // Only used when no target provider is pending
            message.observe(viewLifecycleOwner, EventObserver { model: String ->
                val providerId: String? = error.value?.data
                // error.value is read directly rather than consumed, so a provider id present
                // there blocks the subtype load; with only targetSubTypeId given, error holds
                // nothing and the subtype loads.
                if (providerId.isNullOrEmpty()) {
                    (viewModel!! as SubcategoryListViewModel).loadSubcategoriesData(model)
                }
            })

            // A chosen subcategory opens the provider list with no preselected provider; a chosen
            // provider goes through the KYC-status routing.
            events.onEach { action ->
                when (action) {
                    is SubcategoryEvent.SelectedSubCategory -> {
                        navigateToProviderList(action.selectedSubCate, null)
                    }

                    is SubcategoryEvent.SelectedProvider -> {
                        this@SubcategoryListDialog.navigateOnServiceStatus(action.selectedProvider)
                    }
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            // Favorites without a billerProviderId are ignored; otherwise the id is parsed to Int
            // and passed to addFavorite together with the favorite.
            favoriteDetailLiveData.observe(viewLifecycleOwner, EventObserver { favorite: Favorite ->
                favorite.billerProviderId?.let { providerId ->
                    (viewModel!! as SubcategoryListViewModel).addFavorite(
                        providerId.toInt(),
                        favorite,
                        null
                    )
                }
            })

            favoriteEvents.onEach {
                // Each event is taken as a pair of the favorite and its subcategory.
                val pair = it as Pair<*, *>
                val favorite = pair.first as Favorite
                val subCategory = pair.second as BaseSubCategoryResponse
                // Remembered for the Empty fallback of balanceErrorFlow.
                selectedSubCategory = subCategory

                // Without a subtypeId nothing further happens: no sourceKey is stored and no
                // template is loaded.
                subCategory.subtypeId?.let { subtypeId ->
                    val parentCategory: BaseCategoryResponse? = findCategoryById(subtypeId.toInt())

                    sharedViewModel.sourceKey = parentCategory?.localizedName()
                    subCategory.localizedName()
                    // The provider and favorite must be set before loadTemplate, whose outcome
                    // arrives on balanceErrorFlow below.
                    paymentDetailViewModel.run {
                        this.providerData = subCategory
                        this.favorite = favorite
                        loadTemplate()
                    }
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
        }

        // Each result picks the next step: Details goes to step 2, Failure shows an alert whose
        // close reloads the template, Empty falls back to KYC routing for the remembered
        // subcategory, and Error shows the insufficient balance dialog.
        paymentDetailViewModel.balanceErrorFlow.onEach { result ->
            when (result) {
                is ApiResult.Details -> {
                    // inputInfo is stored in the graph-scoped state before navigating, so it is in
                    // place when step 2 opens.
                    sharedViewModel.inputInfo = result.inputInfo
                    val parentCategory: BaseSubCategoryResponse = result.response
                    val isUtility: Boolean = paymentDetailViewModel.hasFavorite() || paymentDetailViewModel.hasPartnerReference()
                    // With a favorite or a partner reference the step-2 action that pops this dialog
                    // is used; otherwise the plain step-2 action.
                    val action: NavDirections = if (isUtility) {
                        // For example, a favorite with no partner reference still takes this
                        // pop-current action.
                        GoToDetailStep2PopCurrentAction(parentCategory, result.balance)
                    } else SubcategoryListDialogToPaymentDetailStep2(parentCategory, result.balance)

                    findNavController().navigateWithSlideAnim(action)
                }

                is ApiResult.Failure -> {
                    val status: Status? = result.status
                    val titleEnglish: String? = status?.titleEnglish
                    val titleLocal: String? = status?.titleLocal
                    // The body always uses the fixed base_sof_not_exist string in both languages,
                    // not the message from the server status.
                    val statusContent = Status().apply {
                        englishMessage = getString(R.string.base_sof_not_exist)
                        localMessage = getString(R.string.base_sof_not_exist)
                    }
                    // The title follows the current language code, local or English, and falls
                    // back to the generic error string when the chosen title is null or blank.
                    val title: String? = if (ConfigPreferences.getCurrentLanguageCode().isLocalLanguage()) titleLocal else titleEnglish
                    DeepLinkDialogs.DialogPresets.showCloseAlert(
                        fragment = this@SubcategoryListDialog,
                        title = title.takeIf { !it.isNullOrBlank() }
                            ?: getString(R.string.base_error),
                        body = statusContent.resolveMessage(),
                        onClose = {
                            paymentDetailViewModel.loadTemplate()
                        }
                    )
                }

                is ApiResult.Empty -> this@SubcategoryListDialog.navigateOnServiceStatus(selectedSubCategory!!)
                is ApiResult.Error -> {
                    // An Error without a status shows nothing.
                    result.status?.let { showInsufficientBalance() }
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    fun navigateToProviderList(
        category: BaseCategoryResponse?,
        subCategory: BaseSubCategoryResponse?
    ) {
        // selectedProviderId is the subcategory id as text, kycLevel falls back to 0 and kycStatus
        // to an empty string; for example, id 7 with a null level gives "7" and 0.
        val directions = GoToProviderListAction(
            subcategoryItem = category,
            selectedProviderId = subCategory?.id?.toString(),
            kycLevel = subcategoryViewModel.kycLevel ?: 0,
            kycStatus = subcategoryViewModel.selectedCategoryName.orEmpty()
        )

        findNavController().navigateWithSlideAnim(directions)
    }

    override fun onAlertDismissed(tag: String?) {
        // Dismissing an alert closes the dialog outright.
        dismiss()
    }

    override fun onBlacklisted(tag: String?) {
        // A blacklisted callback closes the dialog the same way.
        dismiss()
    }

    companion object Navigation {

        /**
         * Declared inside the companion as an extension on the dialog, so it reaches the private
         * view models and gson; callers in the class invoke it on this@SubcategoryListDialog.
         */
        fun SubcategoryListDialog.navigateOnServiceStatus(
            subCategory: BaseSubCategoryResponse
        ) {
            // The parent category is looked up only when subtypeId is set, and is used for
            // sourceKey and the VERIFIED fallback.
            val parentCategory: BaseCategoryResponse? =
                subCategory.subtypeId?.let { subcategoryViewModel.findCategoryById(it.toInt()) }

            // The KYC status depends on serviceId alone, not on the stored kycLevel.
            val upgradeStatus: UpgradeStatus = resolveKycStatus(subCategory.serviceId)

            when (upgradeStatus) {
                UpgradeStatus.NORMAL -> {
                    sharedViewModel.sourceKey = parentCategory?.localizedName()
                    subCategory.localizedName()

                    val jsonModel: String = gson.toJson(subCategory)
                    // Provider and favorite travel as JSON strings; a null favorite becomes the
                    // text null through Gson.
                    val jsonFavorite: String = gson.toJson(paymentDetailViewModel.favorite)
                    val directions = BillpaymentActSubcategoryDialogToPaymentDetailsStep1(
                        providerData = jsonModel,
                        favoriteData = jsonFavorite,
                        null
                    )

                    findNavController().navigateWithSlideAnim(directions)
                }

                UpgradeStatus.NEED_UPGRADE -> {
                    showKycUpgradeDialogWithDefaults(
                        onConfirm = {
                            findNavController().popBackStack()
                        }
                    )
                }

                UpgradeStatus.UPGRADE_PENDING -> {
                    // As in setupViews, the pending case goes up through the activity's back
                    // handling.
                    showKycPendingDialog {
                        // Go Up a step
                        requireActivity().onBackPressed()
                    }
                }

                UpgradeStatus.VERIFIED -> {
                    // Unlike the VERIFIED case in setupViews, cancelling here opens the provider
                    // list for the parent category with this subcategory preselected.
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
