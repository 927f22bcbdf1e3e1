/*
 * Opens the account detail screen in a signed-in app and checks that its row list shows the
 * signed-in mobile number once real row views exist. The user-name preference is set before the
 * test. The test waits for at least two adapter items before it measures the list.
 */
package com.talsaria.money.customer.account.ui.detail

import android.view.View
import app.pref.AppSharePreferences
import com.truemoney.tmnphagentnegoapp.customer.R
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.navigation.SignedInAppRule
import stubs.navigation.hostGraph
import stubs.navigation.idleUntil
import stubs.navigation.screen
import stubs.navigation.texts

/** Account detail screen: the profile rows from the gateway are laid out one under another, the mobile number among them. */
@RunWith(RobolectricTestRunner::class)
class AccountDetailScreenTest {

    private val mobile = "0911000985"
    @get:Rule val signedIn = SignedInAppRule(mobile, "device-$mobile")

    @Before
    fun setUp() = AppSharePreferences.getInstance().putString("KEY_USER_NAME", mobile)

    @Test
    fun theProfileRowsAreShownWithTheMobileNumber() {
        val navHost = hostGraph(R.xml.account_navigation_graph, R.id.fragment_account_detail)
        fun list() = (navHost.screen as? AccountDetailFragment)?.binding?.rvAccountInfo
        // A missing fragment, binding or adapter counts as zero items, so the wait goes on until
        // the list is bound and filled.
        idleUntil { (list()?.adapter?.itemCount ?: 0) >= 2 }

        val rows = list()!!
        // Measuring at an exact 1080 width and at most 1920 height, then laying out at the
        // measured height, makes the list create child views for its rows now.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        rows.layout(0, 0, 1080, rows.measuredHeight)
        assertTrue("rows laid out: ${rows.childCount}", rows.childCount > 1)
        // Spaces are stripped before matching, so a number shown as "091 100 0985" still matches.
        // The joined texts are the failure message.
        assertTrue(texts(rows).joinToString(), texts(rows).any { it.replace(" ", "").contains(mobile) })
    }
}
