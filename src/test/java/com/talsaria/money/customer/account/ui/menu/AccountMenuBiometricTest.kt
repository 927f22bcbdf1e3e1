/*
 * Opens the account menu in a signed-in app with biometric login switched on, lays out its list,
 * and binds the Face / Touch ID row into a fresh holder. One touch on that holder's switch must
 * turn off both the stored biometric setting and the switch.
 */
package com.talsaria.money.customer.account.ui.menu

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import app.pref.AppSharePreferences
import app.pref.isBiometricEnabled
import app.pref.setBiometricEnabled
import com.talsaria.money.customer.account.ui.model.AccountMenuItem
import com.truemoney.tmnphagentnegoapp.customer.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.navigation.SignedInAppRule
import stubs.navigation.hostGraph
import stubs.navigation.idleUntil
import stubs.navigation.screen

/** My account: the menu lays its rows out one under another; the Face / Touch ID row shows biometric login on, and switching it off turns it off. */
@RunWith(RobolectricTestRunner::class)
class AccountMenuBiometricTest {

    @get:Rule val signedIn = SignedInAppRule("0911000984", "device-0911000984")

    @Before
    fun setUp() = AppSharePreferences.getInstance().putString("KEY_USER_NAME", signedIn.customer.mobile)

    @Test
    fun switchingTheRowOffTurnsBiometricLoginOff() {
        // Set before the graph is hosted, so the menu is built and the row is bound with the
        // setting on.
        setBiometricEnabled(true)
        val navHost = hostGraph(R.xml.account_navigation_graph)
        fun menu() = (navHost.screen as? AccountMenuFragment)?.binding?.rvMenu?.adapter as? AccountMenuAdapter
        // The null-or-empty check keeps waiting while the fragment, binding or adapter is missing,
        // as well as while the list is empty.
        idleUntil { !menu()?.items.isNullOrEmpty() }

        val adapter = menu()!!
        val list = (navHost.screen as AccountMenuFragment).binding.rvMenu
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        // More than five children after one layout pass means several rows fit within a 1080-wide,
        // at most 1920-high space.
        assertTrue("rows laid out on one screen: ${list.childCount}", list.childCount > 5)
        // indexOfFirst gives -1 when no row has this service id, and the lines below do not guard
        // against that.
        val position = adapter.items.indexOfFirst { (it as? AccountMenuItem)?.serviceId == "fingerprint_faceid" }
        // createViewHolder and bindViewHolder build a holder outside the list, so the switch
        // checked here belongs to this holder, not to a laid-out child.
        val row = adapter.createViewHolder(list, adapter.getItemViewType(position)) as AccountMenuAdapter.BiometricViewHolder
        adapter.bindViewHolder(row, position)
        val switch = row.binding.biometricSwitch
        assertTrue(switch.isChecked)
        // MotionEvent.obtain takes down time, event time, action, x, y and meta state. Only an
        // ACTION_UP at 0,0 is sent, and the assertions expect it to flip the switch.
        switch.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        // Idling runs any work the toggle posted before the setting is read back.
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(isBiometricEnabled())
        assertFalse(switch.isChecked)
    }
}
