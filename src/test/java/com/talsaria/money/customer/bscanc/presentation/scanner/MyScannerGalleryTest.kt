/*
 * Drives the scanner's pick-from-gallery path inside a Hilt host activity and checks where each
 * picked file leads. pickFromGallery inflates the global graph, makes the scanner the start of the
 * nested scan graph, taps the gallery icon and answers the document picker with a file URI from
 * the cache directory. The file holds the given bytes, or is never written when the bytes are
 * null. Tests then wait on the navigation controller. Bytes that are not an image, or a missing
 * file, lead to the info bottom sheet. A registered merchant QR leads to the amount screen. An
 * image with no code stays on the scanner and shows the no-code text.
 */
package com.talsaria.money.customer.bscanc.presentation.scanner

import android.Manifest
import android.app.Application
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.talsaria.money.customer.auth.presentation.HiltHostActivity
import com.truemoney.tmnphagentnegoapp.customer.R
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowBitmapFactory
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayRule
import stubs.gateway.idleMain
import stubs.gateway.merchantCode
import stubs.navigation.startThemed
import stubs.navigation.hostScreen
import stubs.navigation.screen
import stubs.navigation.answerDocumentPicker

/** Scan from a gallery image: an image that is not one, or no longer opens, is refused with the invalid-QR sheet; a merchant's QR goes on to its amount. */
@RunWith(RobolectricTestRunner::class)
class MyScannerGalleryTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    @get:Rule val gateway = GatewayRule(API_SERVICE_PORT, "0912345418")
    /**
     * Kept so teardown can close the activity that pickFromGallery started.
     */
    private var host: ActivityController<HiltHostActivity>? = null

    @Before
    fun setUp() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    }

    @After
    fun tearDown() {
        // Safe calls cover a test that fails before pickFromGallery has assigned the controller.
        host?.pause()?.stop()?.destroy()
    }

    private fun pickFromGallery(image: ByteArray?): NavHostFragment {
        val navHost = hostScreen(NavHostFragment(), startThemed(HiltHostActivity::class.java).also { host = it }.get())
        val graph = navHost.navController.navInflater.inflate(R.xml.nav_global_app)
        (graph.findNode(R.id.bscanc_navigation_graph) as NavGraph).setStartDestination(R.id.fragment_my_scanner)
        graph.setStartDestination(R.id.bscanc_navigation_graph)
        navHost.navController.setGraph(graph, null)
        idleMain { navHost.screen is MyScannerFragment }
        val scanner = navHost.screen as MyScannerFragment

        // The main looper is advanced two seconds after the scanner appears and before the gallery
        // icon is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        scanner.binding.ivScanImage.performClick()
        // nanoTime keeps file names distinct between calls. With a null image, apply writes
        // nothing, so the URI points at a file that does not exist.
        val file = File(app.cacheDir, "gallery-${System.nanoTime()}.png").apply { image?.let(::writeBytes) }
        navHost.requireActivity().answerDocumentPicker(Uri.fromFile(file))
        return navHost
    }

    private fun qrPng(text: String): ByteArray {
        // Encodes the text as a 300 by 300 QR matrix, paints set modules black (0) and the rest
        // white (0xFFFFFF), and returns the image as PNG bytes.
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300)
        val image = BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 300) for (y in 0 until 300) image.setRGB(x, y, if (matrix[x, y]) 0 else 0xFFFFFF)
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    @Test
    fun anUnreadableImageShowsTheInvalidQrSheet() {
        // Stops the bitmap shadow from accepting invalid data, so the text bytes fail to decode
        // instead of yielding a bitmap.
        ShadowBitmapFactory.setAllowInvalidImageData(false)
        val navHost = pickFromGallery("not an image".toByteArray())
        idleMain { navHost.navController.currentDestination?.id == R.id.core_common_info_bottom_sheet }
        assertEquals(R.id.core_common_info_bottom_sheet, navHost.navController.currentDestination?.id)
        // The sheet must carry the invalid-QR heading as its titleText argument.
        assertEquals(app.getString(R.string.bscanc_scanner_invalid_qr_error_heading),
            navHost.navController.currentBackStackEntry!!.arguments!!.getString("titleText"))
    }

    @Test
    fun anImageThatCanNoLongerBeOpenedShowsTheInvalidQrSheet() {
        val navHost = pickFromGallery(null)
        idleMain { navHost.navController.currentDestination?.id == R.id.core_common_info_bottom_sheet }
        assertEquals(R.id.core_common_info_bottom_sheet, navHost.navController.currentDestination?.id)
    }

    @Test
    fun aMerchantQrImageGoesOnToTheAmount() {
        // The merchant code is registered with service 9002 and no amount, so the app has to ask
        // the customer for one.
        gateway.server.merchantCode("MERCHANT-GALLERY", """"service_id":9002,"product_name":"Market stall"""")
        val navHost = pickFromGallery(qrPng("MERCHANT-GALLERY"))
        idleMain { navHost.navController.currentDestination?.id == R.id.fragment_retail_payment_amount_input }
        assertEquals(R.id.fragment_retail_payment_amount_input, navHost.navController.currentDestination?.id)
        // The decoded QR text is passed on unchanged as the paymentCode argument.
        assertEquals("MERCHANT-GALLERY", navHost.navController.currentBackStackEntry!!.arguments!!.getString("paymentCode"))
    }

    /**
     * Depth-first search of the view tree for a TextView whose text equals the given string
     * exactly.
     */
    private fun shows(view: View, text: String): Boolean = when (view) {
        is TextView -> view.text.toString() == text
        is ViewGroup -> (0 until view.childCount).any { shows(view.getChildAt(it), text) }
        else -> false
    }

    @Test
    fun aPictureWithoutACodeOnlyToastsThatNoneWasFound() {
        // An all-white 300 by 300 image decodes as a valid picture but contains no code.
        val blank = BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB).apply { for (x in 0 until 300) for (y in 0 until 300) setRGB(x, y, 0xFFFFFF) }
        val navHost = pickFromGallery(ByteArrayOutputStream().also { ImageIO.write(blank, "png", it) }.toByteArray())
        idleMain()
        // The destination stays the scanner, with no sheet and no navigation.
        assertEquals(R.id.fragment_my_scanner, navHost.navController.currentDestination?.id)
        assertTrue(shows(navHost.requireActivity().findViewById(android.R.id.content), app.getString(R.string.bscanc_scanner_no_qr_found_toast)))
    }
}
