package com.talsaria.money.customer.mmcashin.presentation.menulist

import android.app.Application
import android.os.Looper
import android.provider.Settings
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.config.BaseUrlProvider
import app.pref.AppSharePreferences
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.talsaria.money.customer.auth.presentation.HiltHostActivity
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.mmcashout.presentation.directbank.linked.LinkedBankAccountFragmentArgs
import com.talsaria.money.customer.mmcashout.presentation.directbank.linkguide.MABGuideToLinkFragmentArgs
import com.truemoney.tmnphagentnegoapp.customer.R
import java.time.Duration
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.gateway.GatewayServer
import stubs.gateway.SignedInCustomer
import stubs.navigation.mainGraphNavController

/** Cash-in menu: tapping Bank account opens the linked account, or the link guide when none is linked (both in the cash-out graph). */
@RunWith(RobolectricTestRunner::class)
class CashInBankAccountTapTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val server = GatewayServer().start(0)

    @After
    fun tearDown() {
        AppDataHolder.instance.accessToken = null
        server.stop()
    }

    private fun idleUntil(done: () -> Boolean) {
        repeat(100) { if (!done()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); Thread.sleep(20) } }
    }

    private fun signIn(mobile: String): SignedInCustomer {
        val customer = SignedInCustomer(server, mobile)
        if (AppSharePreferences.instance == null) AppSharePreferences.instance = AppSharePreferences(app)
        AppSharePreferences.instance!!.putString("key_client_host", server.baseUrl())
        AppSharePreferences.instance!!.putString("key_client_id", "stub-client-id")
        AppSharePreferences.instance!!.putString("key_client_secret", "stub-client-secret")
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-cash-in-tap")
        BaseUrlProvider.cachedBaseUrl = null
        AppDataHolder.instance.accessToken = customer.accessToken
        return customer
    }

    private fun tapBankAccount(): NavController {
        val controller = Robolectric.buildActivity(HiltHostActivity::class.java)
        controller.get().setTheme(R.style.superapp_AppTheme)
        val activity = controller.setup().get()
        val nav = mainGraphNavController()
        Navigation.setViewNavController(activity.findViewById(android.R.id.content), nav)
        val menu = SelteRioInMenuListFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, menu).commitNow()
        val list = menu.binding.recyclerRefresh.recyclerView
        idleUntil { (list.adapter as? MenuListAdapter)?.items?.any { it.name == "Bank account" } == true }

        val adapter = list.adapter as MenuListAdapter
        val row = adapter.items.indexOfFirst { it.name == "Bank account" }
        val holder: RecyclerView.ViewHolder = adapter.createViewHolder(list, adapter.getItemViewType(row))
        adapter.bindViewHolder(holder, row)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        holder.itemView.performClick()
        idleUntil { nav.currentDestination?.id != R.id.splash_fragment_select_country }
        return nav
    }

    private fun post(customer: SignedInCustomer, path: String, json: String): JsonObject {
        val request = Request.Builder().url(server.baseUrl() + path).post(json.toRequestBody("application/json".toMediaType())).build()
        return JsonParser.parseString(customer.retrofit().callFactory().newCall(request).execute().body!!.string()).asJsonObject
    }

    @Test
    fun bankAccountWithoutALinkedAccountOpensTheLinkGuide() {
        signIn("0912345735")

        val nav = tapBankAccount()

        assertEquals(R.id.mmcashout_mabguidetolinkfragment, nav.currentDestination?.id)
        val model = MABGuideToLinkFragmentArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!).MMServiceDeeplinkModel
        assertTrue(model, model!!.contains("\"MAB\""))
    }

    @Test
    fun bankAccountWithALinkedAccountOpensIt() {
        val customer = signIn("0912345736")
        val link = post(customer, "ami-channel-gateway/mm-interbank-service/v1.0/customer/link-bank-account", """{"service_id":301,"account_no":"9876543210"}""")
        val reference = link["data"].asJsonObject["otp"].asJsonObject["otp_reference_id"].asString
        val sms = JsonParser.parseString(OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "stub/otp?mobile=0912345736").build())
            .execute().body!!.string()).asJsonObject["data"].asJsonObject
        post(customer, "ami-channel-gateway/mm-interbank-service/v1.0/customer/verify-bank-account",
            """{"otp":"${sms["otp_code"].asString}","otp_reference_id":"$reference","account_no":"9876543210"}""")

        val nav = tapBankAccount()

        assertEquals(R.id.mmcashout_linkedbankaccfragment, nav.currentDestination?.id)
        val model = LinkedBankAccountFragmentArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!).MMServiceDeeplinkModel
        assertTrue(model, model!!.contains("9876543210"))
    }
}
