/*
 * Shows the account detail screen, filling a list from the view model's account data and showing
 * an avatar that the user can replace with a camera or gallery image. The back-press hook builds
 * the list adapter, toolbar styling, translucent status bar and avatar tap action, and registers
 * four fragment-result keys that handleFragmentResult routes to the camera, the gallery picker or
 * an uploaded-image update. Observers in setupViews turn the secondary, tertiary and loading
 * LiveData into list rows, the avatar bitmap and the loading dialog. Profile, KYC status, avatar
 * and contact data are saved from AppDataHolder and restored into the view model before the base
 * class's onViewCreated runs.
 */
package com.talsaria.money.customer.account.ui.detail

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.SpannableStringBuilder
import android.util.Base64
import android.view.View
import android.view.WindowManager
import androidx.core.content.FileProvider
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.talsaria.money.customer.account.R
import com.talsaria.money.customer.account.ui.cropprofileimage.EImageResource
import com.talsaria.money.customer.base.widget.showKycUpgradeDialogWithDefaults
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.BaseListItem
import com.talsaria.money.customer.constant.model.FooterListItem
import com.talsaria.money.customer.constant.model.response.ContactUsResponse
import com.talsaria.money.customer.constant.model.response.File as ResponseFile
import com.talsaria.money.customer.utility.ext.loadBitmap
import com.talsaria.money.customer.utility.ext.setBoldSpan
import com.talsaria.money.customer.utility.ext.setClickableSpan
import com.talsaria.money.customer.utility.ext.setColorSpan
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.talsaria.money.customer.account.databinding.AccountFragmentDetailRevampBinding

/**
 * Fragment that shows detailed information at account level in Account tab.
 */
@AndroidEntryPoint
class AccountDetailFragment : BaseAccountDetailFragment<AccountDetailViewModel, AccountFragmentDetailRevampBinding>() {

    override val viewModel: AccountDetailViewModel by viewModels()

    /**
     * Holds the camera's output file between openCamera and its result callback, which builds the
     * crop screen's Uri from it.
     */
    private var cameraImageFile: File? = null

    var contentHeight: Int = 0

    /**
     * Adapter to display account data
     */
    private var adapter: AccountDetailAdapter? = null

    @SuppressLint("ResourceAsColor")
    override fun registerBackPressHandler() {
        // The adapter gets the view model so that setupViews can read the KYC status and contact
        // list through it.
        adapter = AccountDetailAdapter(requireContext(), viewModel)
        binding.rvAccountInfo.adapter = adapter
        binding.toolbar.apply {
            setTitleTextColor(R.color.base_color_white)
            setImageBackIconColorFilter(R.color.base_color_white)
            this.setDividerColor(R.color.core_color_transparent)
            this.setTitleWidthConstraintWeight(3.0f)
        }
        // The translucent status bar stays on the activity window until onDestroyView clears it.
        requireActivity().window.setFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        )
        binding.scvVertical.isVerticalScrollBarEnabled = true

        val verifyIsRequired = getString(R.string.base_kyc_upgrade_introduction_1)
        val startFindMoneyNearYou = getString(R.string.base_kyc_upgrade_introduction_2)

        val fullText = "$verifyIsRequired $startFindMoneyNearYou"

        val spannable = SpannableStringBuilder(fullText)

        spannable.setBoldSpan(fullText, startFindMoneyNearYou)
        spannable.setColorSpan(
            requireContext(),
            R.color.core_blue_1,
            fullText,
            startFindMoneyNearYou
        )
        // Only the second string inside fullText is made bold, colored and clickable, and a tap
        // runs OpenWhyVerifyPageLambda.
        spannable.setClickableSpan(fullText, startFindMoneyNearYou, OpenWhyVerifyPageLambda(this))

