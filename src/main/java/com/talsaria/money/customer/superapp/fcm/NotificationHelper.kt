/*
 * Builds the parts of a system notification from a Firebase RemoteMessage: the channel id, the
 * PendingIntents for taps and buttons, the icons, and the title, body and image text. The channel
 * id and the Branch link base are looked up in manifest meta-data or by reflection on
 * AppConfig.buildConfigClass, and fall back to fixed strings when neither is found. Every
 * PendingIntent opens MainActivity with the message extras, the notification id and an optional
 * click_action, and addActionButtons reuses createPendingIntent for each button. The object holds
 * no state, but on API 26 and above getNotificationChannelId has to run before a notification is
 * posted, so that its channel exists.
 */
package com.talsaria.money.customer.superapp.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import java.util.UUID
import androidx.core.app.NotificationCompat
import config.AppConfig
import com.talsaria.money.android.core.dialog.CrashReportingRegistrar
import com.talsaria.money.customer.superapp.presentation.MainActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.RemoteMessage
import io.branch.referral.Defines

object NotificationHelper {

    /**
     * Resolves the id in three steps and then registers a channel under it on API 26 and above.
     * Example: with no manifest entry and no DEFAULT_NOTIFICATION_CHANNEL_ID field, the result is
     * customer_notification_channel, which also becomes the channel's visible name and
     * description.
     */
    fun getNotificationChannelId(context: Context): String {
        var notificationChannelId: String? = null
        try {
            val appInfo: ApplicationInfo = context.packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            )
            //get default Firebase notification channel id
            notificationChannelId =
                appInfo.metaData.getString("com.google.firebase.messaging.default_notification_channel_id")
        } catch (e: PackageManager.NameNotFoundException) {
            // A missing package is only logged, and the id stays null so that the reflection step
            // below runs.
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
            //if not found in the manifest, look it up by reflection
        }
        if (notificationChannelId == null) {
            try {
                // Each of these leaves the id null: a null buildConfigClass, a missing field
                // (thrown, then recorded below) or a value that is not a String.
                notificationChannelId =
                    AppConfig.buildConfigClass?.getField("DEFAULT_NOTIFICATION_CHANNEL_ID")
                        ?.let { channelField ->
                            channelField.isAccessible = true
                            val channel = channelField.get(null)
                            (channel as? String)
                        }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            if (notificationChannelId == null) {
                //otherwise use the default value
                notificationChannelId = "customer_notification_channel"
            }
        }

        // This runs on every call; creating a channel whose id already exists does not add a
        // second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The user-visible name of the channel.
            val channelName: CharSequence = notificationChannelId
            // The user-visible description of the channel.
            val channel = NotificationChannel(
                notificationChannelId, channelName,
                NotificationManager.IMPORTANCE_DEFAULT
            )
            channel.description = notificationChannelId
            // Register the channel with the system. You can't change the importance
            // or other notification behaviors after this.
            val notificationManager =
                context.getSystemService(NotificationManager::class.java)
            notificationManager!!.createNotificationChannel(channel)
        }
        return notificationChannelId
    }

    /**
     * Message extras are copied first, so the notificationId and click_action put after them
     * replace any message keys with the same names.
     */
    fun createPendingIntent(context: Context, extras: Bundle, actionURL: String?, notifID: Int): PendingIntent {
        val intent = Intent(context, MainActivity::class.java)
        intent.putExtras(extras)
        intent.putExtra("notificationId", notifID)
        if (actionURL != null) {
            intent.putExtra("click_action", actionURL)
        }
        // Together these flags reuse a MainActivity already in the task and clear the activities
        // above it, so the intent arrives through onNewIntent instead of a new instance.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP

        //A unique action keeps each notification's intent distinct
        intent.action = UUID.randomUUID().toString()
        // Branch extras are added only when the link contains the BRANCH_APP_LINK value, or the
        // fallback substring when that field can't be read.
        if (actionURL != null) {
            var branchLinkBaseUrl: String? = null
            try {
                branchLinkBaseUrl = AppConfig.buildConfigClass?.getField("BRANCH_APP_LINK")
                    ?.run {
                        isAccessible = true
                        get(null) as? String
                    }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            if (actionURL.contains(branchLinkBaseUrl ?: "branch-link.example", ignoreCase = true)) {
                //attach branch link to push keys automatically when clicking notifications
                intent.putExtra(Defines.IntentKeys.BranchURI.key, actionURL)
                intent.putExtra(Defines.IntentKeys.ForceNewBranchSession.key, true)
            }
        }
        // FLAG_IMMUTABLE is required when targeting API 31 and above. FLAG_UPDATE_CURRENT would
        // only matter for an equal intent, which the random action rules out.
        return PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * Each button is checked on its own, so button2 can appear without button1. A button with no
     * _deeplink key still opens MainActivity, just without click_action, and each button gets its
     * own random action, so the two intents stay distinct.
     */
    fun addActionButtons(
        context: Context,
        map: Map<String, String>,
        builder: NotificationCompat.Builder,
        extras: Bundle,
        notifID: Int
    ) {
        if (map.containsKey("button1_action_name") && map["button1_action_name"] != null) {
            //TODO: Need to setup icon for action (currently -1 -> no image will be placed)
            builder.addAction(
                NotificationCompat.Action(
                    -1, map["button1_action_name"],
                    createPendingIntent(context, extras, map["button1_action_deeplink"], notifID)
                )
            )
        }
        if (map.containsKey("button2_action_name") && map["button2_action_name"] != null) {
            //TODO: Need to setup icon for action (currently -1 -> no image will be placed)
            builder.addAction(
                -1,
                map["button2_action_name"],
                createPendingIntent(context, extras, map["button2_action_deeplink"], notifID)
            )
        }
    }

    /**
     * The manifest's default Firebase notification icon serves as both the small icon and the
     * large bitmap. A missing meta-data key makes getInt return 0, and a NameNotFoundException
     * leaves the id at -1.
     */
    fun setNotificationIcons(context: Context, builder: NotificationCompat.Builder) {
        var resId = -1
        try {
            val applicationInfo: ApplicationInfo = context.packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            )
            resId = applicationInfo.metaData.getInt("com.google.firebase.messaging.default_notification_icon")
        } catch (e: PackageManager.NameNotFoundException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }
        builder.setSmallIcon(resId)
        try {
            // A decoding failure is reported and swallowed, so the small icon set above stays in
            // place.
            builder.setLargeIcon(BitmapFactory.decodeResource(context.resources, resId))
        } catch (e: Exception) {
            CrashReportingRegistrar.reportException(e, e)
        }
    }

    /**
     * Title from the data payload if present and not blank,
     * else from the notification payload, else an empty string.
     */
    fun getTitle(remoteMessage: RemoteMessage): String {
        // The elvis in the branch below only satisfies the String return type, because the
        // condition already excludes null. Example: a data title made of spaces plus a
        // notification title Hello gives Hello.
        return if (remoteMessage.data.containsKey("title") && !remoteMessage.data["title"].isNullOrBlank()) {
            remoteMessage.data["title"] ?: ""
        } else if (remoteMessage.notification != null && !remoteMessage.notification?.title.isNullOrBlank()) {
            remoteMessage.notification?.title ?: ""
        } else {
            ""
        }
    }

    /**
     * Prefers a non-blank data image, otherwise the notification payload's image URI as text.
     * Unlike getTitle, it returns null instead of an empty string when neither one is set.
     */
    fun getImageUrl(remoteMessage: RemoteMessage): String? {
        return if (remoteMessage.data.containsKey("image") && !remoteMessage.data["image"].isNullOrBlank()) {
            remoteMessage.data["image"]
        } else {
            remoteMessage.notification?.imageUrl?.toString()
        }
    }

    /**
     * Body from the data payload if present and not blank,
     * else from the notification payload, else an empty string.
    */
    fun getBody(remoteMessage: RemoteMessage): String {
        // Same precedence as getTitle; here too the elvis exists only for the non-null return
        // type.
        return if (remoteMessage.data.containsKey("body") && !remoteMessage.data["body"].isNullOrBlank()) {
            remoteMessage.data["body"] ?: ""
        } else if (remoteMessage.notification != null && !remoteMessage.notification?.body.isNullOrBlank()) {
            remoteMessage.notification?.body ?: ""
        } else {
            ""
        }
    }
}
