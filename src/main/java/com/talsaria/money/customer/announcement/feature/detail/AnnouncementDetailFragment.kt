/*
 * Shows one announcement in a WebView, taking HTML or a URL left in NullableStringHolder, or else
 * loading it by refId through the view model, and reports it as read. registerBackPressHandler
 * wires the toolbar and WebView callbacks, then either restores the title and WebView state kept
 * from an earlier view or starts a fresh load. setupViews turns view-model state into an
 * unread-badge event and reloads the page on each view-model event. onUrlLoading routes tapped
 * links to in-app deep links, an external opener or a separate web-view screen. onDestroyView
 * stores the title and WebView state in fields that outlive the view, so a return from the back
 * stack can rebuild without reloading.
 */
package com.talsaria.money.customer.announcement.feature.detail

import android.net.Uri
import android.os.Bundle
import android.webkit.URLUtil
import android.webkit.WebView
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import config.AppConfig
import com.talsaria.money.customer.announcement.R
import com.talsaria.money.customer.base.data.NullableStringHolder
import com.talsaria.money.customer.base.data.OptionalStringHolder
import com.talsaria.money.customer.base.util.DeepLinkUtils
import com.talsaria.money.customer.base.util.openWebviewFallback
import com.talsaria.money.customer.announcement.databinding.AnnouncementDetailFragmentBinding
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.request.AnnouncementsActivityRequest
import com.talsaria.money.customer.constant.model.response.AnnouncementResponse
import com.talsaria.money.customer.utility.ext.containsHtmlTag
import com.talsaria.money.customer.utility.ext.navigateDeepLinkWithFade
import com.talsaria.money.customer.utility.ext.startsWithHttp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import uistate.AnnouncementsState.AnnouncementsSuccessState

@AndroidEntryPoint
class AnnouncementDetailFragment : AnnouncementDetailFragmentBase<AnnouncementDetailViewModel, AnnouncementDetailFragmentBinding>() {

    /* ----------------------------------------------------------
     *  ViewModels / args
     * ---------------------------------------------------------- */
    private val args: AnnouncementDetailFragmentArgs by navArgs()
    override val viewModel: AnnouncementDetailViewModel by viewModels()

    /* ----------------------------------------------------------
     *  savedState
     * ---------------------------------------------------------- */
    private var savedState: Bundle? = null
    private var webViewState: Bundle? = null

    /* ----------------------------------------------------------
     *  Life-cycle helpers
     * ---------------------------------------------------------- */
    override fun registerBackPressHandler() {
        super.registerBackPressHandler()

        binding.toolBarView.apply {
            setShowHideActionBack(true)
            onClickBackListener = { binding.webView.onBackPress() }
            setShowImageTrueMoney(false)
        }

        binding.webView.apply {
            setOnUrlLoading(::onUrlLoading)
            setOnPageLoaded(::onPageLoaded)
            setOnErrorReceived(::onErrorReceived)
        }

        // restored is non-null only when savedState exists and the webViewState step yields a
        // value; otherwise the fresh-load branch below runs even if a title was restored.
        val restored = savedState?.let {
            savedState?.getCharSequence("title")?.let {
                binding.toolBarView.tvTitle.text = it
            }
            webViewState?.let(binding.webView::restoreState)
        }

        if (restored == null) {
            when {
                // With no holder content the page comes from refId; with neither a holder value
                // nor a refId nothing is loaded.
                NullableStringHolder.value.isNullOrEmpty() -> {
                    if (!args.refId.isNullOrEmpty()) {
                        viewModel.viewModelScope.launch {
                            LoadAnnouncementDetail(viewModel, args.refId.orEmpty())()
                        }
                    }
                }
                else -> {
                    // Holder content is formatted into viewModel.htmlContent first, because
                    // loadPage reads that field and then clears the holder.
                    viewModel.formatHtmlContent(NullableStringHolder.value ?: "")
                    loadPage()
                }
            }
            // Mark the announcement as read
            if (!args.refId.isNullOrEmpty()) {
                // Sent on every fresh build with a refId; the resulting state reaches the
                // collector in setupViews, which recomputes the badge.
                val request = AnnouncementsActivityRequest(listOf(args.refId.orEmpty()), "READ")
                viewModel.viewModelScope.launch {
                    FetchAnnouncements(
                        viewModel = viewModel,
                        request = request
                    )()
                }
            }
        }
    }

