/*
 * Checks that cropping a receipt bitmap trims its uniform border and keeps the drawn content.
 */
package com.talsaria.money.customer.mmtopup.presentation.success

import android.graphics.Bitmap
import android.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReceiptShareTest {

    @Test
    fun receiptImageLosesItsPlainBorderButKeepsItsContent() {
        val receipt = Bitmap.createBitmap(10, 8, Bitmap.Config.ARGB_8888)
        receipt.eraseColor(Color.WHITE)
        // Black fills columns 2 to 6 and rows 3 to 4 of a white 10 by 8 image. That block is 5 by
        // 2 pixels, which is exactly what the crop must keep, with its top-left black pixel at (0,
        // 0).
        for (x in 2..6) for (y in 3..4) receipt.setPixel(x, y, Color.BLACK)

        val cropped = receipt.cropAndRemovePaddingBitmap()

        assertEquals(5, cropped.width)
        assertEquals(2, cropped.height)
        assertEquals(Color.BLACK, cropped.getPixel(0, 0))
    }
}
