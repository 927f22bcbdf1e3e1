/*
 * Returns the file chooser's outcome to the WebView callback the fragment holds. On success it
 * uses the URI in the result intent, or else the fragment's pendingUri, then pendingVideoUri. It
 * then clears all three fragment fields; any other result code answers null.
 */
package com.talsaria.money.customer.commondestination.webview

import android.app.Activity
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

internal class FilePickerResultCallback(private val fragment: WebViewFragment): ActivityResultCallback<ActivityResult> {
	override fun onActivityResult(result: ActivityResult) {
		if (result.resultCode == Activity.RESULT_OK) {
			val intent = result.data
			var resultUri: Uri? = null
			if (intent == null || intent.data == null) {
				resultUri = fragment.pendingUri ?: fragment.pendingVideoUri
			} else {
				resultUri = intent?.data
			}
			fragment.filePathCallback?.onReceiveValue(resultUri?.let { arrayOf(it) })
			fragment.apply {
				filePathCallback = null
				pendingUri = null
				pendingVideoUri = null
			}
		} else {
			fragment.apply {
				filePathCallback?.onReceiveValue(null)
			}
		}
	}
}
