/*
 * Challenge helpers: completion handlers that start the timeout in the view model's scope or
 * report a cancellation to the status receiver, a plain fragment factory, and a WebView client
 * that captures HTML challenge results.
 */
package challenge

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class ChallengeStartListener(private val viewModel: ChallengeViewModel) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        viewModel.viewModelScope.launch { viewModel.runTimeout() }
    }
}

internal class ChallengeCancelListener(private val viewModel: ChallengeViewModel) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        viewModel.statusReceiver?.cancelled()
    }
}

internal class ChallengeFragmentFactory : FragmentFactory()

internal class ListResultHolder(private val fragment: HtmlChallengeFragment) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // Only URLs whose host is emv3ds, in any letter case, are intercepted; their query string
        // goes to the callback and loading stops, while every other URL loads normally.
        if (!request.url.host.equals("emv3ds", ignoreCase = true)) return false
        fragment.callback?.onHtmlDataEntrySubmitted(request.url.query)
        return true
    }
}
