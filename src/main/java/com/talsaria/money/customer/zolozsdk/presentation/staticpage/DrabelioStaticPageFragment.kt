/*
 * Shows the guideline web page for the selected document type and starts the ZLZFacade
 * verification flow from it. Tapping the start button submits an init request through the
 * nav-graph-scoped DrabelioViewModel. Its drabelioStateFlow then supplies a client config, and the
 * SDK is started with a StaticPageDrabelioCallback. A non-empty ocrResult on checkResultFlow then
 * moves on to the upgrade-profile screen. onViewCreated records the selected document type before
 * delegating to super. onSaveInstanceState and the restore hooks keep that type and the identity
 * type in the view model's savedStateHandle.
 */
package com.talsaria.money.customer.zolozsdk.presentation.staticpage

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.net.toUri
import androidx.fragment.app.createViewModelLazy
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ap.drabelio.hummer.api.ZLZFacade
import com.ap.drabelio.hummer.api.ZLZRequest
import com.talsaria.money.customer.zolozsdk.presentation.staticpage.HiltBindingFragment
import com.talsaria.money.customer.base.util.OpenWebviewFallbackCoroutine
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.utility.ext.navigateDeepLinkWithOptions
import com.talsaria.money.customer.utility.ext.navigateIfActionExists
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.talsaria.money.customer.utility.ext.show
import com.talsaria.money.customer.utility.ext.startsWithHttp
import com.talsaria.money.customer.zolozsdk.R
import com.talsaria.money.customer.zolozsdk.databinding.ZolozsdkFragmentStaticPageBinding
import com.talsaria.money.customer.zolozsdk.presentation.submitResultJob
import com.talsaria.money.customer.zolozsdk.presentation.DrabelioViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import config.AppConfig
import app.config.ConfigPreferences
import app.model.kyc.InitRequestModel
import app.shared.model.VerificationGuideType
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Fragment for displaying static pages with DRABELIO SDK integration.
 */
@AndroidEntryPoint
class DrabelioStaticPageFragment : HiltBindingFragment<ViewModel, ZolozsdkFragmentStaticPageBinding>() {

	private val args: DrabelioStaticPageFragmentArgs by navArgs()
	/**
	 * Stays -1 until read from the navigation arguments in registerBackPressHandler.
	 */
	private var pageType = -1
	private var guidelineLink = ""
	/**
	 * Set just before the SDK is started and not reset in this class, so each fragment instance
	 * starts the SDK at most once.
	 */
	var isDrabelioStarted = false

	/**
	 * Scoped to the zolozsdk_nav_graph entry, so every fragment in that graph shares one
	 * DrabelioViewModel. Lazy because the nav controller is only reachable once the fragment is
	 * attached.
	 */
	private val backStackEntry by lazy {
		findNavController().getBackStackEntry(R.id.zolozsdk_nav_graph)
	}

	private val drabelioViewModel: DrabelioViewModel by createViewModelLazy(
		viewModelClass = DrabelioViewModel::class,
		storeProducer = { backStackEntry.viewModelStore },
		factoryProducer = {
			HiltViewModelFactory.create(requireActivity(), backStackEntry)
		},
	)

	/**
	 * Needs an attached context, so it is first computed when the start button is tapped.
	 */
	private val metaInfo: String by lazy {
		ZLZFacade.getMetaInfo(requireContext())
	}

	override val viewModel: ViewModel
		get() = drabelioViewModel

	override fun getLayoutId(): Int {
		return R.layout.zolozsdk_fragment_static_page
	}

