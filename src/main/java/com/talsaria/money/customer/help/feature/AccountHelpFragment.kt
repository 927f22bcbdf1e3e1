/*
 * Shows the account help screen: a list of help items loaded by the view model and handled by taps
 * on its rows. registerBackPressHandler paints the status bar orange, starts the load and wires
 * the back control. setupViews then listens for the loading flag and for help items. Each new list
 * of items gets a new AccountHelpAdapter with three callbacks: one for category rows, one for
 * contact rows and one for the search row. onDestroyView sets the status bar back to white and
 * detaches the adapter.
 */
package com.talsaria.money.customer.help.feature

import adapters.AccountHelpAdapter
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.content.pm.PackageInfoCompat
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import com.talsaria.money.customer.base.data.OptionalStringHolder
import com.talsaria.money.customer.base.util.DeepLinkUtils
import com.talsaria.money.customer.help.R
import com.talsaria.money.customer.help.databinding.HelpAccountMainFragmentBinding
import com.talsaria.money.customer.utility.ext.getPackageInfoCompat
import com.talsaria.money.customer.utility.ext.navigateDeepLink
import com.talsaria.money.customer.utility.ext.navigateIfActionExists
import com.talsaria.money.customer.utility.ext.navigateIfActionExistsWithExtras
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import event.EventObserver
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AccountHelpFragment : AccountHelpHiltFragment<AccountHelpViewModel, HelpAccountMainFragmentBinding>() {
    /**
     * Scoped to this fragment; createViewModel hands this same instance to the base class, so both
     * share one view model.
     */
    override val viewModel: AccountHelpViewModel by viewModels()

    /**
     * Null until the first helpItems value arrives, then replaced by a new adapter on every later
     * value.
     */
    var helpAdapter: AccountHelpAdapter? = null

    override fun getLayoutId() = R.layout.help_account_main_fragment

    /**
     * Besides the base back-press setup, it recolours the status bar, starts loading the help
     * items and makes navLayout pop this screen.
     */
    override fun registerBackPressHandler(): Unit {
        super.registerBackPressHandler()
        setStatusBarColorRes(R.color.base_orange_1)
        // Runs on viewModelScope; loadHelpScreen publishes helpItems, which setupViews observes.
        viewModel.viewModelScope.launch {
            viewModel.loadHelpScreen()
        }
        binding.navLayout.setSafeOnClickListener { findNavController().popBackStack() }
    }

    /**
     * Silences the lint warning about the full-list refresh done below.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun setupViews() {
        // Shows or hides the loading dialog each time the loading flag changes.
        viewModel.loadingLiveData.observe(
            viewLifecycleOwner,
            FunctionObserver { toggleLoadingDialog(it) })

        // The three lambdas passed to the adapter are, in order, the category tap, the contact tap
        // and the search tap.
        viewModel.helpItems.observe(viewLifecycleOwner, EventObserver {
            helpAdapter = AccountHelpAdapter(it, viewModel, { itemCategory ->
                findNavController().navigateIfActionExists(
                    GoToHelpListCategory(itemCategory)
                )
            }, { itemContactData ->
                when {
                    // Actions are matched by case-sensitive substring, in the order phone,
                    // facebook, email, so an action containing both "phone" and "email" dials. A
                    // null action matches none of them and falls through to the web view branch.
                    itemContactData.action?.contains("phone") == true -> {
                        // A null or blank number opens nothing.
                        if (!itemContactData.actionValue.isNullOrBlank()) {
                            // ACTION_DIAL only opens the dialer with the number filled in; it
                            // places no call and needs no call permission.
                            startActivity(
                                Intent(Intent.ACTION_DIAL).apply {
                                    data = Uri.parse("tel:${itemContactData.actionValue}")
                                })
                        }
                    }
                    itemContactData.action?.contains("facebook") == true -> {
                        val actionValue = itemContactData.actionValue
                        if (!actionValue.isNullOrBlank()) {
                            try {
                                val packageName = "com.facebook.katana"
                                val packageManager = requireContext().packageManager
                                val uri = try {
                                    // Facebook app builds from 3002850 on open pages via the facewebmodal link
                                    if (PackageInfoCompat.getLongVersionCode(
                                            packageManager.getPackageInfoCompat(packageName, 0)
                                        ) >= 3002850
                                    ) {
                                        "fb://facewebmodal/f?href=https://www.facebook.com/$actionValue"
                                    } else {
                                        "fb://page/$actionValue"
                                    }
                                } catch (e: PackageManager.NameNotFoundException) {
                                    // A missing app is logged as a non-fatal report before falling
                                    // back to the web link.
                                    FirebaseCrashlytics.getInstance().recordException(e)
                                    "https://www.facebook.com/$actionValue"
                                }

                                // If no activity can handle the chosen link,
                                // ActivityNotFoundException sends control to the catch below.
                                startActivity(
                                    Intent(Intent.ACTION_VIEW).apply {
                                        data = Uri.parse(uri)
                                    })

                            } catch (e: ActivityNotFoundException) {
                                // Retries with the plain https page address, which a browser can
                                // open.
                                startActivity(
                                    Intent(Intent.ACTION_VIEW).apply {
                                        data = Uri.parse("https://www.facebook.com/$actionValue")
                                    })
                            }
                        }
                    }
                    itemContactData.action?.contains("email") == true -> {
                        // A null address opens nothing.
                        itemContactData.actionValue?.let {
                            DeepLinkUtils.openUri(
                                requireContext(),
                                Uri.parse("mailto:$it")
                            )
                        }
                    }
                    else -> {
                        // Any other action, null included, opens the in-app web view with
                        // actionValue as the page address.
                        itemContactData.actionValue?.let {
                            // The row's value becomes the title query parameter, encoded by the
                            // builder, so "Help Center" becomes title=Help%20Center.
                            val webViewLink = "truemoneycx://web-view".toUri().buildUpon()
                                .appendQueryParameter("title", itemContactData.value).build()
                            // The web view screen reads the page address from this holder
                            OptionalStringHolder.value = it
                            findNavController().navigateDeepLink(webViewLink)
                        }
                    }
                }
            }, {
                // The adapter passes the tapped view, which becomes the shared element named
                // "faq_search_trans" for the transition; no categoryId is given.
                findNavController().navigateIfActionExistsWithExtras(
                    HelpActCategoryListToFaqSearch(),
                    FragmentNavigatorExtras(
                        Pair(
                            it,
                            "faq_search_trans"
                        )
                    )
                )
            })


            helpAdapter?.notifyDataSetChanged()
            binding.accountHelpList.adapter = helpAdapter
        })

    }

    /**
     * statusBarColor only shows once the translucent flag is cleared and system bar backgrounds
     * are drawn, so both flags are set first.
     */
    fun setStatusBarColorRes(@ColorRes colorRes: Int) {
        requireActivity().window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(requireContext(), colorRes)
        }
    }

    override fun onDestroyView() {
        // Sets the status bar back to white for the screen shown next.
        setStatusBarColorRes(R.color.base_white)
        // Detached before super so the list no longer holds the adapter, or the callbacks that
        // point back into this fragment, once the view is gone.
        binding.accountHelpList.adapter = null
        super.onDestroyView()
    }

    /**
     * Returns the viewModels() instance rather than building a new one.
     */
    override fun createViewModel(): AccountHelpViewModel {
        return viewModel
    }

    companion object {
        const val INDEX = 0
    }
}
