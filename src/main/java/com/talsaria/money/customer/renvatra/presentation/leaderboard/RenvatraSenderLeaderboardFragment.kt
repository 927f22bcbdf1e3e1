/*
 * Shows the sender's leaderboard of claimed parcels for one transaction. onCreate loads the list
 * from the transactionId nav argument, and SenderLeaderboardAdapter renders it. setupViews
 * connects view-model streams to the UI: parcel pairs feed the adapter, transactionInfo fills the
 * header and footer text, title and showFooter control the toolbar share action, and loading
 * closes the screen. onStart copies nav arguments into the view model and loads a background
 * image, while setupRecycler attaches the list and, unless isTrueGift is set, a paging listener.
 */
package com.talsaria.money.customer.renvatra.presentation.leaderboard

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.AnalyticsEvent
import com.talsaria.money.android.core.widgets.PagingScrollListener
import com.talsaria.money.customer.base.util.CurrencyFormatter
import com.talsaria.money.customer.base.widget.DeepLinkDialogs
import com.talsaria.money.customer.renvatra.R
import com.talsaria.money.customer.renvatra.data.response.TrueGiftClaimedParcelsDetail
import com.talsaria.money.customer.renvatra.databinding.RenvatraFragmentTrueGiftLeaderboardBinding
import com.talsaria.money.customer.renvatra.presentation.RenvaTraGraphViewModel
import com.talsaria.money.customer.utility.ext.show
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import image.loadWithListener
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
open class RenvatraSenderLeaderboardFragment :
    BaseLeaderboardFragment<RenvatraSenderLeaderboardViewModel, RenvatraFragmentTrueGiftLeaderboardBinding>() {

    /**
     * Scoped to this fragment; createViewModel returns this same instance, so viewModel and
     * leaderboardViewModel point at one object.
     */
    val leaderboardViewModel: RenvatraSenderLeaderboardViewModel by viewModels()
    private val navArgs: RenvatraSenderLeaderboardFragmentArgs by navArgs()
    /**
     * Lazy and held by the fragment, so one adapter serves every view this fragment creates; row
     * taps go to onRankingSelected.
     */
    val adapter by lazy { SenderLeaderboardAdapter(::onRankingSelected) }
    /**
     * Shared with the other destinations of money_drop_nav_graph; used here only to look up the
     * background image.
     */
    private val graphViewModel: RenvaTraGraphViewModel by hiltNavGraphViewModels(R.id.money_drop_nav_graph)
    /**
     * Assigned in onCreate only when the nav argument is non-null; loadMore reads it, so with a
     * null argument that read throws UninitializedPropertyAccessException.
     */
    lateinit var transactionId: String
    /**
     * Picks the background image in onStart and decides whether setupRecycler adds paging;
     * setupRecycler reads it once, so a later change does not add or remove the listener.
     */
    var isTrueGift: Boolean = false
    /**
     * Passed to image loading; onDestroyView clears every callback and message on it so none run
     * after the view is gone.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun getLayoutId(): Int = R.layout.renvatra_fragment_true_gift_leaderboard

    /**
     * The list setup runs from this hook, after the base class's own registration.
     */
    override fun registerBackPressHandler() {
        super.registerBackPressHandler()
        setupRecycler()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun setupViews() {
        with(leaderboardViewModel) {
            viewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
                toggleLoadingDialog(isLoading)
            }

            // Each emission is a pair: the second value is the item list and the first is passed
            // as updateItems' third argument; collection stops with the view's lifecycle.
            parcelsFlow.onEach {
                adapter.updateItems(it.second, true, it.first)
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            title.observe(viewLifecycleOwner) {
                // True only for a non-null, non-blank title.
                val canShowActionMenu = it.isNullOrBlank().not()
                // The share action is enabled only when the footer is also shown; otherwise this
                // observer changes nothing, and a blank title does not hide an action already
                // shown.
                if (canShowActionMenu && showFooter.value == true) {
                    binding.toolbar.setShowHideAction(canShowActionMenu)
                    binding.toolbar.setOnClickActionListener {
                        viewModel.analyticsProvider.trackEvent(AnalyticsEvent("Share"))
                        // Reads the title at click time, not the value this observer received.
                        leaderboardViewModel.title.value?.let { shareText ->
                            val sendIntent: Intent = Intent().apply {
                                action = Intent.ACTION_SEND
                                putExtra(Intent.EXTRA_TEXT, shareText)
                                type = "text/plain"
                            }
                            val shareIntent = Intent.createChooser(sendIntent, null)
                            startActivity(shareIntent)
                        }
                    }
                }
            }

            transactionInfo.observe(viewLifecycleOwner) {
                with(binding) {
                    // The bold tags wrap "%a/%b" before either placeholder is replaced, since
                    // replacing "%a" first would break that match; with 3 claimed of 10 receivers
                    // the text holds "<b>3/10</b>", and null counts become "0".
                    val footerText = getString(R.string.renvatra_leaderboard_sender_recipient_claimed)
                        .replace("%a/%b", "<b>%a/%b</b>")
                        .replace("%a", it?.countClaimedReceiver?.toString() ?: "0")
                        .replace("%b", it?.countReceiver?.toString() ?: "0")
                        .let { text ->
                            HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
                        }
                    footerText.let(binding.footerText::setText)
                    // A null total is passed to the formatter as an empty string.
                    val claimedAmount = CurrencyFormatter.formatDecimal(it?.totalClaimedAmount?.toString() ?: "", lastTransactionId)
                    val allocatedMoney = CurrencyFormatter.formatDecimal(it?.totalPrizeAmount?.toString() ?: "", lastTransactionId)
                    // Same bold wrapping as the footer; the result goes into emptyText.
                    val headerText = getString(R.string.renvatra_leaderboard_sender_amount_claimed)
                        .replace("%a/%b", "<b>%a/%b</b>")
                        .replace("%a", claimedAmount)
                        .replace("%b", allocatedMoney)
                        .let { text ->
                            HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
                        }
                    binding.emptyText.setText(headerText)
                    // The body stays hidden until the first transaction info arrives.
                    binding.bodyLayout.show()
                }
            }
            // Sets the action's visibility directly, so a false value hides what the title
            // observer showed.
            this.showFooter.observe(viewLifecycleOwner) {
                binding.toolbar.setShowHideAction(it)
            }

            // Set only when the cancel succeeded: reports GIFT_TRANSACTION_CANCELLED to the
            // previous screen and leaves this one.
            loading.observe(viewLifecycleOwner) {
                if (it) {
                    setFragmentResult("GIFT_TRANSACTION_CANCELLED", bundleOf())
                    findNavController().popBackStack()
                }
            }
        }
    }

    private fun setupRecycler() {
        binding.leaderboardRecycler.run {
            val linearLayoutManager = LinearLayoutManager(context)
            layoutManager = linearLayoutManager
            adapter = this@RenvatraSenderLeaderboardFragment.adapter

            addItemDecoration(LeaderboardItemDecoration(context))

            // Each loadMore sets titleLiveData to the transaction id and launches
            // loadClaimedParcels in viewModelScope, so the request continues if the view is
            // destroyed.
            if (!isTrueGift) {
                addOnScrollListener(object : PagingScrollListener(linearLayoutManager) {
                    override fun isLoading(): Boolean {
                        return leaderboardViewModel.hasNextPage
                    }

                    override fun isLastPage(): Boolean {
                        return viewModel.loadingLiveData.value == true
                    }

                    override fun loadMore() {
                        if (!leaderboardViewModel.hasNextPage) {
                            val transactionId = transactionId

                            leaderboardViewModel.apply {
                                titleLiveData.value = transactionId
                                viewModelScope.launch {
                                    loadClaimedParcels(
                                        transactionId
                                    )
                                }
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * Runs once per fragment instance, so the first load is not repeated when only the view is
     * recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val transactionId = navArgs.transactionId
        if (transactionId != null) {
            this.transactionId = transactionId
            // The load starts only while hasNextPage is false, the same check loadMore uses.
            if (!leaderboardViewModel.hasNextPage) {
                leaderboardViewModel.apply {
                    titleLiveData.value = transactionId
                    viewModelScope.launch {
                        loadLeaderboard(
                            transactionId
                        )
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        mainHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /**
     * Runs on every start, so the nav arguments are copied into the view model again each time.
     */
    override fun onStart() {
        super.onStart()
        leaderboardViewModel.apply {
            lastQuery = navArgs.transactionStatus
            // For example, "EXPIRED" gives contains true, then not gives false, so the footer is
            // hidden; a null status also gives false; "ACTIVE" gives true.
            val canShowFooter = (navArgs.transactionStatus?.let {
                arrayOf("EXPIRED", "STOPPED", "COMPLETED").contains(it)
            } ?: true).not()
            mutableShowFooter.value = canShowFooter
            pendingQuery = navArgs.from
            isTrackingEnabled = navArgs.isFromActiveGift
        }

        // Failures while looking up or loading the image are recorded to Crashlytics instead of
        // crashing; a null image leaves the view unchanged.
        try {
            val backgroundImage = if (isTrueGift) {
                graphViewModel.backgroundImage.trueGiftBackground()
            } else {
                graphViewModel.backgroundImage.defaultBackground()
            }
            backgroundImage?.let { file ->
                binding.avatarImage.loadWithListener(
                    file, mainHandler,
                    listener = null
                )
            }
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }

    override fun createViewModel(): RenvatraSenderLeaderboardViewModel = leaderboardViewModel

    /**
     * "Cancel" is tracked on every row tap, but only a row whose parcelId, parcelAmount and
     * claimedTimestamp are all null opens the confirm dialog, which receives this fragment and a
     * FetchLeaderboardAction built from it.
     */
    private fun onRankingSelected(parcelsDetail: TrueGiftClaimedParcelsDetail) {
        viewModel.apply {
            analyticsProvider.trackEvent(AnalyticsEvent("Cancel"))
            if (parcelsDetail.parcelId == null && parcelsDetail.parcelAmount == null && parcelsDetail.claimedTimestamp == null) {
                DeepLinkDialogs(
                    getString(R.string.renvatra_cancel_heading),
                    getString(R.string.renvatra_cancel_description),
                    getString(R.string.renvatra_cancel_yes),
                    getString(R.string.renvatra_cancel_no)
                ).showConfirmDialog(this@RenvatraSenderLeaderboardFragment, null, FetchLeaderboardAction(this@RenvatraSenderLeaderboardFragment))
            }
        }
    }
}
