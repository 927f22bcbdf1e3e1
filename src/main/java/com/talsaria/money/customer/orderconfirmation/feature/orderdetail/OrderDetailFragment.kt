/*
 * Shows one order's detail screen. It gets the order from a JSON navigation argument, from a fetch
 * by orderId, or from requestOrderData with an empty header, in that order of preference. The
 * order is kept in orderDetailResponse and passed to the view model, whose receipt items fill a
 * RecyclerView. Sharing and saving render a SharingTemplate off screen and capture it to an image
 * file. If the view model is not ready to share yet, doSharing is set and the share is retried on
 * a later list layout. The small private classes at the end are function objects that dispatch
 * main events or supply view-model stores, factories and creation extras from a fragment, owner or
 * back-stack entry.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderdetail

import android.net.Uri
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.ShareImageHelper
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.talsaria.money.customer.base.databinding.BaseBottomSheetSharingBinding
import com.talsaria.money.customer.constant.model.TransactionDetailViewType
import com.talsaria.money.customer.constant.model.response.BaseCategoryResponse
import com.talsaria.money.customer.constant.model.response.HeaderOrderDetailModel
import com.talsaria.money.customer.constant.model.response.OrderDetailResponse
import com.talsaria.money.customer.orderconfirmation.R
import com.talsaria.money.customer.orderconfirmation.databinding.OrderconfirmationFragmentOrderDetailBinding
import com.talsaria.money.customer.orderconfirmation.feature.orderdetail.adapter.OrderDetailAdapter
import com.talsaria.money.customer.orderconfirmation.feature.template.SharingTemplate
import com.talsaria.money.customer.utility.ext.navigateDeepLink
import dagger.hilt.android.AndroidEntryPoint
import state.PaymentState
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.base.widget.showMaxKycLevelDialog
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Screen for one order, built on HiltOrderDetailBaseFragment with the order detail view model and
 * the sharing bottom-sheet binding.
 */
