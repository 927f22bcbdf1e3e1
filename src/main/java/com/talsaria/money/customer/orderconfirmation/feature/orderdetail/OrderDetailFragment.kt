package com.talsaria.money.customer.orderconfirmation.feature.orderdetail

import android.net.Uri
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
import com.talsaria.money.customer.base.common.BaseViewModelFragment
import com.talsaria.money.customer.base.widget.showMaxKycLevelDialog
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OrderDetailFragment : BaseViewModelFragment() {

    /**
     * Set when a share was requested before the confirmation was ready to share.
     */
    var doSharing: Boolean = false

    private fun shareOrderConfirmationImage() {
        // Cleared before sharing so that a later layout pass does not start a second share of the
        // same image.
        doSharing = false
        shareImageToExternalApps(
            context = requireContext(),
            fragment = this,
            bitmapUri = (viewModel as OrderDetailViewModel).getOrderConfirmationBitmap(),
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

    private fun getIsOrderConfirmationReadyToShare() = with(viewModel as OrderDetailViewModel) {
        isConfirmationButtonShareEnabled.value
    }

    fun onShareClicked() {
        // The screenshot is taken first. If the share button is not yet enabled, the share is only
        // marked pending, and LayoutReadyRunnable calls this method again after a later layout.
        takeOrderConfirmationScreenShot {
            if (getIsOrderConfirmationReadyToShare()) {
                shareOrderConfirmationImage()
            } else {
                doSharing = true
            }
        }
    }
}

private class NoOpAction : (() -> Unit) {
    override fun invoke() {}
}

private class ShowWidgetAction(private val fragment: OrderDetailFragment) : () -> Unit {
    override fun invoke() {
        fragment.showMaxKycLevelDialog(null)
    }
}

private class EmptyAction : (() -> Unit) {
    override fun invoke() {}
}

private class DrInstructionClickHandler(private val receiver: OrderDetailFragment) : (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        // Fails if the view model is null. The launch is tied to viewModelScope, so it is
        // cancelled when the view model is cleared.
        val model = receiver.viewModel!! as OrderDetailViewModel
        model.viewModelScope.launch {
            model.emitDrInstructionEvent(uri)
        }
    }
}

private class InitHomeScreenCoroutine : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        MainEventDispatcher.dispatchEvent(MainEvent.InitHomeScreen)
    }
}

private class DeepLinkNavigateCoroutine(private val targetReturnUrl: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val mainEvent = MainEvent.MainDeepLinkNavigate(
            deepLinkUrl = targetReturnUrl,
            clearBackStack = true,
        )
        MainEventDispatcher.dispatchEvent(mainEvent)
    }
}

// Runs a pending share once the list has been laid out with a height.
private class LayoutReadyRunnable(
    private val view: RecyclerView,
    private val fragment: OrderDetailFragment
) : Runnable {
    /**
     * A height of 0 means the list has not been laid out yet, so no share is attempted then. Each
     * later layout pass retries while a share is still pending.
     */
    override fun run()     {
        if (view.height > 0) {
            if (fragment.doSharing) fragment.onShareClicked()
       }
        }
    }

private class NavArgumentsProducer(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        // A missing arguments bundle fails here rather than yielding an empty Bundle.
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}

private class NavBackStackEntryProducer(
    private val fragment: Fragment,
    private val navGraphId: Int
) : () -> NavBackStackEntry {
    override fun invoke(): NavBackStackEntry {
        // Throws if the graph with this id is not on the back stack.
        return fragment.findNavController().getBackStackEntry(navGraphId)
    }
}

/**
 * The entry is lazy, so it is looked up on first use and then reused by the store, extras and
 * factory producers.
 */
private class NavGraphViewModelStoreProducer(
    private val backStackEntry: Lazy<NavBackStackEntry>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return backStackEntry.value.viewModelStore
    }
}

private class NavGraphCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val backStackEntry: Lazy<NavBackStackEntry>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Explicit extras win; otherwise the nav-graph back stack entry's defaults are used.
        return extrasProducer?.invoke() ?: backStackEntry.value.defaultViewModelCreationExtras
    }
}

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

private class FragmentOwnerProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}

private class ViewModelStoreOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}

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
    override fun invoke(): CreationExtras {
        // Fallback order: the explicit extras, then the owner's default extras, then
        // CreationExtras.Empty. A null producer skips the first step.
        return extrasProducer?.invoke()
            ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
