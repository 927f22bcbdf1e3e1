/*
 * Supports sharing a top-up receipt image. It checks permissions, showing a rationale dialog if
 * needed, and captures a scroll view's full content as a bitmap. It then trims the bitmap's
 * uniform border and sends it as a JPEG through a share chooser.
 */
package com.talsaria.money.customer.mmtopup.presentation.success

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import app.common.ShareImageHelper

/**
 * Runs one callback directly, or shows a dialog whose buttons lead to onRequest or onDenied. It
 * never requests permissions itself.
 */
fun Fragment.checkPermissionsRationale(
    permissions: List<String>,
    title: String,
    message: String,
    okText: String,
    cancelText: String,
    onRequest: () -> Unit,
    onGranted: () -> Unit,
    onDenied: () -> Unit
) {
    val context = requireContext()
    when {
        // An empty list counts as all granted, so onGranted runs.
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED } -> onGranted()
        permissions.any { shouldShowRequestPermissionRationale(it) } -> AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(okText) { _, _ -> onRequest() }
            .setNegativeButton(cancelText) { _, _ -> onDenied() }
            .show()
        else -> onRequest()
    }
}

/** Draws the scroll view's whole content (its first child), not only the part on screen. */
fun View.takeScreenShotForScrollView(): Bitmap? {
    // Falls back to the view itself when it is not a ViewGroup or has no children.
    val content = (this as? ViewGroup)?.takeIf { it.childCount > 0 }?.getChildAt(0) ?: this
    // A view not yet laid out has zero size and yields null instead of a bitmap.
    if (content.width == 0 || content.height == 0) return null
    return ShareImageHelper.captureBitmap(content)
}

/** Cuts away the border rows and columns that only hold the corner pixel's colour. */
fun Bitmap.cropAndRemovePaddingBitmap(): Bitmap {
    // Rows are trimmed before columns, and each loop stops before its two edges meet, so at least
    // one pixel remains. Example: take a 100x50 bitmap whose other pixels fill rows 10 to 39 and
    // columns 5 to 94. The loops end with top 10, bottom 39, left 5 and right 94, giving a 90x30
    // crop at (5, 10).
    val background = getPixel(0, 0)
    var top = 0
    var bottom = height - 1
    var left = 0
    var right = width - 1
    fun rowBlank(y: Int) = (left..right).all { getPixel(it, y) == background }
    fun columnBlank(x: Int) = (top..bottom).all { getPixel(x, it) == background }
    while (top < bottom && rowBlank(top)) top++
    while (bottom > top && rowBlank(bottom)) bottom--
    while (left < right && columnBlank(left)) left++
    while (right > left && columnBlank(right)) right--
    return Bitmap.createBitmap(this, left, top, right - left + 1, bottom - top + 1)
}

object ShareUtils {
    fun shareImageFromBitmap(context: Context, bitmap: Bitmap) {
        val file = ShareImageHelper.createImageFile(context, "mmtopup")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "image/jpeg"
            // The authority must match a FileProvider declared for packageName plus .fileprovider,
            // or getUriForFile throws.
            putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file))
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        context.startActivity(Intent.createChooser(intent, null))
    }
}

class DefaultAlertDialogBuilderList {
    fun buildDefaultAlertDialog(
        context: Context,
        message: String,
        negativeButtonText: String,
        positiveButtonText: String,
        positiveButtonAction: () -> Unit,
        negativeButtonAction: () -> Unit
    ): AlertDialog = AlertDialog.Builder(context)
        .setMessage(message)
        .setPositiveButton(positiveButtonText) { _, _ -> positiveButtonAction() }
        .setNegativeButton(negativeButtonText) { _, _ -> negativeButtonAction() }
        .create()
}