@AndroidEntryPoint
open class OrderDetailFragment :
    HiltOrderDetailBaseFragment<OrderDetailViewModel, OrderconfirmationFragmentOrderDetailBinding, BaseBottomSheetSharingBinding>() {

    /**
     * Scoped to this fragment. createViewModel returns this same instance, so the base class and
     * this class share one view model.
     */
    private val orderDetailViewModel: OrderDetailViewModel by viewModels()

    override fun createViewModel(): OrderDetailViewModel = orderDetailViewModel

    override fun getLayoutId(): Int = R.layout.orderconfirmation_fragment_order_detail

    /**
     * Set from the navigation argument or by onShareClicked when sharing is not ready.
     * shareOrderConfirmationImage clears it, and LayoutReadyRunnable reads it.
     */
    var doSharing: Boolean = false

    var orderId: String? = null
    /**
     * Raw JSON from the arguments. When it is non-empty it is parsed instead of fetching by
     * orderId.
     */
    private var orderResponseJson: String? = null
    /**
     * Latest order, written by the live-data observer, showOrderDetail, saveReceipt and
     * toggleFavorite. The getters below read it and return null or a fallback until it is set.
     */
    var orderDetailResponse: OrderDetailResponse? = null
    val targetUri: String?
        get() = orderDetailResponse?.targetUri
    /**
     * Empty string until an order is known, so the adapter always gets a non-null currency.
     */
    val currency: String
        get() = orderDetailResponse?.currency ?: ""
    var pendingFavoriteAction: Boolean = false
    /**
     * Falls back to the class's simple name when the order or its transaction name is missing.
     */
    val trackingName: String
        get() = orderDetailResponse?.transactionInformation?.transactionName ?: javaClass.simpleName
    var sharingTemplate: SharingTemplate? = null
    var sharingChannel: String = "sms"
    var orderDetailAdapter: OrderDetailAdapter? = null
    val sharingDialog: BottomSheetDialog?
        get() = bottomSheetDialog

    override fun initData() {
        readNavArguments()
    }

    open fun readNavArguments() {
        // A missing arguments bundle is replaced with an empty Bundle before parsing.
        val args = OrderDetailFragmentArgs.fromBundle(arguments ?: Bundle())
        orderId = args.orderId
        orderResponseJson = args.orderResponse
        doSharing = args.doSharing
    }

    override fun setupViews() {
        binding.toolbarBinding.toolBarTitle.text = getString(R.string.orderconfirmation_order_detail_title)
        binding.toolbarBinding.llNav.setOnClickListener { requireActivity().onBackPressed() }
        binding.rcvOrderDetail.layoutManager = LinearLayoutManager(requireContext())
        binding.tvCountDownTimer.setOnClickListener(CountdownTextClickListener(this))
        with(binding.transactionDetailFooter) {
            llShare.setOnClickListener { onShareClicked() }
            llSave.setOnClickListener(SaveClickHandler(this@OrderDetailFragment))
            llFavorites.setOnClickListener(ActionClickHandler(this@OrderDetailFragment))
            llRepeat.setOnClickListener(SendMoneyClickHandler(this@OrderDetailFragment))
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.receiptItemsLiveData.observe(viewLifecycleOwner) { showTransactionDetails(it) }
        viewModel.orderDetailLiveData.observe(viewLifecycleOwner) { orderDetailResponse = it }
        // Each observer takes content through getContentIfNotHandled, so content already consumed
        // gives null and does nothing.
        viewModel.switchedSaveData.observe(viewLifecycleOwner) { resource ->
            resource.getContentIfNotHandled()?.let { saveReceipt(it) }
        }
        viewModel.switchedShareData.observe(viewLifecycleOwner) { resource ->
            resource.getContentIfNotHandled()?.let { onShareClicked() }
        }
        // The load source is the JSON argument first, then a fetch by orderId, and only when both
        // are absent requestOrderData with an empty header.
        val json = orderResponseJson
        if (!json.isNullOrEmpty()) {
            // A null result from Gson is skipped, so nothing is shown.
            Gson().fromJson(json, OrderDetailResponse::class.java)?.let { showOrderDetail(it) }
        } else {
            val id = orderId
            if (id != null) {
                // The fetch returns its own LiveData, observed for the view's lifetime.
                viewModel.fetchOrderDetail(id).observe(viewLifecycleOwner) { resource ->
                    resource.getContentIfNotHandled()?.let { showOrderDetail(it) }
                }
            } else {
                viewModel.requestOrderData(null, HeaderOrderDetailModel(), null)
            }
        }
    }

    private fun showOrderDetail(response: OrderDetailResponse) {
        orderDetailResponse = response
        // An orderId from the arguments is kept; the response's id fills it only when it is null.
        if (orderId == null) orderId = response.orderId
        // A null or non-positive favoriteId counts as not a favorite. For example, favoriteId 7
        // selects the icon and 0 clears it.
        updateFavoriteIcon(isFavorite = (response.favoriteId ?: 0) > 0)
        viewModel.showOrderDetail(response)
    }

    open fun showTransactionDetails(items: List<TransactionDetailViewType>) {
        // A new adapter is built on every emission of receipt items.
        orderDetailAdapter = OrderDetailAdapter(items, currency, viewModel, this)
        binding.rcvOrderDetail.adapter = orderDetailAdapter
        val layoutReady = LayoutReadyRunnable(binding.rcvOrderDetail, this)
        // On every layout change of the list, the runnable retries a pending share once the list
        // has a height.
        binding.rcvOrderDetail.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> layoutReady.run() }
    }

    open fun createSharingTemplate(orderDetailResponse: OrderDetailResponse): SharingTemplate =
        SharingTemplate(requireContext(), true, orderDetailResponse, viewModel)

    /**
     * Returns without calling onTaken when no order is loaded. Otherwise onTaken runs even if
     * nothing was captured, so callbacks must handle a missing image.
     */
    fun takeOrderConfirmationScreenShot(onTaken: () -> Unit) {
        val response = orderDetailResponse ?: return
        val template = createSharingTemplate(response).also { sharingTemplate = it }
        // The root width is 0 before the first layout, so the screen width is used instead.
        val width = binding.root.width.takeIf { it > 0 } ?: resources.displayMetrics.widthPixels
        // Exact width with unspecified height, so the template measures to the full height of its
        // content.
        template.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        template.layout(0, 0, template.measuredWidth, template.measuredHeight)
        if (template.width > 0 && template.height > 0) {
            // Uses the order id when present, otherwise the current milliseconds. For example, id
            // "123" gives "order_123".
            val name = "order_${response.orderId ?: System.currentTimeMillis()}"
            ShareImageHelper.captureView(requireContext(), template, name)
            viewModel.setOrderConfirmationImage(ShareImageHelper.createImageFile(requireContext(), name))
        }
        onTaken()
    }

    private fun saveReceipt(response: OrderDetailResponse) {
        orderDetailResponse = response
        takeOrderConfirmationScreenShot {
            // The toast appears only when the view model holds an image URI after the capture.
            viewModel.getOrderConfirmationBitmap()?.let {
                toast(requireContext(), getString(R.string.orderconfirmation_receipt_saved))
            }
        }
    }

    /**
     * Does nothing without an orderId. Below API 29 it first asks for WRITE_EXTERNAL_STORAGE, and
     * when granted it re-enters with false so the request is not repeated.
     */
    fun autoSaveReceipt(shouldAskForPermissions: Boolean) {
        val id = orderId ?: return
        if (shouldAskForPermissions && Build.VERSION.SDK_INT < 29) {
            requestPermission(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                { autoSaveReceipt(false) },
                { onPermissionPermanentlyDenied() }
            )
            return
        }
        viewModel.setActionValue(id, OrderDetailViewModel.ShareAction.AUTO_SAVE)
    }

    fun onPermissionPermanentlyDenied() {
        toast(requireContext(), getString(R.string.orderconfirmation_permission_denied))
    }

    fun startCountdown() {
        viewModel.startCountdown(0)
    }

    fun toggleFavorite() {
        val response = orderDetailResponse ?: return
        val favoriteId = response.favoriteId ?: 0
        // A positive favoriteId means the order is already a favorite, so the toggle deletes it.
        // Otherwise it opens add-favorite with the transaction name, or "" when there is none.
        if (favoriteId > 0) {
            // Runs in the view lifecycle scope and is cancelled when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.deleteFavoriteFlow(favoriteId)
                // The local copy and icon are cleared only if the payment state is idle after the
                // delete call returns.
                if (viewModel.paymentState.value == PaymentState.IdleState) {
                    orderDetailResponse = response.copy(favoriteId = null)
                    updateFavoriteIcon(isFavorite = false)
                }
            }
        } else {
            openAddFavorite(this, response.transactionInformation?.transactionName ?: "")
        }
    }

    fun updateFavoriteIcon(isFavorite: Boolean) {
        binding.transactionDetailFooter.ivFavorite.isSelected = isFavorite
    }

    fun navigateWithProvider(subCategory: BaseCategoryResponse?, uri: String) {
        findNavController().navigateDeepLink(
            Uri.parse(uri).buildUpon()
                .appendQueryParameter("category_id", subCategory?.id?.toString())
                .build()
        )
    }

    /**
     * Picks the category whose key equals the order's category name, else the first one. An empty
     * list gives null.
     */
    fun resolveSubCategory(categories: List<BaseCategoryResponse>): BaseCategoryResponse? =
        categories.firstOrNull { it.key == orderDetailResponse?.transactionInformation?.categoryName }
            ?: categories.firstOrNull()

    private fun shareImageToExternalApps(
        context: Context,
        fragment: Fragment,
        bitmapUri: Uri?,
        successCallback: () -> Unit,
        errImageNotFound: (Int) -> Unit
    ) {
        // With no image URI, the error callback gets a string resource id and no intent is sent.
        if (bitmapUri == null) {
            errImageNotFound(R.string.orderconfirmation_share_image_not_found)
            return
        }
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "image/jpeg"
            putExtra(Intent.EXTRA_STREAM, bitmapUri)
            // Lets the app chosen in the chooser read the content URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        fragment.startActivity(Intent.createChooser(intent, null))
        // Runs right after the chooser is launched, not after the user picks an app.
        successCallback()
    }

    private fun toast(context: Context, errorMsg: String) {
        Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show()
    }

    private fun shareOrderConfirmationImage() {
        // Cleared before sharing so later layout passes do not share again.
        doSharing = false
        shareImageToExternalApps(
            context = requireContext(),
            fragment = this,
            bitmapUri = viewModel.getOrderConfirmationBitmap(),
            successCallback = {
                toast(
                    context = requireContext(),
                    errorMsg = getString(R.string.text_share_order_confirmation_success)
                )
            },
            errImageNotFound = { errID ->
                toast(
                    context = requireContext(),
                    errorMsg = getString(errID)
                )
            }
        )
    }

    /**
     * Reads the current value of the view model's share-enabled flag.
     */
    private fun getIsOrderConfirmationReadyToShare() = with(viewModel) {
        isConfirmationButtonShareEnabled.value
    }

    /**
     * Always takes a new capture. If sharing is not ready, it leaves doSharing set so
     * LayoutReadyRunnable can retry.
     */
    fun onShareClicked() {
        takeOrderConfirmationScreenShot {
            if (getIsOrderConfirmationReadyToShare()) {
                shareOrderConfirmationImage()
            } else {
                doSharing = true
            }
        }
    }
}

