/*
 * Hosts the top-up success screen with a fixed receipt and checks what tapping share does. Without
 * storage permission it only asks for read and write storage; with write storage granted it starts
 * a chooser for a JPEG image. receipt() places the success fragment on the test's activity with
 * its arguments. Every tap is followed by idling the main looper, so the work the tap posts runs
 * before the checks.
 */
package com.talsaria.money.customer.mmtopup.presentation.success

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.core.os.bundleOf
import com.talsaria.money.customer.mmtopup.R
import com.talsaria.money.customer.mmtopup.data.network.response.ExecuteOrderResponse
import com.talsaria.money.customer.mmtopup.data.network.response.MmServiceItemResponse
import com.talsaria.money.customer.mmtopup.data.network.response.MmServiceResponse
import com.talsaria.money.customer.mmtopup.databinding.MmtopupConfirmSuccessFragmentBinding
import com.talsaria.money.customer.superapp.presentation.CashBackHostActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.navigation.hostGraph
import stubs.navigation.screen

@RunWith(RobolectricTestRunner::class)
class ReceiptSharePermissionTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * A new host activity per test, since JUnit creates a new instance of the class for each test.
     */
    private val activity = Robolectric.buildActivity(CashBackHostActivity::class.java,
        Intent(app, CashBackHostActivity::class.java)).setup().get()

    private fun receipt(): MMTopUpSuccessFragment {
        // The success destination receives its execute, service, service-item and phone arguments
        // directly, without the screens that lead to it.
        val navHost = hostGraph(R.xml.mmtopup_nav_graph, R.id.mmtopup_success_fragment, bundleOf(
            "execute" to ExecuteOrderResponse("ORD-1", "TX-1", "2026-01-02T03:04:05Z"),
            "service" to MmServiceResponse(1, 1, "Operator", null),
            "service-item" to MmServiceItemResponse("Plan", "1000", 11, 1, "Operator 1000 plan"),
            "phone" to "0912345678"
        ), activity)
        // Idling lets navigation create the fragment before screen is read.
        shadowOf(Looper.getMainLooper()).idle()
        return navHost.screen as MMTopUpSuccessFragment
    }

    @Test
    fun shareAsksForStoragePermissionBeforeSavingTheReceipt() {
        val fragment = receipt()
        val binding = fragment.binding as MmtopupConfirmSuccessFragmentBinding
        assertEquals("0912345678", binding.tvPhnumberValue.text.toString())

        // Two seconds of looper time pass before the tap, so any work the screen posts with a
        // delay has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        binding.llShare.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val asked = shadowOf(activity).lastRequestedPermission
        // Both storage permissions are asked for in one request, in this order.
        assertEquals(listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), asked.requestedPermissions.toList())
        // nextStartedActivity removes the intent it returns. The second call returning null
        // therefore shows the permission request was the only activity started and no chooser
        // opened.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(app).nextStartedActivity.action)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun withStorageGrantedShareSendsTheReceiptImage() {
        // Only write storage is granted, before the screen is built. That alone lets the share go
        // ahead without a request.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val binding = receipt().binding as MmtopupConfirmSuccessFragmentBinding

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        binding.llShare.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the actual share intent in EXTRA_INTENT.
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/jpeg", share.type)
        // The image is sent as a content URI, not a file path.
        assertEquals("content", share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.scheme)
    }
}
