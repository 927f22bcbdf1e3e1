/*
 * Shows the children of one account menu group in a list, starting from the group passed in the
 * navigation arguments, and answers the list adapter's callbacks. The group on screen is kept in
 * selectedItem. updateMenu pushes it into the adapter, but it refreshes the list only once
 * registerBackPressHandler has created that adapter. Each emission from the view model's
 * sharedFlow can switch the screen to the group that holds the "lang" entry. The callbacks
 * navigate, send deep links through MainEventDispatcher, run a language change through a fragment
 * result, toggle biometric login, or confirm sign-out.
 */
package com.talsaria.money.customer.account.ui.menu

import android.net.Uri
import android.view.ViewGroup
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.PaymentEvent
import app.common.ToastHelper
import app.config.ConfigPreferences
import com.talsaria.money.customer.account.R
import com.talsaria.money.customer.account.ui.model.AccountMenuItem
import com.talsaria.money.customer.base.common.AnalyticsHelper
import com.talsaria.money.customer.base.common.BaseApplication
import com.talsaria.money.customer.base.widget.CloseDialogListener
import com.talsaria.money.customer.base.widget.DeepLinkDialogs
import com.talsaria.money.customer.base.widget.LanguageSelectedListener
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.utility.ext.navigateIfActionExists
import com.talsaria.money.customer.utility.ext.navigateIfDeepLinkExists
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import listitem.AccountInfoListItem
import app.pref.AppSharePreferences
import com.talsaria.money.customer.account.databinding.AccountFragmentMenuChildBinding

