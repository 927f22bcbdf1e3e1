/*
 * Hosts the account menu screen: it fills a RecyclerView from the view model's menu list and
 * routes the adapter's callbacks into navigation, deep-link events, dialogs and view-model calls.
 * Data flows in one direction. initData asks the view model to load the menu, observeViewModel
 * pushes each emitted list into the adapter and the header background, and the adapter calls back
 * through MenuListener. Profile-photo work is driven by fragment results: camera and gallery
 * requests launch external activities, and an upload result stores the avatar in the shared
 * AppDataHolder. Biometric toggling either shows a system prompt or writes a disabled flag to
 * shared preferences.
 */
package com.talsaria.money.customer.account.ui.menu

import analytics.PaymentEvent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.ViewGroup
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.FileProvider
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.talsaria.money.customer.account.R
import com.talsaria.money.customer.account.ui.model.AccountMenuItem
import com.talsaria.money.customer.base.common.AnalyticsHelper
import com.talsaria.money.customer.base.common.BaseApplication
import com.talsaria.money.customer.base.util.ErrorDrawableMapper
import com.talsaria.money.customer.base.widget.CloseDialogListener
import com.talsaria.money.customer.base.widget.DeepLinkDialogs
import com.talsaria.money.customer.base.widget.LanguageSelectedListener
import com.talsaria.money.customer.base.widget.showKycUpgradeDialogWithDefaults
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.File as AvatarFile
import com.talsaria.money.customer.utility.ext.navigateIfActionExists
import com.talsaria.money.customer.utility.ext.navigateIfDeepLinkExists
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import app.config.ConfigPreferences
import dagger.hilt.android.AndroidEntryPoint
import image.loadFitXY
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import listitem.AccountInfoListItem
import app.common.ToastHelper
import app.pref.AppSharePreferences
import com.talsaria.money.customer.account.databinding.AccountFragmentMenuBinding

@AndroidEntryPoint
internal class AccountMenuFragment : AccountMenuFragmentBase<AccountMenuViewModel, AccountFragmentMenuBinding>(), AccountMenuAdapter.MenuListener {

    override fun getLayoutId(): Int = R.layout.account_fragment_menu

    private val menuViewModel: AccountMenuViewModel by viewModels()

    override fun getVariableId(): Int = 13

    /**
     * Nullable because it is created in setupViews and detached in onDestroyView; observers use a
     * safe call, so an emission with no adapter is simply dropped.
     */
    private var adapter: AccountMenuAdapter? = null

    // Temp file that receives the photo taken by the camera app
    var photoFile: File? = null

    override fun createViewModel(): AccountMenuViewModel = menuViewModel

