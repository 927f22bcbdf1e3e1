/*
 * Offers the user a face or fingerprint login after a PIN or registration flow, and decides where
 * to go next from the navigateType navigation argument. The view texts are filled in from one
 * app-name string. The skip action records a preference and continues, while the enable action
 * opens a BiometricPrompt whose result goes to FaceTouchAuthCallback with this fragment passed in.
 * navigateAfterSuccess and getScreenTitle are internal so that code outside the class can reuse
 * the same routing and analytics title. Back presses are handled locally with a two-press exit.
 */
package com.talsaria.money.customer.auth.presentation.fingerprint

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.findNavController
import analytics.ScreenEvents
import com.talsaria.money.customer.auth.R
import com.talsaria.money.customer.base.common.BaseApplication
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.utility.ext.navigateIfActionExists
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.pref.AppSharePreferences
import com.talsaria.money.customer.auth.databinding.AuthFragmentFaceTouchIdBinding

@AndroidEntryPoint
internal class FaceTouchIDFragment : FaceTouchIdBaseFragment<ViewModel, AuthFragmentFaceTouchIdBinding>() {

    override val viewModel by viewModels<FaceTouchIdViewModel>()
    private val navArgs: FaceTouchIDFragmentArgs by navArgs()
    override fun getLayoutId(): Int = R.layout.auth_fragment_face_touch_id
    override fun createViewModel(): ViewModel = viewModel

    /**
     * Set by the first back press and cleared by exitJob 2000 ms later, so only a second press
     * inside that window closes the activity.
     */
    private var backPressedOnce = false
    private var exitJob: Job? = null
    /**
     * Filled from base_face_touch_id when the handler is registered, before any text or prompt
     * uses it.
     */
    private var appName: String = ""

    override fun setupViews() {
    }

    /**
     * Calls super first, then sets the texts and click listeners on the binding, so these views
     * are wired at this point rather than in setupViews.
     */
    override fun registerBackPressHandler() {
        super.registerBackPressHandler()
        appName = getString(com.talsaria.money.customer.auth.R.string.base_face_touch_id)
        binding.apply {
            val inputMethodManager =
                e.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Hides any open soft keyboard through e's window token before the screen is shown.
            inputMethodManager.hideSoftInputFromWindow(e.windowToken, 0)
            e.text = String.format(
                getString(com.talsaria.money.customer.auth.R.string.base_login_with_touch_face_id),
                appName
            )

            c.text = String.format(
                getString(com.talsaria.money.customer.auth.R.string.base_enable_touch_face_id_for_easy_login),
                appName
            )

            c.alpha = 0.8f
            d.text = String.format(
                getString(com.talsaria.money.customer.auth.R.string.base_enable_touch_face_id),
                appName
            )
            // Skipping records USER_BIOMETRIC_ASK as true only for REGISTRATION or
            // CONVERT_NON_MEMBER and false for other types, then routes exactly as a successful
            // enrolment would.
            f.setSafeOnClickListener {
                viewModel.analyticsProvider.track(
                    ScreenEvents.EnableBiometrics(getScreenTitle(), "do it later", null, null)
                )
                (AppSharePreferences.getInstance() as AppSharePreferences).putBoolean(
                    "USER_BIOMETRIC_ASK",
                    navArgs.navigateType == "REGISTRATION" || navArgs.navigateType == "CONVERT_NON_MEMBER"
                )
                navigateAfterSuccess()
            }
            b.setSafeOnClickListener {
                // A new callback and prompt are built on each click, both tied to this fragment.
                val callback = FaceTouchAuthCallback(this@FaceTouchIDFragment)
                val biometricPrompt = BiometricPrompt(this@FaceTouchIDFragment, callback)

                // Application label, falling back to the non-localized label when no resource is set
                val applicationContext = BaseApplication.getInstance().applicationContext
                val applicationInfo = applicationContext.applicationInfo
                val labelRes = applicationInfo.labelRes
                // A labelRes of 0 means the manifest gives no string resource, so the raw label is
                // used instead.
                val applicationLabel = if (labelRes == 0) {
                    applicationInfo.nonLocalizedLabel.toString()
                } else {
                    applicationContext.getString(labelRes)
                }

                // The title format takes two values, the app-name string and the application
                // label. Confirmation is required, so a passive face match still waits for the
                // user to tap. A negative button text is set here.
                val promptInfo = BiometricPrompt.PromptInfo.Builder().setTitle(
                    String.format(
                        getString(com.talsaria.money.customer.auth.R.string.base_touch_face_id_for),
                        appName,
                        applicationLabel
                    )
                ).setNegativeButtonText(getString(com.talsaria.money.customer.auth.R.string.base_cancel))
                    .setConfirmationRequired(true).build()

                biometricPrompt.authenticate(promptInfo)
            }
        }
    }

