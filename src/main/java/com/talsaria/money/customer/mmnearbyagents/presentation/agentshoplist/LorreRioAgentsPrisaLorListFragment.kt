/*
 * Shows the agent shops of one township, passed in the fragment arguments, as a searchable list in
 * which each item can show a toast or open the phone dialer. registerBackPressHandler does the
 * setup: it reads the township, asks the view model for that township's shops, sets the toolbar
 * title, connects the search box to viewModel.filterQuery and builds the adapter. setupViews
 * observes three view model streams. The loading stream toggles the overlay, the shop list chooses
 * between the empty state and the list, and the filtered list fills the adapter. The filtered-list
 * observer does nothing while adapter is still null.
 */
package com.talsaria.money.customer.mmnearbyagents.presentation.agentshoplist

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.ToastHelper
import app.config.ConfigPreferences
import app.obvator.LorreRioAgentsShopRequest
import com.talsaria.money.customer.base.common.MixpanelTracker
import com.talsaria.money.customer.mmnearbyagents.R
import com.talsaria.money.customer.mmnearbyagents.data.network.response.LorreRioAgentsTownshipResponse
import com.talsaria.money.customer.mmnearbyagents.databinding.MmnearbyagentsAgentListFragmentBinding
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import obvator.LorreRioAgentsShopModel

