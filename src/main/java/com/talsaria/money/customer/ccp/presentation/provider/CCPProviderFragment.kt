/*
 * Shows the providers of a category, passed in as a JSON navigation argument, in a list with a
 * toolbar title in the user's language, and reacts to a shared graph state by showing KYC dialogs
 * or navigating on. registerBackPressHandler parses the argument and builds the title, adapter and
 * list. setupViews collects graphState and observes loading. The graph view model is shared across
 * ccp_nav_graph, so servicesLoaded and selectedSubCategory are state that other screens also see.
 * The main-thread handler goes to the adapter, and its pending work is cleared in onDestroyView.
 */
package com.talsaria.money.customer.ccp.presentation.provider

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.config.ConfigPreferences
import app.shared.model.UpgradeStatus

import com.talsaria.money.customer.base.util.PreferenceStore
import com.talsaria.money.customer.base.widget.showKycPendingDialog
import com.talsaria.money.customer.base.widget.showKycUpgradeDialogWithDefaults
import com.talsaria.money.customer.ccp.R
import com.talsaria.money.customer.ccp.databinding.CcpFragmentProviderBinding
import com.talsaria.money.customer.ccp.presentation.CCPGraphViewModel
import com.talsaria.money.customer.constant.model.response.BaseCategoryResponse
import com.talsaria.money.customer.utility.ext.navigateIfActionExists
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class CCPProviderFragment : Hilt_CCPProviderFragment<CCPProviderViewModel, CcpFragmentProviderBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override val viewModel: CCPProviderViewModel by viewModels()
    /**
     * Scoped to ccp_nav_graph, so every destination in that graph gets this same instance and its
     * state.
     */
    internal val graphViewModel by hiltNavGraphViewModels<CCPGraphViewModel>(R.id.ccp_nav_graph)

    private val navArgs: CCPProviderFragmentArgs by navArgs()

    /**
     * Posts to the main thread; handed to the adapter and emptied when the view is destroyed.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private var providerAdapter: ProviderAdapter? = null

    override fun getLayoutId() = R.layout.ccp_fragment_provider

    override fun createViewModel(): CCPProviderViewModel = viewModel

    override fun registerBackPressHandler() {
        super.registerBackPressHandler()

        // A missing argument and malformed JSON both give null, which leads to an empty title and
        // an empty list instead of a crash.
        val categoryResponse = try {
            navArgs.subTypeJsonStr?.let { Gson().fromJson(it, BaseCategoryResponse::class.java) }
        } catch (e: Exception) {
            null
        }

        binding.apply {
            toolbar.tvTitle.text = categoryResponse?.run {
                // The local name is used only when the current language code equals the configured
                // local language. Either name becomes an empty string when null.
                if (ConfigPreferences.getCurrentLanguageCode() == ConfigPreferences.getCustomerConfiguration().localLanguage) {
                    displayNameLocal.orEmpty()
                } else {
                    displayName.orEmpty()
                }
            } ?: ""

            val providers = categoryResponse?.providers
            providerAdapter = ProviderAdapter(mainHandler, ProviderSelectionListener(this@CCPProviderFragment)).apply {
                // The no-data label shows only for a list that is present but empty. A null list,
                // from no argument or a parse failure, keeps it hidden.
                tvNoData.visibility = if (providers != null && providers.isEmpty()) View.VISIBLE else View.GONE
                providers?.let {
                    // The items are replaced as a whole, so a full dataset-changed notification
                    // follows.
                    items.clear()
                    items.addAll(it)
                    notifyDataSetChanged()
                }
            }

            rcvProviderList.apply {
                adapter = providerAdapter
                layoutManager = LinearLayoutManager(requireContext())
            }

            val itemSpacing = ItemSpacingDecoration(requireContext())
            rcvProviderList.addItemDecoration(itemSpacing)
        }
    }

    override fun setupViews() {
        graphViewModel.graphState.onEach {
            // Any status not matched below, including the normal case, leads to navigation chosen
            // by stored consent.
            when (it) {
                UpgradeStatus.UPGRADE_PENDING -> showKycPendingDialog(this@CCPProviderFragment, PopToCcpEntry(this@CCPProviderFragment))
                UpgradeStatus.VERIFIED -> showKycUpgradeDialogWithDefaults(PopToCcpEntryAgain(this@CCPProviderFragment), ShowMaxKycLevelDialog(this@CCPProviderFragment))
                UpgradeStatus.NEED_UPGRADE -> showKycUpgradeDialogWithDefaults(PopToCcpEntryOnDismiss(this@CCPProviderFragment), OpenKycUpgradeAction(this@CCPProviderFragment))
                else -> {
                    val selectedSubCategory = graphViewModel.selectedSubCategory
                    val ccpConsentCommunityCodes = PreferenceStore.getCcpProviderConsentList()
                    val subCategoryId = selectedSubCategory?.id
                    val subCategoryJson = Gson().toJson(selectedSubCategory)
                    // Sub-categories with a stored consent go straight to the third-party payment screen
                    if (subCategoryId != null && ccpConsentCommunityCodes.contains(subCategoryId.toString())) {
                        graphViewModel.servicesLoaded = false
                        findNavController().navigateIfActionExists(
                            CcpActionCppProviderToCcp3rdPartyPayment(subCategoryJson, null),
                            null
                        )
                    } else {
                        findNavController().navigateIfActionExists(CcpActionCppProviderToCcpConsent(subCategoryJson), null)
                    }
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // The loading dialog shows only on true. Both false and null hide it.
        graphViewModel.loadingLiveData.observe(viewLifecycleOwner, FunctionObserver {
            toggleLoadingDialog(it == true)
        })
    }

    override fun onDestroyView() {
        // Removes every callback and message still queued on this handler, so none of them runs
        // after the view and binding are gone.
        mainHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Resets the shared flag each time this screen comes back to the foreground.
        graphViewModel.servicesLoaded = false
    }
}
