package com.talsaria.money.customer.commondestination.webview

import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.provider.MediaStore
import androidx.activity.result.ActivityResultCallback

/** Handles the result of a permission request. */
class WebViewCameraCallback(
    val fragment: WebViewFragment,
) : ActivityResultCallback<Map<String, Boolean>> {
    /**
     * A missing CAMERA entry counts as denied. Other permissions in the result map are ignored, so
     * denial still opens the chooser, just without capture options.
     */
    override fun onActivityResult(result: Map<String, Boolean>) {
        // Check if the CAMERA permission is granted.
        val intent = if (result[Manifest.permission.CAMERA] == true) {
            // If granted, create intents for photo and video capture.
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            val takeVideoIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
            // Prepare the values to be used when creating the output URIs.
            val values = ContentValues().apply {
                // The photo and video inserts share these values, so both rows get the same
                // millisecond timestamp as their title.
                put(MediaStore.Images.Media.TITLE, System.currentTimeMillis())
            }
            // Create output URIs for both photo and video capture.
            fragment.pendingUri = fragment.requireActivity().contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                values,
            )
            // Both rows are created before the user picks photo or video, so one of the two URIs
            // always goes unused.
            fragment.pendingVideoUri = fragment.requireActivity().contentResolver.insert(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                values,
            )
            // Add extras to intents to direct the camera to save to the created URIs.
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, fragment.pendingUri)
            // Each capture intent gets its own output URI, so a photo cannot overwrite the video
            // row.
            takeVideoIntent.putExtra(MediaStore.EXTRA_OUTPUT, fragment.pendingVideoUri)
            // Create a chooser intent for selection of the capture method.
            WebViewFragment.createFileChooserIntent(arrayOf(takePictureIntent, takeVideoIntent))
        } else {
            // If not granted, allow only file chooser without camera options.
            WebViewFragment.createFileChooserIntent(arrayOf())
        }
        // Launch the file chooser intent.
        fragment.fileChooserLauncher.launch(intent)
    }
}