    override fun setupViews() {
        // The fragment passes itself as the MenuListener, so every row callback lands in the
        // overrides below.
        adapter = AccountMenuAdapter(
            requireContext(),
            this,
            analyticsProvider,
        )
        binding.rvMenu.adapter = adapter

        // Both the retake request and the open-camera request end in the same launchCamera path,
        // and each call creates a new temp file.
        setFragmentResultListener("REQUEST_FRAG_RESULT_RETAKE_PICTURE") { _, _ ->
            launchCamera()
        }

        // The avatar is replaced only when a Base64 image is present, and the file name may be
        // null. A bundle holding only a UUID leaves the existing avatarData untouched.
        setFragmentResultListener("REQUEST_FRAG_RESULT_UPLOADED") { _, data ->
            val fileName = data.getString("BUNDLE_KEY_UUID_FILE")
            val imageBase64 = data.getString("BUNDLE_KEY_IMAGE_BASE64")
            if (imageBase64 != null) {
                AppDataHolder.getInstance().avatarData = AvatarFile(
                    fileName,
                    null,
                    null,
                    null,
                    imageBase64,
                )
            }
        }
        setFragmentResultListener("REQUEST_FRAG_OPEN_GALLERY") { _, _ ->
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                putExtra(Intent.EXTRA_LOCAL_ONLY, true)
                val mimeTypes = arrayOf("image/jpeg", "image/png")
                putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                type = "image/*"
            }
            startActivityForResultNew(intent, GalleryResultHandler(this@AccountMenuFragment))
        }
        setFragmentResultListener("REQUEST_FRAG_OPEN_CAMERA") { _, _ ->
            launchCamera()
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Each emission replaces the whole screen state. The header background is refreshed first,
        // then the adapter contents.
        viewModel.menuLiveData.observe(viewLifecycleOwner) {

            it.forEach { item ->
                if (item is AccountInfoListItem) {
                    val images = item.images
                    if (!images.isNullOrEmpty()) {
                        // Only the first image whose type equals "background" is used. A list with
                        // no such entry leaves the current background unchanged.
                        val imageInfo = images.firstOrNull { image -> image.type == "background" }
                        if (imageInfo != null) {
                            val viewBackground = binding.viewBackground
                            // The lambda passed in sets the default profile background drawable on
                            // the same view.
                            viewBackground.loadFitXY(
                                imageInfo.url,
                                {
                                    binding.viewBackground.setBackgroundResource(R.drawable.account_profile_default_bg)
                                },
                                null,
                            )
                        }
                    }
                }
            }

            // Clears and re-adds all items, then triggers a full rebind. An empty list therefore
            // empties the menu.
            adapter?.apply {
                this.items.clear()
                this.items.addAll(it)
                notifyDataSetChanged()
            }
        }
        // Any emission, whatever its value, sends a Welcome event through the main dispatcher on
        // the view's lifecycle scope.
        viewModel.resultEvent.observe(viewLifecycleOwner) {
            viewLifecycleOwner.lifecycleScope.launch {
                MainEventDispatcher.dispatchEvent(MainEvent.Welcome())
            }
        }

        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            toggleLoadingDialog(it)
        }
    }

    private fun launchCamera() {
        // The temp file name combines "JPEG_", a local timestamp such as 20240131_154500 and "_",
        // plus a random part and the ".jpg" suffix from createTempFile. If getExternalFilesDir
        // returns null, createTempFile falls back to the system temp directory.
        val intent = Intent("android.media.action.IMAGE_CAPTURE")
        val context = requireContext()
        photoFile = File.createTempFile(
            "JPEG_" + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date()) + "_",
            ".jpg",
            context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
        )
        // The "output" extra carries a FileProvider content URI rather than a file path. The
        // authority is the package name plus ".fileprovider", so it must match the provider
        // declared for this app.
        val authority = requireContext().packageName + ".fileprovider"
        val file = photoFile
        intent.putExtra(
            "output",
            if (file != null) FileProvider.getUriForFile(requireContext(), authority, file) else null,
        )
        startActivityForResultNew(intent, CameraResultHandler(this))
    }

    override fun onPhoneCancelled(phone: String?) {
        // The session is cleared only while currentMenuIndex equals 100; any other index ignores
        // the cancel.
        if (viewModel.currentMenuIndex == 100) {
            viewModel.clearSession()
        }
    }

    override fun initData() {
        val model = viewModel
        // Sections are emptied before loading, so a repeated initData does not append a second
        // copy. The load runs in viewModelScope and continues even if the view is destroyed.
        model.menuSections.clear()
        model.viewModelScope.launch {
            model.loadMenuData()
        }
    }

    override fun onSignOut() {
        findNavController().navigateIfActionExists(
            ActionOnlyNavDirections(R.id.go_to_account_detail_action),
            null,
        )
    }

    override fun onDestroyView() {
        // Detaching the adapter before super releases the RecyclerView's hold on an adapter that
        // references this fragment as its listener.
        binding.rvMenu.adapter = null
        super.onDestroyView()
    }

    override fun onKycStatusShown(status: String?) {
        // The analytics event is sent only for a non-null status. Navigation to the KYC upgrade
        // deep link happens either way.
        status?.let {
            analyticsProvider.trackEvent(
                PaymentEvent.Menu2(
                    "myaccount",
                    "accountinfo",
                    it,
                    "truemoneycx://kyc-upgrade",
                ),
            )
        }

        findNavController().navigateIfDeepLinkExists(
            Uri.parse("truemoneycx://kyc-upgrade"),
            null,
        )
    }

    override fun onUpgradeClicked() {
        getString(R.string.core_select_prefer_lang)

        val deepLink = Uri.parse("truemoneycx://change-language-selector-bottom-sheet")
        // Both result listeners are registered before navigating, so the language bottom sheet's
        // result and dismiss keys have a receiver when it closes.
        setFragmentResultListener(
            "key_change_language",
            LanguageSelectedListener(::onLanguageSelected),
        )
        setFragmentResultListener(
            "dismiss_dialog",
            CloseDialogListener(null),
        )
        val finalLink = deepLink.buildUpon().build()
        findNavController().navigateIfDeepLinkExists(finalLink, null)
    }

    private fun onLanguageSelected(lang: String) {
        try {
            ConfigPreferences.setCurrentLanguage(lang)
            // Cached home widgets are set to null after the language change, and the Welcome event
            // is dispatched afterwards.
            AppDataHolder.getInstance().homeWidgets = null
            viewLifecycleOwner.lifecycleScope.launch {
                MainEventDispatcher.dispatchEvent(MainEvent.Welcome())
            }
            AnalyticsHelper.trackEvent("changelang_success")
        } catch (e: Exception) {
            val params = hashMapOf<String, String?>("error_code" to "error")
            params["error_message"] = e.message
            AnalyticsHelper.trackEventDirect("changelang_error", params)
        }
    }

    override fun onMenuItemClicked(item: AccountMenuItem) {
        val action = AccountChildDirections.navigateToFragmentAccountChild(item)
        findNavController().navigateIfActionExists(action, null)
    }

    override fun onProfileClicked(item: AccountInfoListItem) {
        // Example: with no account detail, the level is null. If the mapper then yields no item,
        // changeProfileImage is null, null differs from "false", and the bottom sheet opens.
        val kycLevel = AppDataHolder.getInstance().accountDetail?.kyc?.level
        val kycItem = ErrorDrawableMapper.findKycItemByLevel(kycLevel)
        val changeProfileImage = kycItem?.allowChangeProfileImage
        // Changing the profile image is allowed unless the KYC config explicitly says "false"
        if (changeProfileImage != false.toString()) {
            findNavController().navigateIfActionExists(
                ActionOnlyNavDirections(R.id.show_account_bottom_sheet),
                null,
            )
        } else {
            showKycUpgradeDialogWithDefaults()
        }
    }

    override fun onBiometricToggled(
        lambda: BiometricCheckLambda,
        isCheck: Boolean
    ) {
        val isBiometricEnabled = isBiometricEnabled(requireContext())
        // Three cases: biometrics available and the switch off leads to the prompt; the switch on
        // stores a disabled flag and shows a toast; biometrics unavailable with the switch off
        // does nothing.
        if (isBiometricEnabled && !isCheck) {
            val biometricPrompt = BiometricPrompt(
                this,
                BiometricAuthCallback(this, lambda)
            )

            val applicationContext = BaseApplication.getInstance().applicationContext
            val applicationInfo = applicationContext.applicationInfo
            val stringId = applicationInfo.labelRes
            // A labelRes of 0 means the label is not a resource, so the non-localized label text
            // is used instead.
            val applicationName = if (stringId == 0) {
                applicationInfo.nonLocalizedLabel.toString()
            } else {
                applicationContext.getString(stringId)
            }

            // The title formats the base_touch_face_id_for string with the biometric label and the
            // app name. Explicit confirmation is required after a passive biometric match.
            val promptInfo: BiometricPrompt.PromptInfo = BiometricPrompt.PromptInfo.Builder()
                .setTitle(
                    String.format(
                        getString(R.string.base_touch_face_id_for),
                        getString(R.string.base_face_touch_id),
                        applicationName,
                    ),
                )
                .setNegativeButtonText(getString(R.string.base_cancel))
                .setConfirmationRequired(true)
                .build()
            biometricPrompt.authenticate(promptInfo)
        } else if (isCheck) {
            (AppSharePreferences.instance as AppSharePreferences).putString(
                "USER_BIOMETRIC",
                Gson().toJson(
                    Pair(
                        (AppSharePreferences.instance as AppSharePreferences).getStringWithDefault(
                            "KEY_USER_NAME",
                            "",
                        ),
                        false,
                    ),
                ),
            )
            ToastHelper.showToastWithoutAction(
                requireActivity().findViewById<ViewGroup>(
                    android.R.id.content,
                ),
                getString(R.string.base_biometric_disabled),
            )
        }
    }

    private fun isBiometricEnabled(context: Context): Boolean {
        var isBiometricEnabled = false
        try {
            val biometricManager: BiometricManager = BiometricManager.from(context)
            // Only BIOMETRIC_SUCCESS counts as enabled. Every other status, and any exception
            // (which is also reported to Crashlytics), yields false.
            when (biometricManager.canAuthenticate()) {
                BiometricManager.BIOMETRIC_SUCCESS -> isBiometricEnabled = true
                else -> {}
            }
        } catch (exception: Exception) {
            FirebaseCrashlytics.getInstance().recordException(exception)
        }
        return isBiometricEnabled
    }

    override fun onSignOutClicked() {
        val logoutMessage = getString(R.string.base_logout_confirm_message)
        // Sign-out runs only from the confirm action. Cancelling the dialog leaves the session as
        // it is.
        DeepLinkDialogs(
            getString(R.string.base_title_sign_out),
            logoutMessage,
            getString(R.string.base_label_confirm),
            getString(R.string.base_cancel),
        ).showConfirmDialog(this, null) {
            val model = viewModel
            model.viewModelScope.launch {
                model.signOut()
            }
        }
    }

    override fun onBannerClicked(deepLink: String?) {
        // A null deep link is ignored. Otherwise it is forwarded unchanged to the main dispatcher
        // for navigation.
        deepLink?.let {
            viewLifecycleOwner.lifecycleScope.launch {
                MainEventDispatcher.dispatchEvent(MainEvent.MainDeepLinkNavigate(deepLink))
            }
        }
    }

    override fun onLanguageClicked(deepLink: String?) {
        deepLink?.let {
            viewLifecycleOwner.lifecycleScope.launch {
                MainEventDispatcher.dispatchEvent(
                    MainEvent.MainDeepLinkNavigate(
                        deepLink,
                    ),
                )
            }
        }
    }

    override fun onContactPhoneClicked(phone: String?) {
        // The phone string itself is dispatched as the deep-link target, so it is expected in a
        // form the main navigator can open.
        phone?.let {
            viewLifecycleOwner.lifecycleScope.launch {
                MainEventDispatcher.dispatchEvent(MainEvent.MainDeepLinkNavigate(phone))
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
