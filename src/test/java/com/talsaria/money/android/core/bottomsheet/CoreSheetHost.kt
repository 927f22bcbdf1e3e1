package com.talsaria.money.android.core.bottomsheet

import android.net.Uri
import android.os.Looper
import android.view.Display
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import stubs.navigation.startThemed
import stubs.navigation.hostBesideCore
import stubs.navigation.screenDestination
import stubs.navigation.screen

/** A plain activity that hands Hilt fragments the app's activity component, hosting the core nav graph. */
class CoreSheetHost : FragmentActivity(), GeneratedComponentManagerHolder {
    private val manager by lazy { ActivityComponentManager(this) }
    override fun componentManager(): GeneratedComponentManager<*> = manager
    override fun generatedComponent(): Any = manager.generatedComponent()

    /** Robolectric's activity context has no display of its own; a device's has the default one. */
    override fun getDisplay(): Display = windowManager.defaultDisplay

    class HostFragment : Fragment()

    companion object {
        private const val HOST = 0x7f0f0002

        fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

        /** Opens [deepLink] over a blank start screen; returns the controller and that screen. */
        fun open(deepLink: Uri): Pair<NavController, Fragment> = start().also {
            it.first.navigate(deepLink)
            idle(2)
        }

        /** A start screen (blank unless given) in a graph that includes the core sheets. */
        fun start(screen: Class<out Fragment> = HostFragment::class.java, screenId: Int = HOST): Pair<NavController, Fragment> {
            val navHost = hostBesideCore(startThemed(CoreSheetHost::class.java).get()) { it.screenDestination(screenId, screen) }
            val nav = navHost.navController
            idle()
            return nav to navHost.screen!!
        }
    }
}
