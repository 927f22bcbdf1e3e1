/*
 * Opens the language picker by deep link over two stored localizations, English and Myanmar, and
 * taps a row by its English name. It reports the code handed back under KEY_CHANGE_LANGUAGE and
 * whether the picker is still attached. Choosing another language closes the picker with that
 * code; choosing the current one returns nothing and leaves it open.
 */
package com.talsaria.money.android.core.bottomsheet.language

import android.net.Uri
import androidx.fragment.app.setFragmentResultListener
import app.config.ConfigPreferences
import app.pref.AppSharePreferences
import com.talsaria.money.android.core.bottomsheet.CoreSheetHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LanguageBottomSheetDialogTest {

    @Before
    fun setUp() {
        // The preferences singleton is created only when missing, so an instance left by an
        // earlier test is reused; the localizations JSON is the list the picker shows.
        if (AppSharePreferences.instance == null) AppSharePreferences.instance = AppSharePreferences(RuntimeEnvironment.getApplication())
        (AppSharePreferences.instance as AppSharePreferences).putString(
            "localizations", """[{"code":"en","name":"English"},{"code":"my","name":"Myanmar"}]"""
        )
        ConfigPreferences.setCurrentLanguage("en")
    }

    /**
     * Resets the current language to "en" so every test starts from English, whatever a pick did.
     */
    @After
    fun tearDown() = ConfigPreferences.setCurrentLanguage("en")

    private fun pick(name: String): Pair<String?, Boolean> {
        val (_, host) = CoreSheetHost.open(Uri.parse("truemoneycx://change-language-selector-bottom-sheet"))
        var chosen: String? = null
        host.setFragmentResultListener(LanguageBottomSheetDialog.KEY_CHANGE_LANGUAGE) { _, bundle ->
            chosen = bundle.getString(LanguageBottomSheetDialog.LANGUAGE_SELECTED)
        }
        val sheet = host.parentFragmentManager.fragments.filterIsInstance<LanguageBottomSheetDialog>().single()
        val rows = sheet.binding.rcv
        rows.measure(0, 0)
        rows.layout(0, 0, 1080, 1920)
        // Rows are matched by their English name text; single() fails if none or more than one
        // matches.
        val row = (0 until rows.adapter!!.itemCount)
            .map { rows.findViewHolderForAdapterPosition(it) as LanguageAdapter.LanguageViewHolder }
            .single { it.binding.tvEngLangName.text.toString() == name }
        row.binding.rootView.performClick()
        CoreSheetHost.idle(1)
        return chosen to host.parentFragmentManager.fragments.any { it is LanguageBottomSheetDialog }
    }

    @Test
    fun pickingAnotherLanguageClosesThePickerAndHandsBackItsCode() {
        val (chosen, stillOpen) = pick("Myanmar")
        assertEquals("my", chosen)
        assertFalse(stillOpen)
    }

    @Test
    fun pickingTheCurrentLanguageKeepsThePickerOpen() {
        val (chosen, stillOpen) = pick("English")
        assertNull(chosen)
        assertTrue(stillOpen)
    }
}
