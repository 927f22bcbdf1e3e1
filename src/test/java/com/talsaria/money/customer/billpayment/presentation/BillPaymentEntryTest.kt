/*
 * Checks that starting the bill payment navigation graph ends on the subcategory list screen with
 * its categories loaded. A signed-in app rule provides the session, and the cached subcategory
 * list is emptied first. The test then runs the main looper until the screen's view model holds
 * categories, checking the destination and category keys.
 */
package com.talsaria.money.customer.billpayment.presentation

import com.talsaria.money.customer.base.util.PreferenceStore
import com.talsaria.money.customer.billpayment.presentation.subcategory.SubcategoryListFragment
import com.truemoney.tmnphagentnegoapp.customer.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.gateway.idleMain
import stubs.navigation.SignedInAppRule
import stubs.navigation.hostGraph
import stubs.navigation.screen

/** Bill payment entry: the link's loading sheet hands over to the bill categories screen, which lists the stand-in's categories. */
@RunWith(RobolectricTestRunner::class)
class BillPaymentEntryTest {

    @get:Rule val signedIn = SignedInAppRule("0912345479")

    @Test
    fun entryOpensTheCategoriesScreenWithTheStandInCategories() {
        // Clears any category list that an earlier test saved.
        PreferenceStore.saveBillPaymentSubcategoryList(emptyList())
        val navHost = hostGraph(R.xml.billpayment_navigation_graph)
        // The shown fragment is re-read on every check, since it changes as the entry hands over
        // to the categories screen.
        val screen = { navHost.screen as? SubcategoryListFragment }
        idleMain { screen()?.subcategoryViewModel?.categories?.value != null }

        assertEquals(R.id.billpayment_subcategory_list_fragment, navHost.navController.currentDestination?.id)
        assertEquals(listOf("electricity", "water"), screen()!!.subcategoryViewModel.categories.value!!.map { it.key })
    }
}
