/*
 * Collects the send-money inputs for an international remittance partner, validates them and turns
 * them into key-value requests for the next screen. On creation, the partner from the navigation
 * arguments is stored in a view model shared across the navigation graph, and loading starts with
 * it. The fragment's own view model then publishes input rows, which a recycler adapter shows.
 * Continue validates every source item and, if nothing fails, asks the view model to load data for
 * the visible rows. The resulting event fills the shared pending list and navigates either to
 * beneficiary selection or to beneficiary editing.
 */
package com.talsaria.money.customer.ir.feature.sendMoney

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsaria.money.customer.base.extensions.addKeyValueRequest
import com.talsaria.money.customer.base.extensions.orZero
import com.talsaria.money.customer.base.presentation.baseinput.BaseInputAdapter
import com.talsaria.money.customer.base.presentation.templateconfig.TemplateConfigViewModel
import com.talsaria.money.customer.base.util.InputFormUtils
import com.talsaria.money.customer.constant.model.ItemInputDetail
import com.talsaria.money.customer.constant.model.request.KeyValueRequest
import com.talsaria.money.customer.internationalremittance.R
import com.talsaria.money.customer.internationalremittance.databinding.IrFragmentSendMoneyBinding
import com.talsaria.money.customer.ir.feature.IrNavGraphViewModel
import com.talsaria.money.customer.utility.ext.isNullOrEmpty
import com.talsaria.money.customer.utility.ext.navigateIfActionExists
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import app.shared.model.FieldType
import dagger.hilt.android.AndroidEntryPoint
import event.EventObserver

@AndroidEntryPoint
class IrSendMoneyFragment : SendMoneyBaseFragment<ViewModel, IrFragmentSendMoneyBinding>() {

    /**
     * Fragment-scoped; createViewModel hands it to the base class, so every cast of viewModel in
     * this class refers to this instance.
     */
    private val sendMoneyViewModel: IrSendMoneyViewModel by viewModels()
    private val navArgs by navArgs<IrSendMoneyFragmentArgs>()
    /**
     * Scoped to ir_navigation_graph, so the partner, the selected purpose detail and
     * pendingPurposes outlive this screen and are read by the screens it navigates to.
     */
    private val navGraphViewModel by hiltNavGraphViewModels<IrNavGraphViewModel>(R.id.ir_navigation_graph)

    /**
     * Each row's contact action calls onShowContactSelected with the row position and its edit
     * text.
     */
    val adapter = BaseInputAdapter(::onShowContactSelected)

    init {
        // Set in init because RecyclerView rejects changing stable ids once the adapter has
        // observers, which happens when it is attached.
        adapter.setHasStableIds(true)
    }

    override fun getLayoutId(): Int = R.layout.ir_fragment_send_money

    @SuppressLint("NotifyDataSetChanged")
    override fun registerBackPressHandler() {
        super.registerBackPressHandler()
        binding!!.apply {
            rcvReceiver.adapter = adapter
            rcvReceiver.layoutManager = LinearLayoutManager(rcvReceiver.context)

            btnContinue.setSafeOnClickListener {
                // Validation runs over sourceItems, not just the visible rows. The three strings
                // are the messages for a blank field, wrong input and sending to the current
                // number, and the result is true when any item failed.
                val isAnyError = (viewModel!! as TemplateConfigViewModel).validateAllInputs(
                    getString(R.string.base_title_error_blank),
                    getString(R.string.base_error_input_wrong),
                    getString(R.string.base_error_send_money_to_current_number),
                    adapter.sourceItems
                )

                // Only the visible rows are sent, together with the partner id, which may be null.
                if (!isAnyError) (viewModel!! as IrSendMoneyViewModel).loadDatas(navArgs.partner?.id, adapter.visibleItems)
                // Every row is redrawn whether or not validation passed, so that error states set
                // on the items appear.
                adapter.notifyDataSetChanged()

                // The keyboard is hidden using the clicked button's window token.
                val imm = it.context.getSystemService(Context.INPUT_METHOD_SERVICE)
                        as InputMethodManager
                imm.hideSoftInputFromWindow(it.windowToken, 0)
            }
        }
    }

