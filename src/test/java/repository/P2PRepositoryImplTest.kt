package repository

import app.network2.PaymentApi
import app.pref.AppSharePreferences
import app.pref.P2PAndAmountPair
import com.google.gson.Gson
import kotlinx.coroutines.flow.single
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
class P2PRepositoryImplTest {

    @get:Rule val gateway = GatewayRule()
    private val server get() = gateway.server
    private lateinit var customer: SignedInCustomer

    @Before
    fun setUp() {
        customer = SignedInCustomer(server, "0912345020")
        // The repository reads this shared instance, so it must hold this test's application
        // before qr() runs.
        AppSharePreferences.instance = AppSharePreferences(RuntimeEnvironment.getApplication())
    }

    private fun qr() = runBlocking {
        // single() throws unless the flow emits exactly one value, so an empty flow or a second
        // emission fails the test.
        P2PRepositoryImpl(customer.retrofit().create(PaymentApi::class.java)).getReceiveMoneyStatus(null).single()
    }

    @Test
    fun receiveLinkCarriesTheAmountSetForThisUser() {
        val prefs = AppSharePreferences.instance!!
        prefs.putInt("KEY_USER_ID", 7)
        // Two users have amounts stored: user 8 has "99" and user 7 has "1500". With user id 7,
        // only "1500" passes, so a lookup that took the first entry or the wrong user would fail.
        prefs.putString("_KEY_SET_AMOUNT_", Gson().toJson(listOf(P2PAndAmountPair(8, "99"), P2PAndAmountPair(7, "1500"))))
        val data = qr()
        assertEquals("1500", data.amount)
        assertTrue(data.link!!.startsWith("truemoneycx://money-transfer?mobile=0912345020"))
        assertTrue(data.link!!.endsWith("amount=1500"))
    }

    @Test
    fun noAmountSetGivesAPlainLink() {
        // No amount is stored here, so the amount must come back as an empty string and the link
        // must carry no amount parameter.
        val data = qr()
        assertEquals("", data.amount)
        assertTrue(!data.link!!.contains("amount="))
    }
}
