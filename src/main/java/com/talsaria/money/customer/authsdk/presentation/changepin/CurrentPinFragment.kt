/*
 * Checks the user's current PIN before a PIN change, reusing the PIN setup layout and the
 * confirm-PIN view model. When six digits are typed, the text watcher calls login with the stored
 * username and any OTP reference. The view model's result flow then either shows an error or posts
 * a Resource to the graph-scoped AuthGraphViewModel, whose observer navigates on to the new PIN
 * setup. initData must store the username in otpExtra before the watcher reads it. The watcher is
 * added in onResume and removed in onPause, so typing only triggers login while the fragment is
 * resumed.
 */
package com.talsaria.money.customer.authsdk.presentation.changepin

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.talsaria.money.customer.authsdk.R
import com.talsaria.money.customer.authsdk.databinding.AuthsdkFragmentSetupPinBinding
import com.talsaria.money.customer.authsdk.presentation.AuthGraphViewModel
import com.talsaria.money.customer.authsdk.presentation.registration.confirmpin.ConfirmPinState
import com.talsaria.money.customer.authsdk.presentation.registration.confirmpin.ConfirmPinViewModel
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.utility.ext.navigateIfActionExists
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint
import event.EventObserver
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import resource.Resource

/**
 * Current pin verification fragment
 */
@AndroidEntryPoint
class CurrentPinFragment : CurrentPinHiltFragment<ConfirmPinViewModel, AuthsdkFragmentSetupPinBinding>() {

  private val confirmPinViewModel: ConfirmPinViewModel by viewModels()

  /**
   * Scoped to the auth navigation graph, so other destinations in that graph share this instance,
   * and the values written here outlive this fragment.
   */
  private val authGraphViewModel: AuthGraphViewModel by navGraphViewModels(R.id.authsdk_navigation_graph)

  override fun getLayoutId(): Int = R.layout.authsdk_fragment_setup_pin

  override fun createViewModel(): ConfirmPinViewModel = confirmPinViewModel

  override fun registerBackPressHandler() {
    binding.layoutEducationTextInPin.root.visibility = View.GONE // hide the education text

    // Digits only, and at most six characters, which matches the length check in afterTextChanged
    // that starts login.
    binding.pinEntry.setFilters(arrayOf(DigitsOnlyInputFilter(), InputFilter.LengthFilter(6)))
    // Tapping the field clears it; the watcher then sees length 0 and only hides the error.
    binding.pinEntry.setSafeOnClickListener { binding.pinEntry.setText("") }

    // set title
    val title = getString(R.string.base_enter_your_pin)
    binding.toolbar.setTitleToolbar(title)
    binding.toolbar.setShowImageTrueMoney(false)
    binding.tvDescription.text = getString(R.string.base_provide_current_pin)
  }

  override fun setupViews() {
    // Set by the LoginSuccess branch below; receiving it moves on to the new PIN setup.
    authGraphViewModel.resultLiveData.observe(viewLifecycleOwner, EventObserver {
      // current pin verified, continue to the new pin setup
      findNavController().navigateIfActionExists(ActionOnlyNavDirections(R.id.auth_act_current_to_setup_pin), null)
    })

    viewModel.resultFlow
      .onEach {
        when (it) {
          is ConfirmPinState.Done -> {
            // no op
          }
          is ConfirmPinState.LoginSuccess -> {
            // emit success
            authGraphViewModel.resultLiveData.value = Resource(Unit)
          }
          is ConfirmPinState.Error -> {
            binding.apply {
              // A null or blank message clears the error state instead of showing an empty error
              // line.
              if (it.message.isNullOrBlank()) {
                tvError.visibility = View.GONE
                tvError.text = ""
                pinEntry.setError(false)
              } else {
                tvError.visibility = View.VISIBLE
                tvError.text = it.message
                pinEntry.setError(true)
              }
            }
          }
        }
      }
      .launchIn(viewLifecycleOwner.lifecycleScope)
    viewModel.loadingLiveData.observe(viewLifecycleOwner) {
      toggleLoadingDialog(it)
    }
  }

  override fun initData() {
    authGraphViewModel.navigateType = "CHANGE"
    // A null username reaches login as an empty string, through orEmpty in the watcher.
    authGraphViewModel.otpExtra.mobileNumber = AppDataHolder.instance.authorizationModel?.username
  }

  override fun onPause() {
    super.onPause()
    // Pairs with the add in onResume, so the same watcher is never attached twice.
    binding.pinEntry.removeTextChangedListener(pinTextWatcher)
    binding.pinEntry.findFocus()?.let { focus ->
      val imm =
        focus.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
      imm.hideSoftInputFromWindow(focus.windowToken, 0)
    }
  }

  override fun onResume() {
    super.onResume()
    binding.pinEntry.apply {
      addTextChangedListener(pinTextWatcher)
      focus()
    }
  }

  private val pinTextWatcher = object : TextWatcher {
    override fun beforeTextChanged(
      s: CharSequence?,
      start: Int,
      count: Int,
      after: Int
    ) = Unit

    override fun onTextChanged(
      s: CharSequence?,
      start: Int,
      before: Int,
      count: Int
    ) = Unit

    override fun afterTextChanged(s: Editable?) {
      binding.tvError.visibility = View.GONE
      // Only a full six-digit entry calls login. For example, typing the sixth digit calls it once
      // with all six, while deleting back to five only hides the error. The entry is also kept in
      // messageLiveData on the shared graph view model.
      if (s != null && s.length == 6) {
        authGraphViewModel.messageLiveData.value = s.toString()
        viewModel.login(
          authGraphViewModel.otpExtra.mobileNumber.orEmpty(),
          s.toString(),
          authGraphViewModel.otpDetailLiveData.value?.otpReferenceId
        )
      }
    }
  }
}
