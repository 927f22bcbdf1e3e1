/*
 * Launches CashBackHostActivity with or without a PopupResponse extra and checks the
 * CashbackDialog it hosts. Each launch idles the main looper so the dialog's fragment transaction
 * has run. The dialog's body is expected to read the amount, a space, then the currency.
 */
package com.talsaria.money.customer.superapp.presentation

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.talsaria.money.customer.commondestination.cashback.CashbackDialog
import com.talsaria.money.customer.constant.model.PopupResponse
import com.truemoney.tmnphagentnegoapp.customer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CashBackHostActivityTest {

    private fun launch(intent: Intent): CashBackHostActivity {
        val activity = Robolectric.buildActivity(CashBackHostActivity::class.java, intent).setup().get()
        // Showing the dialog is posted to the main looper, so without idling the fragment list
        // could still be empty.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun popupExtraShowsTheCashbackDialog() {
        val intent = Intent(RuntimeEnvironment.getApplication(), CashBackHostActivity::class.java)
            .putExtra("popup", PopupResponse(amount = "25.00", currency = "PHP"))

        val dialog = launch(intent).supportFragmentManager.fragments.filterIsInstance<CashbackDialog>().single()

        assertTrue(dialog.dialog!!.isShowing)
        // The body is built from the extra as amount, a space, then currency: 25.00 and PHP give
        // 25.00 PHP.
        assertEquals("25.00 PHP", dialog.requireView().findViewById<TextView>(R.id.tvBody).text.toString())
    }

    @Test
    fun aTurnedScreenStillShowsTheCashbackAmount() {
        val intent = Intent(RuntimeEnvironment.getApplication(), CashBackHostActivity::class.java)
            .putExtra("popup", PopupResponse(amount = "25.00", currency = "PHP"))
        val controller = Robolectric.buildActivity(CashBackHostActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()

        // recreate runs the activity through a configuration change, and the fragment manager
        // restores the dialog in the new instance.
        val activity = controller.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()

        val bodies = activity.supportFragmentManager.fragments.filterIsInstance<CashbackDialog>()
            .map { it.requireView().findViewById<TextView>(R.id.tvBody).text.toString() }
        // Comparing sets requires every CashbackDialog present after recreation to show 25.00 PHP.
        assertEquals(setOf("25.00 PHP"), bodies.toSet())
    }

    @Test
    fun withoutPopupOnlyTheLayoutShows() {
        val activity = launch(Intent(RuntimeEnvironment.getApplication(), CashBackHostActivity::class.java))

        // With no popup extra, no CashbackDialog is added at all.
        assertTrue(activity.supportFragmentManager.fragments.none { it is CashbackDialog })
    }
}
