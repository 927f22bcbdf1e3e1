/*
 * Shows the gift landing screen as a vertical list of TransactionResponse rows, each tagged with a
 * TrueGiftIntroAdapter view type, with toolbar and create-gift actions that send analytics and
 * navigate. registerBackPressHandler builds the adapter, layout manager and scroll listener and
 * wires the clicks. setupViews then collects the view model's events and gifts flows and observes
 * its two loading streams. Each of these changes the adapter's item list in place. setupViews ends
 * by resetting the view model's paging fields and starting loadGifts; any update that arrives
 * while the adapter is still null is dropped.
 */
package com.talsaria.money.customer.renvatra.presentation.introduction

import analytics.ScreenEvents
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.ToastHelper
import com.talsaria.money.customer.base.common.BaseActivity
import com.talsaria.money.customer.renvatra.R
import com.talsaria.money.customer.renvatra.databinding.RenvatraFragmentTrueGiftIntroductionBinding
import com.talsaria.money.customer.renvatra.presentation.RenvaTraGraphViewModel
import com.talsaria.money.customer.utility.ext.getContentView
import com.talsaria.money.customer.utility.ext.navigateIfActionExists
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint
import gift.history.TransactionResponse
import gift.header.GiftHeaderContent
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TrueGiftIntroductionFragment :
    BaseIntroductionFragment<TrueGiftIntroductionViewModel, RenvatraFragmentTrueGiftIntroductionBinding>() {

    override fun getLayoutId() = R.layout.renvatra_fragment_true_gift_introduction

    /**
     * Scoped to this fragment, while the graph view model below is shared by every destination in
     * money_drop_nav_graph and supplies the adapter's guide content.
     */
    private val viewModelLazy by viewModels<TrueGiftIntroductionViewModel>()
    override fun createViewModel() = viewModelLazy

    private val graphViewModelLazy by hiltNavGraphViewModels<RenvaTraGraphViewModel>(R.id.money_drop_nav_graph)

    /**
     * Set in registerBackPressHandler; every handler reaches it through ?.let, so it does nothing
     * until then.
     */
    private var adapter: TrueGiftIntroAdapter? = null

    /**
     * All view wiring happens here, after the base behaviour from super.
     */
    override fun registerBackPressHandler() {
        super.registerBackPressHandler()

        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        val scrollListener = GiftPaginationScrollListener(layoutManager, this)

        adapter = TrueGiftIntroAdapter(
            graphViewModelLazy.guideContent,
            ItemClickHandler(this@TrueGiftIntroductionFragment)
        )

        with(binding) {
            giftRecycler.also {
                it.layoutManager = layoutManager
                it.adapter = adapter
                it.addOnScrollListener(scrollListener)
            }
            toolbar.setOnClickTextEndListener {
                analyticsProvider.sendEvent(
                    ScreenEvents.GiftBase.GiftExistingUserLandingScreen(
                        clickButton = "Gift History"
                    )
                )
                /** Event tracking for Gift History **/
                viewModel.trackEvent("Gift History")
                findNavController().navigateIfActionExists(ActionOnlyNavDirections(R.id.action_navigate_to_true_gift_history), null)
            }

            createGiftButton.setSafeOnClickListener {
                // Sends the existing-user event when at least one row is ITEM_ACTIVE and GiftEmpty
                // otherwise; the trackEvent call and navigation below run in both cases.
                if (adapter?.items?.any { it.viewType == TrueGiftIntroAdapter.ViewType.ITEM_ACTIVE.ordinal } == true) {
                    analyticsProvider.sendEvent(
                        ScreenEvents.GiftBase.GiftExistingUserLandingScreen(
                            clickButton = "Create your Gift"
                        )
                    )
                } else {
                    analyticsProvider.sendEvent(
                        ScreenEvents.GiftBase.GiftEmpty
                    )
                }

                /** Event tracking for Gift Create **/
                viewModel.trackEvent("Create your Gift")
                findNavController().navigateIfActionExists(ActionOnlyNavDirections(R.id.action_navigate_to_renvatra_create_gift), null)
            }
        }

        // When a "GIFT_TRANSACTION_CANCELLED" result arrives, a toast appears over the activity's
        // content view; the as? cast passes null if that view is not a ViewGroup.
        setFragmentResultListener("GIFT_TRANSACTION_CANCELLED") { _, _ ->
            val contentView = (requireActivity() as BaseActivity<*, *>?)?.getContentView()
            ToastHelper.showToast(contentView as? ViewGroup, getString(R.string.renvatra_cancel_toast)) {}
        }
    }

    override fun setupViews() {

        viewModel.events.onEach { event ->
            with(binding) {
                // The history label is only set here, never cleared, so it stays after a later
                // event with no active gifts.
                if (!event.activeGifts.isNullOrEmpty()) {
                    toolbar.setTextEnd(getString(R.string.renvatra_intro_gift_history))
                }
            }

            adapter?.let {
                val activity = requireActivity()
                val items = it.items
                // Each event rebuilds the list from scratch, and the header is always row 0.
                items.clear()

                val historyGift = event.activeGifts
                val inactiveGifts = event.inactiveGifts

                // Example: both lists null or empty gives heading1 plus an INTRO row; active gifts
                // with no inactive ones give the active-gifts title plus an EMPTY row; any
                // inactive gifts give the active-gifts title with those gifts appended after the
                // header.
                val title = if (historyGift.isNullOrEmpty() && inactiveGifts.isNullOrEmpty()) {
                    activity.getString(R.string.renvatra_intro_section_heading1)
                } else {
                    activity.getString(R.string.renvatra_intro_activegifts)
                }

                // Add Header
                val itemHeader = TransactionResponse(viewType = TrueGiftIntroAdapter.ViewType.HEADER.ordinal).apply {
                    extra = GiftHeaderContent(it.guide?.getTitle(), title)
                }; items += itemHeader

                if (historyGift.isNullOrEmpty() && inactiveGifts.isNullOrEmpty()) {
                    // Add Intro
                    items += TransactionResponse(viewType = TrueGiftIntroAdapter.ViewType.INTRO.ordinal)
                } else if (inactiveGifts.isNullOrEmpty()) {
                    items += TransactionResponse(viewType = TrueGiftIntroAdapter.ViewType.EMPTY.ordinal)
                } else {
                    items += inactiveGifts
                }
                it.notifyDataSetChanged()
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Gifts are appended without clearing, so each emission adds to the end of the current
        // rows.
        viewModel.gifts.onEach { gifts ->
            adapter?.let {
                it.items += gifts
                it.notifyDataSetChanged()
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            toggleLoadingDialog(it)
        }

        // Shows or hides the loading row at the end of the list
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            adapter?.let {
                val items = it.items
                // indexOfLast returns -1 when no LOADING row exists, which equals
                // RecyclerView.NO_POSITION.
                val loadingItemIndex =
                    items.indexOfLast { item -> item.viewType == TrueGiftIntroAdapter.ViewType.LOADING.ordinal }

                if (loading) {
                    // Adds at most one loading row, always at the end; repeated true values are
                    // ignored. Example: five rows with none loading gives a sixth row, inserted at
                    // index 5.
                    if (loadingItemIndex == RecyclerView.NO_POSITION) {
                        items += TransactionResponse(viewType = TrueGiftIntroAdapter.ViewType.LOADING.ordinal)
                        it.notifyItemInserted(items.lastIndex)
                    }
                } else {
                    // Removes the row wherever it now sits, so rows appended after it keep their
                    // place.
                    if (loadingItemIndex != RecyclerView.NO_POSITION) {
                        items.removeAt(loadingItemIndex)
                        it.notifyItemRemoved(loadingItemIndex)
                    }
                }
            }
        }

        // Resets paging before the first load: page 0, and isLastPage true until loadGifts changes
        // it.
        viewModel.apply {
            showLoading()
            currentPage = DEFAULT_INDEX
            isLastPage = true
            // Runs in the view model's scope, so the load is not cancelled when this view is
            // destroyed.
            viewModelScope.launch {
                loadGifts()
            }
        }
    }

    private companion object {
        /**
         * Page index that setupViews starts each load from.
         */
        const val DEFAULT_INDEX = 0
    }
}
