/*
 * Shows the selectable countries and navigates to partner selection with the chosen country's code
 * and name. When the view is created, the view model's loadCountries is launched in its scope.
 * setupViews observes the loading flag to toggle a dialog and observes the country list to submit
 * it to the adapter. The toolbar title and the RecyclerView wiring are set in
 * registerBackPressHandler, after the base class's own registration.
 */
package com.talsaria.money.customer.ir.feature.selectcountry

import android.os.Bundle
import androidx.lifecycle.ViewModel
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsaria.money.customer.internationalremittance.R
import com.talsaria.money.customer.internationalremittance.databinding.InternationalremittanceSelectCountryFragmentBinding
import model.CountryConfigModel
import com.talsaria.money.customer.utility.ext.navigateIfActionExists
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SelectCountryFragment : SelectCountryBaseFragment<ViewModel, InternationalremittanceSelectCountryFragmentBinding>() {

    /**
     * Created with the fragment rather than the view, so the same adapter instance is reused if
     * the view is recreated.
     */
    private val countryAdapter = CountryListAdapter(::onCountrySelected)

    /**
     * Declared as the base ViewModel type, so SelectCountryViewModel members are reached by
     * casting.
     */
    override val viewModel: ViewModel by viewModels<SelectCountryViewModel>()

    /**
     * Runs after the base registration.
     */
    override fun registerBackPressHandler() {
        super.registerBackPressHandler()

        binding.apply {
            toolbar.setTitleToolbar(getString(R.string.internationalremittance_ir_header_select_country))
        }
        binding.apply {
            requireContext().apply {
                countryList.layoutManager = LinearLayoutManager(this)
            }
            countryList.setHasFixedSize(true)
            countryList.adapter = countryAdapter
        }
    }

    override fun setupViews() {
        (viewModel!! as SelectCountryViewModel).loadingLiveData.observe(viewLifecycleOwner, Observer {
            toggleLoadingDialog(it)
        })
        val vm = viewModel!! as SelectCountryViewModel
        vm.countriesLiveData.observe(viewLifecycleOwner, Observer {
            // The adapter diffs each emitted list against the one it already holds.
            countryAdapter.submitList(it)
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val vm = viewModel!! as SelectCountryViewModel
        // Loads the country list into the view model
        vm.viewModelScope.launch {
            vm.loadCountries()
        }
    }

    override fun getLayoutId(): Int = R.layout.internationalremittance_select_country_fragment

    private fun onCountrySelected(entity: CountryConfigModel) {
        // Only the country code and name are passed on as navigation arguments.
        findNavController().navigateIfActionExists(
            ToSelectPartnerDirections(
                entity.countryCode,
                entity.countryName
            ),
            null
        )
    }
}
