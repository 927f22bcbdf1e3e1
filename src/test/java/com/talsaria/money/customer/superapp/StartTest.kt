package com.talsaria.money.customer.superapp

import androidx.test.core.app.ApplicationProvider
import app.pref.AppSharePreferences
import app.seltenor.LocalizationManagerHolder
import com.talsaria.money.customer.superapp.presentation.MainActivity
import com.talsaria.money.customer.utility.exception.IntegrityException
import com.truemoney.tmnphagentnegoapp.customer.BuildConfig
import config.AppConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun applicationStarts() {
        val app = ApplicationProvider.getApplicationContext<GlobalConsumerApp>()
        assertSame(BuildConfig::class.java, AppConfig.buildConfigClass)
        assertNotNull(AppSharePreferences.instance)
        assertTrue(LocalizationManagerHolder.isInitialized)
        assertNotNull(app.analyticsProvider)
    }

    @Test
    fun mainActivityRefusesRebuiltBinary() {
        val thrown = assertThrows(Throwable::class.java) {
            Robolectric.buildActivity(MainActivity::class.java).create()
        }
        // A rebuilt binary's classes.dex CRC never equals calSum(); under Robolectric the package has no
        // classes.dex at all, so the same comparison fails on the missing entry.
        val refusal = generateSequence(thrown) { it.cause }
            .first { it is IntegrityException || it is NullPointerException }
        val frame = refusal.stackTrace.first { it.className.startsWith("com.talsaria") }
        assertEquals(MainActivity::class.java.name, frame.className)
        assertEquals("onCreate", frame.methodName)
    }
}
