/*
 * Fee calculator screen. It takes a service name and id from its arguments and reads an amount
 * typed by the user. It then asks the view model for the fee and shows the returned fees in a
 * formatted string.
 */
package com.talsaria.money.customer.mmfeescalculator.presentation.calculate

import androidx.fragment.app.viewModels
import com.talsaria.money.customer.mmfeescalculator.R
import com.talsaria.money.customer.mmfeescalculator.databinding.MmfeescalculatorCalculateFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EvmeRelCalculatorCalculateFragment :
    CalculateBaseFragment<EvmeRelCalculatorCalculateViewModel, MmfeescalculatorCalculateFragmentBinding>() {

    private val viewModelDelegate by viewModels<EvmeRelCalculatorCalculateViewModel>()

    override fun getLayoutId() = R.layout.mmfeescalculator_calculate_fragment

    override fun createViewModel() = viewModelDelegate

    override fun getVariableId() = 13

    override fun setupViews() {
        binding.toolBar.apply {
            setShowHideActionBack(true)
            setTitleToolbar(getString(R.string.mmfeescalculator_title))
            setShowImageTrueMoney(false)
        }
        binding.serviceNameTV.text = arguments?.getString("service_name")
        // A missing service_id becomes an empty string rather than null.
        viewModel.serviceId = arguments?.getString("service_id").orEmpty()
        binding.btCalculate.setTextText(getString(R.string.mmfeescalculator_calculate))
        binding.btCalculate.setOnClickListener {
            // The amount must be copied before fetchData, which passes viewModel.amount to the fee
            // call.
            viewModel.amount = binding.amountET.text.toString()
            viewModel.fetchData()
        }
        viewModel.result.observe(viewLifecycleOwner) { result ->
            binding.resultAmountTV.text = getString(R.string.mmfeescalculator_fee_amount, result.fees)
        }
    }
}
