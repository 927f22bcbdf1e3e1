/*
 * Sets up the instruction web view when the back-press handler is registered: first the toolbar
 * and three web view callbacks, then it either restores a saved web view state or loads bankUrl.
 * The loading dialog is shown before http loads that have no "external" query parameter, and it is
 * hidden when a page finishes or fails. onDestroyView writes the toolbar title and web view state
 * into savedState. The next registration reads them back from there. savedState is a plain field,
 * not part of the instance state bundle.
 */
package com.talsaria.money.customer.fundininstruction.presentation.instruction

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.talsaria.money.customer.base.common.BaseViewModel
import com.talsaria.money.customer.base.util.openWebviewFallback
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.fundininstruction.R
import com.talsaria.money.customer.fundininstruction.databinding.FundininstructionFragmentBinding
import com.talsaria.money.customer.utility.ext.startsWithHttp
import config.AppConfig
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import java.lang.reflect.Field
import kotlinx.coroutines.launch

/**
 * Shows the bank's fund-in instruction page from the `bankUrl` argument of [InstructionFragmentArgs]
 * in a web view. Links that start with the app's deeplink prefix are handed to the main navigation
 * instead of being loaded in the web view.
 */
@AndroidEntryPoint
class InstructionFragment : InstructionFragmentBase<BaseViewModel, FundininstructionFragmentBinding>() {

  val navArgs by navArgs<InstructionFragmentArgs>()

  var savedState: Bundle? = null

  override fun registerBackPressHandler() {
    super.registerBackPressHandler()

    binding.apply {
      toolbar.setShowImageTrueMoney(false)
      toolbar.setShowHideAction(true)
      toolbar.setRightLabel("")
      // Back on the toolbar goes through the same web view back handling as onBackPressed.
      toolbar.onClickBackListener = {
        binding.webView.onBackPress()
      }

      // The lambda yields true only for URLs that start with the deeplink prefix, and it sends
      // those to the main navigation. All other URLs, including null, yield false.
      webView.setOnUrlLoading { uri ->
        val urlString = uri?.toString()
        // A URL that does not start with http, or one whose query names include "external", gets
        // no dialog. A null set of query names counts as not containing it.
        val shouldToggleLoading = urlString?.startsWithHttp() == true &&
            Uri.parse(urlString).queryParameterNames?.contains(FIELD_KEY_EXTERNAL) != true;

        if (shouldToggleLoading) {
          toggleLoadingDialog(true)
        }

        // The deeplink prefix is read by reflection from the build config class, with a fallback scheme
        val shouldBackToApps = if (urlString != null) {
          // If buildConfigClass is null, the field is null. A missing field throws and is
          // recorded, and a non-String value fails the cast. Each of these cases ends in null.
          val deeplinkPrefix = try {
            val field: Field? = AppConfig.buildConfigClass?.getField("DEEPLINK_APP_PREFIX")
            field?.isAccessible = true
            field?.get(null) as? String
          } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            null
          }
          // When no prefix could be read, the fallback scheme is matched instead.
          urlString.startsWith(deeplinkPrefix ?: "truemoneycx://")
        } else {
          false
        }

        if (shouldBackToApps) {
          // This runs on the view lifecycle scope, so it is cancelled if the view is destroyed
          // first. urlString is non-null here because the check above yields false for null.
          viewLifecycleOwner.lifecycleScope.launch {
            MainEventDispatcher.dispatchEvent(MainEvent.MainDeepLinkNavigate(urlString!!))
          }
          true
        } else {
          false
        }
      }
      webView.setOnPageLoaded { webView ->
        toggleLoadingDialog(false)

        // A title that starts with http becomes empty, and so does a null title.
        val title = webView?.title
            ?.takeUnless { it.startsWithHttp() }
            .orEmpty()

        // The toolbar title is applied only once the fragment reaches the started state.
        lifecycleScope.launchWhenStarted {
          binding.toolbar.setTitleToolbar(title)
        }
      }
      webView.setOnErrorReceived { req, error ->
        toggleLoadingDialog(false)
        // viewLifecycleOwner throws when there is no view, so the fallback is skipped in that
        // case.
        if (view != null) {
          viewLifecycleOwner.lifecycleScope.launch {
            openWebviewFallback(error)
          }
        }
      }

      // A web view state saved when the previous view was destroyed is restored instead of
      // loading the original URL again.
      val state = savedState
      // A non-null result from restoreState counts as restored. A null result falls through to
      // loading bankUrl.
      if (state != null && webView.restoreState(state) != null) {
        toolbar.setTitleToolbar(state.getCharSequence("title")?.toString().orEmpty())
        // Returning here skips the loading dialog and loadUrl.
        return
      }

      navArgs.bankUrl?.let {
        val uri = Uri.parse(it)
        // This uses the same dialog rule as the URL loading callback.
        val shouldToggleLoading = it.startsWithHttp() &&
            uri.queryParameterNames?.contains(FIELD_KEY_EXTERNAL) != true;

        if (shouldToggleLoading) {
          toggleLoadingDialog(true)
        }
      }

      // A null bankUrl loads an empty string.
      webView.loadUrl(navArgs.bankUrl.orEmpty())
    }
  }

  override fun createViewModel(): BaseViewModel = BaseViewModel()

  override fun getLayoutId(): Int = R.layout.fundininstruction_fragment

  override fun setupViews() {}

  override fun onBackPressed(): Boolean {
    return binding.webView.onBackPress {
      false
    }
  }

  override fun onDestroyView() {
    // The Bundle is created once and reused, so each later view destruction overwrites the same
    // keys.
    if (null == savedState) {
      savedState = Bundle()
    }

    savedState?.putCharSequence("title", binding.toolbar.getTvTitle().text)
    savedState?.apply(binding.webView::saveState)

    super.onDestroyView()
  }

  companion object {
    private const val FIELD_KEY_EXTERNAL = "external"
  }

}
