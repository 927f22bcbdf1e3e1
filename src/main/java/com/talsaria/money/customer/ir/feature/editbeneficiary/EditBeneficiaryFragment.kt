/*
 * Shows a list of beneficiary inputs, checks them when continue is pressed, and passes the
 * key-value requests it receives to a view model shared across the navigation graph, which runs
 * the order flow. When the view is created, the fragment's own view model is asked to load the
 * input definitions for the service and the optional beneficiary id. Those inputs arrive through
 * commonInputsLiveData and fill the adapter. Results from the shared view model come back as
 * ConfirmResult values. Each one leads to a deep link, a failure sheet, or a duplicate warning
 * that moves focus back to the mobile field through positionLiveData.
 */
package com.talsaria.money.customer.ir.feature.editbeneficiary

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModel
import com.talsaria.money.customer.internationalremittance.databinding.InternationalremittanceEditBeneficiaryFragmentBinding
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsaria.money.customer.constant.model.request.KeyValueRequest
import com.talsaria.money.customer.ir.feature.BeneficiaryOrderFlow
import com.talsaria.money.customer.base.extensions.getTitleOrDefault
import com.talsaria.money.customer.base.extensions.resolveMessage
import com.talsaria.money.customer.base.presentation.baseinput.BaseInputAdapter
import com.talsaria.money.customer.base.widget.ClickInvoker
import com.talsaria.money.customer.base.widget.DeepLinkDialogs
import com.talsaria.money.customer.constant.model.ItemInputDetail
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.TransInputCommon
import com.talsaria.money.customer.internationalremittance.R
import com.talsaria.money.customer.ir.feature.ConfirmResult
import com.talsaria.money.customer.ir.feature.IrNavGraphViewModel
import com.talsaria.money.customer.utility.ext.navigateDeepLink
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import app.shared.model.FieldType
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class EditBeneficiaryFragment : IrEditBeneficiaryBaseFragment<ViewModel, InternationalremittanceEditBeneficiaryFragmentBinding>() {

    /**
     * A null or empty beneficiaryId means a new beneficiary is being added; any other value means
     * an existing one is being edited, which sets both the toolbar title and the isEdit flag.
     */
    private val editBeneficiaryArgs: EditBeneficiaryFragmentArgs by navArgs()
    /**
     * Stays null until registerBackPressHandler builds it, and every use goes through a null-safe
     * call, so list emissions that arrive before then are dropped.
     */
    var inputAdapter: BaseInputAdapter? = null

    private val editBeneficiaryViewModel: EditBeneficiaryViewModel by viewModels()

    /**
     * Scoped to ir_navigation_graph, so other destinations in that graph share this instance and
     * it outlives this fragment.
     */
    private val navGraphViewModel: IrNavGraphViewModel by hiltNavGraphViewModels(R.id.ir_navigation_graph)

    @Inject
    lateinit var gson: Gson

    /**
     * Both this property and createViewModel return the same viewModels() instance, so the base
     * class and this fragment work on one object.
     */
    override val viewModel: EditBeneficiaryViewModel get() = editBeneficiaryViewModel

    override fun createViewModel(): EditBeneficiaryViewModel = editBeneficiaryViewModel

    override fun getLayoutId(): Int {
        return R.layout.internationalremittance_edit_beneficiary_fragment
    }

    override fun registerBackPressHandler() {
        super.registerBackPressHandler()

        binding.toolbar.setTitleToolbar(
            if (editBeneficiaryArgs.beneficiaryId.isNullOrEmpty()) {
                getString(R.string.internationalremittance_ir_beneficiary_header)
            } else {
                getString(R.string.internationalremittance_ir_edit_beneficiary_header)
            }
        )

        // The list, the adapter and the continue button are wired here, after the base back-press
        // setup has run.
        inputAdapter = BaseInputAdapter(ContactSelectedReference(this))
        binding.receiverList.layoutManager = LinearLayoutManager(requireContext())
        // Stable ids let the list keep item identity across the full refreshes done in the inputs
        // observer.
        inputAdapter?.setHasStableIds(true)

        binding.receiverList.adapter = inputAdapter

        binding.continueButton.setSafeOnClickListener { button ->
            binding.receiverList.clearFocus()
            button.clearFocus()
            // Focus is cleared from the list and the button before validation, and the keyboard is
            // hidden using the button's window token.
            val imm =
                button.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(button.windowToken, 0)

            val model = viewModel
            val titleBlank = getString(R.string.base_title_error_blank)
            val messageInputWrong = getString(R.string.base_error_input_wrong)

            // Validate every input and submit only when none is invalid
            model.showLoading()
            // Returns true when any input fails validation. An empty list is passed if the inputs
            // have not loaded yet, and the loading indicator is shown and hidden around this call.
            val hasError = model.validateAllInputs(
                titleBlank,
                messageInputWrong,
                "",
                model.commonInputsLiveData.value ?: ArrayList(),
                true
            )
            model.hideLoading()
            if (!hasError) {
                // Runs in the view model's scope, so building the requests is not tied to the
                // fragment's view lifecycle.
                model.viewModelScope.launch {
                    model.buildKeyValueRequests()
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun setupViews() {
        // This source and the shared view model's loading source both drive one dialog, so the
        // latest emission from either decides whether it shows.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            toggleLoadingDialog(it)
        }

        navGraphViewModel.loadingLiveData.observe(viewLifecycleOwner) {
            toggleLoadingDialog(it)
        }

        // Statuses from the shared view model are copied into this fragment's view model so they
        // are handled in one place.
        navGraphViewModel.statusLiveData.observe(viewLifecycleOwner) {
            viewModel.statusLiveData.value = it
        }

        viewModel.commonInputsLiveData.observe(viewLifecycleOwner) { listData ->

            inputAdapter?.setItems(ArrayList(listData), null)
            // The whole list is redrawn on each emission, which is why the lint warning is
            // suppressed; continue is enabled once the inputs exist.
            inputAdapter?.notifyDataSetChanged()
            binding.continueButton.isEnabled = true
        }

        viewModel.positionLiveData.observe(viewLifecycleOwner) { position ->
            inputAdapter?.let { adapter ->
                val visibleItems = adapter.visibleItems
                // The position counts over all source items and is mapped to the matching visible
                // index. For example, if source item 3 is the second visible row, startPositon is
                // 1. A hidden item gives -1, so getOrNull returns null and nothing is focused.
                val startPositon = visibleItems.indexOf(adapter.sourceItems[position])

                val item = visibleItems.getOrNull(startPositon)
                if (item is ItemInputDetail) {
                    item.needFocus = true
                    adapter.notifyItemChanged(startPositon)
                }
            }
        }

        // Collected in the view's lifecycle scope, so this handling stops when the view is
        // destroyed.
        navGraphViewModel.navigation.onEach {
            when (it) {
                is ConfirmResult.Success -> {
                    // The success payload is turned into JSON with Gson and sent to the
                    // order-confirm screen as the order_confirm_model query parameter.
                    val orderConfirmDeeplink =
                        Uri.parse("truemoneycx://order-confirm").buildUpon()
                            .appendQueryParameter(
                                "order_confirm_model",
                                gson.toJson(it.data)
                            )
                            .build()

                    findNavController().navigateDeepLink(orderConfirmDeeplink)
                }

                // Initial is treated as a failure; pressing OK on the sheet sends the app back to
                // the home screen.
                ConfirmResult.Initial -> DeepLinkDialogs(
                    title = getString(R.string.internationalremittance_ir_transaction_fail_header),
                    body = getString(R.string.internationalremittance_ir_transaction_fail_description),
                    positiveButtonText = getString(R.string.base_string_default_alert_button_ok)
                ).showInfoSheetWithDefaults(
                    this,
                    ClickInvoker {
                        // MainScope is not bound to this fragment, so the event is dispatched even
                        // if the fragment is gone by then.
                        MainScope().launch {
                            MainEventDispatcher.dispatchEvent(MainEvent.InitHomeScreen)
                        }
                    }
                )

                is ConfirmResult.DuplicatedBeneficiary -> {
                    val title = it.status.getTitleOrDefault(requireContext())
                    val message = it.status.resolveMessage()
                    val primaryButton = getString(R.string.base_string_default_alert_button_ok)

                    DeepLinkDialogs(
                        title = title,
                        body = message,
                        positiveButtonText = primaryButton
                    ).showInfoSheet(
                        this@EditBeneficiaryFragment,
                        {
                            // Finds the phone-number input keyed receiver.mobile in the full input
                            // list, giving -1 if there is none or no inputs have loaded. This uses
                            // the same indexing over all items that the position observer
                            // resolves.
                            val mobileInputIndex =
                                viewModel.commonInputsLiveData.value?.indexOfFirst {
                                    it is ItemInputDetail && it.key == "receiver.mobile" && it.dataType == FieldType.PHONE_NUMBER.type
                                } ?: -1

                            if (mobileInputIndex != -1) {
                                viewModel.mutablePositionLiveData.value = mobileInputIndex
                            }
                        }
                    )
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Before the order flow starts, two values are copied from the current inputs into the
        // shared view model. The receiver.relationship value goes to selectedCountry and the
        // receiver.id_type value goes to selectedPurpose, each as a string, or null when that
        // input is absent.
        viewModel.eventFlow.onEach { bundle ->

            navGraphViewModel.selectedCountry = viewModel.commonInputsLiveData.value
                ?.firstOrNull { it is ItemInputDetail && it.key == "receiver.relationship" }
                ?.let { it as ItemInputDetail }?.valueInput?.toString()

            navGraphViewModel.selectedPurpose = viewModel.commonInputsLiveData.value
                ?.firstOrNull { it is ItemInputDetail && it.key == "receiver.id_type" }
                ?.let { it as ItemInputDetail }?.valueInput?.toString()

            val isEdit = !editBeneficiaryArgs.beneficiaryId.isNullOrEmpty()
            // A beneficiaryId that is not numeric gives a null id even in edit mode.
            val beneficiaryId = if (isEdit) editBeneficiaryArgs.beneficiaryId?.toIntOrNull() else null

            // The event payload is cast to List<KeyValueRequest> without a check before the shared
            // flow is started.
            navGraphViewModel.BeneficiaryOrderFlow(bundle as List<KeyValueRequest>, isEdit, beneficiaryId)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Launched after the base setup, once for each view creation, so the inputs are reloaded
        // whenever the view is rebuilt; edit mode is on when a non-empty beneficiaryId was passed.
        viewModel.viewModelScope.launch {
            viewModel.loadInputInfoFlow(
                editBeneficiaryArgs.serviceId,
                editBeneficiaryArgs.beneficiaryId,
                !editBeneficiaryArgs.beneficiaryId.isNullOrEmpty()
            )
        }
    }
}
