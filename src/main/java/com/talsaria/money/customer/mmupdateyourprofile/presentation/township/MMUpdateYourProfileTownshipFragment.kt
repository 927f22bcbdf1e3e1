/*
 * Shows the townships of one province and lets the user filter them by typed text. The chosen
 * township is handed back through a view model shared with the activity, and then the screen
 * closes. registerBackPressHandler reads the province argument, sets the toolbar title and starts
 * the load by province id. It also wires the search field and creates the adapter. setupViews
 * observes the loading and filtered-list LiveData. If a filtered list arrives while
 * townshipAdapter is still null, that update is skipped.
 */
package com.talsaria.money.customer.mmupdateyourprofile.presentation.township

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.ScreenEvents
import app.profile2.MMUpdateYourProfileTownshipRequest
import com.talsaria.money.customer.base.common.MixpanelTracker
import com.talsaria.money.customer.base.util.PreferenceStore
import com.talsaria.money.customer.mmupdateyourprofile.R
import com.talsaria.money.customer.mmupdateyourprofile.data.network.response.MMUpdateYourProfileProvinceResponse
import com.talsaria.money.customer.mmupdateyourprofile.data.network.response.MMUpdateYourProfileTownshipResponse
import com.talsaria.money.customer.mmupdateyourprofile.databinding.MmupdateyourprofileTownshipListFragmentBinding
import com.talsaria.money.customer.mmupdateyourprofile.presentation.BaseMMUpdateYourProfileViewModel
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import analytics.AnalyticsKey
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MMUpdateYourProfileTownshipFragment : TownshipFragmentBase<MMUpdateYourProfileTownshipViewModel, MmupdateyourprofileTownshipListFragmentBinding>() {

    @Inject
    lateinit var mixPanel : MixpanelTracker
    /**
     * Stays null until registerBackPressHandler builds it with the selection callback.
     */
    private var townshipAdapter: MMUpdateYourProfileTownshipAdapter? = null

    private val townshipViewModel: MMUpdateYourProfileTownshipViewModel by viewModels()
    /**
     * Scoped to the activity, so the township stored here is still there after this fragment pops
     * back.
     */
    private val profileViewModel by activityViewModels<BaseMMUpdateYourProfileViewModel>()
    private val selectedProvince = MutableLiveData<MMUpdateYourProfileProvinceResponse>()
    /**
     * Starts at -1 and only changes when a row is tapped.
     */
    var selectedTownshipId: Int? = -1
    /**
     * Read once when the fragment is constructed and null when there is no basic profile.
     */
    private val userId = PreferenceStore.getBasicProfile()?.id

    override fun getLayoutId(): Int = R.layout.mmupdateyourprofile_township_list_fragment

    override fun createViewModel(): MMUpdateYourProfileTownshipViewModel = townshipViewModel

    override fun registerBackPressHandler() {
        super.registerBackPressHandler()
        val binding = binding as MmupdateyourprofileTownshipListFragmentBinding
        binding.toolbar.setShowHideActionBack(true)
        binding.toolbar.setShowImageTrueMoney(false)
        // The screen requires a "province_item" argument of this type, because the non-null cast
        // throws if it is missing.
        selectedProvince.value =
            arguments?.get("province_item") as MMUpdateYourProfileProvinceResponse
        // Falls back to the generic "choose township" title when the province has no label for the
        // current language.
        if (selectedProvince.value?.labelByLanguage != null) {
            binding.toolbar.setTitle(selectedProvince.value?.labelByLanguage)
        } else {
            binding.toolbar.setTitle(getString(R.string.mmupdateyourprofile_choose_township))
        }
        val request = MMUpdateYourProfileTownshipRequest(
            provinceId = selectedProvince.value?.id
        )
            // The list is fetched only for the selected province's id, and the results come back
            // through filteredTownships.
            townshipViewModel.loadTownship(request)
        binding.etSearch.addTextChangedListener(object : TextWatcher {

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // Every keystroke re-filters the list, so the text does not need to be submitted.
                townshipViewModel.searchTownships(charSequence)
            }

            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
        })

        // A tap stores the id and logs the choice to both analytics trackers. It then publishes
        // the township and clears the filter before closing.
        townshipAdapter = MMUpdateYourProfileTownshipAdapter { township ->
            selectedTownshipId = township.id
            // A missing user id is sent as "0" here, while the Mixpanel map below passes it as
            // null.
            getAnalyticsProvider().trackEvent(ScreenEvents.ClickBase.TownshipSelect((userId ?: 0).toString(),selectedProvince.value?.name,township.name))
            mixPanel.trackEvent(
                "Update Profile - township", hashMapOf<String, Any?>(
                    AnalyticsKey.MM_UPDATE_PROFILE_USER_ID.key to userId,
                    AnalyticsKey.MM_UPDATE_PROFILE_PROVINCE.key to selectedProvince.value?.name,
                    AnalyticsKey.MM_UPDATE_PROFILE_TOWNSHIP.key to township.name
                ) as HashMap<String, Any>
            )
            profileViewModel.townshipResponse.value = township
            // The filter is reset so that the next visit does not open on a stale search.
            townshipViewModel.resetFilter()
            findNavController().popBackStack()
        }
        binding.rvItemList.apply {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = DefaultItemAnimator()
            adapter = townshipAdapter
        }
        // Clearing the text fires onTextChanged with an empty sequence, which restores the
        // unfiltered list, and then the keyboard is hidden.
        binding.ivClear.setSafeOnClickListener {
            binding.etSearch.setText("")
            val searchField: EditText = binding.etSearch
            val inputMethodManager =
                searchField.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(searchField.windowToken, 0)
        }
        // Does the same as the clear icon: it empties the search and dismisses the keyboard.
        binding.layoutSearchBack.setSafeOnClickListener{
            binding.etSearch.setText("")
            val searchField: EditText = binding.etSearch
            val inputMethodManager =
                searchField.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(searchField.windowToken, 0)
        }
    }

    override fun setupViews() {
        townshipViewModel.loadingLiveData.observe(viewLifecycleOwner, TownshipStatusObserver { loading ->
            val binding = binding as MmupdateyourprofileTownshipListFragmentBinding
            // Only an explicit true hides the content; false or null shows it.
            if (loading == true) binding.contentLayout.visibility = View.GONE else binding.contentLayout.visibility = View.VISIBLE
        })
        townshipViewModel.filteredTownships.observe(viewLifecycleOwner, TownshipEventObserver { townships ->
            townshipAdapter?.let { adapter ->
                adapter.items.clear()
                if (townships != null) {
                    adapter.items.addAll(townships as List<MMUpdateYourProfileTownshipResponse>)
                }
                // A full refresh is used because the filtered list can differ from the previous
                // one in any position.
                adapter.notifyDataSetChanged()
            }
        })
    }
}
