/*
 * Shows a web page in a WebView whose URL, titles and viewport behaviour come from navigation
 * arguments or a shared holder. initData picks the URL once per ViewModel, and
 * registerBackPressHandler then wires the WebView callbacks and loads it. Deep-link URLs are
 * diverted to in-app navigation, and other http URLs show a loading dialog that page-loaded and
 * error callbacks dismiss. A file chooser request stores the WebView's callback on the fragment
 * and requests camera and storage permissions. FilePickerResultCallback later answers that
 * callback from filePathCallback, pendingUri and pendingVideoUri.
 */
package com.talsaria.money.customer.commondestination.webview

import android.Manifest.permission.CAMERA
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.webkit.ValueCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ShareCompat
import androidx.core.net.toUri
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.talsaria.money.customer.base.data.OptionalStringHolder
import com.talsaria.money.customer.base.util.ShareBridge
import com.talsaria.money.customer.base.util.openWebviewFallback
import com.talsaria.money.customer.base.widget.TrueMoneyWebView
import com.talsaria.money.customer.commondestination.R
import com.talsaria.money.customer.commondestination.databinding.CommondestinationFragmentWebviewBinding
import com.talsaria.money.customer.constant.model.DataShareModel
import com.talsaria.money.customer.utility.ext.hide
import com.talsaria.money.customer.utility.ext.navigateDeepLinkWithOptions
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.talsaria.money.customer.utility.ext.startsWithHttp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import config.AppConfig
import dagger.hilt.android.AndroidEntryPoint
import event.EventObserver
import java.lang.reflect.Field
import javax.inject.Inject
import kotlinx.coroutines.launch
import webview2.WebViewViewModelFactory
import resource.Resource

@AndroidEntryPoint
class WebViewFragment @Inject constructor() : HiltWebViewFragment<WebViewViewModel, CommondestinationFragmentWebviewBinding>() {

  companion object {
    /**
     * Wraps a "pick any openable file" request in an untitled chooser and offers the given intents
     * as extra entries in that chooser.
     */
    fun createFileChooserIntent(acceptedTypes: Array<Intent>): Intent {
      return Intent(Intent.ACTION_GET_CONTENT).apply {
        addCategory(Intent.CATEGORY_OPENABLE)
        type = "*/*"
      }.let { Intent.createChooser(it, "").apply {
        putExtra(Intent.EXTRA_INITIAL_INTENTS, acceptedTypes)
      } }
    }
  }

  private val navArgs by navArgs<WebViewFragmentArgs>()
  /**
   * Kept from the file chooser request until FilePickerResultCallback answers it and resets it to
   * null.
   */
  var filePathCallback: ValueCallback<Array<Uri>>? = null
  /**
   * Fallback results when the picker returns no data URI; pendingUri is tried before
   * pendingVideoUri.
   */
  var pendingUri: Uri? = null
  var pendingVideoUri : Uri? = null

  override fun getLayoutId() = R.layout.commondestination_fragment_webview

  override fun setupViews() {
    viewModel.messageLiveData.observe(this, EventObserver { resource ->
      binding.toolbar.toolBarTitle.text = if (resource == "null") "" else resource
    })
  }

