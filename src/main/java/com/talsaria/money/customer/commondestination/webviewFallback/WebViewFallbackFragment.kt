/*
 * Shows a fallback screen whose go-back button runs the same exit logic as the back action. The
 * view model is scoped to this fragment through viewModels().
 */
package com.talsaria.money.customer.commondestination.webviewFallback

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.talsaria.money.customer.commondestination.R
import com.talsaria.money.customer.commondestination.databinding.CommondestinationFragmentWebViewFallbackBinding
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WebViewFallbackFragment @Inject constructor() :
    HiltWebViewFallbackFragment<WebViewFallbackViewModel, CommondestinationFragmentWebViewFallbackBinding>() {

    override val viewModel: WebViewFallbackViewModel by viewModels()

    override fun setupViews() {
        with(binding!!) {
            goBackButton.setSafeOnClickListener { onBackPressed() }
        }
    }

    override fun onBackPressed(): Boolean {
        // Example: when this is the first destination, previousBackStackEntry is null, so the
        // activity finishes instead of popping.
        if (findNavController().previousBackStackEntry == null) {
            requireActivity().finish()
        } else {
            findNavController().popBackStack()
        }
        // Returns true on both branches to mark the back press as handled.
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.commondestination_fragment_web_view_fallback
    }
}
