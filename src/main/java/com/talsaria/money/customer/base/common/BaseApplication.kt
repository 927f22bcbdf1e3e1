/*
 * Application base that keeps a weak static reference to itself for getInstance and stores a
 * FirebaseAnalytics instance in AnalyticsHolder when created. It resolves strings through the
 * runtime localization manager and falls back to the bundled resources.
 */
package com.talsaria.money.customer.base.common

import android.app.Application
import android.content.Context
import android.content.res.Resources
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.analytics.AnalyticsDispatcher
import app.config.ConfigPreferences
import app.seltenor.LocalizationManagerHolder
import app.seltenor.RestringResources
import java.lang.ref.WeakReference
import javax.inject.Inject
import analytics.AnalyticsHolder

open class BaseApplication : Application() {

    @Inject
    lateinit var analyticsProvider: AnalyticsDispatcher

    companion object {
        @Volatile
        private var appRef: WeakReference<BaseApplication>? = null

        /**
         * Available once the application has been attached to its base context. Before that, or if
         * the weak reference has been cleared, this throws.
         */
        fun getInstance(): BaseApplication {
            return appRef?.get() ?: throw IllegalStateException("BaseApplication is not attached yet")
        }

        val instance: BaseApplication
            @JvmName("instance") get() = getInstance()

        fun getApplication(): BaseApplication = getInstance()
    }

    /**
     * Maps the id to its resource entry name and asks the manager for the English text. A missing
     * manager, or a null or empty result, falls back to getString, and any exception is recorded
     * first.
     */
    open fun getEnglishLocalizeValue(resourceId: Int): String? {
        return try {
            val name = this.resources.getResourceEntryName(resourceId)
            val localized = LocalizationManagerHolder.manager?.getString("en", name)
            if (localized.isNullOrEmpty()) getString(resourceId) else localized
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
            getString(resourceId)
        }
    }

    /**
     * Same lookup as getEnglishLocalizeValue, but in the language code saved in ConfigPreferences.
     */
    open fun getResourceString(resourceId: Int): String? {
        return try {
            val name = this.resources.getResourceEntryName(resourceId)
            val localized = LocalizationManagerHolder.manager?.getString(ConfigPreferences.getCurrentLanguageCode(), name)
            if (localized.isNullOrEmpty()) getString(resourceId) else localized
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
            getString(resourceId)
        }
    }

    override fun getResources(): Resources {
        val res = super.getResources()
        val manager = LocalizationManagerHolder.manager
        if (manager != null) {
            return RestringResources(res, manager)
        }
        return res
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Set here so that getInstance already works before onCreate runs.
        appRef = WeakReference(this)
    }

    override fun onCreate() {
        super.onCreate()
        appRef = WeakReference(this)
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // Shares the analytics instance through AnalyticsHolder for code that reads it there.
        AnalyticsHolder.firebaseAnalytics = firebaseAnalytics

    }

    override fun onTerminate() {
        appRef?.clear()
        super.onTerminate()
    }
}
