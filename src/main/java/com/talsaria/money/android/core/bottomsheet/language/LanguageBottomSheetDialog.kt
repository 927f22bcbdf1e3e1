/*
 * Language switcher bottom sheet that lists the configured localizations and marks the current
 * one. Picking a language goes through LanguageSelectionHandler, which closes the sheet and posts
 * KEY_CHANGE_LANGUAGE. The close button posts DISMISS_DIALOG. The dialog's show listener locks
 * dragging, and bindViews caps the sheet height.
 */
package com.talsaria.money.android.core.bottomsheet.language

import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.config.ConfigPreferences
import com.talsaria.money.android.core.R
import com.talsaria.money.android.core.databinding.CoreLanguageSwitcherBottomsheetBinding
import com.talsaria.money.customer.utility.DeviceUtil
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.talsaria.money.customer.utility.models.LanguageModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LanguageBottomSheetDialog :
    LanguageBottomSheetBase<ViewModel, CoreLanguageSwitcherBottomsheetBinding>() {

    private var adapter: LanguageAdapter? = null
    /**
     * The list is read once, when the fragment is constructed, so later changes to the preferences
     * are not seen by this instance.
     */
    private val languages: List<LanguageModel> = ConfigPreferences.getLocalizations()

    override fun getTheme(): Int = R.style.CoreBottomSheetDialogTheme

    override fun getLayoutResId() = R.layout.core_language_switcher_bottomsheet

    override fun createViewModel(): ViewModel? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The listener disables dragging once the dialog is shown, so a swipe cannot dismiss the
        // sheet.
        dialog.setOnShowListener(BottomSheetShowListener(dialog))
        return dialog
    }

    override fun bindViews() {
        val bottomSheetContainer = binding.btmContainer
        BottomSheetBehavior.from(bottomSheetContainer).apply {
            // Peek and max height are both 60% of the screen height, so the sheet opens at its
            // full size; on a 2000 px screen both are 1200 px.
            peekHeight = (DeviceUtil.getScreenHeight(requireActivity()) * 0.6).toInt()
            maxHeight = (DeviceUtil.getScreenHeight(requireActivity()) * 0.6).toInt()
        }
    }

    override fun loadData() {
        languages.forEach {
            // Entries whose code equals the current language code get isSelected set to true;
            // other entries keep whatever value they already had.
            if (it.code == ConfigPreferences.getCurrentLanguageCode()) it.isSelected = true
        }
        adapter = LanguageAdapter(languages, LanguageSelectionHandler(this))
        binding.rcv.adapter = adapter
        binding.rcv.layoutManager = LinearLayoutManager(requireContext())

        val binding = binding
        // The sheet is popped first, and then an empty DISMISS_DIALOG result is sent to the
        // listeners.
        binding.ivCloseButton.setSafeOnClickListener {
            findNavController().popBackStack()
            setFragmentResult(DISMISS_DIALOG, bundleOf())
        }
    }

    override fun setupListeners() {
    }

    companion object {
        const val DISMISS_DIALOG = "dismiss_dialog"
        const val KEY_CHANGE_LANGUAGE = "key_change_language"
        const val LANGUAGE_SELECTED = "language_selected"
    }
}