	override fun registerBackPressHandler() {
		super.registerBackPressHandler()

		// Mirrors the identity type into saved state so the restore hooks can rebuild the document
		// type from it.
		drabelioViewModel.let {
			val type = it.selectedDocType.identityType
			it.savedStateHandle["state_id_type"] = type
			it.stateIdType = type
		}

		pageType = args.staticPageType
		// Clears values left in the shared view model by an earlier run, so the flows below do not
		// act on stale results.
		drabelioViewModel.docStateLazy.value.value = null
		drabelioViewModel.drabelioStateLazy.value.value = null
		drabelioViewModel.checkResultLazy.value.value = null

		// A rejection reason marks the flow as submitted; setOnPageLoaded then shows the rejection
		// text on REJECTION_GENERAL pages.
		if (args.rejectedReason != null) {
			drabelioViewModel.isSubmitted = true
		}

		guidelineLink = drabelioViewModel.selectedDocType.guidelineLink

		with(binding) {
			toolBarView.setShowImageTrueMoney(false)
			toolBarView.setShowHideAction(true)
			webView.apply {
				setBackgroundColor(Color.TRANSPARENT)
				// Returning true means a deep link was handled here; false lets the web view load
				// the URL itself.
				setOnUrlLoading {
					if (it != null && it.toString().startsWithHttp()) {
						// The loading dialog is shown for http URLs unless the URL has an
						// "external" query parameter; it is hidden again when the page loads or
						// fails.
						if (it.queryParameterNames == null ||
							!it.queryParameterNames.contains("external")
						) {
							toggleLoadingDialog(true)
						}
					}

					// Hidden while a page loads and shown again in setOnPageLoaded, so the start
					// button cannot be tapped over a half-loaded page.
					binding.btStartVerifying.visibility = View.INVISIBLE

					// The deep link prefix is read reflectively, falling back to the default scheme
					val isDeepLink = if (it != null) {
						val deepLinkPrefix = try {
							val method = if (AppConfig.buildConfigClass != null) {
								val field = AppConfig.buildConfigClass?.getField("DEEPLINK_APP_PREFIX")
								field?.isAccessible = true
								field?.get(null) as? String
							} else null

							method ?: "truemoneycx://"
						} catch (e: Exception) {
							FirebaseCrashlytics.getInstance().recordException(e)
							"truemoneycx://"
						}

						// If the prefix field is missing or null, the default scheme string is
						// used instead.
						it.toString()?.startsWith(deepLinkPrefix) == true
					} else false

					if (isDeepLink) {
						// Use deep link
						findNavController().navigateDeepLinkWithOptions(it!!)
					}

					//Otherwise open internally
					return@setOnUrlLoading isDeepLink
				}
				setOnPageLoaded {
					toggleLoadingDialog(false)
					binding.btStartVerifying.visibility = View.VISIBLE

					if (drabelioViewModel.isSubmitted &&
						pageType == VerificationGuideType.REJECTION_GENERAL.pageType
					) {
						binding.tvReasonRejected.show()
					}

					// The page title is used only when the toolbar has no title yet; a title that
					// starts with http becomes an empty string.
					if (binding.toolBarView.tvTitle.text.isNullOrBlank()) {
						val title = it?.title?.takeUnless { title -> title.startsWithHttp() }.orEmpty()
						binding.toolBarView.setTitleToolbar(title)
					}
				}
				setOnErrorReceived { _, errorFlag ->
					toggleLoadingDialog(false)
					// Skipped when the view is already gone, since viewLifecycleOwner cannot be
					// read then.
					view?.let {
						viewLifecycleOwner.lifecycleScope.launch {
							OpenWebviewFallbackCoroutine(errorFlag)
						}
					}
				}
			}

			// Applies the same "external" rule as the URL-loading callback to the first page load.
			if (guidelineLink.startsWithHttp()) {
				if (guidelineLink.toUri().queryParameterNames == null ||
					!guidelineLink.toUri().queryParameterNames.contains("external")
				) {
					toggleLoadingDialog(true)
				}
			}
			webView.loadUrl(guidelineLink)

			btStartVerifying.setSafeOnClickListener {
				val type = drabelioViewModel.selectedDocType.docType
				// An empty docType makes the tap do nothing; the job runs in viewModelScope, so it
				// is not cancelled when the fragment view is torn down.
				if (type.isNotEmpty()) {
					val initRequest = InitRequestModel(
						metaInfo = metaInfo,
						docType = type
					)
					drabelioViewModel.viewModelScope.launch {
						drabelioViewModel.submitResultJob(initRequest)
					}
				}
			}
		}
	}

