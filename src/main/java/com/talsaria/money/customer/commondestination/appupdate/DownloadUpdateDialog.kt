/*
 * Downloads the update APK from AppDataHolder's appUpdateUrl through DownloadManager into the
 * app's external downloads folder as Update.apk, shows progress, and launches the package
 * installer once the download succeeds. setupViews enqueues the request and stores downloadId. A
 * background thread running ProgressPoller then reads that download's row and pushes percentages
 * to the binding on the main thread. A receiver registered in onCreate and unregistered in
 * onDestroy matches completion broadcasts against downloadId. It then either starts the install
 * intent or dismisses the dialog and interrupts the poller.
 */
package com.talsaria.money.customer.commondestination.appupdate

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import com.talsaria.money.android.core.dialog.BaseBindingDialog
import com.talsaria.money.customer.base.databinding.BaseDialogDownloadUpdateBinding
import com.talsaria.money.customer.commondestination.R
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@SuppressLint("Range")
class DownloadUpdateDialog: BaseBindingDialog<BaseDialogDownloadUpdateBinding>() {

    companion object {
        /**
         * Key of the empty fragment result posted just before the install intent is launched.
         */
        const val DOWNLOAD_DISMISS_DIALOG_RESULT = "download_dismiss_dialog_result"

    }

    /**
     * Id returned by enqueue, read by ProgressPoller, the completion receiver and
     * CancelClickListener; it stays 0 until a request is enqueued.
     */
    var downloadId: Long = 0
    /**
     * Cleared by the poller the first time a negative percentage is computed; from then on the
     * percentage text stays hidden.
     */
    var showProgress = true

    override fun setupViews() {
        val appUpdateUrl = AppDataHolder.getInstance().appUpdateUrl
        if (appUpdateUrl != null) {
            try {
                // The completion receiver rebuilds this same path to install from, so any earlier
                // Update.apk is deleted before downloading over it.
                val file = File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "Update.apk")
                if (file.exists()) {
                    file.delete()
                }

                val request = DownloadManager.Request( Uri.parse(appUpdateUrl))
                    .setTitle(getString(R.string.base_update))
                    .setDescription(getString(R.string.base_downloading))
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                    .setDestinationUri( Uri.fromFile( file))
                    .setAllowedOverRoaming(true)

                val downloadManager = requireActivity().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

                downloadId = downloadManager.enqueue(request)

                // The poller starts after 200 ms and only while the thread is still NEW, because a
                // Thread can be started only once. Running the delay on lifecycleScope means it is
                // dropped if the dialog is destroyed first.
                lifecycleScope.launch {
                   delay(200)
                   if(downloadThread.state == Thread.State.NEW) {
                      downloadThread.start()
                   }
                }
            } catch (exception: java.lang.IllegalArgumentException) {
                FirebaseCrashlytics.getInstance().recordException(exception)
            }
        }