@AndroidEntryPoint
class LorreRioAgentsPrisaLorListFragment :
    PrisaLorListHiltFragment<LorreRioAgentsShopListViewModel, MmnearbyagentsAgentListFragmentBinding>() {

    @Inject
    lateinit var mixPanel: MixpanelTracker

    /**
     * Scoped to this fragment; createViewModel hands this same instance to the base class.
     */
    private val viewModelDelegate by viewModels<LorreRioAgentsShopListViewModel>()
    var unlimitedText: TextView? = null
    var cashOut20lkText: TextView? = null
    var cashOut3lkText: TextView? = null
    var unlimitedRadio: ImageView? = null
    var cashOut20lkRadio: ImageView? = null
    var cashOut3lkRadio: ImageView? = null
    var regularAgentRadio: ImageView? = null
    var applyButton: Button? = null
    var unlimitedRow: RelativeLayout? = null
    var cashOut20lkRow: RelativeLayout? = null
    var cashOut3lkRow: RelativeLayout? = null
    var regularAgentRow: RelativeLayout? = null
    var isUnlimitedSelected: Boolean = false
    var isCashOut20lkSelected: Boolean = false
    var isCashOut3lkSelected: Boolean = false
    var isRegularAgentSelected: Boolean = false
    var adapter: PrisaLorListAdapter? = null
    /**
     * Four slots, all empty at the start, sent with every search query. Because the same array
     * instance is passed on each keystroke, any change to its slots applies to the next query.
     */
    val searchFilters: Array<String> = Array(4) { "" }
    /**
     * Set once from the arguments in registerBackPressHandler, then read for the request's
     * township name and for the toolbar title.
     */
    private val townshipLiveData: MutableLiveData<LorreRioAgentsTownshipResponse> =
        MutableLiveData()

    override fun getLayoutId(): Int = R.layout.mmnearbyagents_agent_list_fragment

    override fun createViewModel() = viewModelDelegate

    override fun getVariableId() = 13

    override fun setupViews() {

        viewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            with(binding) {
                if (!isLoading) {
                    bsvsElementsLoadingScreen.root.visibility = View.GONE
                } else {
                    bsvsElementsLoadingScreen.root.visibility = View.VISIBLE
                }
            }
        }

        // An empty result hides the list and the search bar and shows the empty-state layout
        // instead, so the user cannot search when there are no shops.
        viewModel.shopList.observe(viewLifecycleOwner) { items ->
            with(binding) {
                if (items.isNotEmpty()) {
                    llList.visibility = View.GONE
                    rvItemList.visibility = View.VISIBLE
                    llSearchBackground.visibility = View.VISIBLE
                } else {
                    llList.visibility = View.VISIBLE
                    rvItemList.visibility = View.GONE
                    llSearchBackground.visibility = View.GONE
                }
            }
        }
        // Replaces the adapter's items as a whole. A null list still clears the items, because
        // clear runs before the null check. notifyDataSetChanged is needed because every row may
        // have changed.
        viewModel.filteredList.observe(viewLifecycleOwner) { filteredList ->
            adapter?.run {
                this.context = requireContext()
                items.apply {
                    clear()
                    filteredList?.let { addAll(it) }
                }
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Precondition: the "township_item" argument must be present and be a
     * LorreRioAgentsTownshipResponse, since the non-null cast throws otherwise.
     */
    override fun registerBackPressHandler() {
        townshipLiveData.value = arguments?.get("township_item") as LorreRioAgentsTownshipResponse
        viewModel.fetchAgentShopsList(
            LorreRioAgentsShopRequest(
                township = townshipLiveData.value?.name,
                isShowOToPDisabled = false,
                isCallDisabled = false,
            )
        )
        // Uses the township's localized label when it has one, otherwise the default agents title
        // string.
        if (townshipLiveData.value?.labelByLanguage != null){
            binding.toolbar.setTitleToolbar(townshipLiveData.value?.labelByLanguage.orEmpty())
        } else {
            binding.toolbar.setTitleToolbar(getString(R.string.mmnearbyagents_truemoney_agents))
        }
        with(binding) {
            ivFilter.setOnClickListener(FilterSheetOpenListener(this@LorreRioAgentsPrisaLorListFragment))
        }
        with(binding) {
            // Every keystroke runs the filter again on the full current text together with
            // searchFilters. The clear icon is shown only while the field holds text.
            etSearch.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    viewModel.filterQuery(s, searchFilters)
                    if (s.isEmpty()) {
                        ivClear.visibility = View.GONE
                    } else {
                        ivClear.visibility = View.VISIBLE
                    }
                }

                override fun afterTextChanged(s: Editable) {
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

            })
        }
        // Each clicked item is cast to LorreRioAgentsShopModel, and its key decides the action. A
        // key other than "show-toast" or "phone-call" does nothing.
        adapter = PrisaLorListAdapter(
            clickListener = { shopResult ->
                val result = shopResult as LorreRioAgentsShopModel
                val data = result.shopResult
                when (result.key) {
                    "show-toast" -> {
                        // The description holds the English text and the local text separated by "|"
                        data?.additional?.typeDescriptionValue?.let { it ->
                            if (it.contains("|"))
                                // Example: "A|B" shows A when the app language code is "en" and B
                                // for any other language. A description without "|" shows no
                                // toast, and any parts after the second are ignored.
                                it.split("|").also {
                                    if (ConfigPreferences.getCurrentLanguageCode()=="en") {
                                        ToastHelper.showToastWithoutAction(
                                            requireActivity().findViewById<ViewGroup>(android.R.id.content),
                                            it[0].toString()
                                        )
                                    } else {
                                        ToastHelper.showToastWithoutAction(
                                            requireActivity().findViewById<ViewGroup>(android.R.id.content),
                                            it[1].toString()
                                        )
                                    }

                                }
                        }
                    }
                    "phone-call" -> {
                        // ACTION_DIAL only opens the dialer with the number filled in; the user
                        // still has to place the call.
                        startActivity(
                            Intent(
                                Intent.ACTION_DIAL,
                                Uri.parse("tel:${data?.phoneNo}")
                            )
                        )

                    }
                }
            },
            mixPanel
        )
        with(binding) {
            rvItemList.apply {
                val mLayoutManager = LinearLayoutManager(context)
                layoutManager = mLayoutManager
                itemAnimator = DefaultItemAnimator()
            }
        }
        with(binding) {
            rvItemList.adapter = adapter
        }
        with(binding) {
            // Emptying the text fires onTextChanged with an empty string, which resets the filter
            // and hides this icon. The keyboard is then closed.
            ivClear.setSafeOnClickListener {
                etSearch.setText("")
                etSearch?.let { searchField ->
                    (searchField.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                        .hideSoftInputFromWindow(searchField.windowToken, 0)
                }
            }
        }
        with(binding) {
            // Tapping the container has the same effect as the clear icon: it resets the search
            // and closes the keyboard.
            llContainer.setSafeOnClickListener {
                etSearch.setText("")
                etSearch?.let { searchField ->
                    (searchField.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                        .hideSoftInputFromWindow(searchField.windowToken, 0)
                }
            }
        }
    }

    companion object {
        /**
         * Covers the indices of the four-slot searchFilters array.
         */
        val SEARCH_FILTERS = 0..3
    }
}
