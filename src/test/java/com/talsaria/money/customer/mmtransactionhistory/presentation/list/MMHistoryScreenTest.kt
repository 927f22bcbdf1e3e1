package com.talsaria.money.customer.mmtransactionhistory.presentation.list

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.navigation.Navigation
import com.google.gson.JsonParser
import com.talsaria.money.customer.base.util.PreferenceStore
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.response.BasicProfileResponse
import com.talsaria.money.customer.mmtransactionhistory.databinding.MmtransactionhistoryListFragmentBinding
import com.truemoney.tmnphagentnegoapp.customer.R
import java.time.Duration
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayServer
import stubs.gateway.idleMain
import stubs.gateway.signInApp
import stubs.gateway.tap
import stubs.navigation.mainGraphNavController
import stubs.navigation.hostScreen

/** MM history tab: the paid orders are listed, and a tap on one opens the agent rating for that order. */
@RunWith(RobolectricTestRunner::class)
class MMHistoryScreenTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val server = GatewayServer()

    @After
    fun tearDown() {
        AppDataHolder.instance.accessToken = null
        server.stop()
    }

    @Test
    fun aTappedOrderOpensTheAgentRatingForIt() {
        server.start(API_SERVICE_PORT)
        val customer = signInApp(app, server, "0912345474", "device-mm-history-screen")
        PreferenceStore.saveBasicProfile(BasicProfileResponse(username = customer.mobile, primaryPhoneNumber = customer.mobile))
        fun post(path: String, json: String) = JsonParser.parseString(customer.retrofit().callFactory().newCall(
            Request.Builder().url(server.baseUrl() + "ami-channel-gateway/channel-adapter/" + path)
                .post(json.toRequestBody("application/json".toMediaType())).build()).execute().body!!.string()).asJsonObject
        val id = post("bill-managements/bills/orders", """{"service_id":"12","amount":"100"}""")["data"].asJsonObject["order_id"].asString
        post("bill-managements/bills/orders/$id", """{"security":{"code":"${customer.encrypt("135790")}"}}""")

        val screen = hostScreen(MMTransactionHistoryListFragment())
        val list = (screen.binding as MmtransactionhistoryListFragmentBinding).historyList
        idleMain { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, list.adapter!!.itemCount)

        val nav = mainGraphNavController()
        Navigation.setViewNavController(screen.requireView(), nav)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        tap(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.rl_title))

        assertEquals(R.id.mmrateagents_detail, nav.currentDestination?.id)
        assertEquals(id, nav.currentBackStackEntry!!.arguments!!.getString("orderID"))
    }
}