/**
 * Function object that shows the max KYC level dialog on the given fragment.
 */
private class ShowWidgetAction(private val fragment: OrderDetailFragment) : () -> Unit {
    override fun invoke() {
        fragment.showMaxKycLevelDialog(fragment)
    }
}

/**
 * Emits the URI as an event in the view model's scope, which belongs to the view model and not to
 * the fragment view.
 */
private class DrInstructionClickHandler(private val receiver: OrderDetailFragment) : (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        val model = receiver.viewModel
        model.viewModelScope.launch {
            model.emitDrInstructionEvent(uri)
        }
    }
}

/**
 * Ignores the given scope and dispatches InitHomeScreen to the main event dispatcher.
 */
private class InitHomeScreenCoroutine : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        MainEventDispatcher.dispatchEvent(MainEvent.InitHomeScreen)
    }
}

/**
 * Dispatches a deep-link navigation event carrying the stored URL.
 */
private class DeepLinkNavigateCoroutine(private val targetReturnUrl: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val mainEvent = MainEvent.MainDeepLinkNavigate(
            deeplink = targetReturnUrl,
        )
        MainEventDispatcher.dispatchEvent(mainEvent)
    }
}

// Runs a pending share once the list has been laid out with a height.
private class LayoutReadyRunnable(
    private val view: RecyclerView,
    private val fragment: OrderDetailFragment
) : Runnable {
    override fun run()     {
        // A height of 0 means the list has not been laid out yet, so nothing runs.
        if (view.height > 0) {
            if (fragment.doSharing) fragment.onShareClicked()
       }
        }
    }