        // All four keys go to one handler, so each string here must match a branch in
        // handleFragmentResult or that result is ignored.
        setFragmentResultListener("REQUEST_FRAG_RESULT_RETAKE_PICTURE", ::handleFragmentResult)
        setFragmentResultListener("REQUEST_FRAG_RESULT_UPLOADED", ::handleFragmentResult)
        setFragmentResultListener("REQUEST_FRAG_OPEN_GALLERY", ::handleFragmentResult)
        setFragmentResultListener("REQUEST_FRAG_OPEN_CAMERA", ::handleFragmentResult)

        // While loading is true, a tap opens the account bottom sheet; otherwise the KYC upgrade
        // dialog is shown.
        binding.ivAvatar.setSafeOnClickListener {
            if (viewModel.loading.value == true) {
                findNavController().navigate(ActionOnlyNavDirections(R.id.account_detail_account_bottom_sheet))
            } else {
                showKycUpgradeDialogWithDefaults()
            }
        }

        binding.rootLayout.addOnLayoutChangeListener(AccountDetailLayoutListener(this))
        binding.ctlContentLayout.addOnLayoutChangeListener(FooterVisibilityLayoutListener(this))
    }

    /**
     * Handles the fragment results registered in [registerBackPressHandler].
     */
    internal fun handleFragmentResult(requestKey: String, bundle: Bundle) {
        when (requestKey) {
            "REQUEST_FRAG_RESULT_RETAKE_PICTURE" -> {
                openCamera()
            }

            "REQUEST_FRAG_RESULT_UPLOADED" -> {
                // The uuid may be null; without the Base64 image nothing is stored or posted.
                val uuid = bundle.getString("BUNDLE_KEY_UUID_FILE")
                bundle.getString("BUNDLE_KEY_IMAGE_BASE64")?.also {
                    val file = ResponseFile(uuid, null, null, null, content = it)
                    // Storing the file in AppDataHolder lets onSaveInstanceState save it, and
                    // posting to tertiary makes the setupViews observer redraw the avatar.
                    AppDataHolder.instance.avatarData = file
                    viewModel.tertiary.postValue(file)
                }
            }

            "REQUEST_FRAG_OPEN_GALLERY" -> {
                // The picker lists image types, narrowed by EXTRA_MIME_TYPES to JPEG and PNG, and
                // only content on the device.
                val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                    putExtra(Intent.EXTRA_LOCAL_ONLY, true)
                    putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/jpeg", "image/png"))
                    type = "image/*"
                }

                startActivityForResultNew(
                    // the intent that will be launched
                    intent,
                    GalleryResultHandler(this)
                )
            }

            "REQUEST_FRAG_OPEN_CAMERA" -> {
                openCamera()
            }

            else -> {}
        }
    }

    /**
     * Open camera to take picture
     */
    fun openCamera() {
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        // The name is a yyyyMMdd_HHmmss timestamp prefix, and createTempFile adds random
        // characters before .jpg. It goes in the app's external Pictures folder, or the default
        // temp folder if that folder is null.
        cameraImageFile = File.createTempFile(
            "JPEG_${SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())}_",
            ".jpg",
            requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        )
        // The camera app writes the full image to this content Uri. The FileProvider authority is
        // the package name plus .fileprovider, so a provider with that authority must be declared.
        cameraIntent.putExtra(
            MediaStore.EXTRA_OUTPUT,
            cameraImageFile?.let {
                FileProvider.getUriForFile(
                    requireContext(),
                    "${requireContext().packageName}.fileprovider",
                    it
                )
            }
        )

        // Special handler for camera result
        startActivityForResultNew(cameraIntent) {
            // A cancelled capture does not navigate; on success the crop screen gets a file Uri
            // for the same temp file.
            if (it.resultCode == Activity.RESULT_OK) {
                findNavController().navigate(
                    GoToCropProfileImageDirections(
                        EImageResource.CAMERA,
                        Uri.fromFile(cameraImageFile)
                    )
                )
            }
        }
    }

    override fun setupViews() {
        // Each emission rebuilds the whole list. Rows with blank values are dropped from each
        // section and written back into data, and rows are added as account information, then
        // about, then address. For example, three account rows with one blank, null about and one
        // address row give two plus one rows and a footer, four items.
        viewModel.secondary.observe(viewLifecycleOwner) { data ->
            adapter?.let {
                it.items.clear()
                data.accountInformation = data.accountInformation?.filter { item ->
                    item.value.isNullOrBlank().not()
                }
                data.about = data.about?.filter { item -> item.value.isNullOrBlank().not() }
                data.address = data.address?.filter { item -> item.value.isNullOrBlank().not() }

                data.accountInformation?.forEach { item ->
                    item.viewType = 3
                    it.items.add(item)
                }
                data.about?.forEach { item ->
                    item.viewType = 3
                    it.items.add(item)
                }

                data.address?.forEach { item ->
                    item.viewType = 3
                    it.items.add(item)
                }

                // A verified status adds a footer holding a copy of the contact list, empty if
                // contactUsList is null; any other status adds a blank item.
                if (it.viewModel.items.value?.status == "verified") {
                    val contactsUs: ArrayList<ContactUsResponse> = arrayListOf()
                    it.viewModel.contactUsList?.let { contacts ->
                        contactsUs.addAll(contacts)
                    }
                    it.items.add(FooterListItem(contactsUs))
                } else {
                    it.items.add(BaseListItem.BlankListItem)
                }
                it.notifyDataSetChanged()
            }
        }

        viewModel.tertiary.observe(viewLifecycleOwner) {
            // Base64.decode throws IllegalArgumentException on invalid Base64, and decodeByteArray
            // returns null if the bytes are not a decodable image.
            it?.content?.also { base64 ->
                val byteArray = Base64.decode(base64, Base64.DEFAULT)
                binding.ivAvatar.loadBitmap(
                    BitmapFactory.decodeByteArray(
                        byteArray,
                        0,
                        byteArray.size
                    )
                )
            }
        }

        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            toggleLoadingDialog(it)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.apply {
            viewModel.also { viewModel ->
                putParcelable(
                    "KEY_STATE_CUSTOMER_PROFILE_DATA",
                    AppDataHolder.instance.accountDetail
                )
                putParcelable("KEY_STATE_KYC_STATUS", AppDataHolder.instance.kycUpdateStatus)
                putParcelable("KEY_STATE_AVATAR_DATA", AppDataHolder.instance.avatarData)
                // A contact list that is not an ArrayList is saved as null.
                putParcelableArrayList(
                    "KEY_STATE_CONTACT_US",
                    (AppDataHolder.instance.listContactUs as? ArrayList<ContactUsResponse>)
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Keys pair with the saved values: profile data into profile, KYC status into items (read
        // by setupViews for the footer), avatar into tertiary, contacts into contactUsList.
        if (savedInstanceState != null) {
            viewModel.also { viewModel ->
                viewModel.profile.value =
                    savedInstanceState.getParcelable("KEY_STATE_CUSTOMER_PROFILE_DATA")
                viewModel.items.value =
                    savedInstanceState.getParcelable("KEY_STATE_KYC_STATUS")
                viewModel.tertiary.value =
                    savedInstanceState.getParcelable("KEY_STATE_AVATAR_DATA")
                viewModel.contactUsList =
                    savedInstanceState.getParcelableArrayList("KEY_STATE_CONTACT_US")
            }
        }

        // Values are assigned before the base class's onViewCreated runs.
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        // Undoes the translucent status flag set when the view was set up, so other screens keep a
        // normal status bar.
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        super.onDestroyView()
    }

    /**
     * Override default field, set secure flag to true
     */
    override fun initData() {
        secureFlag = true
        // Runs in viewModelScope, so loading continues if the view is destroyed before it ends.
        viewModel.viewModelScope.launch {
            viewModel.loadAccountDetail()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.account_fragment_detail_revamp
    }

    override fun getVariableId(): Int {
        return 13
    }

    override fun createViewModel(): AccountDetailViewModel {
        // Returns the same instance as the viewModels() delegate, so the base class and this
        // fragment share one view model.
        return viewModel
    }
}
