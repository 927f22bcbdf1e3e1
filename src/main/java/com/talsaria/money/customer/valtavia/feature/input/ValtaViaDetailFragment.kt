/*
 * Shows a cash-out input form in a list and, on continue, sends the visible fields as a request to
 * create a cash-out code. The view model's live data feeds the form items, the loading dialog and
 * two events. A message event shows its text in an indefinite snackbar, and a true result opens
 * the cash-out detail deep link. Work runs as coroutine objects launched in the view model's
 * scope, so it is not tied to this fragment's view.
 */
package com.talsaria.money.customer.valtavia.feature.input

import android.net.Uri
import androidx.navigation.fragment.findNavController
import com.talsaria.money.customer.utility.ext.navigateDeepLink
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import cashout.CreateCashoutCodeRequest
import com.google.android.material.snackbar.Snackbar
import com.talsaria.money.customer.base.presentation.baseinput.BaseInputAdapter
import com.talsaria.money.customer.base.util.InputFormUtils
import com.talsaria.money.customer.constant.model.ItemAmountModel
import com.talsaria.money.customer.constant.model.ItemInputDetail
import com.talsaria.money.customer.constant.model.ItemOrderDetail
import com.talsaria.money.customer.valtavia.R
import com.talsaria.money.customer.valtavia.databinding.ValtaviaFragmentDetailsBinding
import dagger.hilt.android.AndroidEntryPoint
import event.EventObserver
import kotlinx.coroutines.launch

/**
 * Cash-out code at an agent: the service's input form, then the created code.
 */
@AndroidEntryPoint
class ValtaViaDetailFragment : ValtaViaDetailBaseFragment<ValtaviaDetailViewModel, ValtaviaFragmentDetailsBinding>() {

    override val viewModel: ValtaviaDetailViewModel by viewModels()

    val adapter = BaseInputAdapter(null)

    /** Dismisses the shown code on the next touch of the form. */
    var snackbar: Runnable? = null

    override fun getLayoutId(): Int = R.layout.valtavia_fragment_details

    override fun setupViews() {
        binding.rcvReceiver.layoutManager = LinearLayoutManager(requireContext())
        binding.rcvReceiver.adapter = adapter
        binding.rcvReceiver.setOnTouchListener(ValtaViaDetailTouchListener(this))
        binding.btnContinue.setOnClickListener { createCashoutCode() }
        // The adapter is handed a new list on each update, never the live data's own list.
        viewModel.commonInputsLiveData.observe(viewLifecycleOwner) { adapter.setItems(ArrayList(it), null) }
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { toggleLoadingDialog(it) }
        viewModel.messageEvent.observe(viewLifecycleOwner, EventObserver { code ->
            val bar = Snackbar.make(binding.root, code.orEmpty(), Snackbar.LENGTH_INDEFINITE).apply { show() }
            // Kept as a Runnable so that touch handling can dismiss this bar later.
            snackbar = Runnable { bar.dismiss() }
            // The empty-data check runs again after each message, as well as once at setup.
            viewModel.viewModelScope.launch { CheckEmptyDataCoroutine(viewModel).invoke(this) }
        })
        viewModel.resultEvent.observe(viewLifecycleOwner, EventObserver { hasCode ->
            if (hasCode == true) findNavController().navigateDeepLink(Uri.parse("truemoneycx://cashout-detail"))
        })
        viewModel.viewModelScope.launch { CheckEmptyDataCoroutine(viewModel).invoke(this) }
        viewModel.viewModelScope.launch { LoadInputInfoCoroutine(viewModel).invoke(this) }
    }

    private fun createCashoutCode() {
        // Only qualified, visible inputs are sent; an unset live data value gives an empty list.
        val inputs = InputFormUtils.filterQualifiedVisible(viewModel.commonInputsLiveData.value.orEmpty())
        // Each field goes under its template key with its submitted value, as an order's details do.
        val details = inputs.mapNotNull { (it as? ItemAmountModel)?.itemInputDetail ?: it as? ItemInputDetail }
            .map { ItemOrderDetail(it.key, InputFormUtils.resolveSubmitValue(it), it.paymentType, it.category) }
        // Launched in the view model's scope, so the request outlives the fragment's view.
        viewModel.viewModelScope.launch { CreateCashoutCodeCoroutine(viewModel, CreateCashoutCodeRequest(details)).invoke(this) }
    }
}
