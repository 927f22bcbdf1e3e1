/*
 * Handles WebView download requests: it closes the fragment's loading dialog, then hands the URL
 * to any installed app that can view it through an ACTION_VIEW intent, and silently drops the
 * request if none can.
 */
package com.talsaria.money.customer.commondestination.webview

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.DownloadListener

internal class DownloadStartListener(private val fragment: WebViewFragment): DownloadListener {
	override fun onDownloadStart(
		url: String?,
		userAgent: String?,
		contentDisposition: String?,
		mimetype: String?,
		contentLength: Long
	) {
		fragment.toggleLoadingDialog(false)
		Intent(Intent.ACTION_VIEW).apply {
			setData(Uri.parse(url))
			try {
				fragment.startActivity(this)
			} catch (e: ActivityNotFoundException) {
				// No installed app can view this URL.
			}
		}
	}
}
