/*
 * Screen for entering the current PIN in a change-PIN flow. It writes the change mode and the
 * stored username into the view model shared across the navigation graph. A text watcher submits
 * the PIN through loginCoroutine once six characters are typed. State collected from the view
 * model either shows an error or, on Idle, posts a one-shot result whose observer navigates to PIN
 * setup. The watcher is attached only between onResume and onPause.
 */
package com.talsaria.money.customer.auth.presentation.changepin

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

import com.talsaria.money.customer.auth.R
import com.talsaria.money.customer.auth.databinding.AuthFragmentSetupPinBinding
import com.talsaria.money.customer.auth.presentation.AuthGraphViewModel
import com.talsaria.money.customer.auth.presentation.registration.confirmpin.ConfirmPinState
import com.talsaria.money.customer.auth.presentation.registration.confirmpin.ConfirmPinViewModel
import com.talsaria.money.customer.base.common.BaseViewModelFragment
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.utility.ext.navigateIfActionExists
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener

import dagger.hilt.android.AndroidEntryPoint

import event.EventObserver

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import resource.Resource

@AndroidEntryPoint
class CurrentPinFragment : BaseHiltViewBindingFragment<ConfirmPinViewModel, AuthFragmentSetupPinBinding>() {

    /**
     * Fragment-scoped instance; createViewModel returns it, so the base class's viewModel is this
     * same object.
     */
    private val confirmPinViewModel: ConfirmPinViewModel by viewModels()
    /**
     * Scoped to the auth navigation graph, so every destination in that graph shares this instance
     * and its fields.
     */
    private val authGraphViewModel: AuthGraphViewModel by navGraphViewModels(R.id.auth_navigation_graph)

    override fun initData() {
        secureFlag = true
        authGraphViewModel.navigateType = "CHANGE"
        // The username may be null here; the watcher turns it into an empty string with orEmpty
        // before calling loginCoroutine.
        authGraphViewModel.otpExtra.mobileNumber =
            AppDataHolder.getInstance().authorizationModel?.username
    }

    override fun registerBackPressHandler() {
        binding.layoutEducationTextInPin.root.visibility = View.GONE
        // The length filter caps input at six characters, so the watcher's length check matches
        // only a complete entry.
        binding.pinEntry.filters = arrayOf(DigitsOnlyInputFilter(), InputFilter.LengthFilter(6))
        binding.pinEntry.setSafeOnClickListener {
            // Clearing the text runs afterTextChanged with empty text, which hides the error label
            // without submitting.
            binding.pinEntry.setText("")
        }
        binding.toolbar.apply {
            setTitleToolbar(getString(R.string.base_enter_your_pin))
            setShowImageTrueMoney(false)
        }
        binding.description.text = getString(R.string.base_provide_current_pin)

    }

    override fun setupViews() {
        authGraphViewModel.resultLiveData.observe(viewLifecycleOwner, EventObserver {
            // Navigation happens only if the current destination defines this action, so a
            // repeated result after leaving the screen does not navigate again.
            findNavController().navigateIfActionExists(
                ActionOnlyNavDirections(R.id.auth_act_current_to_setup_pin), null
            )
        })

        // The flow is launched in the view lifecycle scope, so collection stops when the view is
        // destroyed.
        viewModel.stateFlow.onEach {
            when (it) {
                is ConfirmPinState.Loading -> {}
                is ConfirmPinState.Error -> {
                    it.message.let { message ->
                        if (message.isNullOrBlank()) {
                            binding.errorText.visibility = View.GONE
                            binding.errorText.text = ""
                            binding.pinEntry.setError(false)
                        } else {
                            binding.errorText.visibility = View.VISIBLE
                            binding.errorText.text = message
                            binding.pinEntry.setError(true)
                        }
                    }
                }
                is ConfirmPinState.Idle -> {
                    // Idle posts Resource(Unit) into the shared result. The observer in setupViews
                    // turns that into navigation to PIN setup.
                    authGraphViewModel.resultLiveData.value = Resource(Unit)
                }
                else -> {}
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            toggleLoadingDialog(it)
        }
    }

    override fun createViewModel() = confirmPinViewModel

    override fun getLayoutId() = R.layout.auth_fragment_setup_pin

    override fun onResume() {
        super.onResume()
        binding.apply {
            // Pairing this with the removal in onPause keeps one watcher registered, even after
            // repeated pause and resume cycles.
            pinEntry.addTextChangedListener(pinTextWatcher)
            pinEntry.focus()
        }
    }

    override fun onPause() {
        super.onPause()
        binding.apply {
            pinEntry.removeTextChangedListener(pinTextWatcher)
            // This finds the focused view inside pinEntry, if any, and hides the keyboard only
            // when something holds focus.
            pinEntry.findFocus()
                .let {
                    if (it != null) {
                        val imm =
                            it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(it.windowToken, 0)
                    }
                }

        }
    }

    // Submits the current PIN once all six digits have been entered.
    private val pinTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // Any edit hides a previous error before the entry is checked for completeness.
            binding.errorText.visibility = View.GONE
            s?.let {
                if (s.length == 6) {
                    authGraphViewModel.messageLiveData.value = it.toString()
                    // The OTP reference id is null when the graph holds no OTP detail. Example:
                    // the sixth digit makes the length 6, so the PIN is kept in messageLiveData
                    // and submitted with the mobile number.
                    viewModel.loginCoroutine(
                        authGraphViewModel.otpExtra.mobileNumber.orEmpty(),
                        it.toString(),
                        authGraphViewModel.getOtpDetail().value?.otpReferenceId
                    )
                }
            }
        }

    }


}
