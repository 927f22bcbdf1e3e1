/*
 * Buys a voucher, fetches the customer's Discount Code vouchers, and hosts the detail fragment
 * with that voucher as its argument. The shown code text must equal the voucher ID. The QR image
 * is then decoded with ZXing and must give back the same ID. This proves the bitmap encodes the
 * code, not merely that an image is present.
 */
package com.talsaria.money.customer.mmmyvouchers.presentation.voucherdetail

import android.app.Application
import android.graphics.drawable.BitmapDrawable
import androidx.core.os.bundleOf
import app.vouchers.MMMyVouchersRequest
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.talsaria.money.customer.melvelia.data.MelveLiaRepositoryImpl
import com.talsaria.money.customer.melvelia.data.buyVoucher
import com.talsaria.money.customer.mmmyvouchers.data.VoucherRepositoryImpl
import com.truemoney.tmnphagentnegoapp.customer.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.GatewayRule
import stubs.gateway.idleMain
import stubs.navigation.hostScreen

/** A collected voucher's detail shows its code and a QR code that reads back as that code. */
@RunWith(RobolectricTestRunner::class)
class MMMyVouchersVoucherDetailFragmentTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    @get:Rule val gateway = GatewayRule(mobile = "0912345475", device = "device-mm-voucher-detail")
    /**
     * A getter, so the rule's customer is read only when the test runs.
     */
    private val customer get() = gateway.customer

    @Test
    fun voucherDetailShowsTheCodeAsQr() {
        runBlocking { MelveLiaRepositoryImpl(app).buyVoucher(customer, "Coffee 10% off") }
        // single requires exactly one Discount Code voucher for this customer, and the !! calls
        // throw on missing data.
        val voucher = runBlocking { VoucherRepositoryImpl(app).fetchVouchers(MMMyVouchersRequest(arrayListOf("Discount Code"))) }
            .data!!.voucherList!!.single()

        // The voucher is passed in the bundle under the key mm_voucher_my_voucher_item.
        val screen = hostScreen(MMMyVouchersVoucherDetailFragment().apply { arguments = bundleOf("mm_voucher_my_voucher_item" to voucher) })
        // Idling the main looper lets the fragment bind the code and the QR image before they are
        // read.
        idleMain()

        assertEquals(voucher.voucherId, screen.binding!!.textViewCodeTemp.text.toString())
        // The cast throws if the image view holds anything other than a BitmapDrawable.
        val qr = (screen.binding!!.imageViewCode.drawable as BitmapDrawable).bitmap
        // getPixels fills the array row by row with a stride equal to the width, which is the
        // layout RGBLuminanceSource reads.
        val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        // HybridBinarizer turns luminance into black and white, and MultiFormatReader tries each
        // format it supports. decode throws if no code is found, which fails the test.
        val read = MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels))))
        // Comparing with voucherId ties the QR content to the same code shown as text above.
        assertEquals(voucher.voucherId, read.text)
    }
}