        // Back presses and outside touches cannot close the dialog; leaving before completion goes
        // through CancelClickListener.
        isCancelable = false
        binding!!.cancelButton.setOnClickListener(CancelClickListener(this))
    }

    override fun getLayoutId(): Int {
        return R.layout.base_dialog_download_update
    }

    override fun initOnStart() {
    }

    /**
     * Created together with the dialog but started only from setupViews; an interrupt from the
     * receiver ends the loop at its next check.
     */
    val downloadThread: Thread = Thread(ProgressPoller(this))

    /**
     * Loops until the download reports success, the thread is interrupted, the dialog has no
     * activity, or reading the row throws.
     */
    private class ProgressPoller(private val dialog: DownloadUpdateDialog): Runnable  {

        override fun run() {
            var poll = true

            while (poll && !Thread.currentThread().isInterrupted) {
                val activity = dialog.activity ?: break
                val downloadManager = activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                val query = DownloadManager.Query().setFilterById(dialog.downloadId)

                val cursor: Cursor = downloadManager.query(query)

                // If the query returns no row, the getInt calls below throw, and the catch records
                // that and ends polling.
                cursor.moveToFirst()

                try {
                    val byteIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)
                    val totalIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)
                    val statusIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)

                    val bytes = cursor.getInt(byteIndex)
                    val total = cursor.getInt(totalIndex)
                    val status = cursor.getInt(statusIndex)

                    // On success polling stops, but this pass still pushes the final percentage.
                    if (status == DownloadManager.STATUS_SUCCESSFUL) {
                        poll = false
                    }

                    // For example, 3,500,000 of 7,000,000 bytes gives 350,000,000 / 7,000,000 =
                    // 50. DownloadManager reports an unknown total as -1, so 100 bytes of -1 gives
                    // -10000, which takes the negative branch. A zero total gives 0.
                    val progress: Long = if (total != 0) bytes * 100L / total else 0L

                    // Views may only be touched on the main thread, so the poller blocks here
                    // until the update has run on the main dispatcher.
                    runBlocking(kotlinx.coroutines.Dispatchers.Main) {
                        val percent = progress.toInt()
                        if (percent < 0) {
                            dialog.showProgress = false
                            dialog.binding!!.progressText.visibility = View.INVISIBLE
                        }
                        // Zero percent changes nothing; the first positive value turns off
                        // indeterminate mode and starts showing the number.
                        if (dialog.showProgress && percent > 0){
                            dialog.binding!!.progressBar.isIndeterminate = false

                            dialog.binding!!.progressBar.progress = percent
                            dialog.binding!!.progressText.visibility = View.VISIBLE
                            dialog.binding!!.progressText.text = "$percent%"
                        }
                    }

                } catch(exception: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(exception)
                    poll = false
                }
                cursor.close()
            }
        }
    }

    val onDownloadComplete = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val id: Long = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)

            // The receiver hears every download completion broadcast, so only the one matching
            // this dialog's id is handled; a missing extra yields -1.
            if (downloadId == id) {
                val downloadManager = requireActivity().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                val query = DownloadManager.Query().setFilterById(id)
                val cursor: Cursor? = downloadManager.query(query)
                var status = -1

                // If no row is found, status stays -1 and the else branch dismisses the dialog.
                if (cursor != null && cursor.moveToFirst()) {
                    val statusIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
                    status = cursor.getInt(statusIndex)
                }
                cursor?.close()

                if (status == DownloadManager.STATUS_SUCCESSFUL) {
                    val file = File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "Update.apk")
                    // The authority is the package name plus ".fileprovider", and it must match a
                    // FileProvider declared for this directory.
                    val contentUri = FileProvider.getUriForFile(context,requireContext().packageName + ".fileprovider", file)

                    setFragmentResult(DOWNLOAD_DISMISS_DIALOG_RESULT, bundleOf())

                    // install apk
                    val intent = Intent(Intent.ACTION_VIEW)
                    // The read grant lets the installer open the content URI.
                    intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                        .or(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .or(Intent.FLAG_ACTIVITY_CLEAR_TOP)

                    intent.setDataAndType(contentUri, "application/vnd.android.package-archive")
                    requireActivity().packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
                    // Request code 2000 is the one onActivityResult checks.
                    startActivityForResult(intent, 2000)
                } else {
                    // Any status other than success closes the dialog and stops the poller.
                    dismissAllowingStateLoss()
                    downloadThread.interrupt()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any installer result other than RESULT_OK, including a user cancel, finishes the host
        // activity.
        if (requestCode == 2000 && resultCode != Activity.RESULT_OK) {
            requireActivity().finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so the receiver lives exactly as long as
        // the dialog.
        requireActivity().registerReceiver(onDownloadComplete, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
    }

    override fun onDestroy() {
        super.onDestroy()
        requireActivity().unregisterReceiver(onDownloadComplete)
    }
}