@AndroidEntryPoint
class AccountMenuChildFragment :
    AccountMenuChildFragmentBase<AccountMenuViewModel, AccountFragmentMenuChildBinding>(),
    AccountMenuAdapter.MenuListener {

    /**
     * createViewModel hands this fragment-scoped instance to the base class, so viewModel and
     * viewModelDelegate are the same object.
     */
    private val viewModelDelegate by viewModels<AccountMenuViewModel>()

    /**
     * Stays null until registerBackPressHandler runs, and updateMenu leaves the list untouched
     * while it is null.
     */
    private var adapter: AccountMenuAdapter? = null

    private val args by navArgs<AccountMenuChildFragmentArgs>()

    /**
     * The group whose children are listed. initData sets it from the arguments, and the sharedFlow
     * collector in setupViews may replace it.
     */
    private var selectedItem: AccountMenuItem? = null

    override fun getLayoutId(): Int = R.layout.account_fragment_menu_child

    override fun createViewModel(): AccountMenuViewModel = viewModelDelegate

    /**
     * super runs first, then the adapter and layout manager are attached. The closing updateMenu
     * call fills the list with whatever selectedItem holds at that point.
     */
    override fun registerBackPressHandler() {
        super.registerBackPressHandler()
        adapter = AccountMenuAdapter(this.requireContext(), this, analyticsProvider)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this.requireContext())
        updateMenu()
    }

    override fun initData() {
        selectedItem = args.itemMenu
    }

    override fun setupViews() {
        // Collected in the view lifecycle scope, so collection stops when the view is destroyed. A
        // null list, or one with no group holding a "lang" child, leaves the current group in
        // place. For example, the emission [A(no children), B(children x, lang)] selects B.
        viewModel.sharedFlow
            .onEach {
                // Switch to the group that contains the language entry
                val lang = it?.firstOrNull { item ->
                    item.children?.any { child ->
                        child.serviceId == "lang"
                    } ?: false
                }
                if (lang != null) {
                    selectedItem = lang
                    updateMenu()
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Title and list both come from selectedItem. A null group or null children gives an empty
     * list, and the title is set from a null label.
     */
    fun updateMenu() {
        binding.toolbar.tvTitle.text = selectedItem?.label
        // Changes the child objects in place: each one recomputes its view type and loses its
        // group name before it is shown.
        selectedItem?.children?.forEach {
            it.updateViewType()
            it.groupName = ""
        }
        adapter?.let {
            val children = selectedItem?.children
            // Replaces the whole content and redraws every row with notifyDataSetChanged, so no
            // item-level animations run.
            it.items.clear()
            if (children != null) {
                it.items.addAll(children)
            }
            it.notifyDataSetChanged()
        }
    }

    override fun onMenuItemClicked(item: AccountMenuItem) {
        // Empty by design
    }

    override fun onProfileClicked(item: AccountInfoListItem) {
        // Empty by design
    }

    override fun onSignOut() {
        // Goes to the account detail action through navigateIfActionExists, with no arguments.
        val actionTask = R.id.go_to_account_detail_action
        findNavController().navigateIfActionExists(ActionOnlyNavDirections(actionTask), null)
    }

    override fun onKycStatusShown(status: String?) {
        // Analytics is sent only for a non-null status, but the KYC upgrade deep link opens in
        // both cases.
        status?.let {
            analyticsProvider.trackEvent(
                PaymentEvent.Menu2("myaccount", "accountinfo", it, "truemoneycx://kyc-upgrade")
            )
        }
        findNavController().navigateIfDeepLinkExists(Uri.parse("truemoneycx://kyc-upgrade"), null)
    }

    override fun onUpgradeClicked() {
        getString(R.string.core_select_prefer_lang)
        val deepLink = Uri.parse("truemoneycx://change-language-selector-bottom-sheet")
            .buildUpon()
            .build()
        // Both listeners are registered before navigation, so the selector's results reach this
        // fragment. A chosen language is saved, the cached home widgets are cleared,
        // ChangeLanguage is dispatched and the menu is reloaded. An exception thrown directly in
        // these steps is tracked as changelang_error along with its message.
        setFragmentResultListener("key_change_language", LanguageSelectedListener { languageSelected ->
            try {
                ConfigPreferences.setCurrentLanguage(languageSelected)
                AppDataHolder.getInstance().homeWidgets = null
                viewLifecycleOwner.lifecycleScope.launch {
                    MainEventDispatcher.dispatchEvent(MainEvent.ChangeLanguage)
                }
                // Runs in viewModelScope, so the reload is not tied to this fragment's view
                // lifecycle.
                viewModel.viewModelScope.launch {
                    viewModel.loadMenuData()
                }
                AnalyticsHelper.trackEvent("changelang_success")
            } catch (e: Exception) {
                AnalyticsHelper.trackEventDirect(
                    "changelang_error",
                    hashMapOf<String, String?>("error_code" to "error")
                        .also { it["error_message"] = e.message }
                )
            }
        })
        setFragmentResultListener("dismiss_dialog", CloseDialogListener(null))
        findNavController().navigateIfDeepLinkExists(deepLink, null)
    }

    override fun onBannerClicked(url: String?) {
    }

    override fun onLanguageClicked(url: String?) {
        // A null url is ignored. Otherwise it is forwarded unchanged as a deep link for the main
        // screen to handle.
        url?.let {
            viewLifecycleOwner.lifecycleScope.launch {
                MainEventDispatcher.dispatchEvent(MainEvent.MainDeepLinkNavigate(it))
            }
        }
    }

    override fun onContactPhoneClicked(phoneNumber: String?) {
        // Same path as onLanguageClicked: the phone number itself is dispatched as the deep link,
        // and null does nothing.
        phoneNumber?.let {
            viewLifecycleOwner.lifecycleScope.launch {
                MainEventDispatcher.dispatchEvent(MainEvent.MainDeepLinkNavigate(it))
            }
        }
    }

    override fun onBiometricToggled(
        checkEnabled: BiometricCheckLambda,
        isToggledChecked: Boolean
    ) {
        val context = requireContext()
        // Stays false when canAuthenticate reports anything other than success, or when it throws.
        // A thrown exception is recorded in Crashlytics.
        var canUseBiometric = false
        try {
            val biometricManager = BiometricManager.from(context)
            canUseBiometric = biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        // With isToggledChecked false and biometrics available, a prompt is shown and
        // BiometricAuthCallback receives checkEnabled. With it true, the stored flag is turned off
        // and a toast is shown. With it false and biometrics unavailable, nothing happens.
        if (isToggledChecked.not() && canUseBiometric) {
            val biometricPrompt = BiometricPrompt(
                this, BiometricAuthCallback(this@AccountMenuChildFragment, checkEnabled)
            )
            val promptInfo: BiometricPrompt.PromptInfo = BiometricPrompt.PromptInfo.Builder()
                .setTitle(
                    String.format(
                        getString(R.string.base_touch_face_id_for),
                        getString(R.string.base_face_touch_id),
                        BaseApplication.getInstance().applicationContext.run {
                            // Gets the app name for the title: a labelRes of 0 means the label is
                            // not a resource, so nonLocalizedLabel is used.
                            applicationInfo.run {
                                if (labelRes == 0) nonLocalizedLabel.toString() else getString(
                                    labelRes
                                )
                            }
                        }
                    )
                )
                .setNegativeButtonText(getString(R.string.base_cancel))
                .setConfirmationRequired(true)
                .build()
            biometricPrompt.authenticate(promptInfo)
        } else if (isToggledChecked) {
            (AppSharePreferences.instance as AppSharePreferences).putString(
                "USER_BIOMETRIC",
                Gson().toJson(
                    Pair(
                        (AppSharePreferences.instance as AppSharePreferences).getStringWithDefault(
                            "KEY_USER_NAME", ""
                        ),
                        false
                    )
                )
            )
            ToastHelper.showToastWithoutAction(
                requireActivity().findViewById<ViewGroup>(android.R.id.content),
                getString(R.string.base_biometric_disabled)
            )
        }
    }

    override fun onSignOutClicked() {
        // signOut runs only from the dialog's confirm action, in viewModelScope. Cancelling makes
        // no call.
        DeepLinkDialogs(
            getString(R.string.base_title_sign_out),
            getString(R.string.base_logout_confirm_message),
            getString(R.string.base_label_confirm),
            getString(R.string.base_cancel)
        ).showConfirmDialog(this, null) {
            viewModel.viewModelScope.launch {
                viewModel.signOut()
            }
        }
    }
}
