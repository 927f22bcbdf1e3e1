/*
 * Shows the create-PIN screen and passes a finished six-character PIN on to confirmation. The PIN
 * is written to an AuthGraphViewModel scoped to the auth navigation graph, so later screens in
 * that graph can read it. Navigation to the confirm step follows. The text watcher is attached in
 * onResume and detached in onPause, so it fires only while the screen is resumed.
 */
package com.talsaria.money.customer.authsdk.presentation.registration.setuppin

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels

import com.talsaria.money.customer.authsdk.R
import com.talsaria.money.customer.authsdk.presentation.AuthGraphViewModel
import com.talsaria.money.customer.utility.ext.navigateIfActionExists
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener

import dagger.hilt.android.AndroidEntryPoint
import com.talsaria.money.customer.authsdk.databinding.AuthsdkFragmentSetupPinBinding

@AndroidEntryPoint
class PinSetupFragment : PinSetupBaseFragment<ViewModel, AuthsdkFragmentSetupPinBinding>() {

  private val setupPinViewModelDelegate by viewModels<SetupPinViewModel>()

  private val authGraphViewModelDelegate by navGraphViewModels<AuthGraphViewModel>(R.id.authsdk_navigation_graph)

  override fun createViewModel(): ViewModel = setupPinViewModelDelegate

  override fun getLayoutId(): Int = R.layout.authsdk_fragment_setup_pin

  override fun getVariableId(): Int = 9

  override fun setupViews() {}

  /**
   * The toolbar title depends on whether navigateType equals "REGISTRATION".
   */
  override fun registerBackPressHandler() {
    // Any other value, including null, gets the new-PIN title.
    if (authGraphViewModelDelegate.navigateType == "REGISTRATION") {
      binding.toolbar.setTitle(getString(R.string.base_title_create_pin))
    } else {
      binding.toolbar.setTitle(getString(R.string.base_title_create_new_pin))
    }

    val filter = PinSetupDigitsInputFilter()
    // Assigning filters replaces any earlier ones. The cap of 6 matches the length check in
    // afterTextChanged, so input stops exactly where navigation is triggered.
    binding.pinEntry.filters = arrayOf(filter, InputFilter.LengthFilter(6))

    binding.pinEntry.setSafeOnClickListener {
      binding.pinEntry.setText("")
    }
  }

  override fun onPause() {
    super.onPause()
    // This pairs with onResume. Without the removal, each resume would attach the same watcher
    // again, and one complete PIN could navigate more than once.
    binding.pinEntry.removeTextChangedListener(pinTextWatcher)
  }

  override fun onResume() {
    super.onResume()
    binding.pinEntry.addTextChangedListener(pinTextWatcher)
    binding.pinEntry.focusAndShowKeyboard()
  }


  private val pinTextWatcher = object : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
      // Only exactly six characters trigger this. A null Editable compares as null and is skipped.
      if (s?.length == 6) {
        authGraphViewModelDelegate.pinLiveData.value = s.toString()
        findNavController().navigateIfActionExists(
            ActionOnlyNavDirections(R.id.auth_act_pin_setup_to_pin_confirm),
            null
        )
      }
    }

  }


  companion object {}
}
