/*
 * Shows a gift's share screen, filled entirely from the view model's LiveData. onStart copies the
 * navigation arguments into the view model and, when a transaction id argument exists, puts it in
 * shareCode and launches TransactionInfoFetcher in viewModelScope. setupViews observes loading,
 * cancel success and transaction info. Each info emission sets the title, description, share link,
 * a bold-labelled expiry sentence and which buttons show. A successful cancel sends a fragment
 * result and pops the screen.
 */
package com.talsaria.money.customer.renvatra.presentation.leaderboard.noclaim

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.talsaria.money.customer.base.extensions.englishLocaleList
import com.talsaria.money.customer.base.extensions.formatDateTime
import com.talsaria.money.customer.renvatra.R
import com.talsaria.money.customer.renvatra.data.response.RenvaTraTransactionInfoResponse
import com.talsaria.money.customer.renvatra.databinding.RenvatraFragmentShareCodeLeaderboardBinding
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import app.common.daysBetween
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RenvatraLeaderboardNoClaimFragment :
    NoClaimHiltFragment<RenvatraLeaderboardNoClaimViewModel, RenvatraFragmentShareCodeLeaderboardBinding>() {

    /**
     * Created through viewModels(); createViewModel and getNoClaimViewModel return this same
     * instance.
     */
    override val viewModel: RenvatraLeaderboardNoClaimViewModel by viewModels()

    fun getNoClaimViewModel() = viewModel

    /**
     * Read in onStart to seed the view model before any fetch.
     */
    val args by navArgs<RenvatraLeaderboardNoClaimFragmentArgs>()

    override fun setupViews() {
        // Toggles the loading dialog with each boolean the view model posts.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            toggleLoadingDialog(it)
        }

        // Only true acts: an empty bundle goes out under the key GIFT_TRANSACTION_CANCELLED for
        // any listener on it, then this screen is popped, while false is ignored.
        viewModel.cancelSuccessStatus.observe(viewLifecycleOwner) {
            if (it) {
                setFragmentResult(
                    "GIFT_TRANSACTION_CANCELLED",
                    bundleOf()
                )
                findNavController().popBackStack()
            }
        }

        // A null emission skips all of this and only hides the share link group and share button.
        viewModel.transactionInfo.observe(viewLifecycleOwner) { data: RenvaTraTransactionInfoResponse? ->
            data?.also { info ->
                binding.apply {
                    // A gift that has expired or was stopped can no longer be shared
                    val isExpired = info.status?.let { arrayOf("EXPIRED", "STOPPED").contains(it) } ?: false

                    // Title, description, share group and buttons all follow isExpired; for
                    // example status STOPPED gives true, while a null status gives false and keeps
                    // the active layout.
                    toolbar.setTitleToolbar(if (isExpired) {
                        getString(R.string.renvatra_leaderboard_sender_expired_header)
                    } else {
                        getString(R.string.renvatra_leaderboard_sender_header)
                    })

                    descriptionText.text = if (isExpired) {
                        getString(R.string.renvatra_leaderboard_sender_expired_noclaim)
                    } else getString(R.string.renvatra_leaderboard_sender_description)

                    shareLinkGroup.isVisible = !isExpired

                    if (!isExpired) {
                        // A missing or blank link hides the share views and skips the expiry text,
                        // so expiryText keeps whatever it last showed.
                        if (info.giftUrl.isNullOrBlank()) {
                            hideShareViews()
                        } else {
                            info.giftUrl.also { url ->
                                codeText.text = url
                                // The copy action receives the link just shown in codeText.
                                copyClipboardImage.setSafeOnClickListener(
                                    CopyGiftLinkAction(
                                        this@RenvatraLeaderboardNoClaimFragment,
                                        url!!
                                    )
                                )
                            }
                            // Converts the expiry stamp from the yyyy-MM-dd'T'HH:mm:ss'Z' form to
                            // day/month/year with a 12-hour clock, passing englishLocaleList.
                            info.expiredTimestamp.formatDateTime(
                                "yyyy-MM-dd'T'HH:mm:ss'Z'",
                                "dd/MM/yyyy, h:mm a",
                                englishLocaleList
                            ).also { date ->
                                val daysLeft = info.expiredTimestamp.daysBetween()
                                // The day label is shown in bold inside the expiry sentence
                                expiryText.text = when {
                                    // Any negative day count counts as already expired and uses
                                    // the lowercased expired label in template description3.
                                    daysLeft < 0 -> {
                                        val days =
                                            getString(R.string.renvatra_history_label_expired).lowercase()
                                        val fullText = getString(
                                            R.string.renvatra_leaderboard_sender_description3,
                                            days, date
                                        )
                                        SpannableStringBuilder(fullText).apply {
                                            // Bolds only the first occurrence of the label: start
                                            // is indexOf(days) and end is start plus its length,
                                            // so a 5-character label found at 12 spans 12 to 17;
                                            // lowercasing before formatting lets the search match
                                            // the inserted text.
                                            setSpan(
                                                StyleSpan(Typeface.BOLD),
                                                fullText.indexOf(days),
                                                days.length + fullText.indexOf(days),
                                                0
                                            )
                                        }
                                    }

                                    // Zero days shows the lowercased today label in template
                                    // description2.
                                    daysLeft == 0 -> {
                                        val days =
                                            getString(R.string.base_today).lowercase()
                                        val fullText = getString(
                                            R.string.renvatra_receipt_expiry_description2,
                                            days, date
                                        )
                                        SpannableStringBuilder(fullText).apply {
                                            setSpan(
                                                StyleSpan(Typeface.BOLD),
                                                fullText.indexOf(days),
                                                days.length + fullText.indexOf(days),
                                                0
                                            )
                                        }
                                    }

                                    // One day shares template description2 with the zero case,
                                    // only the label differs.
                                    daysLeft == 1 -> {
                                        val days = getString(R.string.base_tomorrow).lowercase()
                                        val tomorrowText = getString(
                                            R.string.renvatra_receipt_expiry_description2,
                                            days, date
                                        )
                                        SpannableStringBuilder(tomorrowText).apply {
                                            setSpan(
                                                StyleSpan(Typeface.BOLD),
                                                tomorrowText.indexOf(days),
                                                days.length + tomorrowText.indexOf(days),
                                                0
                                            )
                                        }
                                    }

                                    else -> {
                                        // Two or more days format base_days with the count, e.g. 5
                                        // becomes the base_days text with 5, then use template
                                        // description1.
                                        val days =
                                            getString(R.string.base_days, daysLeft.toString())
                                                .lowercase()
                                        val fullText = getString(
                                            R.string.renvatra_receipt_expiry_description1,
                                            days, date
                                        )
                                        SpannableStringBuilder(fullText).apply {
                                            setSpan(
                                                StyleSpan(Typeface.BOLD),
                                                fullText.indexOf(days),
                                                days.length + fullText.indexOf(days),
                                                0
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // The share button shows only for an active gift with a non-blank link.
                    ctaButton.isVisible = !isExpired && !info.giftUrl.isNullOrBlank()
                    // Listeners are attached on every emission, whether or not the button is
                    // shown.
                    ctaButton.setSafeOnClickListener(ShareClickAction(this@RenvatraLeaderboardNoClaimFragment))
                    // Creating a new gift is offered only once the gift is expired or stopped.
                    ctaButtonCreateGift.isVisible = isExpired
                    ctaButtonCreateGift.setSafeOnClickListener(CreateGiftClickAction(this@RenvatraLeaderboardNoClaimFragment))

                    ctaCancel.isVisible = !isExpired
                    // Unlike the buttons above, the cancel listener is attached only when cancel
                    // is visible.
                    if (ctaCancel.isVisible) {
                        ctaCancel.setSafeOnClickListener(CancelClickAction(this@RenvatraLeaderboardNoClaimFragment))
                    }
                }

            } ?: hideShareViews()
        }

    }

    /**
     * Leaves the cancel and create-gift buttons untouched; only the link group and share button
     * are hidden.
     */
    private fun hideShareViews() {
        binding.apply {
            shareLinkGroup.isVisible = false
            ctaButton.isVisible = false
        }
    }

    override fun createViewModel() = viewModel

    /**
     * Layout inflated into RenvatraFragmentShareCodeLeaderboardBinding.
     */
    override fun getLayoutId() = R.layout.renvatra_fragment_share_code_leaderboard

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onStart() {
        super.onStart()
        viewModel.apply {
            // The view model's transactionId takes the from argument, while the transactionId
            // argument goes to shareCode below.
            transactionId = args.from
            fromDeepLink = args.isFromActiveGift
            // Without a transactionId argument nothing is fetched and the share views are hidden.
            args.transactionId?.also {
                shareCode.value = it
                // Launched in viewModelScope, so it is not cancelled when the fragment stops, only
                // when the view model is cleared.
                viewModelScope.launch {
                    TransactionInfoFetcher(this@apply, it).fetch()
                }
            } ?: hideShareViews()
        }
    }

    companion object {
        const val ZERO_INDEX = 0
    }
}
