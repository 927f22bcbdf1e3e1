/*
 * Builds a new WebViewViewModel whenever a ViewModelProvider asks for that class.
 */
package webview2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.talsaria.money.customer.commondestination.webview.WebViewViewModel

class WebViewViewModelFactory : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also passes for supertypes, so a request for ViewModel::class.java gets
        // a WebViewViewModel, while any unrelated class throws an IllegalArgumentException that
        // names it.
        return if (modelClass.isAssignableFrom(WebViewViewModel::class.java)) {
            WebViewViewModel() as T
        } else throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
