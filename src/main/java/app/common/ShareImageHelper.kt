package app.common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import java.io.File
import java.io.FileOutputStream

/**
 * Draws a view into a bitmap and keeps it as a JPEG file in the cache folder, so that it can be
 * shared.
 */
object ShareImageHelper {

    fun captureBitmap(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    fun captureView(context: Context, view: View, name: String) {
        FileOutputStream(createImageFile(context, name)).use {
            captureBitmap(view).compress(Bitmap.CompressFormat.JPEG, 100, it)
        }
    }

    fun createImageFile(context: Context, name: String): File {
        val folder = File(context.cacheDir, "images")
        folder.mkdirs()
        return File(folder, "$name.jpg")
    }
}
