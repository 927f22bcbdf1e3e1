/*
 * Cancels an in-progress update download for DownloadUpdateDialog: it dismisses the dialog,
 * removes the download from DownloadManager by the dialog's downloadId, and posts an empty
 * "cancel_download_result" fragment result.
 */
package com.talsaria.money.customer.commondestination.appupdate

import android.app.DownloadManager
import android.content.Context
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

class CancelClickListener(private val dialog: DownloadUpdateDialog): View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismissAllowingStateLoss()
        val downloadManager = dialog.requireActivity().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

        downloadManager.remove(dialog.downloadId)

        dialog.setFragmentResult("cancel_download_result", bundleOf())
    }
}
