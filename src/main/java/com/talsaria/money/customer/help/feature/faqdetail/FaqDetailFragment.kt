/*
 * Shows one FAQ entry as a list. initData asks the view model to load the entry, and setupViews
 * mirrors the view model's loading flag into a dialog and copies each emitted item list into the
 * adapter. The adapter calls back into the fragment for contact taps, related-FAQ taps and
 * web-view link clicks. Contact taps open a dialer or a social page, related FAQs navigate by id,
 * and links are split into app deep links, browser links and in-app web pages. The view model
 * outlives the view, and its isDataLoaded flag stops a second load when the view is rebuilt.
 */
package com.talsaria.money.customer.help.feature.faqdetail

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.webkit.URLUtil
import androidx.core.content.pm.PackageInfoCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsaria.money.customer.base.data.OptionalStringHolder
import com.talsaria.money.customer.base.util.DeepLinkUtils
import com.talsaria.money.customer.constant.model.response.ContactUsResponse
import com.talsaria.money.customer.help.R
import help.model.RelatedFaq
import com.talsaria.money.customer.help.databinding.HelpFragmentFaqDetailBinding
import com.talsaria.money.customer.help.feature.faqdetail.adapter.FaqDetailAdapter
import com.talsaria.money.customer.utility.ext.getPackageInfoCompat
import com.talsaria.money.customer.utility.ext.navigateDeepLinkWithOptions
import com.talsaria.money.customer.utility.ext.navigateIfActionExists
import com.google.firebase.crashlytics.FirebaseCrashlytics
import config.AppConfig
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FaqDetailFragment : FaqDetailHiltFragment<FaqDetailViewModel, HelpFragmentFaqDetailBinding>() {

    override fun getLayoutId(): Int = R.layout.help_fragment_faq_detail

    /**
     * Returns the instance from the by-viewModels delegate, which is scoped to this fragment, so
     * it is kept across view recreation.
     */
    override fun createViewModel(): FaqDetailViewModel {
        return faqDetailViewModel
    }

    private val args by navArgs<FaqDetailFragmentArgs>()
    /**
     * Lazy, so one adapter exists per fragment instance; it is reattached to each new view and
     * detached in onDestroyView.
     */
    private val adapter by lazy { FaqDetailAdapter(::onContactClick, ::onRelatedFaqClick, ::onWebViewNavigate) }
    private val faqDetailViewModel by viewModels<FaqDetailViewModel>()

    override fun registerBackPressHandler() {
        super.registerBackPressHandler()
        with(binding) {
            toolbar.setOnClickBackListener {
                findNavController().popBackStack()
            }
            val linearLayoutManager = LinearLayoutManager(requireContext())
            recyclerView.layoutManager = linearLayoutManager
            recyclerView.adapter = adapter
        }
    }

    override fun setupViews() {
        faqDetailViewModel.loadingLiveData.observe(viewLifecycleOwner) { toggleLoadingDialog(it) }
        // Collection runs in the view lifecycle scope and stops with the view. Because faqListFlow
        // is a StateFlow, a recreated view first receives the current list and is refilled without
        // a reload.
        faqDetailViewModel.faqListFlow.onEach {
            adapter.items.run {
                clear()
                addAll(it)
            }
            // The whole list is replaced, so a full refresh is signalled instead of per-item
            // changes.
            adapter.notifyDataSetChanged()
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun initData() {
        val model = viewModel
        val faqId = args.faqID
        // load the detail only once per view model
        if (!model.isDataLoaded) {
            model.showLoading()
            // The load is launched in the view model's scope, not the view's, so it keeps running
            // if the view is destroyed mid-request.
            model.viewModelScope.launch {
                model.loadFaqDetail(faqId)
            }
            model.isDataLoaded = true
        }
    }

    override fun onDestroyView() {
        // Clears the view's reference to the adapter, which is held by the fragment and outlives
        // the view.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    private fun onContactClick(contact: ContactUsResponse) {
        // Only "phone" and "facebook" are handled. Any other action is ignored, as is a null or
        // blank phone value or a null or empty facebook value.
        when (contact.action) {
            "phone" -> {
                contact.actionValue?.takeIf { it.isNotBlank() }?.let { actionValue ->
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("tel:${contact.actionValue}")
                    startActivity(intent)
                }
            }
            "facebook" -> {
                contact.actionValue?.takeIf { it.isNotEmpty() }?.let { actionValue ->
                    try {
                        val packageManager = requireContext().packageManager
                        // The inner try covers only the package lookup. A missing app falls back
                        // to the web URL, which is still guarded by the outer
                        // ActivityNotFoundException handler.
                        val facebookUrl = try {
                            val appInfo = packageManager.getPackageInfoCompat("com.facebook.katana", 0)
                            // The installed app's version code picks the link format: at or above
                            // the threshold, a facewebmodal link that wraps the web URL; below it,
                            // a page link built from the raw value.
                            if (PackageInfoCompat.getLongVersionCode(appInfo) >= 3002850) {
                                "fb://facewebmodal/f?href=https://www.facebook.com/${actionValue}"
                            } else {
                                "fb://page/${actionValue}"
                            }
                        } catch (e: PackageManager.NameNotFoundException) {
                            // fall back to the web page if the Facebook app is not installed
                            FirebaseCrashlytics.getInstance().recordException(e)
                            "https://www.facebook.com/${actionValue}"
                        }
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(facebookUrl)
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        // no activity could handle the link, open the web page instead
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse("https://www.facebook.com/${actionValue}")
                        startActivity(intent)
                    }
                }
            }
        }
    }

    private fun onRelatedFaqClick(faq: RelatedFaq) {
        // Passes the related FAQ's id as the argument of the generated directions.
        findNavController().navigateIfActionExists(
            HelpActCategoryDetailSelfDirections(faq.id)
        )
    }

    /**
     * Returns true when the link is handled here, whether as a deep link, in an external browser
     * or in the in-app web view. A null uri or another scheme such as mailto: gives false.
     */
    private fun onWebViewNavigate(uri: Uri?): Boolean {
        val isDeeplink = uri?.toString()?.let { link ->
            // the deeplink prefix is read reflectively, with the default scheme as fallback
            val deeplinkPrefix = try {
                val field = AppConfig.buildConfigClass?.getField("DEEPLINK_APP_PREFIX")
                field?.isAccessible = true
                field?.get(null) as? String
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                null
            }
            // A null uri skips this block, so the elvis makes isDeeplink false.
            link.startsWith(deeplinkPrefix ?: "truemoneycx://")
        } ?: false

        if (isDeeplink) {
            // to navigate for activity
            viewLifecycleOwner.lifecycleScope.launch {
                // The non-null assertion holds because isDeeplink can only be true after
                // uri.toString() was evaluated on a non-null uri.
                navigateToDeepLink(uri!!)
            }
            return true
        } else if (URLUtil.isHttpUrl(uri?.toString()) || URLUtil.isHttpsUrl(uri?.toString())) {
            // open the url with external browser if with external query param
            if (DeepLinkUtils.hasExternalParam(uri?.queryParameterNames)) {
                uri?.let {
                    // The external marker is removed before the URI is handed to openUri.
                    DeepLinkUtils.openUri(requireContext(), DeepLinkUtils.stripExternalParam(it))
                }
            } else {
                // open the url with web view if not found external params
                val deeplink = Uri.parse("truemoneycx://web-view")
                // The target URL is not carried in the deep link. It is left in the shared
                // OptionalStringHolder.value before navigating, and every later call overwrites
                // it.
                OptionalStringHolder.value = uri?.toString()

                findNavController().navigateDeepLinkWithOptions(
                    uri = deeplink
                )
            }
            return true
        }
        return false
    }
}
