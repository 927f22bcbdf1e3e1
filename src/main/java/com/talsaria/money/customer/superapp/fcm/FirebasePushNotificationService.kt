/*
 * Handles Firebase Cloud Messaging pushes and token refreshes. A "popup" JSON entry is parsed and
 * dispatched as a cashback dialog event on a coroutine scope tied to the service. Messages
 * carrying "mp_message_id" stop there. All others become a system notification whose channel, tap
 * intent, buttons, icons, image and text come from NotificationHelper. A refreshed token is
 * encrypted and stored in the shared preferences.
 */
package com.talsaria.money.customer.superapp.fcm

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.talsaria.money.customer.base.common.CryptoUtil
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.PopupResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.GsonBuilder
import com.truemoney.tmnphagentnegoapp.customer.R
import dagger.hilt.android.AndroidEntryPoint
import com.bumptech.glide.Glide
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.pref.AppSharePreferences

@AndroidEntryPoint
class FirebasePushNotificationService : Hilt_FirebasePushNotificationService() {
    @Inject
    lateinit var cryptoHelper: CryptoUtil

    /**
     * With a SupervisorJob, one failed dispatch does not cancel the others, and cancelling the job
     * in onDestroy stops any still running.
     */
    val serviceJob = SupervisorJob()
    val serviceScope = CoroutineScope(Dispatchers.IO + serviceJob)

    override fun onDestroy() {
        super.onDestroy()
        serviceJob.cancel()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        remoteMessage.notification
        remoteMessage.notification
        val imageUrl = remoteMessage.notification?.imageUrl
        val data = remoteMessage.data
        "imageUrl: $imageUrl, data: $data"

        // Popup handling runs before the mp_message_id check, so the dialog event is sent even for
        // messages that get no notification here. Malformed JSON yields null and is dropped.
        remoteMessage.data["popup"]?.also { json ->
            val popupResponse = try {
                GsonBuilder().create().fromJson(json, PopupResponse::class.java)
            } catch (ex: Throwable) {
                ex.message
                null
            }
            popupResponse?.let {
                serviceScope.launch {
                    MainEventDispatcher.dispatchEvent(MainEvent.ShowCashbackDialog(it))
                }
            }
        }

        // Messages with this key get no notification from this service.
        if (remoteMessage.data.containsKey("mp_message_id")) {
            return
        }

        try {
            val data = remoteMessage.data
            val channelId =
                NotificationHelper.getNotificationChannelId(applicationContext)
            // The id adds the sender, parsed as a number, to the send time. A non-numeric sender
            // such as a topic path makes toLong throw, which is recorded, and the send time alone
            // is used. toInt keeps the low 32 bits and the sign is flipped. For example,
            // 1700000000000 becomes -807049216 and then 807049216.
            val notificationId = try {
                remoteMessage.sentTime + remoteMessage.from!!
                    .toLong()
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                remoteMessage.sentTime
            }.toInt()
                .let { if (it < 0) it * -1 else it }

            // One bundle carries the whole message, click action, inbox reference, popup JSON and
            // whether a notification payload existed. It feeds both the content intent and the
            // action buttons.
            val bundle = Bundle().apply {
                putParcelable("notification", remoteMessage)
                putString("click_action", remoteMessage.data["click_action"])
                putString(
                    "inbox_reference_id",
                    remoteMessage.data["inbox_reference_id"]
                )
                putString("popup", remoteMessage.data["popup"])
                putBoolean("hasNotiPayload", remoteMessage.notification != null)
            }

            val pendingIntent = NotificationHelper.createPendingIntent(
                applicationContext,
                bundle,
                data["click_action"],
                notificationId
            )

            // Glide's submit().get() blocks until the image loads. That is allowed because FCM
            // calls onMessageReceived off the main thread, and any load failure just leaves no
            // picture.
            val bmp = NotificationHelper.getImageUrl(remoteMessage)
                .takeIf { !it.isNullOrBlank() }
                ?.let { imageUrl ->
                    try {
                        Glide.with(applicationContext)
                            .asBitmap().load(imageUrl)
                            .submit().get()
                    } catch (e: Exception) {
                        null
                    }
                }

            val title = NotificationHelper.getTitle(remoteMessage)
            val body = NotificationHelper.getBody(remoteMessage)

            val builder = NotificationCompat.Builder(applicationContext, channelId)
                .setContentTitle(title)
                .setContentText(body)
                .setSmallIcon(R.drawable.ic_stat_onesignal_default)
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)

            NotificationHelper.setNotificationIcons(applicationContext, builder)
            NotificationHelper.addActionButtons(
                applicationContext,
                data,
                builder,
                bundle,
                notificationId
            )

            // Without a picture, the body is shown expanded as big text. With one, the picture
            // style repeats the title and body as the expanded title and summary.
            val style = if (bmp == null) {
                NotificationCompat.BigTextStyle().bigText(body)
            } else {
                NotificationCompat.BigPictureStyle()
                    .bigPicture(bmp)
                    .setBigContentTitle(title)
                    .setSummaryText(body)
            }
            builder.setStyle(style)

            val notification = builder.build()
            try {
                val notificationManager = NotificationManagerCompat.from(applicationContext)
                // If the permission is not granted, nothing is posted and nothing is recorded.
                if (ContextCompat.checkSelfPermission(
                        applicationContext,
                        Manifest.permission.POST_NOTIFICATIONS
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    notificationManager.notify(notificationId, notification)
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                e.stackTraceToString()
            }
        } catch (ex: Exception) {
            // Any failure while building the notification is recorded to Crashlytics instead of
            // escaping the service.
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Only a non-null encrypted token is stored, so a null from encrypt leaves the earlier
        // value. The cast relies on the instance created in the application's onCreate.
        cryptoHelper
            .encrypt(token)
            ?.also { encryptedToken ->
                (AppSharePreferences.instance as AppSharePreferences).putString(
                    "ENCRYPTED_FCM_TOKEN", encryptedToken
                )
            }
    }
}