	override fun setupViews() {
		with(drabelioViewModel) {
			loadingLiveData.observe(viewLifecycleOwner) {
				toggleLoadingDialog(it)
			}

			drabelioStateFlow.onEach {
				// Re-emissions after the SDK has started are ignored, as are states without a
				// clientConfig.
				if (isDrabelioStarted) return@onEach
				val config = it?.clientConfig ?: return@onEach

				val configApp = ConfigPreferences.getCustomerConfiguration().kycDrabelio

				ZLZRequest().apply {
					zlzConfig = config
					bizConfig.apply {
						put("zlzContext", requireActivity())
						// Sent as an empty string when the customer configuration has no kycDrabelio
						// entry.
						put("public_key", configApp?.publicKey.orEmpty())
						put("zlzLocale", "en-US")
					}

					// Set before start() is called, so an emission that arrives during the start
					// call does not launch a second session.
					isDrabelioStarted = true
					ZLZFacade.getInstance()
						.start(
							this,
							StaticPageDrabelioCallback(this@DrabelioStaticPageFragment, it)
						)

				}
			}.launchIn(viewLifecycleOwner.lifecycleScope)

			checkResultFlow.onEach {
				val ocrResult = it?.ocrResult
				if (!ocrResult.isNullOrEmpty()) {
					// A non-null pendingIndex replaces currentIndex; with null, the current index
					// is kept.
					currentIndex = pendingIndex ?: currentIndex
					binding.btStartVerifying.isClickable = true
					findNavController().navigateIfActionExists(
						StaticPageToUpgradeProfileDirections()
					)
				}
			}.launchIn(viewLifecycleOwner.lifecycleScope)
		}
	}

	override fun onDestroyView() {
		// The web view is stopped and destroyed before super, while the binding is still
		// reachable.
		toggleLoadingDialog(false)
		with(binding) {
			webView.stopLoading()
			webView.destroy()
		}
		super.onDestroyView()
	}

	override fun onPause() {
		// Pauses web view timers and scripts together with the fragment; onResume restarts them
		// after super.
		binding.webView.onPause()
		super.onPause()
	}

	override fun onResume() {
		super.onResume()
		binding.webView.onResume()

	}

	override fun onSaveInstanceState(outState: Bundle) {
		with(drabelioViewModel) {
			// Copies the current values into savedStateHandle so they survive process death.
			savedStateHandle["state_id_type"] = stateIdType
			savedStateHandle["selected_doc_type"] = selectedDocType
		}
		super.onSaveInstanceState(outState)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// On a fresh start the document type comes from AppDataHolder; after a restore it is
		// rebuilt from the saved identity type if it came back empty.
		if (savedInstanceState == null) {
			val selectedDocType = AppDataHolder.getInstance().selectedDocType
			drabelioViewModel.savedStateHandle["selected_doc_type"] = selectedDocType
			drabelioViewModel.selectedDocType = selectedDocType
		} else {
			if (drabelioViewModel.selectedDocType.docType.isEmpty() && drabelioViewModel.getStateIdType().isNotEmpty()) {
				drabelioViewModel.updateIdTypeForListFillInfo(drabelioViewModel.getStateIdType())
			}
		}

		super.onViewCreated(view, savedInstanceState)
	}

	override fun onViewStateRestored(savedInstanceState: Bundle?) {
		super.onViewStateRestored(savedInstanceState)
		// Repeats the onViewCreated check once the view state is restored, using the same
		// empty-docType and non-empty identity-type condition.
		if (drabelioViewModel.selectedDocType.docType.isEmpty() && drabelioViewModel.getStateIdType().isNotEmpty()) {
			drabelioViewModel.updateIdTypeForListFillInfo(drabelioViewModel.getStateIdType())
		}
	}
}
