/*
 * Sets up process-wide state when the application starts. It hands the build config class to
 * AppConfig, starts quick access and creates one shared-preferences instance. It fills the string
 * store and its ordered chain of title inflaters, then installs a ViewPump with a font interceptor
 * followed by the restring interceptor. It then starts Branch, gives Braze an image loader, hooks
 * Braze into activity lifecycles when a Braze tracker is configured, and sends an empty payment
 * event.
 */
package com.talsaria.money.customer.superapp

import analytics.PaymentEvent
import com.talsaria.money.customer.base.common.BrazeImageLoader
import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.truemoney.tmnphagentnegoapp.customer.BuildConfig
import com.truemoney.tmnphagentnegoapp.customer.R
import config.AppConfig
import dagger.hilt.android.HiltAndroidApp
import app.ui.restring.RestringInterceptor
import io.branch.referral.Branch
import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump
import javax.inject.Inject
import localization.ActionTitleInflater
import app.seltenor.AndroidToolbarTitleInflater
import app.seltenor.AppToolbarTitleInflater
import localization.DefaultTitleInflater
import app.seltenor.LocalizationManagerHolder
import app.seltenor.PrefsRestringStore
import localization.RestringInflaterChain
import location.LocationPlugin
import app.pref.AppSharePreferences
import quickaccess.QuickAccessManager
import analytics2.BrazeAnalyticsTracker

@HiltAndroidApp
class GlobalConsumerApp : Hilt_GlobalConsumerApp() {

    @Inject
    lateinit var plugin: LocationPlugin

    override fun onCreate() {
        // Must run first: Hilt sets the injected plugin field during the generated superclass's
        // onCreate, so the plugin read below depends on it.
        super.onCreate()
        AppConfig.buildConfigClass = BuildConfig::class.java
        QuickAccessManager.init(this)
        // Create the shared preferences singleton once
        if (AppSharePreferences.instance == null) {
            // The outer check skips the lock once the instance exists, and the inner check under
            // the lock stops two racing callers from each creating one.
            synchronized(AppSharePreferences) {
                if (AppSharePreferences.instance == null) {
                    AppSharePreferences.instance = AppSharePreferences(this)
                }
            }
        }

        // Set up the string store and the inflater chain only once
        if (!LocalizationManagerHolder.isInitialized) {
            // The flag is set before the chain is filled, so a second pass in the same process
            // cannot add the four inflaters twice.
            LocalizationManagerHolder.isInitialized = true
            LocalizationManagerHolder.manager = PrefsRestringStore(this)
            LocalizationManagerHolder.inflaterChain = RestringInflaterChain()
            LocalizationManagerHolder.inflaterChain!!.add(DefaultTitleInflater())
            LocalizationManagerHolder.inflaterChain!!.add(AndroidToolbarTitleInflater())
            LocalizationManagerHolder.inflaterChain!!.add(AppToolbarTitleInflater())
            LocalizationManagerHolder.inflaterChain!!.add(ActionTitleInflater())
        }
        // The font interceptor is added before the restring interceptor. The fontPath attribute
        // lets a view override the default Roboto font.
        ViewPump.init(
            ViewPump.builder()
                .addInterceptor(
                    CalligraphyInterceptor(
                        CalligraphyConfig.Builder()
                            .setDefaultFontPath("fonts/roboto_regular.ttf")
                            .setFontAttrId(R.attr.fontPath)
                            .build()
                    )
                )
                .addInterceptor(RestringInterceptor.instance)
                .build()
        )
        Branch.getAutoInstance(this)
        Braze.getInstance(this).imageLoader = BrazeImageLoader()

        // Braze session handling and in-app message registration are enabled only when at least
        // one BrazeAnalyticsTracker is in the tracker list.
        if (analyticsProvider.trackers.filterIsInstance<BrazeAnalyticsTracker>().firstOrNull() != null) {
            registerActivityLifecycleCallbacks(BrazeActivityLifecycleCallbackListener(true, true))
        }
        analyticsProvider.track(PaymentEvent.Empty)
        // Reading the property fails early if the plugin was not injected
        plugin
    }
}
