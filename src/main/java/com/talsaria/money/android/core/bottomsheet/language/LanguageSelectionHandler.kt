/*
 * Callback given to LanguageAdapter that, when the chosen code differs from the current language,
 * pops the sheet and sends the code under KEY_CHANGE_LANGUAGE as LANGUAGE_SELECTED.
 */
package com.talsaria.money.android.core.bottomsheet.language

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import app.config.ConfigPreferences
import com.talsaria.money.android.core.bottomsheet.language.LanguageBottomSheetDialog.Companion.KEY_CHANGE_LANGUAGE
import com.talsaria.money.android.core.bottomsheet.language.LanguageBottomSheetDialog.Companion.LANGUAGE_SELECTED

class LanguageSelectionHandler(
    private val dialog: LanguageBottomSheetDialog
) : (String) -> Unit { // lambda param must implement Function1<String, Unit>

    override fun invoke(language: String) {
        // Picking the language that is already active does nothing, and the sheet stays open.
        if (language != ConfigPreferences.getCurrentLanguageCode()) {
            dialog.findNavController().popBackStack()
            dialog.setFragmentResult(KEY_CHANGE_LANGUAGE, bundleOf(LANGUAGE_SELECTED to language))
        }
    }
}
