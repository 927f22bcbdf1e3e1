/*
 * Builds a pending bill order's receipt with OrderDetailViewModel, then binds every SpaceModel row
 * through OrderDetailAdapter. Each bound row's root height must equal the height its model
 * carries. The view model is filled by observing fetchOrderDetail and handing the content to
 * showOrderDetail, which posts receiptItemsLiveData. The adapter is then built from that list with
 * MMK as its currency.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderdetail

import android.app.Application
import android.widget.FrameLayout
import app.analytics.AnalyticsDispatcher
import app.network.retrofit.FavoriteApi
import com.talsaria.money.customer.base.common.CryptoUtil
import com.talsaria.money.customer.base.data.CustomerDataRepository
import com.talsaria.money.customer.base.data.FavoriteRepositoryImpl
import com.talsaria.money.customer.base.domain.usecases.UpdateSettingsUseCase
import com.talsaria.money.customer.constant.model.SpaceModel
import com.talsaria.money.customer.orderconfirmation.data.repository.OrderConfirmationRepositoryImpl
import com.talsaria.money.customer.orderconfirmation.feature.orderdetail.adapter.OrderDetailAdapter
import com.talsaria.money.customer.orderconfirmation.feature.orderdetail.adapter.OrderDetailSpaceViewHolder
import order.analytics.OrderAnalytics
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.GatewayServer
import stubs.gateway.billOrder
import stubs.gateway.idleMain
import stubs.gateway.signInApp

/** A pending order's receipt: the gap rows the view model puts in are drawn by the adapter at the height they carry. */
@RunWith(RobolectricTestRunner::class)
class OrderDetailSpaceRowTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Started in a field initializer, so each test method, which JUnit runs on a new instance,
     * gets its own server. tearDown stops it.
     */
    private val server = GatewayServer().start(0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun receiptGapRowsTakeTheHeightTheViewModelGives() {
        val customer = signInApp(app, server, "0912345262")
        val orderId = customer.billOrder("""{"service_id":"9201","bill_payment_informations":[{"key":"amount","value":"100"}]}""")
        val viewModel = OrderDetailViewModel(CryptoUtil(app),
            UpdateSettingsUseCase(FavoriteRepositoryImpl(app, customer.retrofit().create(FavoriteApi::class.java))),
            OrderAnalytics(AnalyticsDispatcher(emptyList())), OrderConfirmationRepositoryImpl(app), null, null, null)
        // Set by hand after construction and before fetchOrderDetail, as in the other view-model
        // tests.
        viewModel.appContext = app
        viewModel.customerDataRepository = CustomerDataRepository(app)
        // getContentIfNotHandled passes each result to showOrderDetail only once, even if the
        // observer sees it again.
        viewModel.fetchOrderDetail(orderId).observeForever { it.getContentIfNotHandled()?.let(viewModel::showOrderDetail) }
        idleMain { viewModel.receiptItemsLiveData.value != null }
        val items = viewModel.receiptItemsLiveData.value!!
        val adapter = OrderDetailAdapter(items, "MMK", viewModel, null)
        // withIndex keeps each gap's list position, which is the adapter position used for the
        // view type and the bind.
        val gaps = items.withIndex().filter { it.value is SpaceModel }

        // At least one gap must exist; with none, the loop below would pass without checking
        // anything.
        assertEquals(true, gaps.isNotEmpty())
        gaps.forEach { (position, gap) ->
            val row = adapter.onCreateViewHolder(FrameLayout(app), adapter.getItemViewType(position)) as OrderDetailSpaceViewHolder
            adapter.onBindViewHolder(row, position)
            // For example, a SpaceModel with height 16 must leave the root's layoutParams.height
            // at 16.
            assertEquals((gap as SpaceModel).height, row.binding.rootLayout.layoutParams.height)
        }
    }
}