    override fun setupViews() {
        with(viewModel!! as IrSendMoneyViewModel) {
            loadingLiveData.observe(viewLifecycleOwner) { toggleLoadingDialog(it) }
            commonInputsLiveData.observe(viewLifecycleOwner) { list ->
                binding!!.rcvReceiver.clearFocus()
                adapter.setItems(ArrayList(list), null)
            }
            // EventObserver delivers each result once, so returning to this screen does not
            // navigate again.
            result.observe(viewLifecycleOwner, EventObserver {
                navGraphViewModel.selectedPurposeDetail = it
                // Requests are rebuilt from the adapter's items after filtering, not from the list
                // sent to loadDatas.
                val sendList = InputFormUtils.filterQualifiedVisible(adapter.sourceItems)
                var list = ArrayList<KeyValueRequest>()
                // Items that are not ItemInputDetail produce no request.
                sendList.toMutableList().forEach { input ->
                    when (input) {
                        is ItemInputDetail -> {
                            when (input.dataType) {
                                // An amount field yields its own entry, then its extra entry, then
                                // three exchange-rate entries without the transaction_inputs tag,
                                // making up to five requests from one field.
                                FieldType.IR_AMOUNT.type -> {
                                    list.add(
                                        KeyValueRequest(
                                            input.key ?: "",
                                            input.value?.toString() ?: "",
                                            input.paymentType,
                                            "transaction_inputs"
                                        )
                                    )
                                    input.extra?.let { amountEntity ->
                                        list.add(
                                            KeyValueRequest(
                                                amountEntity.key ?: "",
                                                amountEntity.value?.toString() ?: "",
                                                amountEntity.paymentType,
                                                "transaction_inputs"
                                            )
                                        )
                                    }

                                    input.extra?.exchangeRate?.let {
                                        list.addAll(
                                            listOf(
                                                KeyValueRequest(
                                                    "conversion_rate",
                                                    it.sellRate,
                                                    input.paymentType
                                                ),
                                                KeyValueRequest(
                                                    "sending_currency",
                                                    it.currency1,
                                                    input.paymentType
                                                ),
                                                KeyValueRequest(
                                                    "receiving_currency",
                                                    it.currency2,
                                                    input.paymentType
                                                )
                                            )
                                        )
                                    }
                                }
                                // The NRC field sends the merged ID under its key, followed by
                                // whatever addKeyValueRequest appends for the same input.
                                FieldType.MM_NRC.type -> {
                                    list.add(
                                        KeyValueRequest(
                                            input.key ?: "",
                                            input.mergeMyanmarNationalID(),
                                            input.paymentType,
                                            "transaction_inputs"
                                        )
                                    )
                                    list.addKeyValueRequest(input, "transaction_inputs")
                                }
                                else -> {
                                    // When value is null or empty, the raw valueInput is sent
                                    // instead, and a missing key becomes an empty string.
                                    list.add(
                                        KeyValueRequest(
                                            input.key ?: "",
                                            if (input.value.isNullOrEmpty()) input.valueInput else input.value,
                                            input.paymentType,
                                            "transaction_inputs"
                                        )
                                    )
                                }
                            }
                        }
                    }

                }
                // Fill partner-specific request values from the selected partner
                navArgs.partner?.let {
                    // Matching entries are overwritten in place, a null partner field becomes an
                    // empty string, and keys not in the list are never added.
                    list.forEach { keyValue ->
                        when (keyValue.key) {
                            "partner_receiving_country_code" -> {
                                keyValue.value = it.countryCode?:""
                            }
                            "partner_code" -> {
                                keyValue.value = it.partnerCode?:""
                            }
                            "transaction_type" -> {
                                keyValue.value = it.paymentMethod?:""
                            }
                        }
                    }
                }
                // Clearing first replaces any earlier contents, so repeated results do not pile
                // up.
                navGraphViewModel.pendingPurposes.apply {
                    clear()
                    addAll(list)
                }

                // A null detail or a null or empty beneficiary list leads to the edit-beneficiary
                // screen.
                if (navGraphViewModel.selectedPurposeDetail?.beneficiaries?.isNotEmpty() == true) {
                    findNavController().navigateIfActionExists(
                        IrSendMoneyFragmentDirections
                            .internationalremittanceActionIrSendMoneyFragmentToSelectbeneficiaryfragment(),
                        null
                    )
                } else {
                    findNavController().navigateIfActionExists(
                        IrSendMoneyFragmentDirections
                            .actionIrSendMoneyToEditBeneficiary(
                                serviceId = navGraphViewModel.partnerEntity?.serviceId.orZero()
                            ),
                        null
                    )
                }

            })
            // A false or null value shows nothing.
            balanceExceededLiveData.observe(viewLifecycleOwner, EventObserver {
                if (it == true) {
                    showMessage()
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The partner is stored before loading, and loading only starts when the arguments carry a
        // partner.
        navGraphViewModel.partnerEntity = navArgs.partner
        navGraphViewModel.partnerEntity?.let { partner ->
            (viewModel!! as IrSendMoneyViewModel).loadDatas(partner, navGraphViewModel.partnerEntity?.countryImgUrl)
        }
    }

    /**
     * The callback gets the position and edit text, so a picked contact can be written back into
     * the row that asked for it.
     */
    private fun onShowContactSelected(position: Int, editText: View) {
        pickContact(InvalidPhoneDialogAction(this), AmountInputCallback(editText, this, position))
    }

    private fun showMessage() {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.ir_insufficient_balance)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    /**
     * The base class takes this as its viewModel, which the casts in this class depend on.
     */
    override fun createViewModel(): ViewModel ?= sendMoneyViewModel
    companion object {
        const val DEFAULT_INDEX = 0
    }
}
