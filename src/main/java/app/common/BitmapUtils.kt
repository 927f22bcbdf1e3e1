/*
 * Converts between strings, drawables, bitmaps and Base64 text. QR or barcode text is encoded into
 * a black-and-white bitmap one pixel per matrix cell. Drawable resources are rasterised into
 * bitmaps, and bitmaps are compressed to WebP Base64 and decoded back. Failures in the Base64
 * helpers are reported to Crashlytics and ErrorLogger and surface as null.
 */
package app.common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Base64
import androidx.appcompat.content.res.AppCompatResources
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import logging.ErrorLogger
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel as ErrorCorrection
import java.io.ByteArrayOutputStream
import java.util.EnumMap

fun String.createQrCode(
    barcodeFormat: BarcodeFormat,
    width: Int,
    height: Int
): Bitmap? {
    // A quiet zone of zero and error correction level M are used; only IllegalArgumentException is
    // turned into a null result.
    val bitMatrix = try {
        val hints: EnumMap<EncodeHintType, Any?> = EnumMap(EncodeHintType::class.java)
        hints[EncodeHintType.MARGIN] = 0
        hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrection.M

        MultiFormatWriter().encode(
            this,
            barcodeFormat,
            width,
            height,
            hints
        )
    } catch (illegalArgumentException: IllegalArgumentException) {
        return null
    }
    val bitMatrixWidth = bitMatrix.width
    val bitMatrixHeight = bitMatrix.height
    // The pixel array is row-major, so cell (x, y) sits at y * width + x; for a width of 3, cell
    // (2, 1) is index 5.
    val pixels = IntArray(bitMatrixWidth * bitMatrixHeight)
    for (y in 0 until bitMatrixHeight) {
        val offset = y * bitMatrixWidth
        for (x in 0 until bitMatrixWidth) {
            pixels[offset + x] = if (bitMatrix.get(x, y)) Color.BLACK else Color.WHITE
        }
    }
    val bitmap = Bitmap.createBitmap(
        bitMatrixWidth,
        bitMatrixHeight,
        Bitmap.Config.ARGB_8888
    )
    bitmap?.setPixels(pixels, 0, bitMatrixWidth, 0, 0, bitMatrixWidth, bitMatrixHeight)
    return bitmap
}

/**
 * Returns null when no drawable comes back for the id; a BitmapDrawable yields its own bitmap,
 * anything else is drawn once at its intrinsic size onto a new canvas.
 */
fun Context.drawableToBitmap(drawableId: Int): Bitmap? {
    val drawable: Drawable? = AppCompatResources.getDrawable(this, drawableId)

    drawable?.let {
        val re = if (drawable is BitmapDrawable) {
            drawable.bitmap
        } else {
            val bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            bitmap
        }
        return re
    }
    return null
}

fun Bitmap.bitmapToBase64(): String? {
    return try {
        val stream = ByteArrayOutputStream()
        // From API 30 the explicit lossy WebP format is used and the older WEBP constant
        // otherwise, both at quality 60; NO_WRAP keeps the output on one line.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            this.compress(Bitmap.CompressFormat.WEBP_LOSSY, 60, stream)
        } else {
            this.compress(
                Bitmap.CompressFormat.WEBP,
                60,
                stream
            )
        }
        val byteArray = stream.toByteArray()
        Base64.encodeToString(byteArray, Base64.NO_WRAP)
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
        ErrorLogger.logException(e)
        null
    }
}

/**
 * Returns null when the text is not valid Base64 (the exception is caught) or when the bytes do
 * not decode as an image.
 */
fun String.base64ToBitmap(): Bitmap? {
    return try {
        // Base64.DEFAULT also reads NO_WRAP output.
        val imageBytes = Base64.decode(this, Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
        ErrorLogger.logException(e)
        e.message
        null
    }
}
