/*
 * Sets up three paid orders of different types for one customer through gateway calls. They are a
 * bill, a transfer to a phone number, and a wallet payment to a second customer found by mobile
 * number. Each order is created first and then paid with the customer's encrypted security code.
 * The app graph is hosted at the history graph. The test waits for the list and the type labels,
 * drives the filter sheet through its views, then waits for the list to narrow.
 */
package com.talsaria.money.customer.transactionhistory.feature.transactionhistorylist

import android.app.Dialog
import android.view.View
import android.widget.TextView
import app.history.TransactionHistoryListItem
import com.talsaria.money.customer.transactionhistory.databinding.TransactionhistoryListFragmentBinding
import com.truemoney.tmnphagentnegoapp.customer.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.gateway.SignedInCustomer
import stubs.gateway.idleMain
import stubs.gateway.billOrder
import stubs.gateway.post
import stubs.gateway.reveal
import stubs.gateway.tap
import stubs.navigation.SignedInAppRule
import stubs.navigation.settle
import stubs.navigation.hostGraph
import stubs.navigation.screen

/** History type filter: ticking "Money transfer" in the type sheet narrows the list to transfers, to a number and wallet to wallet. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h3000dp")
class TypeFilterTest {

    @get:Rule val signedIn = SignedInAppRule("0912345487")

    @Test
    fun tickingMoneyTransferListsOnlyTransfers() {
        val customer = signedIn.customer
        val bill = customer.billOrder("""{"service_id":"12","amount":"1000"}""")
        // The order id is read from the response's data object; the amount and the receiver go in
        // as key-value order_details.
        val transfer = customer.post("payments/domestic-remittances/cash-in", """{"service_id":"12","order_details":[{"key":"amount","value":"2500"},""" +
            """{"key":"voucher_reference.receiver_phone_number","value":"0987654321"}]}""")["data"].asJsonObject["order_id"].asString
        // A second customer is signed in only to get a registered mobile number for the payee
        // search.
        val payee = SignedInCustomer(signedIn.server, "0912345488").mobile
        // The first customer the profile search returns supplies the id sent as payee_user.user_id
        // in the wallet payment.
        val payeeId = customer.post("customers/profiles/searches", """{"customer_information":[{"key":"mobile_number","value":"$payee"}]}""")["data"]
            .asJsonObject["customers"].asJsonArray[0].asJsonObject["id"].asString
        val wallet = customer.post("customers/p2p", """{"service_id":"12","order_details":[{"key":"amount","value":"1500"},""" +
            """{"key":"payee_user.user_id","value":"$payeeId"}]}""")["data"].asJsonObject["order_id"].asString
        // Each created order is paid by posting the encrypted security code to its own order path.
        for (id in listOf(bill, transfer, wallet)) customer.post("payments/orders/$id", """{"security":{"code":"${customer.encrypt("135790")}"}}""")

        val navHost = hostGraph(R.xml.nav_global_app, R.id.transactionhistory_navigation_graph)
        // The screen is cast and read only once its view exists, since the bindings below need a
        // created fragment.
        idleMain { navHost.screen?.view != null }
        val screen = navHost.screen as TransactionListFragment
        // Both are lambdas, so each wait reads the current adapter and items again as the list
        // updates.
        val adapter = { (screen.binding as TransactionhistoryListFragmentBinding).ordersRecyclerView.adapter as TransactionListAdapter }
        val orders = { adapter().items.filterIsInstance<TransactionHistoryListItem>().map { it.itemResponse.orderId } }
        // Waiting on searchLabels too means the type sheet has labels to show when it opens.
        idleMain { orders().size == 3 && (screen.viewModel as TransactionListViewModel).searchLabels.isNotEmpty() }
        assertEquals(setOf(bill, transfer, wallet), orders().toSet())

        tap(reveal(screen.requireView(), R.id.btn_filter_transaction_type))
        // The sheet is the last shown dialog still showing, looked up again on each call.
        val sheet = { ShadowDialog.getShownDialogs().last(Dialog::isShowing).window!!.decorView }
        idleMain { sheet().findViewById<View>(R.id.tvItemLabel) != null }
        val rows = sheet().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvItemList)
        // Only rows already laid out as RecyclerView children are searched; first throws if Money
        // transfer has no bound row.
        val row = (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvItemLabel).text == "Money transfer" }
        // The tap goes to the row's itemPlaceHolder view rather than to its label.
        tap(row.findViewById(R.id.itemPlaceHolder))
        tap(sheet().findViewById(R.id.btnSetFilter))
        settle()
        // The bill must drop out, leaving only the transfer and the wallet payment, both under
        // Money transfer.
        idleMain { orders().toSet() == setOf(transfer, wallet) }
        assertEquals(setOf(transfer, wallet), orders().toSet())
    }
}
