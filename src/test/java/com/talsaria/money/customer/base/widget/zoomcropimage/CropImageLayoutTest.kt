/*
 * Checks that CropImageLayout has nothing to crop before layout and yields an output-sized bitmap
 * afterwards. A 200 by 100 red bitmap is set, then the output size is set to 40 by 40. After the
 * view is measured and placed at 300 by 300, crop must return exactly 40 by 40 pixels.
 */
package com.talsaria.money.customer.base.widget.zoomcropimage

import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CropImageLayoutTest {

    @Test
    fun cropsTheCentredAreaAtTheOutputSize() {
        val layout = CropImageLayout(RuntimeEnvironment.getApplication())
        layout.cropImageView.setImageBitmap(
            Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        )
        // Before measure and layout, crop returns null.
        assertNull(layout.crop())

        layout.setOutputSize(40, 40)
        // Both dimensions are EXACTLY 300, so the layout gets a fixed square size for the crop
        // area to be computed from.
        layout.measure(
            View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
        )
        layout.layout(0, 0, 300, 300)

        val cropped = layout.crop()
        assertEquals(40, cropped.width)
        assertEquals(40, cropped.height)
    }
}
