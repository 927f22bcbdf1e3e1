/*
 * Shows a campaign page in a web view. initData either restores the web view from savedState,
 * which onDestroyView fills, or sends the deep link's query parameters to viewModel.fetchCampaign.
 * setupViews then collects viewModel.result and either opens the URL outside the app and pops this
 * screen, or loads it in the web view. Toolbar and system back presses both go through the web
 * view's back handling. savedState is a plain field on the fragment instance, so it outlives a
 * destroyed view but is not written to the instance-state bundle.
 */
package com.talsaria.money.customer.campaign.presentation.campaign

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.talsaria.money.customer.base.util.DeepLinkUtils
import com.talsaria.money.customer.campaign.R
import com.talsaria.money.customer.campaign.databinding.FragmentCampaignBinding
import com.talsaria.money.customer.utility.ext.startsWithHttp
import dagger.hilt.android.AndroidEntryPoint
import environment.AppEnvironment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class CampaignFragment :
    HiltCampaignFragment<CampaignViewModel, FragmentCampaignBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_campaign
    override val viewModel: CampaignViewModel by viewModels()

    /**
     * Written by onDestroyView and read by initData, so a recreated view can get its title and
     * history back.
     */
    var savedState: Bundle? = null

    override fun registerBackPressHandler() {
        super.registerBackPressHandler()
        binding.toolbar.run {
            setShowImageTrueMoney(false)
            setShowHideAction(true)
            setRightLabel("")
            setOnClickBackListener {
                binding.webView.onBackPress()
            }
        }
        // Each handler is given this fragment, so it can act on the screen when a URL loads, a
        // page finishes or an error arrives.
        binding.webView.run {
            setOnUrlLoading(CampaignUriHandler(this@CampaignFragment))
            setOnPageLoaded(WebViewTitleHandler(this@CampaignFragment))
            setOnErrorReceived(WebViewErrorHandler(this@CampaignFragment))
        }
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun initData() {
        // Restores the web view state saved in onDestroyView, otherwise fetches the campaign
        var shouldFetchUrl = true
        savedState?.run {
            getCharSequence(BUNDLE_KEY_TOOLBAR_TITLE)?.apply {
                binding.toolbar.getTvTitle().text = this
            }
            // A null result means the bundle held no usable history, so a fresh fetch follows; on
            // first creation savedState is null and the fetch always runs.
            val webBackForwardList = binding.webView.restoreState(this)
            shouldFetchUrl = webBackForwardList == null
        }
        if (shouldFetchUrl) {
            val queryParams = hashMapOf<String, String>()
            arguments?.run {
                val deepLinkIntent: Intent? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getParcelable("android-support-nav:controller:deepLinkIntent", Intent::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    getParcelable<Intent>("android-support-nav:controller:deepLinkIntent")
                }
                deepLinkIntent?.dataString?.run {
                    val uri = Uri.parse(this)
                    // For a link ending in ?id=7&ref= the map becomes {id=7, ref=""}; a repeated
                    // name keeps only its first value.
                    uri.queryParameterNames.forEach { queryParameterName ->
                        val paramValue = uri.getQueryParameter(queryParameterName)
                        queryParams[queryParameterName] = paramValue.orEmpty()
                    }
                }
            }
            viewModel.fetchCampaign(queryParams)
        }
    }

    override fun setupViews() {
        viewModel.result.onEach { response ->
            val campaignResponse = response.data
            val htmlUrl = campaignResponse?.getHtmlUrl()
            val uri = htmlUrl?.trim()?.toUri()
            // True whenever "external" is a parameter name, whatever its value: both ?external and
            // ?external=0 count.
            val isExternalWebView: Boolean =
                uri?.queryParameterNames?.contains("external") == true

            if (isExternalWebView) {
                // The link is opened with the external parameter stripped, then this screen is
                // removed from the back stack.
                uri?.let {
                    DeepLinkUtils.openUri(requireContext(), DeepLinkUtils.stripExternalParam(it))
                }
                findNavController().popBackStack()
            } else {
                // Only a non-null URL starting with http turns on the loading dialog before the
                // load.
                if (htmlUrl != null && htmlUrl.startsWithHttp() &&
                    htmlUrl.toUri().queryParameterNames?.contains("external") != true
                ) {
                    toggleLoadingDialog(true)
                }
                // A null or empty URL falls back to the default URL of the environment matched
                // from the app's package name. A URL of spaces only is not empty, so it is loaded
                // untrimmed.
                val url = htmlUrl?.takeIf {
                    it.isNotEmpty()
                } ?: AppEnvironment.fromPackageName(requireContext().packageName).defaultUrl
                binding.webView.loadUrl(url)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // The view model's loading state also drives the dialog, separately from the result flow
        // above.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            toggleLoadingDialog(it)
        }
    }

    override fun onBackPressed(): Boolean {
        return binding.webView.onBackPress {
            false
        }
    }

    /**
     * Both the title and the web view state are saved before super.onDestroyView, while the
     * binding is still usable. An existing bundle is reused and overwritten.
     */
    override fun onDestroyView() {
        if (savedState == null) {
            savedState = Bundle()
        }
        savedState?.putCharSequence(
            BUNDLE_KEY_TOOLBAR_TITLE,
            binding.toolbar.getTvTitle().text
        )
        savedState?.apply {
            binding.webView.saveState(this)
        }
        super.onDestroyView()
    }

    companion object {
        const val BUNDLE_KEY_TOOLBAR_TITLE = "title"
    }
}
