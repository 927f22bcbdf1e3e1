/*
 * Renders the gift receipt screen from a JSON gift response and checks its link, its expiry in
 * days, copying the link and sharing it. The receipt fragment is made the start destination of a
 * bare NavHostFragment's graph. The response is passed as the "giftResponse" argument. The main
 * looper is then drained so the fragment exists before its binding is read.
 */
package com.talsaria.money.customer.renvatra.presentation.receipt

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.talsaria.money.customer.superapp.presentation.CashBackHostActivity
import com.truemoney.tmnphagentnegoapp.customer.R
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TrueGiftReceiptFragmentTest {

    @Test
    fun receiptTellsTheExpiryAndCopiesAndSharesTheGiftLink() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(CashBackHostActivity::class.java,
            Intent(app, CashBackHostActivity::class.java)).setup().get()
        // commitNow attaches the host synchronously, so its navController exists by the next
        // lines.
        val navHost = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, navHost).commitNow()
        // Noon three calendar days ahead: the receipt counts days from the start of today, whatever the hour now.
        val expires = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(Date.from(LocalDate.now().plusDays(3).atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant()))
        // The expiry string marks its time as UTC and is written in UTC, so it names the same
        // instant as local noon. Worked example: at 23:30 local time the expiry is 2 days 12 h 30
        // min away, yet it is still three calendar days from the start of today, so "3" is
        // expected.
        val graph = navHost.navController.navInflater.inflate(R.xml.renvatra_nav_graph)
        graph.setStartDestination(R.id.fragment_true_gift_receipt)
        navHost.navController.setGraph(graph, bundleOf("giftResponse" to
            """{"transaction_id":"77","expired_timestamp":"$expires","gift_url":"https://gift.example/g/ABC123"}"""))
        shadowOf(Looper.getMainLooper()).idle()
        val receipt = navHost.childFragmentManager.primaryNavigationFragment as TrueGiftReceiptFragment

        assertEquals("https://gift.example/g/ABC123", receipt.binding.tvReceiptShareLink.text.toString())
        // The check compares against the app's own base_days string filled with "3", so it holds
        // in whatever locale the resources resolve to.
        assertTrue(receipt.binding.tvReceiptExpiry.text.toString().contains(app.getString(R.string.base_days, "3")))

        // The main clock moves on two seconds before the first click, as ReloadScreens.tap does
        // for the click debounce.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        receipt.binding.ivReceiptCopy.performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("https://gift.example/g/ABC123", clipboard.primaryClip!!.getItemAt(0).text.toString())

        receipt.binding.btnShareLink.performClick()
        // The started activity is a chooser whose EXTRA_INTENT holds the share intent, so the link
        // is read from that inner intent's EXTRA_TEXT.
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://gift.example/g/ABC123", share.getStringExtra(Intent.EXTRA_TEXT))
    }
}
