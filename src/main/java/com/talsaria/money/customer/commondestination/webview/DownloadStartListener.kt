package com.talsaria.money.customer.commondestination.webview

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
			fragment.startActivity(this)
		}
	}
}
