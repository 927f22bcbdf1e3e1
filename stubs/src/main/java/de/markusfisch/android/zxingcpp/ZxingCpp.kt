// Stand-in for zxing-cpp's Android wrapper (de.markusfisch.android:zxing-cpp, not served): decodes a bitmap region with
// the served ZXing core (com.google.zxing:core) instead of the native library.
package de.markusfisch.android.zxingcpp

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.GlobalHistogramBinarizer
import com.google.zxing.common.HybridBinarizer

object ZxingCpp {

    enum class Format { AZTEC, DATA_MATRIX, MAXICODE, QR_CODE, MICRO_QR_CODE }

    enum class Binarizer { LOCAL_AVERAGE, GLOBAL_HISTOGRAM }

    data class DecodeHints(
        var tryHarder: Boolean = false,
        var tryRotate: Boolean = false,
        var tryInvert: Boolean = false,
        var tryDownscale: Boolean = false,
        var maxNumberOfSymbols: Int = 0xff,
        var formats: String = "",
        var binarizer: Binarizer = Binarizer.LOCAL_AVERAGE,
    )

    class Result(val text: String)

    /**
     * This stub ignores rotation, tryRotate, tryDownscale and maxNumberOfSymbols and returns at
     * most one result, unlike zxing-cpp, which rotates the crop by rotation, applies those hints
     * and can return several codes.
     */
    fun readBitmap(
        bitmap: Bitmap,
        left: Int,
        top: Int,
        width: Int,
        height: Int,
        rotation: Int,
        decodeHints: DecodeHints,
    ): List<Result>? {
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, left, top, width, height)
        val source = RGBLuminanceSource(width, height, pixels)
        val binary = BinaryBitmap(
            when (decodeHints.binarizer) {
                Binarizer.LOCAL_AVERAGE -> HybridBinarizer(source)
                Binarizer.GLOBAL_HISTOGRAM -> GlobalHistogramBinarizer(source)
            }
        )
        val formats = decodeHints.formats.split(',').mapNotNull { name ->
            BarcodeFormat.values().firstOrNull { it.name == name.trim() }
        }
        val hints = buildMap<DecodeHintType, Any> {
            if (formats.isNotEmpty()) put(DecodeHintType.POSSIBLE_FORMATS, formats)
            if (decodeHints.tryHarder) put(DecodeHintType.TRY_HARDER, true)
            if (decodeHints.tryInvert) put(DecodeHintType.ALSO_INVERTED, true)
        }
        return try {
            val result = MultiFormatReader().decode(binary, hints)
            listOf(Result(result.text))
        } catch (e: NotFoundException) {
            null
        }
    }
}
