/*
 * Screen where the user enters bank account details to verify them before linking. Setup reads the
 * deeplink model from the navigation arguments, titles the toolbar, and wires the back, text, help
 * and continue listeners, each of which holds this fragment. setupViews then observes status
 * errors and collects the view model's lazily created state flow. On each Success it registers a
 * result listener and opens the bank info dialog with the masked account number and the mobile
 * number. The dialog's positive result leads to LinkAccountClickListener with the same data.
 */
package com.talsaria.money.customer.mmcashout.presentation.directbank.verify

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.utility.deeplink.toCashRelatedServiceDeeplink
import com.talsaria.money.customer.app.transfer.target.LinkBankAccountState
import com.talsaria.money.customer.base.common.MixpanelTracker
import com.talsaria.money.customer.mmcashout.R
import com.talsaria.money.customer.mmcashout.common.util.dialog.BankInfoDialogPositiveResult
import com.talsaria.money.customer.mmcashout.databinding.MmcashoutVerifyBankAccFragmentBinding
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.talsaria.money.customer.utility.models.SelteRioRelatedServiceDeeplinkModel
import dagger.hilt.android.AndroidEntryPoint
import event.EventObserver
import javax.inject.Inject
import kotlinx.coroutines.launch
import text.masking.mask

@AndroidEntryPoint
class MABVerifyBankAccountFragment :
    HiltVerifyBankAccountFragment<ViewModel, MmcashoutVerifyBankAccFragmentBinding>() {

    @Inject
    lateinit var mixPanel: MixpanelTracker

    override val viewModel: MABVerifyBankAccountViewModel by viewModels()
    val navArgs: MABVerifyBankAccountFragmentArgs by navArgs()
    var deeplinkModel: SelteRioRelatedServiceDeeplinkModel? = null
    var serviceId: Int? = null

    override fun getLayoutId(): Int = R.layout.mmcashout_verify_bank_acc_fragment

    override fun createViewModel(): ViewModel = viewModel

    override fun registerBackPressHandler() {
        super.registerBackPressHandler()
        // A null deeplink model leaves serviceId null and, through orEmpty, the toolbar title
        // empty.
        deeplinkModel = navArgs.MMServiceDeeplinkModel.toCashRelatedServiceDeeplink()
        serviceId = deeplinkModel?.id
        binding.apply {
            toolbarView.setTitleToolbar(deeplinkModel?.serviceName.orEmpty())
            toolbarView.getLlBack().setSafeOnClickListener(PopBackStackClickListener(this@MABVerifyBankAccountFragment))
            etValue.addTextChangedListener(EtValueTextWatcher(this@MABVerifyBankAccountFragment))
            ivHelp.setSafeOnClickListener(MabHelpClickListener(this@MABVerifyBankAccountFragment))
            btnContinue.setSafeOnClickListener(VerifyClickListener(this@MABVerifyBankAccountFragment))
        }
    }

    override fun setupViews() {
        viewModel.issueStatusLiveData.observe(viewLifecycleOwner, EventObserver { handleStatusError(this, it) })
        // Collecting in the view lifecycle scope stops the collection when the view is destroyed,
        // so a recreated view starts a new collector on the same flow.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.initialState.value.collect { state ->
                if (state is LinkBankAccountState.Success) {
                    // The listener is registered before navigating so that the dialog's result is
                    // caught. A later Success replaces the earlier listener for the same key.
                    setFragmentResultListener("positive_button_clicked",
                        BankInfoDialogPositiveResult(LinkAccountClickListener(this@MABVerifyBankAccountFragment, state.data)))
                    // Each Success opens the dialog again. The account number is masked before
                    // display and stays null when the data has none.
                    findNavController().navigate(
                        R.id.mmcashout_bankinfodialog,
                        bundleOf(
                            "titleText" to getString(R.string.mmcashout_link_this_account),
                            "accNoLabelText" to getString(R.string.mmcashout_account_number),
                            "accNoText" to state.data.accountNo?.mask(),
                            "mobileNoLabelText" to getString(R.string.mmcashout_mobile_number),
                            "mobileNoText" to state.data.mobileNo,
                            "positiveButtonText" to getString(R.string.mmcashout_link_account)
                        )
                    )
                }
            }
        }
    }
}
