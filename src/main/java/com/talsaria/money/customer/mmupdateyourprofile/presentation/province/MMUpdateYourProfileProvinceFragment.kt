/*
 * Shows a pull-to-refresh list of provinces and hands the one the user taps back through a view
 * model shared with the host activity. Provinces load once in registerBackPressHandler and again
 * on every refresh. setupViews observes three streams: the loading flag toggles the content area
 * and stops the refresh spinner, a row index redraws a single row, and each new list either builds
 * the adapter or swaps its items. A tap logs to two trackers, stores the province, clears the
 * township, then pops back.
 */
package com.talsaria.money.customer.mmupdateyourprofile.presentation.province

import android.view.View
import analytics.ScreenEvents
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.talsaria.money.customer.base.common.MixpanelTracker
import com.talsaria.money.customer.base.util.PreferenceStore
import com.talsaria.money.customer.mmupdateyourprofile.R
import com.talsaria.money.customer.mmupdateyourprofile.databinding.MmupdateyourprofileProvinceListFragmentBinding
import com.talsaria.money.customer.mmupdateyourprofile.presentation.BaseMMUpdateYourProfileViewModel
import dagger.hilt.android.AndroidEntryPoint
import analytics.AnalyticsKey
import javax.inject.Inject

@AndroidEntryPoint
class MMUpdateYourProfileProvinceFragment :
    ProvinceHiltBaseFragment<MMUpdateYourProfileProvinceViewModel, MmupdateyourprofileProvinceListFragmentBinding>() {

    @Inject
    lateinit var mixPanel: MixpanelTracker

    /**
     * Built from the first non-null list and kept afterwards, so later lists replace its items
     * rather than creating a new adapter.
     */
    private var adapter: MMUpdateYourProfileProvinceAdapter? = null

    /**
     * Read once when the fragment is constructed; userId is null without a stored profile, and the
     * screen event then gets "0".
     */
    private val profile = PreferenceStore.getBasicProfile()
    private val userId = profile?.id

    companion object {
        private const val DEFAULT_POSITION = 0
    }

    private val provinceViewModel by viewModels<MMUpdateYourProfileProvinceViewModel>()
    /**
     * Scoped to the host activity, so the chosen province stays readable after this fragment is
     * popped.
     */
    private val baseViewModel by activityViewModels<BaseMMUpdateYourProfileViewModel>()

    override fun getLayoutId() = R.layout.mmupdateyourprofile_province_list_fragment

    override fun createViewModel(): MMUpdateYourProfileProvinceViewModel = provinceViewModel

    override fun registerBackPressHandler() {
        super.registerBackPressHandler()
        binding.toolbarView.apply {
            setShowHideActionBack(true)
            setTitleToolbar(getString(R.string.mmupdateyourprofile_choose_region))
            setShowImageTrueMoney(false)
        }

        // Pull-to-refresh and the first load below both call loadProvinces.
        binding.provinceList.addOnRefreshListener {
            provinceViewModel.loadProvinces()
        }

        provinceViewModel.loadProvinces()
    }

    override fun setupViews() {
        provinceViewModel.loadingLiveData.observe(viewLifecycleOwner, Observer {
            // A null value counts as not loading, so it also stops the refresh spinner.
            if (it != true) {
                binding.provinceList.hideRefresh()
                binding.contentLayout.visibility = View.GONE
            } else {
                binding.contentLayout.visibility = View.VISIBLE
            }
        })

        provinceViewModel.itemChangedLiveData.observe(viewLifecycleOwner, Observer {
            it?.run {
                adapter?.notifyItemChanged(it)
            }
        })

        provinceViewModel.provincesLiveData.observe(viewLifecycleOwner, Observer {
            // If the first emission is null the adapter stays null, and the next non-null list
            // builds it here.
            if (adapter == null) {
                adapter =
                    it?.let { provinces ->
                        MMUpdateYourProfileProvinceAdapter(provinces) { data ->
                            analyticsProvider.logEvent(
                                ScreenEvents.ClickBase.ProvinceSelect((userId ?: 0).toString(), data.name)
                            )
                            val trackIdentifier = hashMapOf<String, Any?>(
                                AnalyticsKey.MM_UPDATE_PROFILE_USER_ID.key to userId,
                                AnalyticsKey.MM_UPDATE_PROFILE_PROVINCE.key to data.name
                            )
                            mixPanel.trackEvent("Update Profile - province", trackIdentifier as HashMap<String, Any>)

                            // The township is cleared with each new province, so the shared state
                            // never pairs it with a township from an earlier choice.
                            baseViewModel.provinceResponse.value = data
                            baseViewModel.townshipResponse.value = null
                            provinceViewModel.hideLoading()
                            findNavController().popBackStack()
                        }
                    }
                binding.provinceList.setAdapter(adapter)
            } else {
                it?.let { province ->
                    adapter?.items = province
                }
                adapter?.notifyDataSetChanged()
            }

            // The adapter field outlives the view, so after the view is recreated the existing
            // adapter takes the else branch and is reattached here.
            if (binding.provinceList.recyclerView.adapter == null) {
                binding.provinceList.setAdapter(adapter)
            }
        })
    }
}
