/*
 * Writes the fragment's sharing template as a JPEG image to the Uri returned by an activity
 * result; a null Uri does nothing, and IO failures are recorded in Crashlytics and shown as a
 * toast.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderdetail

import android.graphics.Bitmap
import android.net.Uri
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.common.ShareImageHelper
import java.io.IOException

class SaveImageCallback(private val fragment: OrderDetailFragment) : ActivityResultCallback<Uri?> {

    override fun onActivityResult(result: Uri?) {
        result?.let { uri ->
            try {
                // sharingTemplate must be non-null here; a null throws NullPointerException, which
                // the IOException handler does not catch.
                val bitmap = ShareImageHelper.captureBitmap(fragment.sharingTemplate!!)
                // A null stream from the resolver is turned into an IOException so it takes the
                // same error path as a failed write.
                val outputStream = fragment.requireContext().contentResolver.openOutputStream(uri)
                    ?: throw IOException()
                try {
                    // Quality 60 of 100 trades image detail for a smaller file.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 60, outputStream)
                    outputStream.flush()
                } finally {
                    // Runs even when compress or flush throws, so the stream is always closed
                    // before the error reaches the outer catch.
                    outputStream.close()
                }
            } catch (e: IOException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                Toast.makeText(fragment.requireContext(), "Error to Save File", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
