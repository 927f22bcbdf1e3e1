/*
 * Shows the receipt after a gift is confirmed: when the gift expires and a share link, with
 * buttons to copy or share that link. initData decodes the JSON gift response from the navigation
 * arguments into the view model scoped to the nav graph. registerBackPressHandler keeps its base
 * behaviour and also fills the toolbar, the expiry text and the link from that view model and the
 * arguments. Copying and sharing both read the link back from the text view that shows it, and
 * both report to analytics through the graph view model.
 */
package com.talsaria.money.customer.renvatra.presentation.receipt

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.navArgs
import com.talsaria.money.customer.base.common.BaseViewModel
import com.talsaria.money.customer.base.data.GiftConfirmResponse
import com.talsaria.money.customer.base.extensions.englishLocaleList
import com.talsaria.money.customer.base.extensions.formatDateTime
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.renvatra.R
import com.talsaria.money.customer.renvatra.databinding.RenvatraFragmentTrueGiftReceiptBinding
import com.talsaria.money.customer.renvatra.presentation.RenvaTraGraphViewModel
import com.talsaria.money.customer.utility.ext.isNullOrEmpty
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import analytics.AnalyticsEvent
import app.common.daysBetween
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.GsonBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TrueGiftReceiptFragment : ReceiptHiltFragment<ViewModel, RenvatraFragmentTrueGiftReceiptBinding>() {

    /**
     * Scoped to money_drop_nav_graph, so this instance and its giftConfirmResponse are shared with
     * the other screens of that graph rather than owned by this fragment.
     */
    private val graphViewModel: RenvaTraGraphViewModel by hiltNavGraphViewModels(R.id.money_drop_nav_graph)

    private val navArgs: TrueGiftReceiptFragmentArgs by navArgs()

    /**
     * Besides the base back handling, this sets up all visible content, and the toolbar shows a
     * close icon.
     */
    override fun registerBackPressHandler() {
        super.registerBackPressHandler()
        with(binding) {
            toolbar.tvTitle.text = getText(R.string.renvatra_receipt_header)
            toolbar.setIconBack(
                ContextCompat.getDrawable(
                    requireContext(), R.drawable.base_ic_close_black
                )
            )

            val expiryDate = graphViewModel.giftConfirmResponse?.expiredTimestamp
            // Reads the server timestamp in the first pattern and rewrites it in the second, using
            // the English locale list whatever the device language is.
            val formatEventDate = expiryDate.formatDateTime(
                "yyyy-MM-dd'T'HH:mm:ss'Z'",
                "dd/MM/yyyy, h:mm a",
                englishLocaleList
            )
            val days = expiryDate.daysBetween()
            // A day count of -1, 0 or 1 picks the localized yesterday, today or tomorrow word and
            // uses description2. Any other count, for example 3, becomes base_days filled with "3"
            // and uses description1. In every branch the word is lowercased with Locale.ROOT and
            // then searched for in the finished string, so the bold span covers its first
            // occurrence.
            tvReceiptExpiry.text = when (days) {
                -1 -> {
                    val yesterday = getString(R.string.base_yesterday).lowercase(Locale.ROOT)
                    val expiryDesc = getString(
                        R.string.renvatra_receipt_expiry_description2,
                        yesterday,
                        formatEventDate
                    )

                    val spannable = SpannableStringBuilder(expiryDesc)
                    val boldSpan = StyleSpan(android.graphics.Typeface.BOLD)

                    // The index comes from the formatted text, not from the template, because
                    // where the placeholder lands depends on the translation.
                    val startIndex = expiryDesc.indexOf(yesterday)
                    val endIndex = startIndex + yesterday.length

                    // Span bounds are character offsets into expiryDesc, and the end is exclusive:
                    // a word of length 5 found at index 12 is bolded over 12 to 17.
                    spannable.setSpan(boldSpan, startIndex, endIndex, 0)
                    spannable
                }
                0 -> {
                    val today = getString(R.string.base_today).lowercase(Locale.ROOT)
                    val expiryDesc = getString(
                        R.string.renvatra_receipt_expiry_description2,
                        today,
                        formatEventDate
                    )

                    val spannable = SpannableStringBuilder(expiryDesc)
                    val boldSpan = StyleSpan(android.graphics.Typeface.BOLD)

                    val startIndex = expiryDesc.indexOf(today)
                    val endIndex = startIndex + today.length

                    spannable.setSpan(boldSpan, startIndex, endIndex, 0)
                    spannable
                }
                1 -> {
                    val tomorrow = getString(R.string.base_tomorrow).lowercase(Locale.ROOT)
                    val expiryDesc = getString(
                        R.string.renvatra_receipt_expiry_description2,
                        tomorrow,
                        formatEventDate
                    )

                    val spannable = SpannableStringBuilder(expiryDesc)
                    val boldSpan = StyleSpan(android.graphics.Typeface.BOLD)

                    val startIndex = expiryDesc.indexOf(tomorrow)
                    val endIndex = startIndex + tomorrow.length

                    spannable.setSpan(boldSpan, startIndex, endIndex, 0)
                    spannable
                }
                else -> {
                    val dayText = getString(R.string.base_days, days.toString()).lowercase(Locale.ROOT)
                    val expiryDesc = getString(
                        R.string.renvatra_receipt_expiry_description1,
                        dayText,
                        formatEventDate
                    )

                    val spannable = SpannableStringBuilder(expiryDesc)
                    val boldSpan = StyleSpan(android.graphics.Typeface.BOLD)

                    val startIndex = expiryDesc.indexOf(dayText)
                    val endIndex = startIndex + dayText.length

                    spannable.setSpan(boldSpan, startIndex, endIndex, 0)
                    spannable
                }
            }

            // Prefer the gift code from the arguments, fall back to the link of the parsed response
            tvReceiptShareLink.text = navArgs.giftCode.takeUnless { it.isNullOrEmpty() }
                ?: graphViewModel.giftConfirmResponse?.giftUrl ?: ""

            // Copies exactly what the link view shows, so it follows the choice above between the
            // gift code and the URL. An empty view copies an empty string.
            ivReceiptCopy.setSafeOnClickListener {
                val context = root.context
                val copiedText = tvReceiptShareLink.text?.toString().orEmpty()
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("GIFT_LINK", copiedText)
                clipboard.setPrimaryClip(clip)

                // The toast goes through the app-wide event dispatcher on a new main-thread scope
                // instead of being shown here directly.
                MainScope().launch {
                    MainEventDispatcher.dispatchEvent(
                        MainEvent.ShowSuccessToast(
                            msg = root.context.getString(R.string.renvatra_receipt_copy_toast)
                        )
                    )
                }
                graphViewModel.analyticsProvider.track(AnalyticsEvent("Copy"))
            }

            btnShareLink.setSafeOnClickListener {
                // Any exception from building or launching the chooser is recorded to Crashlytics
                // instead of crashing the app. The Share event is tracked only after startActivity
                // returns normally.
                try {
                    val sendIntent = Intent()
                    sendIntent.action = Intent.ACTION_SEND
                    sendIntent.type = "text/plain"
                    sendIntent.putExtra(Intent.EXTRA_TEXT, tvReceiptShareLink.text?.toString().orEmpty())


                    val shareIntent = Intent.createChooser(sendIntent, "Share")
                    startActivity(shareIntent)
                    graphViewModel.analyticsProvider.track(AnalyticsEvent("Share"))
                } catch (ex: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(ex)
                }
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Decodes giftResponse only when isNullOrEmpty reports false. A JSON failure is caught, so
     * giftConfirmResponse keeps whatever value the shared view model already held.
     */
    override fun initData() {

        if (!navArgs.giftResponse.isNullOrEmpty()) {
            try {
                graphViewModel.giftConfirmResponse =
                    GsonBuilder().create().fromJson(navArgs.giftResponse.orEmpty(), GiftConfirmResponse::class.java)
            } catch (ex: Throwable) {
                ex.message
            }
        }
    }

    override fun setupViews() {
    }

    override fun getLayoutId() = R.layout.renvatra_fragment_true_gift_receipt

    /**
     * The fragment's own view model is a plain BaseViewModel, and the screen's state lives in
     * graphViewModel.
     */
    override fun createViewModel(): ViewModel = BaseViewModel()

}
