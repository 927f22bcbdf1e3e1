/*
 * Shows an HTML challenge in one lazily created SecureWebView that is both the fragment's root
 * view and its data-entry view. The response's ACS HTML is Base64URL-decoded and loaded when the
 * entry view is requested. refreshContent loads the refresh HTML the same way, and a null field
 * leaves the current page in place.
 */
package challenge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.nimbusds.jose.util.Base64URL
import webview.SecureWebView

internal class HtmlChallengeFragment : ChallengeFragment() {

    private val viewsById = mutableMapOf<Int, View>()
    /**
     * Created once and bound to this fragment, so the WebView below always receives the same
     * client.
     */
    private val webViewClient by lazy {
        ListResultHolder(this)
    }
    private val webView by lazy {
        SecureWebView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setWebViewClientInternal(this@HtmlChallengeFragment.webViewClient)
        }
    }

    override fun getDataEntryView(): View? {
        challengeResponse?.acsHTML?.let { acsHTML ->
            val html = Base64URL.from(acsHTML).decodeToString()
            webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
        }
        return webView
    }

    override fun refreshContent() {
        challengeResponse?.acsHTMLRefresh?.let { acsHTMLRefresh ->
            val html = Base64URL.from(acsHTMLRefresh).decodeToString()
            webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
        }
    }

    /**
     * Returns the shared WebView instead of inflating a layout, so the root view and the entry
     * view are the same object.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = webView

    override fun onDestroyView() {
        super.onDestroyView()

        clearViewCache()
    }

    override fun findViewCached(id: Int): View? {
        var targetView: View? = viewsById[id]
        if (targetView == null && view != null) {
            targetView = view!!.findViewById(id)
            if (targetView != null) {
                viewsById[id] = targetView
            }
        }

        return targetView
    }

    override fun clearViewCache() {
        viewsById.clear()
    }

}