    /**
     * Used as the analytics screen name. Types not listed, such as CONVERT_NON_MEMBER, give null.
     */
    internal fun getScreenTitle(): String? = when (navArgs.navigateType) {
        "REGISTRATION" -> "Register"
        "FORGOT" -> "Reset PIN"
        "CHANGE" -> "Change PIN"
        else -> null
    }

    /**
     * The coroutines use viewLifecycleOwner's scope, so they are cancelled if the view is
     * destroyed first. CHANGE pops the auth stack and then shows a toast. FORGOT shows a toast and
     * opens home. Any other type opens home, showing the account-created toast only when
     * user_first_login is true.
     */
    internal fun navigateAfterSuccess() {
        if (navArgs.navigateType == "CHANGE") {
            viewLifecycleOwner.lifecycleScope.launch {
                findNavController().navigateIfActionExists(
                    ActionOnlyNavDirections(com.talsaria.money.customer.auth.R.id.auth_pop_all_action)
                )
                MainEventDispatcher.dispatchEvent(
                    MainEvent.ShowSuccessToast(getString(com.talsaria.money.customer.auth.R.string.base_pin_changed_successfully))
                )
            }
        } else if (navArgs.navigateType == "FORGOT") {
            viewLifecycleOwner.lifecycleScope.launch {
                MainEventDispatcher.dispatchEvent(
                    MainEvent.ShowSuccessToast(getString(com.talsaria.money.customer.auth.R.string.base_pin_changed_successfully))
                )
                // The shimmer flag is set before InitHomeScreen is dispatched, so home is
                // initialised with it already on.
                AppDataHolder.getInstance().isShowShimmer = true
                MainEventDispatcher.dispatchEvent(MainEvent.InitHomeScreen)
            }
        } else {
            viewLifecycleOwner.lifecycleScope.launch {
                if ((AppSharePreferences.getInstance() as AppSharePreferences).getBoolean("user_first_login", false)) {
                    MainEventDispatcher.dispatchEvent(
                        MainEvent.ShowSuccessToast(
                            getString(com.talsaria.money.customer.auth.R.string.utility_notify_success_account_created)
                        )
                    )
                }
                AppDataHolder.getInstance().isShowShimmer = true
                MainEventDispatcher.dispatchEvent(MainEvent.InitHomeScreen)
            }
        }
    }

    override fun onBackPressed(): Boolean {
        if (backPressedOnce) {
            exitJob?.cancel() // Cancel previous job if pressed again
            requireActivity().finish()
            return true
        }
        backPressedOnce = true
        Toast.makeText(requireContext(), "Please click BACK again to exit", Toast.LENGTH_SHORT).show()

        // Runs in the fragment's own lifecycleScope, not the view's. A second press cancels it
        // before finishing the activity.
        exitJob = lifecycleScope.launch {
            delay(2000) // Reset after 2 sec
            backPressedOnce = false
        }
        return true
    }


    companion object {
        const val REQUEST_CODE = 0
    }
}
