/*
 * Walks a data-pack purchase through three view models that share one RemoteDataSource against the
 * gateway stub. The provider list loads group 80, the load-detail model creates an order for a
 * pack and a phone number, and the confirm model executes that order. Afterwards the wallet must
 * be exactly 1500 lower. A second test checks that a blank phone is invalid and that an unknown
 * pack yields a status but no order. A third inflates the receipt layout, captures its share area
 * to an image file and turns that file into a FileProvider content URI.
 */
package com.talsaria.money.customer.jalvazo.presentation

import androidx.core.content.FileProvider
import app.common.ShareImageHelper
import app.domain.datapack.JalvaZoUseCaseA
import app.domain.datapack.JalvaZoUseCaseB
import app.domain.datapack.JalvaZoUseCaseC
import com.talsaria.money.customer.jalvazo.data.RemoteDataSource
import com.talsaria.money.customer.jalvazo.presentation.confirm.JalvaZoConfirmViewModel
import com.talsaria.money.customer.jalvazo.presentation.loaddetail.JalvaZoLoadDetailViewModel
import com.talsaria.money.customer.jalvazo.presentation.provider.JalvaZoProviderListViewModel
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayRule
import stubs.gateway.idleMain

@RunWith(RobolectricTestRunner::class)
class DataPackPurchaseTest {

    private val app = RuntimeEnvironment.getApplication()
    @get:Rule val gateway = GatewayRule(API_SERVICE_PORT, "0912345163")
    /**
     * This is a getter, so the customer is read from the rule after it has started.
     */
    private val customer get() = gateway.customer
    private lateinit var dataSource: RemoteDataSource

    @Before
    fun setUp() {
        dataSource = RemoteDataSource(app)
    }

    /**
     * Pumps the main looper until done holds, then asserts it, so a timeout fails here rather than
     * at a later !!.
     */
    private fun until(done: () -> Boolean) {
        idleMain(done)
        assertTrue(done())
    }

    @Test
    fun aPackChosenForAPhoneIsOrderedAndPaidFromTheWallet() {
        // The balance is taken before buying so the charge can be measured.
        val before = customer.balance()
        val providers = JalvaZoProviderListViewModel(JalvaZoUseCaseA(dataSource))
        providers.loadProviders(80)
        until { providers.providers.value != null }
        val provider = providers.providers.value!!.first { it.serviceName == "Provider A" }
        val pack = providers.packsOf(provider).first { it.name == "1 GB / 7 days" }

        val detail = JalvaZoLoadDetailViewModel(JalvaZoUseCaseB(dataSource))
        detail.createOrder(pack, "0912345999")
        until { detail.order.value != null }

        val confirm = JalvaZoConfirmViewModel(JalvaZoUseCaseC(dataSource))
        // Executes the order that the detail view model created.
        confirm.executeOrder(detail.order.value!!.orderId!!)
        until { confirm.result.value != null }

        // compareTo ignores scale, so 1500 and 1500.00 count as equal where equals would not, and
        // a result of 0 means the balance fell by exactly 1500.
        assertEquals(0, before.subtract(BigDecimal("1500")).compareTo(customer.balance()))
    }

    @Test
    fun aBlankPhoneNumberIsRefusedAndAnUnknownPackMakesNoOrder() {
        val detail = JalvaZoLoadDetailViewModel(JalvaZoUseCaseB(dataSource))
        // A phone number made only of whitespace is invalid.
        assertFalse(detail.isPhoneValid(" "))

        // Pack id 999 is not in the menu, so the order must fail through statusLiveData with no
        // order set.
        detail.createOrder(com.talsaria.money.customer.jalvazo.data.network.response.MmServiceItemResponse(id = 999, value = "10"), "0912345999")
        until { detail.statusLiveData.value != null }
        assertNull(detail.order.value)
    }

    @Test
    fun theReceiptIsCapturedAsAnImageAndSharedThroughTheAppsFileProvider() {
        // The layout is inflated with an AppCompat theme wrapped around the application context,
        // as no activity is started here.
        val receipt = android.view.LayoutInflater.from(androidx.appcompat.view.ContextThemeWrapper(app, androidx.appcompat.R.style.Theme_AppCompat_Light))
            .inflate(com.talsaria.money.customer.jalvazo.R.layout.jalvazo_confirm_success_fragment, null)
        receipt.findViewById<android.widget.TextView>(com.talsaria.money.customer.jalvazo.R.id.tv_plan_value).text = "1 GB / 7 days"
        // Width is fixed at 720 and height left unspecified, so the view takes its full content
        // height.
        receipt.measure(android.view.View.MeasureSpec.makeMeasureSpec(720, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED))
        // A view must be measured and laid out before it can be drawn into an image.
        receipt.layout(0, 0, receipt.measuredWidth, receipt.measuredHeight)
        ShareImageHelper.captureView(app, receipt.findViewById(com.talsaria.money.customer.jalvazo.R.id.cc_share), "mmdatapackage")
        // It uses the same name as captureView, and a non-empty file shows the capture was written
        // there.
        val file = ShareImageHelper.createImageFile(app, "mmdatapackage")
        assertTrue(file.length() > 0)
        // The authority must match the FileProvider declared for the app, and getUriForFile throws
        // if the file lies outside that provider's configured paths.
        val uri = FileProvider.getUriForFile(app, app.packageName + ".fileprovider", file)
        assertEquals("content", uri.scheme)
    }
}
