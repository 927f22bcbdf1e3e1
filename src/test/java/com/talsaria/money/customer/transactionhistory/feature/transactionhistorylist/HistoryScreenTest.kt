package com.talsaria.money.customer.transactionhistory.feature.transactionhistorylist

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.navigation.Navigation
import app.history.TransactionHistoryListItem
import com.google.gson.JsonParser
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.transactionhistory.databinding.TransactionhistoryListFragmentBinding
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
import stubs.navigation.mainGraphNavController
import stubs.navigation.hostScreen

/** Transaction history screen: a paid order is listed, and a tap on it opens its order detail. */
@RunWith(RobolectricTestRunner::class)
class HistoryScreenTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val server = GatewayServer()

    @After
    fun tearDown() {
        AppDataHolder.instance.accessToken = null
        server.stop()
    }

    @Test
    fun aTappedOrderOpensItsDetail() {
        server.start(API_SERVICE_PORT)
        val customer = signInApp(app, server, "0912345477")
        fun post(path: String, json: String) = JsonParser.parseString(customer.retrofit().callFactory().newCall(
            Request.Builder().url(server.baseUrl() + "ami-channel-gateway/channel-adapter/" + path)
                .post(json.toRequestBody("application/json".toMediaType())).build()).execute().body!!.string()).asJsonObject
        val id = post("bill-managements/bills/orders", """{"service_id":"12","amount":"1000"}""")["data"].asJsonObject["order_id"].asString
        post("bill-managements/bills/orders/$id", """{"security":{"code":"${customer.encrypt("135790")}"}}""")

        val screen = hostScreen(TransactionListFragment().apply { arguments = android.os.Bundle() })
        val list = (screen.binding as TransactionhistoryListFragmentBinding).ordersRecyclerView
        val adapter = { list.adapter as TransactionListAdapter }
        idleMain { adapter().items.any { it is TransactionHistoryListItem } }

        val nav = mainGraphNavController()
        Navigation.setViewNavController(screen.requireView(), nav)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        list.findViewHolderForAdapterPosition(adapter().items.indexOfFirst { it is TransactionHistoryListItem })!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(id, nav.currentBackStackEntry!!.arguments!!.getString("orderId"))
        assertEquals(R.id.orderconfirmation_order_detail_fragment, nav.currentDestination?.id)
    }
}
