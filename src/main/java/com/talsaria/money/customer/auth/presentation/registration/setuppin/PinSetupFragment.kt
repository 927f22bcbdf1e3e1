/*
 * Lets the user type a new PIN, and once six characters are in, stores it in the graph-scoped
 * AuthGraphViewModel, records analytics and moves on to the confirm step. The shared view model's
 * navigateType picks both the toolbar title and the analytics flow label. The text watcher is
 * attached in onResume and removed in onPause, so typed input only acts while the fragment is
 * resumed.
 */
package com.talsaria.money.customer.auth.presentation.registration.setuppin

import analytics.PaymentEvent
import analytics.ScreenEvents
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.talsaria.money.customer.auth.R
import com.talsaria.money.customer.auth.presentation.AuthGraphViewModel
import com.talsaria.money.customer.utility.ext.navigateIfActionExists
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint
import com.talsaria.money.customer.auth.databinding.AuthFragmentSetupPinBinding

@AndroidEntryPoint
internal class PinSetupFragment : PinSetupFragmentBase<SetupPinViewModel, AuthFragmentSetupPinBinding>() {
    private val setupPinViewModel: SetupPinViewModel by viewModels()
    /**
     * Scoped to auth_navigation_graph, so every fragment in that graph shares this instance and
     * the PIN stored in it.
     */
    private val authGraphViewModel by navGraphViewModels<AuthGraphViewModel>(R.id.auth_navigation_graph)

    private val pinTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // No-op
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // No-op
        }

        override fun afterTextChanged(editable: Editable?) {
            editable?.let {
                // Acts only at exactly six characters, and the length filter blocks longer input,
                // so reaching the sixth character is the trigger.
                if (it.length == 6) {
                    authGraphViewModel.pinLiveData.value = it.toString()
                    // Maps navigateType to an analytics label, so "CHANGE" gives "Change PIN", and
                    // an unknown or null type gives null.
                    val flowType: String? =  when(authGraphViewModel.navigateType){

                        "REGISTRATION" -> "Register"
                        "CHANGE" -> "Change PIN"
                        "FORGOT" -> "Reset PIN"
                        else -> null
                    }

                    // PaymentEvent.Sentinel is sent only for registration, and it goes before the
                    // CreatePin screen event.
                    if(flowType == "Register"){
                        viewModel.analyticsProvider.trackEvent(PaymentEvent.Sentinel)
                    }
                    viewModel.analyticsProvider.trackEvent(ScreenEvents.CreatePin(flowType))
                    findNavController().navigateIfActionExists(
                        ActionOnlyNavDirections(R.id.auth_act_pin_setup_to_pin_confirm),
                        null
                    )
                }
            }
        }
    }

    override fun getVariableId(): Int = 9

    override fun getLayoutId(): Int = R.layout.auth_fragment_setup_pin
    override fun createViewModel(): SetupPinViewModel = setupPinViewModel

    override fun setupViews() {
        // No-op
    }

    override fun registerBackPressHandler() {
        secureFlag = true

        if (authGraphViewModel.navigateType == "REGISTRATION") {
            binding.toolbar.setTitle(getString(R.string.base_title_create_pin))
        } else {
            binding.toolbar.setTitle(getString(R.string.base_title_create_new_pin))
        }

        // PinSetupDigitsFilter runs before the six-character cap, and together they limit what
        // reaches afterTextChanged.
        binding.pinEntry.filters = arrayOf(PinSetupDigitsFilter(), InputFilter.LengthFilter(6))
        binding.pinEntry.setSafeOnClickListener {
            binding.pinEntry.setText("")
        }
    }

    override fun onPause() {
        super.onPause()
        // This removal pairs with the add in onResume, so resuming again does not register the
        // watcher a second time.
        binding.pinEntry.removeTextChangedListener(pinTextWatcher)
    }

    override fun onResume() {
        super.onResume()
        binding.pinEntry.addTextChangedListener(pinTextWatcher)
        binding.pinEntry.focusAndShowKeyboard()
    }

    companion object {
        const val CLASS_INIT = 0
    }
}