    /* ----------------------------------------------------------
     *  Wiring
     * ---------------------------------------------------------- */
    override fun setupViews() {
        viewModel.state.onEach {
            if (it is AnnouncementsSuccessState) {
                // Counts items that are unread and shown in the inbox; for example 3 items with 2
                // unread, one of them hidden from the inbox, give 1. A null list gives 0.
                val currentUnreadCount = (it.event?.filter { item ->
                    item.isRead.not() && item.displayInInbox == true
                } as? MutableList<AnnouncementResponse>)?.size ?: 0
                MainEventDispatcher.dispatchEvent(
                    MainEvent.UpdateAnnouncementBadge(currentUnreadCount),
                )
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Any event reloads whatever htmlContent currently holds, whatever the event carries.
        viewModel.events.onEach {
            loadPage()
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            toggleLoadingDialog(isLoading)
        }
    }

    private fun loadPage() {
        if (viewModel.htmlContent?.takeIf { it.startsWithHttp() && it.toUri().queryParameterNames?.contains("external") != true } != null
        ) {
            toggleLoadingDialog(true)
        }
        binding.webView.load(viewModel.htmlContent)
        // clear data holder
        NullableStringHolder.value = null
    }

    /* ----------------------------------------------------------
     *  Back press inside WebView
     * ---------------------------------------------------------- */
    override fun onBackPressed(): Boolean {
        return binding.webView.onBackPress {
            false
        }
    }

    /* ----------------------------------------------------------
     *  WebView callbacks
     * ---------------------------------------------------------- */
    private fun onUrlLoading(uri: Uri?): Boolean {
        val url = uri?.toString()
        // A null URL returns false, so the WebView handles the navigation itself.
        val isHttpLoad = url?.toUri()?.let { uri ->
            url.startsWithHttp() && !DeepLinkUtils.hasExternalParam(uri.queryParameterNames)
        } ?: return false
        if (isHttpLoad) toggleLoadingDialog(true)

        // The deep link prefix is read reflectively from the build config, with a fixed fallback
        val appDeepLinkPrefix = try {
            // A missing build config class or field yields null and the fixed prefix below is
            // used; thrown exceptions are recorded instead of failing the tap.
            val field = AppConfig.buildConfigClass?.getField("DEEPLINK_APP_PREFIX")
            field?.isAccessible = true
            field?.get(null) as? String
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        }
        // Returning true stops the WebView from loading the app link while navigation happens in
        // the fragment's view scope.
        if (url?.startsWith(appDeepLinkPrefix ?: "truemoneycx://") == true) {
            viewLifecycleOwner.lifecycleScope.launch {
                uri?.let { deepLinkNavigateFlow(it) }
            }
            return true
        }

        // Links are intercepted only when the content is HTML markup; for a page loaded from a
        // URL, false lets the WebView follow http links in place.
        return if (viewModel.htmlContent.containsHtmlTag() &&
            (URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url))
        ) {

            val haveExternalParam = DeepLinkUtils.hasExternalParam(uri?.queryParameterNames)
            // An "external" parameter sends the link, with that parameter removed, to
            // DeepLinkUtils.openUri; otherwise it opens in the separate web-view screen.
            if (haveExternalParam) {
                context?.let { context ->
                    uri?.let {
                        DeepLinkUtils.openUri(
                            context,
                            DeepLinkUtils.stripExternalParam(it)
                        )
                    }
                }
            } else {
                val truemoneyDeepLink = Uri.parse("truemoneycx://web-view")
                // The URL is handed over through the holder, so it must be set before navigating
                // to the fixed web-view deep link.
                OptionalStringHolder.value = url
                findNavController().navigateDeepLinkWithFade(
                    truemoneyDeepLink
                )
            }
            true
        } else {
            false
        }
    }

    private fun onPageLoaded(webView: WebView?) {
        toggleLoadingDialog(false)
        val title = webView?.title
        context?.let { ctx ->
            val titleToolbar = if (
                title.isNullOrEmpty() || (viewModel.htmlContent.startsWithHttp().not() &&
                    viewModel.htmlContent.containsHtmlTag().not())
            ) {
                ctx.getString(R.string.announcement_message_details)
            } else {
                if (title == "about:blank") {
                    ctx.getString(R.string.announcement_message_details)
                } else {
                    title
                }
            }
            binding.toolBarView.setTitleToolbar(titleToolbar)
        }
    }

    private fun onErrorReceived(url: String, hasError: Boolean) {
        toggleLoadingDialog(false)
        // viewLifecycleOwner is only available while a view exists, so the fallback is launched
        // only then.
        view?.let {
            viewLifecycleOwner.lifecycleScope.launch {
                openWebviewFallback(hasError)
            }
        }
    }

    /* ----------------------------------------------------------
     *  Fragment life-cycle
     * ---------------------------------------------------------- */
    override fun onDestroyView() {
        // Save states
        if (savedState == null) {
            // savedState is created once and overwritten on each destroy, while webViewState gets
            // a new Bundle each time.
            savedState = Bundle()
        }
        savedState?.let { savedState ->
            savedState.putCharSequence(
                "title",
                binding.toolBarView.tvTitle.text
            )
            webViewState = Bundle()
            // State is read from the live WebView, so this has to happen before destroy() below.
            binding.webView.saveState(webViewState!!)
        }
        // clear data holder
        NullableStringHolder.value = null
        binding.webView.destroy()
        super.onDestroyView()
    }

    override fun onPause() {
        // The WebView is paused before the fragment and resumed after it, mirroring the lifecycle
        // order.
        binding.webView.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    override fun getLayoutId(): Int {
        return R.layout.announcement_detail_fragment
    }

    /**
     * Returns the delegated instance so the base class and this fragment share one view model.
     */
    override fun createViewModel(): AnnouncementDetailViewModel = viewModel

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
