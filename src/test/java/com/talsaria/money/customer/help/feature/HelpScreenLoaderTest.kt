/*
 * Builds AccountHelpViewModel from a HelpRepositoryImpl and a CustomerDataHolder over a
 * CustomerProfileRepositoryImpl, all on one Retrofit that a signed-in customer provides against
 * the rule's gateway server. The test runs loadHelpScreen once and then checks the order of the
 * items posted to helpItems, and that loading has ended.
 */
package com.talsaria.money.customer.help.feature

import app.network.retrofit.CustomerApi
import app.repository.CustomerDataHolder
import com.talsaria.money.customer.base.data.CustomerProfileRepositoryImpl
import com.talsaria.money.customer.help.data.network.FaqApi
import com.talsaria.money.customer.help.data.network.HelpRepositoryImpl
import help.model.ContactUsData
import help.model.FaqCategoryListModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.GatewayRule
import stubs.gateway.SignedInCustomer

@RunWith(RobolectricTestRunner::class)
class HelpScreenLoaderTest {

    @get:Rule val gateway = GatewayRule()
    private val server get() = gateway.server
    private lateinit var viewModel: AccountHelpViewModel

    @Before
    fun setUp() {
        // Both FaqApi and CustomerApi are created from this one signed-in Retrofit, so help and
        // profile calls go out as the same customer.
        val retrofit = SignedInCustomer(server, "0912345165").retrofit()
        val app = RuntimeEnvironment.getApplication()
        viewModel = AccountHelpViewModel(
            HelpRepositoryImpl(app, retrofit.create(FaqApi::class.java)),
            CustomerDataHolder(CustomerProfileRepositoryImpl(app, retrofit.create(CustomerApi::class.java)))
        )
    }

    @Test
    fun helpCentreListsTheCategoriesThenTheContactChannels() {
        // runBlocking holds the test until the suspend load returns, so the LiveData values are
        // read only after it finishes.
        runBlocking { viewModel.loadHelpScreen() }

        // Expected layout: index 0 is the title row and index 1 the category list with two
        // categories; index 2 is the "helpful" title, and every item from index 3 on is
        // ContactUsData, with at least one present.
        val items = viewModel.helpItems.value!!.data
        assertEquals(HelpItemType.TITLE.value, items[0].selectedIndex)
        assertEquals(2, (items[1] as FaqCategoryListModel).categories!!.size)
        assertEquals(HelpItemType.HELPFUL_TITLE.value, items[2].selectedIndex)
        assertTrue(items.drop(3).isNotEmpty() && items.drop(3).all { it is ContactUsData })
        // The loading flag must read false once the load has returned, not null or true.
        assertEquals(false, viewModel.loadingLiveData.value)
    }
}
