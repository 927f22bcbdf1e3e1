/*
 * Shows the success screen after a bank account is added and offers to turn on account linking.
 * All setup happens in registerBackPressHandler, while setupViews is left empty. That method
 * parses the navigation argument into a deeplink model, fills the binding's texts and success
 * icon, and wires two click handlers. The "do later" link dispatches a home deeplink event. The
 * action button navigates to the link-account web view with the parsed service name and
 * instruction URL. Because the binding is used there, it must already exist when the base class
 * calls registerBackPressHandler.
 */
package com.talsaria.money.customer.mmcashout.presentation.directbank.added

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.utility.deeplink.toCashRelatedServiceDeeplink
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.mmcashout.R
import com.talsaria.money.customer.mmcashout.databinding.MmcashoutFragmentAddedBankAccBinding
import com.talsaria.money.customer.mmcashout.presentation.directbank.verify.MABVerifyBankAccountViewModel
import com.talsaria.money.customer.utility.ext.navigateIfActionExists
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.talsaria.money.customer.utility.ext.show
import com.talsaria.money.customer.utility.models.SelteRioRelatedServiceDeeplinkModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
open class MABAddedBankAccountFragment :
    HiltAddedBankFragment<ViewModel, MmcashoutFragmentAddedBankAccBinding>() {

    /**
     * Narrowed to MABVerifyBankAccountViewModel even though the base class is typed with plain
     * ViewModel; createViewModel hands this same delegated instance to the base.
     */
    override val viewModel: MABVerifyBankAccountViewModel by viewModels()
    private val navArgs: MABAddedBankAccountFragmentArgs by navArgs()
    /**
     * Null until registerBackPressHandler runs, and it stays null if the conversion yields null.
     */
    private var serviceDeeplinkModel: SelteRioRelatedServiceDeeplinkModel? = null

    override fun registerBackPressHandler() {
        super.registerBackPressHandler()

        // If this conversion gives null, the action button later passes null for both bank name
        // and instruction URL.
        serviceDeeplinkModel = navArgs.MMServiceDeeplinkModel.toCashRelatedServiceDeeplink()

        val successIcon = ContextCompat.getDrawable(
            requireContext(), R.drawable.base_ic_success
        )
        binding.apply {
            tvAddedAcc.text = getString(R.string.mmcashout_bank_acc_added)
            ivLogo.setImageDrawable(successIcon)
            tvDoLater.show()
            tvDescription.text = getString(R.string.mmcashout_acc_link_success)
            btnAction.text = getString(R.string.mmcashout_enable_acc_linking)

            tvDoLater.setSafeOnClickListener {
               // Launched in the view lifecycle scope, so the dispatch is cancelled together with
               // the fragment's view.
               viewLifecycleOwner.lifecycleScope.launch {
                   MainEventDispatcher.dispatchEvent(
                       MainEvent.MainDeepLinkNavigate(
                           "truemoneycx://home"
                       )
                   )
               }
            }

            btnAction.setSafeOnClickListener {
                // The directions object carries its own action id; the safe calls turn a missing
                // model into null arguments instead of a crash.
                findNavController().navigateIfActionExists(
                    ToLinkAccWebViewDirections(
                        serviceDeeplinkModel?.serviceName,
                        serviceDeeplinkModel?.instructionUrl
                    ),
                    null
                )
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.mmcashout_fragment_added_bank_acc
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Reading the delegated property here creates the view model on first access.
     */
    override fun createViewModel(): ViewModel = viewModel

    override fun setupViews() {
        // Do nothing since it's empty.
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
