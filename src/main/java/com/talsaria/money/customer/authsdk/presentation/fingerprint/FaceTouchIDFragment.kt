/*
 * Shows the screen that offers biometric login, formats its texts with a biometric label and wires
 * two click handlers. One handler writes the USER_BIOMETRIC_ASK preference and goes straight to
 * navigateNext. The other opens a BiometricPrompt whose BiometricAuthCallback calls navigateNext
 * after a successful scan. navigateNext picks its route from the navigateType argument and
 * dispatches MainEvents from the view lifecycle scope. Back presses are intercepted so that only a
 * second press within two seconds finishes the activity.
 */
package com.talsaria.money.customer.authsdk.presentation.fingerprint

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.biometric.BiometricPrompt
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.talsaria.money.customer.authsdk.R
import com.talsaria.money.customer.base.common.AnalyticsHelper
import com.talsaria.money.customer.base.common.BaseApplication
import com.talsaria.money.customer.base.common.ErrorLiveDataViewModel
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.utility.ext.navigateIfActionExists
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.pref.AppSharePreferences
import com.talsaria.money.customer.authsdk.databinding.AuthsdkFragmentFaceTouchIdBinding

@AndroidEntryPoint
class FaceTouchIDFragment : FaceTouchIDHiltFragment<ViewModel, AuthsdkFragmentFaceTouchIdBinding>() {

    private val navArgs: FaceTouchIDFragmentArgs by navArgs()

    /**
     * Clears exitRequested two seconds after a first back press, and is cancelled when a second
     * press arrives in time.
     */
    private var exitJob: Job? = null
    private var biometricLabel: String ="";

    override fun getLayoutId() = R.layout.authsdk_fragment_face_touch_id

    override fun createViewModel(): ViewModel = ErrorLiveDataViewModel()

    override fun setupViews() {
    }

    override fun registerBackPressHandler() {
        super.registerBackPressHandler()
        // This must be set before the String.format calls below and before the prompt title,
        // because all of them insert it.
        biometricLabel = getString(R.string.base_face_touch_id)


        binding.e?.let {
            (it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(it.windowToken, DEFAULT_VALUE)
        }
        binding.e.text = String.format(getString(R.string.base_login_with_touch_face_id), biometricLabel)
        binding.c.text = String.format(getString(R.string.base_enable_touch_face_id_for_easy_login), biometricLabel)
        binding.c.alpha = 0.8f

        binding.d.text =  String.format(getString(R.string.base_enable_touch_face_id), biometricLabel)

        // Stores true only for REGISTRATION, CONVERT_NON_MEMBER or FORGOT, and false for CHANGE,
        // null or any other value. For example, FORGOT stores true and then navigateNext shows the
        // PIN-changed toast.
        binding.f.setSafeOnClickListener {
            (AppSharePreferences.instance as AppSharePreferences).putBoolean("USER_BIOMETRIC_ASK", navArgs.navigateType == "REGISTRATION" || navArgs.navigateType == "CONVERT_NON_MEMBER" || navArgs.navigateType == "FORGOT")
            navigateNext()
        }

        binding.b.setSafeOnClickListener {
            AnalyticsHelper.trackEvent("activate_addfingerprint_click")
            // A new prompt and callback are built on each click, with confirmation required.
            // Pressing the negative button ends in onAuthenticationError with a code outside the
            // settings list, so only analytics runs and no navigation happens.
            BiometricPrompt(
                this,
                BiometricAuthCallback(this)
            ).authenticate(
                BiometricPrompt.PromptInfo.Builder()
                    .setTitle(
                        String.format(getString(R.string.base_touch_face_id_for),
                            biometricLabel, BaseApplication.getInstance().applicationContext.let { context ->
                                // App label, or the non-localized label when no resource is set
                                val applicationInfo = context.applicationInfo
                                val stringId = applicationInfo.labelRes
                                if (stringId == 0) applicationInfo.nonLocalizedLabel.toString() else context.getString(stringId)
                            })
                    )
                    .setNegativeButtonText(getString(R.string.base_cancel))
                    .setConfirmationRequired(true)
                    .build()
            )
        }
    }

    /**
     * Reached from the click handler above and from BiometricAuthCallback after a successful scan.
     * Each branch launches in the view lifecycle scope, so its events are tied to the fragment's
     * view.
     */
    fun navigateNext() {
        when (navArgs.navigateType) {
            "CHANGE" -> {
                viewLifecycleOwner.lifecycleScope.launch {
                    // Navigation goes through navigateIfActionExists with auth_pop_all_action, and
                    // only after that is the PIN-changed toast dispatched.
                    findNavController().navigateIfActionExists(
                        ActionOnlyNavDirections(R.id.auth_pop_all_action),
                        null
                    )
                    MainEventDispatcher.dispatchEvent(
                        MainEvent.ShowSuccessToast(
                            getString(R.string.base_pin_changed_successfully)
                        )
                    )
                }
            }
            "FORGOT" -> {
                viewLifecycleOwner.lifecycleScope.launch {
                    MainEventDispatcher.dispatchEvent(
                        MainEvent.ShowSuccessToast(
                            getString(R.string.base_pin_changed_successfully)
                        )
                    )
                    MainEventDispatcher.dispatchEvent(MainEvent.InitHomeScreen)
                }

            }
            else -> {
                // Covers null, REGISTRATION, CONVERT_NON_MEMBER and any other type. The
                // account-created toast depends on user_first_login, which reads false when
                // absent, and InitHomeScreen is dispatched either way.
                viewLifecycleOwner.lifecycleScope.launch {

                    if ((AppSharePreferences.instance as AppSharePreferences).getBoolean("user_first_login", false)) {
                        MainEventDispatcher.dispatchEvent(
                            MainEvent.ShowSuccessToast(
                                getString(R.string.utility_notify_success_account_created)
                            )
                        )
                    }
                    MainEventDispatcher.dispatchEvent(MainEvent.InitHomeScreen)
                }
            }
        }
    }
    private var exitRequested = false

    /**
     * Two presses within 2000 ms finish the activity. The first press sets exitRequested, shows a
     * toast and starts exitJob to clear the flag, and a press while the flag is set cancels the
     * job and finishes. Both paths return true.
     */
    override fun onBackPressed(): Boolean {
        if (exitRequested) {
            // If pressed again, exit the app.
            exitJob?.cancel()
            requireActivity().finish() // Exit the activity
            return true
        }

        // Here we're handling the back press in onBackPressed()
        exitRequested = true
        Toast.makeText(requireContext(), "Please click BACK again to exit", Toast.LENGTH_SHORT).show()

        // Launched in the fragment's lifecycleScope rather than the view's, so the reset keeps
        // running until the fragment itself is destroyed.
        exitJob = lifecycleScope.launch {
            // Wait for 2 seconds
            delay(2000)
            exitRequested = false
        }
        return true
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
