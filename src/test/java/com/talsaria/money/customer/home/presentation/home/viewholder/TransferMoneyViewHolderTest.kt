/*
 * Exercises the quick transfer widget holder. setUp writes a configuration holding a phone number
 * regex, plus the customer's own number, into shared preferences. It then builds the holder
 * through its factory with a callback that records each (url, bundle) pair, and binds a transfer
 * widget. send types a number, clicks the button and returns the visible error text, or null. Each
 * test checks either one recorded link carrying the number, or an error with nothing recorded.
 */
package com.talsaria.money.customer.home.presentation.home.viewholder

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import app.pref.AppSharePreferences
import com.talsaria.money.customer.constant.model.response.WidgetResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TransferMoneyViewHolderTest {

    private val app = RuntimeEnvironment.getApplication()
    private val sent = mutableListOf<Pair<String, Bundle>>()
    private lateinit var holder: TransferMoneyViewHolder

    @Before
    fun setUp() {
        // The preferences singleton may already exist from another test. It is created only when
        // absent.
        if (AppSharePreferences.instance == null) AppSharePreferences.instance = AppSharePreferences(app)
        // The regex accepts 09 followed by 7 to 9 digits, 9 to 11 digits in all. "0912345002" has
        // 10 digits and passes. "12345" lacks the 09 prefix and fails.
        AppSharePreferences.instance!!.putString("customer_configuration",
            """{"mobile.customer.phone_number.regex":"^09[0-9]{7,9}$","mobile.customer.registration.mobile_number.max_length":11}""")
        // This stored number is the one ownNumberIsRefused sends, so the holder can compare
        // against it.
        AppSharePreferences.instance!!.putString("BASIC_PROFILE_INFORMATION", """{"id":7,"primary_phone_number":"0912345001"}""")
        // The AppCompat theme lets views that read theme attributes inflate under the bare
        // application context.
        val parent = FrameLayout(ContextThemeWrapper(app, androidx.appcompat.R.style.Theme_AppCompat_Light))
        holder = TransferMoneyViewHolder.TransferMoneyViewHolderFactory.create(parent, null) { url, bundle -> sent.add(url to bundle) }
        holder.bind(WidgetResponse(resourceType = "dr_transfer", englishLabel = "Quick transfer"))
    }

    private fun send(number: String): String? {
        holder.binding.transferInput.setText(number)
        // Advances the paused main looper clock by two seconds, so work delayed after typing runs
        // before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        holder.binding.transferButton.performClick()
        // A hidden error view yields null, so assertNull means no error was shown.
        return holder.binding.errorMessage.takeIf { it.visibility == View.VISIBLE }?.text?.toString()
    }

    @Test
    fun aValidNumberOpensTheTransferWithIt() {
        assertNull(send("0912345002"))
        assertEquals("truemoneycx://money-transfer", sent.single().first)
        // The number travels in the bundle under "mobile_number", not in the link.
        assertEquals("0912345002", sent.single().second.getString("mobile_number"))
    }

    @Test
    fun ownNumberIsRefused() {
        assertEquals(app.getString(com.talsaria.money.customer.home.R.string.base_error_send_money_to_current_number), send("0912345001"))
        assertEquals(0, sent.size)
    }

    @Test
    fun aNumberFailingTheConfiguredRegexIsRefused() {
        assertEquals(app.getString(com.talsaria.money.customer.home.R.string.base_label_correct_phone), send("12345"))
        assertEquals(0, sent.size)
    }
}
