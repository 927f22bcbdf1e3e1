/*
 * Shows a bottom-sheet dialog where the user enters a preferred name for a favorite tied to an
 * order, checks the name, asks the view model to add the favorite, and reports the outcome to the
 * caller as a fragment result. bindViews styles the sheet and seeds the view model with the name
 * from the navigation arguments. loadData then reacts to each state: the init state focuses and
 * prefills the input. Error and success states publish a result under "KEY_ADD_FAVORITE_LISTENER",
 * and only success also shows a toast and closes the sheet.
 */
package com.talsaria.money.customer.favorite.ui.add

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.talsaria.money.customer.favorite.R
import com.talsaria.money.customer.favorite.databinding.FavoriteFragmentBsAddFavoriteBinding
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.config.ConfigPreferences
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.common.ToastHelper

@AndroidEntryPoint
class AddFavoriteBSFragment : AddFavoriteBaseFragment<AddFavoriteViewModel, FavoriteFragmentBsAddFavoriteBinding>() {
    private val addFavoriteViewModel: AddFavoriteViewModel by viewModels()
    /**
     * Navigation arguments supply the orderId, the optional amount and the optional prefilled
     * preferName.
     */
    private val navArgs: AddFavoriteBSFragmentArgs by navArgs()

    override fun createViewModel(): AddFavoriteViewModel = addFavoriteViewModel

    override fun getLayoutResId(): Int {
        return R.layout.favorite_fragment_bs_add_favorite
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The dialog style must be set before the dialog is built, which happens after onCreate.
        setStyle(STYLE_NORMAL, R.style.favorite_BottomSheetDialogTheme)
        super.onCreate(savedInstanceState)
    }

    override fun setupListeners() {
        binding.btnAddFavorite.setSafeOnClickListener {
            // Trimming first means a whitespace-only entry such as "   " counts as empty and is
            // rejected.
            val preferName = binding.etPreferName.bindingInputText.trim().toString()
            binding.etPreferName.setErrorDispByInputTextEmpty(preferName.isEmpty())
            val errorMessage = if (preferName.isEmpty()) {
                getString(R.string.favorite_label_please_enter_a_preferred_name)
            } else {
                null
            }
            // Passing null clears a message left over from an earlier empty submit.
            binding.etPreferName.setErrorMessage(errorMessage)
            if (preferName.isEmpty()) return@setSafeOnClickListener
            // The amount argument may be absent, in which case an empty string is sent.
            addFavoriteViewModel.addFavorite(navArgs.orderId, preferName, navArgs.amount.orEmpty())
        }
        binding.ivCloseButton.setSafeOnClickListener { dismiss() }
        // Falls back to 20 when the configuration, its favorite section or the limit itself is
        // null.
        val maxLength =
            ConfigPreferences.customerConfiguration.favoriteConfigurations?.maximumPreferenceName
                ?: 20
        binding.etPreferName.setCounterMaxLength(maxLength)
        binding.etPreferName.setOnReachMaxCharCountingTextColor(R.color.core_gray_opacity60)
        binding.etPreferName.isCounterEnable = true
        binding.etPreferName.setTitle(getString(R.string.favorite_label_please_enter_a_preferred_name))
    }

    override fun loadData() {
        addFavoriteViewModel.loadingLiveData.observe(viewLifecycleOwner) { this@AddFavoriteBSFragment.setLoading(it) }
        addFavoriteViewModel.state.onEach { state: AddFavoriteState ->
            when (state) {
                is AddFavoriteState.AddFavoriteInitState -> {
                    binding.etPreferName.inputView.requestFocus()
                    // Prefills only a non-empty name, so the initial null state leaves the field
                    // untouched.
                    if (state.preferredName.isNullOrEmpty().not()) {
                        binding.etPreferName.setText(state.preferredName)
                    }
                }

                is AddFavoriteState.AddFavoriteErrorState -> {
                    // On error the caller gets false plus the status, and the sheet stays open so
                    // the user can retry.
                    setFragmentResult(
                        "KEY_ADD_FAVORITE_LISTENER",
                        bundleOf(
                            "KEY_BUNDLE_ADD_FAVORITE_RESULT" to false,
                            "KEY_BUNDLE_ADD_FAVORITE_STATUS" to state.status
                        )
                    )
                }

                is AddFavoriteState.AddFavoriteSuccessState -> {
                    // The toast is given the activity's content view rather than a view inside
                    // this sheet, because the sheet is dismissed right after.
                    ToastHelper.showToast(
                        requireActivity().findViewById(android.R.id.content),
                        getString(R.string.base_added_to_favorites_success)
                    ) {}
                    // On success the caller gets true plus the new favorite's id.
                    setFragmentResult(
                        "KEY_ADD_FAVORITE_LISTENER",
                        bundleOf(
                            "KEY_BUNDLE_ADD_FAVORITE_RESULT" to true,
                            "KEY_BUNDLE_FAVORITE_ID" to state.favoriteId
                        )
                    )
                    dismiss()
                }
            }
        }.launchIn(lifecycleScope)
    }

    override fun bindViews() {
        // The bottom-sheet view only exists once the dialog is shown, so its setup runs in the
        // show listener.
        dialog?.setOnShowListener { dialogInf ->
            (dialogInf as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)?.run {
                dialogInf.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                setBackgroundResource(R.color.base_color_transparent)
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                // Assigning the params back makes the MATCH_PARENT height take effect on the next
                // layout pass.
                layoutParams = layoutParams
                parent.parent.requestLayout()
                dialogInf.behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(
                        bottomSheet: View,
                        newState: Int
                    ) {
                    }

                    // Close the sheet once it is dragged below half of its height.
                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        // The offset is 1 when fully expanded and 0 when collapsed, so a drag down
                        // to 0.4 dismisses.
                        if (slideOffset < 0.5f) {
                            dismiss()
                        }
                    }

                })
            }
        }
        // Pushes the argument name into the state, and the init branch of loadData then prefills
        // it.
        addFavoriteViewModel.init(navArgs.preferName)
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
