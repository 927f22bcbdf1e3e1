/*
 * Runs ContactListViewModel.searchContacts over a real ContactRepository against the stub gateway
 * and waits for the Success state. Two customers exist on the server, so one of the two phone-book
 * entries is a wallet holder and the other is not. The first test uses the signed-in customer's
 * Retrofit. The second uses a bare client built with only the base URL and a Gson converter, and
 * with it the view model falls back to showing every contact as it was sent.
 */
package com.talsaria.money.customer.base.presentation.contactsList

import android.app.Application
import app.network.retrofit.ContactSearchApi
import app.pref.AppSharePreferences
import com.talsaria.money.customer.base.data.ContactRepository
import com.talsaria.money.customer.base.domain.usecases.GetCountriesUseCase
import com.talsaria.money.customer.constant.model.ContactItemViewState
import com.talsaria.money.customer.constant.model.ContactRequestItem
import com.talsaria.money.customer.constant.model.request.SearchContactRequest
import contact.search.state.ContactListState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.gateway.GatewayRule
import stubs.gateway.SignedInCustomer
import stubs.gateway.idleMain

@RunWith(RobolectricTestRunner::class)
class ContactListViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    @get:Rule val gateway = GatewayRule()
    private val server get() = gateway.server
    private lateinit var customer: SignedInCustomer

    @Before
    fun setUp() {
        customer = SignedInCustomer(server, "0912345301")
        // Registers 0912345302 so "Bob Friend" is a wallet holder, while 0999999999 stays unknown
        // to the server.
        SignedInCustomer(server, "0912345302")
        if (AppSharePreferences.instance == null) AppSharePreferences.instance = AppSharePreferences(app)
    }

    private fun search(retrofit: Retrofit): Pair<ContactListViewModel, List<ContactItemViewState>> {
        val viewModel = ContactListViewModel(GetCountriesUseCase(ContactRepository(app, retrofit.create(ContactSearchApi::class.java))))
        viewModel.searchContacts(SearchContactRequest(listOf(
            ContactRequestItem("Bob Friend", "0912345302"),
            ContactRequestItem("Zed Stranger", "0999999999"),
        )))
        var state: ContactListState? = null
        // getContentIfNotHandled hands each event out once, so the Success state is kept in a
        // local variable when it is seen, and polling stops there.
        idleMain {
            viewModel.viewStateData.value?.getContentIfNotHandled()?.let { state = it }
            state is ContactListState.Success
        }
        return viewModel to (state as ContactListState.Success).data!!
    }

    @Test
    fun phoneBookComesBackGroupedWithTheWalletHoldersMarked() {
        val (viewModel, rows) = search(customer.retrofit())

        // Each letter gets a header row with no contact, followed by its contact: B header, Bob, Z
        // header, Zed.
        assertEquals(listOf("B", "B", "Z", "Z"), rows.map { it.header })
        assertEquals(null, rows[0].contactItem)
        assertEquals(true, rows[1].contactItem!!.isMember)
        assertEquals(false, rows[3].contactItem!!.isMember)
        assertEquals(2, viewModel.contacts.value!!.size)
        // The sent phone book, including the stranger's number, is stored under key_contact_list.
        assertTrue(AppSharePreferences.instance!!.getStringWithDefault("key_contact_list", "")!!.contains("0999999999"))
    }

    @Test
    fun clientWithoutTheSearchScopeFallsBackToThePhoneBookAsItWasSent() {
        // This client lacks any setup that customer.retrofit() adds beyond the base URL and
        // converter.
        val plain = Retrofit.Builder().baseUrl(server.baseUrl()).addConverterFactory(GsonConverterFactory.create()).build()
        val (viewModel, rows) = search(plain)

        assertTrue(viewModel.showAllContacts)
        val stranger = rows.single { it.contactItem?.primaryPhoneNumber == "0999999999" }
        // In the fallback, the unknown number is flagged for the backward-compatible view and is
        // not marked as a member.
        assertTrue(stranger.showBackwardCompatible)
        assertEquals(false, stranger.contactItem!!.isMember)
    }
}
