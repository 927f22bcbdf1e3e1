/*
 * Hosts ContactListFragment with CoreSheetHost, which returns the navigation controller and the
 * screen. The tests check the screen's first layout and where picking a contact through
 * ContactSelectHandler leads. A contact with no wallet should open a share chooser with the invite
 * text. A wallet holder should navigate to a transfer destination that the test adds to the graph
 * with a deep link carrying the number.
 */
package com.talsaria.money.customer.base.presentation.contactsList

import android.content.Intent
import android.view.View
import androidx.navigation.fragment.FragmentNavigator
import app.pref.AppSharePreferences
import com.talsaria.money.android.core.bottomsheet.CoreSheetHost
import com.talsaria.money.customer.base.R
import com.talsaria.money.customer.constant.model.ContactItem
import com.talsaria.money.customer.constant.model.ContactItemViewState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContactListFragmentTest {

    @Test
    fun contactScreenOpensWithItsSearchAndList() {
        val (_, screen) = CoreSheetHost.start(ContactListFragment::class.java)
        screen as ContactListFragment

        assertEquals(View.VISIBLE, screen.binding.searchInput.visibility)
        assertEquals(View.GONE, screen.binding.layoutSearchBack.visibility)
    }

    @Test
    fun pickingAContactWithoutAWalletOffersTheInviteToShare() {
        val (_, screen) = CoreSheetHost.start(ContactListFragment::class.java, R.id.base_contact_list)
        screen as ContactListFragment
        val prefs = AppSharePreferences.getInstance()
        // Sets a customer configuration with dr_enabled false before the contact is picked; it is
        // removed after idling, so it does not carry into other tests that share the preferences.
        prefs.putString("customer_configuration", """{"payment.customer.p2p.configurations":{"dr_enabled":false}}""")

        ContactSelectHandler(screen)(ContactItemViewState(null, ContactItem(name = "Aye", primaryPhoneNumber = "0912345999")))
        CoreSheetHost.idle()
        prefs.remove("customer_configuration")

        // Pulls started activities until the queue returns null; single() requires exactly one
        // chooser among them.
        val chooser = generateSequence { shadowOf(screen.requireActivity()).nextStartedActivity }
            .single { it.action == Intent.ACTION_CHOOSER }
        val invite = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, invite.action)
        assertEquals(screen.getString(R.string.base_p2p_select_contact_invite_message), invite.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun pickingAWalletContactOpensTheTransferToItsNumber() {
        val (nav, screen) = CoreSheetHost.start(ContactListFragment::class.java, R.id.base_contact_list)
        screen as ContactListFragment
        // A freshly generated view id keeps the added destination from clashing with ids already
        // in the graph.
        val transfer = View.generateViewId()
        nav.graph.addDestination(nav.navigatorProvider.getNavigator(FragmentNavigator::class.java).createDestination().apply {
            id = transfer
            setClassName(CoreSheetHost.HostFragment::class.java.name)
            // Matching this deep link is how the handler reaches the destination here; its mobile
            // placeholder becomes the argument read below.
            addDeepLink("truemoneycx://money-transfer?mobile={mobile}&fromSelectContact={fromSelectContact}")
        })

        ContactSelectHandler(screen)(ContactItemViewState(null, ContactItem(primaryPhoneNumber = "0912345201", isMember = true)))
        CoreSheetHost.idle()

        assertEquals(transfer, nav.currentDestination!!.id)
        assertEquals("0912345201", nav.currentBackStackEntry!!.arguments!!.getString("mobile"))
    }
}
