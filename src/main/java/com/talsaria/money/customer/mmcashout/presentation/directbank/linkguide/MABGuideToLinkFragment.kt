/*
 * Shows the guide screen for linking a bank account, with all its work done in
 * registerBackPressHandler. It parses the deeplink model from the navigation argument's JSON and
 * fills in the service name, instruction URL and masked account number, falling back to defaults
 * where fields are missing. It shows an unlink-success toast at most once, then wires two click
 * listeners. These listeners read the fields set just before, log to Mixpanel and navigate to
 * either the instruction web view or bank verification.
 */
package com.talsaria.money.customer.mmcashout.presentation.directbank.linkguide

import analytics.AnalyticsKey
import analytics.AnalyticsValue
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.talsaria.money.customer.base.common.MixpanelTracker
import com.talsaria.money.customer.mmcashout.R
import com.talsaria.money.customer.mmcashout.databinding.MmcashoutFragmentGuideLinkBankAccBinding
import com.talsaria.money.customer.mmcashout.presentation.menulist.SelteRioOutMenuListViewModel
import com.talsaria.money.customer.utility.ext.navigateIfActionExists
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.talsaria.money.customer.utility.models.SelteRioRelatedServiceDeeplinkModel
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.common.ToastHelper

@AndroidEntryPoint
class MABGuideToLinkFragment : HiltGuideToLinkFragment<ViewModel, MmcashoutFragmentGuideLinkBankAccBinding>() {

    @Inject
    lateinit var mixPanel: MixpanelTracker

    /**
     * Scoped to this fragment and handed to the base class through createViewModel.
     */
    private val viewModelDelegate: SelteRioOutMenuListViewModel by viewModels()

    private val navArgs by navArgs<MABGuideToLinkFragmentArgs>()

    private var serviceName = ""

    private var maskedAccNumber = ""
    private var instructionUrl = "https://wallet.example/mab/"

    var unlinkSuccess = false
    var deeplinkModel: SelteRioRelatedServiceDeeplinkModel? = null
    private val gson = Gson()

    override fun getLayoutId(): Int = R.layout.mmcashout_fragment_guide_link_bank_acc

    override fun createViewModel(): ViewModel = viewModelDelegate

    override fun setupViews() {
    }

    override fun registerBackPressHandler() {

        super.registerBackPressHandler()

        // The model is null only before this handler's first run on this instance, so the unlink
        // flag from the arguments is read only once. Once the toast clears it, later runs keep it
        // false.
        val firstLoad = deeplinkModel == null
        // Gson returns null for a null or empty JSON string, which leaves every field below on its
        // default.
        deeplinkModel =  gson.fromJson(navArgs.MMServiceDeeplinkModel,SelteRioRelatedServiceDeeplinkModel::class.java)
        serviceName =  deeplinkModel?.serviceName ?: "Bank Account"
        instructionUrl = deeplinkModel?.instructionUrl ?: "https://wallet.example/mab/"
        if (firstLoad) unlinkSuccess =  deeplinkModel?.isUnLinkSuccess ?: false
        maskedAccNumber =  deeplinkModel?.maskedAccNumber.orEmpty()

        if (unlinkSuccess) {
            // The masked number fills the string's format placeholder, or an empty string when
            // absent.
            val msg =
                getString(R.string.mmcashout_unlink_success_msg).format(maskedAccNumber)
            ToastHelper.showToastWithoutAction(requireActivity().findViewById<ViewGroup>(android.R.id.content), msg)
            unlinkSuccess = false
        }

        binding.apply {

            toolbar.setTitleToolbar(serviceName)

            // The title and URL are taken from the fields as set above when the click fires.
            description.setSafeOnClickListener {
               findNavController().navigateIfActionExists(
                    ToLinkAccWebViewDirections(bankName = serviceName, instructionUrl = instructionUrl),
                    null
                )
                mixPanel.trackEvent(
                    "Guide to link bank acc click",
                    hashMapOf(AnalyticsKey.GUIDE_TO_LINK_BANK_ACC_CLICKED.key to AnalyticsValue.YES.value)
                )
            }

             // Here the event is logged before navigating, whereas the description logs after.
             button.setSafeOnClickListener {
                mixPanel.trackEvent(
                    "Add bank acc click event",
                    hashMapOf(AnalyticsKey.ADD_BANK_ACC_CLICK.key to AnalyticsValue.YES.value)
                )
                // The model is serialized back to JSON, so the verification screen receives the
                // same fields this screen parsed.
                findNavController().navigateIfActionExists(
                    ToVerifyBankAccountDirections(Gson().toJson(deeplinkModel!!)),
                    null
                )
            }
        }
    }
}