/**
 * Throws IllegalStateException when the fragment has no arguments, instead of returning an empty
 * bundle.
 */
private class NavArgumentsProducer(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}

/**
 * Looks up the back-stack entry for navGraphId on each call. NavController throws if that graph is
 * not on the back stack.
 */
private class NavBackStackEntryProducer(
    private val fragment: Fragment,
    private val navGraphId: Int
) : () -> NavBackStackEntry {
    override fun invoke(): NavBackStackEntry {
        return fragment.findNavController().getBackStackEntry(navGraphId)
    }
}

/**
 * The entry is Lazy, so it is resolved only when the store is first needed.
 */
private class NavGraphViewModelStoreProducer(
    private val backStackEntry: Lazy<NavBackStackEntry>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return backStackEntry.value.viewModelStore
    }
}

/**
 * A supplied extras producer wins; otherwise the back-stack entry's default creation extras are
 * used.
 */
private class NavGraphCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val backStackEntry: Lazy<NavBackStackEntry>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: backStackEntry.value.defaultViewModelCreationExtras
    }
}

/**
 * Always uses the back-stack entry's default factory.
 */
private class NavGraphViewModelFactoryProducer(
    private val backStackEntry: Lazy<NavBackStackEntry>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return backStackEntry.value.defaultViewModelProviderFactory
    }
}

// Prefers the owner's default factory and falls back to the fragment's.
private class ViewModelFactoryProducer(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}

/**
 * Supplies the fragment itself as the owner.
 */
private class FragmentOwnerProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}

/**
 * Calls the wrapped producer on every invoke, with no caching.
 */
private class ViewModelStoreOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}

/**
 * Reads the store of the lazily resolved owner.
 */
private class OwnerViewModelStoreProducer(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}

private class ViewModelCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * Falls back from the supplied producer, to the owner's default extras, to
     * CreationExtras.Empty when the owner has no default factory.
     */
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
