/*
 * Shows agent locations in a WebView map page that shares its view model with the parent fragment.
 * While back-press handling is registered, geolocation is turned on and the configured page is
 * loaded. Later changes to the location permission reload the page so it can ask for the position
 * again.
 */
package com.talsaria.money.android.obvator.presentation

import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import androidx.fragment.app.viewModels
import com.talsaria.money.android.obvator.R
import com.talsaria.money.android.obvator.databinding.ObvatorFragmentAgentMapBinding
import app.config.ConfigPreferences
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ObvaTorMapFragment : HiltObvaTorMapFragment<ObvaTorMainViewModel, ObvatorFragmentAgentMapBinding>() {

    companion object {
        const val INDEX = 0
    }

    /**
     * Scoped to the parent fragment, so this page and its sibling fragments use the same view
     * model instance.
     */
    override val viewModel: ObvaTorMainViewModel by viewModels({ requireParentFragment() })

    override fun getLayoutId() = R.layout.obvator_fragment_agent_map

    override fun registerBackPressHandler() {
        super.registerBackPressHandler()

        val binding = (binding as ObvatorFragmentAgentMapBinding)
        binding.wvMap.settings.apply {
            setGeolocationEnabled(true)
        }
        binding.wvMap.webChromeClient = object: WebChromeClient() {
            override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback?) {
                // Allows geolocation for every requesting origin without showing a prompt. With
                // retain false, the grant is not remembered.
                callback?.invoke(origin, true, false)
            }
        }
        // Uses a fixed fallback page when the customer configuration has no locationUrl.
        binding.wvMap.loadUrl(
            ConfigPreferences.getCustomerConfiguration().locationUrl ?: "https://agent-locator.example/locator/"
        )
    }

    override fun createViewModel() = viewModel

    override fun setupViews() {
        viewModel.locationPermissionGranted.observe(viewLifecycleOwner) {
            val binding = (binding as ObvatorFragmentAgentMapBinding)
            binding.wvMap.reload()
        }
    }
}
