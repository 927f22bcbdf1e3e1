/*
 * Checks that a string downloaded for a language is served in place of the bundled one. setUp
 * lists en and my as localizations and puts a my value for base_title_sign_out into the
 * localization manager. The test reads that string from a freshly built CashBackHostActivity after
 * each language switch. tearDown clears the downloaded strings and sets the language back to en,
 * so later tests read bundled text.
 */
package com.talsaria.money.customer.base.common

import android.os.Looper
import app.config.ConfigPreferences
import app.pref.AppSharePreferences
import app.seltenor.LocalizationManagerHolder
import com.talsaria.money.customer.superapp.presentation.CashBackHostActivity
import com.truemoney.tmnphagentnegoapp.customer.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LanguageSwitchTest {

    @Before
    fun setUp() {
        // Creates the preferences only when no instance exists yet, so an instance already set up
        // elsewhere is kept.
        if (AppSharePreferences.instance == null) AppSharePreferences.instance = AppSharePreferences(RuntimeEnvironment.getApplication())
        (AppSharePreferences.instance as AppSharePreferences).putString(
            "localizations", """[{"code":"en","name":"English"},{"code":"my","name":"Myanmar"}]"""
        )
        LocalizationManagerHolder.manager!!.putStrings("my", mapOf("base_title_sign_out" to "ထွက်ရန်"))
    }

    @After
    fun tearDown() {
        LocalizationManagerHolder.manager!!.clear()
        ConfigPreferences.setCurrentLanguage("en")
    }

    private fun screenText(): String {
        val activity = Robolectric.buildActivity(CashBackHostActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity.getString(R.string.base_title_sign_out)
    }

    @Test
    fun switchingLanguageServesTheDownloadedStringsOverTheBundledOnes() {
        ConfigPreferences.setCurrentLanguage("my")
        assertEquals("ထွက်ရန်", screenText())

        ConfigPreferences.setCurrentLanguage("en")
        assertEquals("Sign out", screenText())
    }
}