  override fun registerBackPressHandler() {
    super.registerBackPressHandler()
    binding.run {
      toolbar.imgAction.hide()
      toolbar.llNav.setSafeOnClickListener {
        webView.onBackPress { findNavController().popBackStack() }
      }
      // Seeds the toolbar title through the observer in setupViews; a missing title becomes empty.
      viewModel.messageLiveData.value = Resource(navArgs.title.orEmpty())

      // Any exception while wiring the WebView is sent to Crashlytics, and the remaining setup
      // steps after it are skipped.
      try {
        webView.clearCache(true)

        webView.setDownloadListener(DownloadStartListener(fragment = this@WebViewFragment))

        webView.setBackgroundColor(Color.TRANSPARENT)

        webView.setOnUrlLoading { uri ->
          val url = uri?.toString()
          if (url != null && url.startsWithHttp() && url.toUri().queryParameterNames?.contains("external") != true) {
            toggleLoadingDialog(true)
          }
          if (uri != null) {
            // Deep link scheme is read from the build config, with a default scheme as fallback
            val deepLinkPrefix = try {
              // A missing build config class, missing field or failed read yields null, so the
              // default scheme below is used.
              val field: Field? = AppConfig.buildConfigClass?.getField("DEEPLINK_APP_PREFIX")
              field?.isAccessible = true
              field?.get(null) as? String
            } catch (e: Exception) {
              FirebaseCrashlytics.getInstance().recordException(e)
              null
            }
            // A matching URL is navigated to inside the app and reported as handled with true; any
            // other URL returns false.
            if (uri.toString().startsWith(deepLinkPrefix ?: "truemoneycx://")) {
              findNavController().navigateDeepLinkWithOptions(uri)
              return@setOnUrlLoading true
            }
          }
          false
        }


        webView.setOnPageLoaded { webView ->
          toggleLoadingDialog(false)
          if (navArgs.needShowBottomBtn) {
            binding.startVerifyButton.run {
              text = navArgs.buttonTitle
              visibility = View.VISIBLE
              setSafeOnClickListener(PopBackClickListener(this@WebViewFragment))
            }
          }
          // A page title that is itself a URL is treated as no title.
          val urlTitle = webView?.title?.let {
            it.takeIf { it.startsWithHttp().not() } ?: ""
          } ?: ""
          // The toolbar counts as untitled when it is empty or holds the literal text "null".
          val toolbarTitle = toolbar.toolBarTitle.text.isNullOrEmpty() || (toolbar.toolBarTitle.text as String) == "null"
          val navArgsTitle = navArgs.defaultTitle.takeIf { !it.isNullOrEmpty() && it != "null" } ?: ""
          when {
            urlTitle.isNullOrEmpty() && toolbarTitle -> toolbar.toolBarTitle.text = navArgsTitle
            toolbarTitle -> toolbar.toolBarTitle.text = urlTitle
            else -> Unit
          }
        }

        webView.setOnShowFileChooser { filePathCallback, _ ->
          this@WebViewFragment.filePathCallback = filePathCallback
          // The file chooser result arrives later through fileChooserLauncher and
          // FilePickerResultCallback.
          permissionLauncher.launch(
            arrayOf(CAMERA, WRITE_EXTERNAL_STORAGE)
          )
          true
        }

        webView.setOnErrorReceived { description, hasValidLink ->
          toggleLoadingDialog(false)
          // viewLifecycleOwner throws when there is no view, so the fallback is launched only
          // while the view exists.
          if (view != null) {
            viewLifecycleOwner.lifecycleScope.launch {
              openWebviewFallback(hasValidLink)
            }
          }
        }

        // Nothing loads unless initData set a URL; settings are applied before loadUrl.
        viewModel.url?.let { url ->
          configureWebSettings(webView)
          url.toUri().apply {
            if (url.startsWithHttp() && queryParameterNames?.contains("external") != true) {
              toggleLoadingDialog(true)
            }
            webView.loadUrl(url)
          }
        }

        // The page calls AndroidShareHandler with JSON, which is parsed into DataShareModel and
        // shared as plain text laid out as a newline, the text, a blank line, then the URL.
        webView.addJavascriptInterface(
          ShareBridge { jsonString ->
            val shareData = Gson().fromJson(jsonString, DataShareModel::class.java) as DataShareModel
            activity?.let {
              ShareCompat.IntentBuilder(it)
                .setType("text/plain")
                .setChooserTitle(shareData.title)
                .setText("\n" + shareData.text + "\n\n" + shareData.url)
                .startChooser()
            }
          },
          "AndroidShareHandler"
        )
      } catch (ex: Exception) {
        FirebaseCrashlytics.getInstance().recordException(ex)
      }
    }
  }

  /**
   * One flag turns on wide viewport, overview mode and pinch zoom together, while the on-screen
   * zoom buttons show only when it is false.
   */
  private fun configureWebSettings(webView: TrueMoneyWebView) {
    webView.apply {
      settings.apply {
        useWideViewPort = navArgs.viewPortHandle // ปรับให้เนื้อหาพอดีกับจอ
        loadWithOverviewMode = navArgs.viewPortHandle // เริ่มต้น zoom เต็มหน้าจอ
        builtInZoomControls = navArgs.viewPortHandle // อนุญาตการซูม
        displayZoomControls = !navArgs.viewPortHandle // ซ่อนปุ่ม zoom ของระบบ (ถ้าไม่ต้องการ)
      }
    }
  }


  override fun initData() {
    // isBusy makes the URL be chosen only once per ViewModel, so a recreated view keeps it; a
    // non-blank initUrl overrides the holder value.
    if (!viewModel.isBusy) {
      viewModel.url = OptionalStringHolder.value
      if (!navArgs.initUrl.isNullOrBlank()) viewModel.url = navArgs.initUrl
      viewModel.isBusy = true
    }
  }

  override fun onBackPressed(): Boolean {
    return binding.webView.onBackPress {
      false
    }
  }

  override fun onDestroyView() {
    // Clears the shared holder so a later WebView screen does not load this URL again.
    OptionalStringHolder.value = null
    binding.webView.destroy()
    super.onDestroyView()
  }

  override fun onPause() {
    binding.webView.onPause()
    super.onPause()
  }

  override fun onResume() {
    super.onResume()
    binding.webView.onResume()
  }

  /**
   * Both launchers are registered as property initializers, because registerForActivityResult must
   * be called before the fragment is created.
   */
  val fileChooserLauncher = registerForActivityResult(
    ActivityResultContracts.StartActivityForResult(),
    FilePickerResultCallback(this)
  )

  val permissionLauncher = registerForActivityResult(
    ActivityResultContracts.RequestMultiplePermissions(),
    WebViewCameraCallback(this)
  )

  /**
   * The ViewModel is scoped to this fragment, so it survives view recreation but not the fragment.
   */
  override fun createViewModel(): WebViewViewModel = WebViewViewModelFactory().run {
    ViewModelProvider(this@WebViewFragment, this)[WebViewViewModel::class.java]
  }
}
