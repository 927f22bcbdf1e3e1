/*
 * Splash screen that picks a logo, starts loading configuration and sends the app on to an update,
 * welcome, connect or login flow based on view model state. initData launches GeneralConfigLoader
 * on the view model's scope. It also listens for the country-selection result, which reloads the
 * localized config, and for the download-cancel result, which closes the activity. setupViews
 * wires the observers. A getData event opens the app-update deep link, a device-pair-ready signal
 * runs checkUser, and a true loading value runs fetchDevicePairs. An Empty or Flag UI state
 * dispatches the next main event.
 */
package com.talsaria.money.customer.splash.presentation.splash

import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.talsaria.money.customer.base.R as BaseR
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import app.pref.AppSharePreferences
import com.talsaria.money.customer.splash.R
import com.talsaria.money.customer.splash.databinding.SplashFragmentSplashBinding
import com.talsaria.money.customer.utility.ext.navigateIfDeepLinkExists
import dagger.hilt.android.AndroidEntryPoint
import event.EventObserver
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.result.model.LoadState

@AndroidEntryPoint
class SplashFragment : HiltSplashFragment<SplashViewModel, SplashFragmentSplashBinding>() {

    private val splashViewModel: SplashViewModel by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.splash_fragment_splash
    }

    override fun createViewModel(): SplashViewModel = splashViewModel

    override fun setupViews() {
        // Read once when views are set up, so the Empty branch below uses this captured value even
        // if the holder changes later.
        val autoLoginCode = AppDataHolder.instance.thirdPartyCode
        with(viewModel) {
            getData.observe(viewLifecycleOwner, EventObserver<Unit> {
                // need_force_update carries hasNavigatedFromSplash as "true" or "false", and
                // navigation only happens if some destination matches this deep link.
                val uri = Uri.parse("truemoneycx://app-update-dialog").buildUpon().appendQueryParameter(
                    "need_force_update", viewModel.hasNavigatedFromSplash.toString()
                ).appendQueryParameter(
                    "is_start_update_app", "true"
                ).build()
                findNavController().navigateIfDeepLinkExists(uri, null)
            })
            devicePairReadyFlow.onEach {
                // Launched in viewModelScope rather than the view's scope, so checkUser is not
                // cancelled if the view is destroyed mid-call.
                viewModelScope.launch {
                    checkUser()
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
            uiStateFlow.onEach {
                when (it) {
                    is LoadState.Empty -> {
                        // A null or blank code dispatches Welcome; a code such as "abc" dispatches
                        // ConnectTrueMoney("abc") instead.
                        if (autoLoginCode.isNullOrBlank()) {
                            MainEventDispatcher.dispatchEvent(MainEvent.Welcome())
                        } else {
                            MainEventDispatcher.dispatchEvent(MainEvent.ConnectTrueMoney(autoLoginCode))
                        }
                    }

                    is LoadState.Flag -> {
                        // The enabled flag from the state is passed straight to Login; every other
                        // state, such as loading, dispatches nothing.
                        MainEventDispatcher.dispatchEvent(MainEvent.Login(it.enabled))
                    }

                    else -> {}
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
            // This is collected in the view's lifecycleScope and pauses below STARTED; a true
            // loading value starts a device-pairs fetch, and its replay on a restart is skipped.
            isLoading.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).distinctUntilChanged().onEach {
                if (it) viewModelScope.launch { fetchDevicePairs() }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    override fun initData() {
        if (isOwnPackage()) {
            // Own-package builds show the vertical combined logo at a fixed height taken from
            // _82sdp; other builds keep the default height with the large logo.
            binding.splashIv.apply {
                layoutParams.height = resources.getDimensionPixelSize(R.dimen._82sdp)
                setImageResource(BaseR.drawable.base_logo_combination_tmnxmab_vertical)
            }
        } else {
            binding.splashIv.setImageResource(BaseR.drawable.base_logo_w_icon_and_truemoney_large)
        }
        // Each country selection launches a fresh localized config load, and ConfigJobErrorLogger
        // is attached to run when that job finishes.
        setFragmentResultListener("select_country_result") { _, _ ->
            val model = viewModel
            model.viewModelScope.launch {
                LocalizeConfigLoader(model).load()
            }.invokeOnCompletion(ConfigJobErrorLogger)
        }
        setFragmentResultListener("cancel_download_result") { _, _ ->
            requireActivity().finish()
        }
        val model = viewModel
        // The general config load runs on the view model's scope, so it outlives this fragment's
        // view.
        model.viewModelScope.launch {
            GeneralConfigLoader(model).load()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Drop any stored encrypted password when the splash screen starts
        (AppSharePreferences.instance as AppSharePreferences).remove("KEY_ENCRYPTED_PASSWORD")
    }
    companion object {
        const val DEFAULT_CODE = 0
    }
}
