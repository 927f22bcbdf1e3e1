/*
 * Shows the receive-money screen: a QR code and link supplied by the view model, with taps to
 * copy, share or save the QR image and to set a requested amount. The view model reports through
 * an event flow collected in the view lifecycle scope, and every event handled here closes the
 * loading dialog that initData opens. A stored amount for the user, if present, decides whether
 * the amount header or the set-amount button is shown, and it becomes the amount passed on by both
 * navigation taps.
 */
package com.talsaria.money.customer.p2pwallet.feature.receivemoney

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.common.createQrCode
import app.pref.getAmountForUser
import com.google.zxing.BarcodeFormat
import com.talsaria.money.customer.p2pwallet.R
import com.talsaria.money.customer.p2pwallet.databinding.P2pwalletFragmentReceiveMoneyBinding
import com.talsaria.money.customer.utility.ext.hide
import com.talsaria.money.customer.utility.ext.show
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class P2PWalletReceiveMoneyFragment :
    ReceiveMoneyBaseFragment<P2PWalletReceiveMoneyViewModel, P2pwalletFragmentReceiveMoneyBinding>() {

    override val viewModel: P2PWalletReceiveMoneyViewModel by viewModels()
    var isDialogShowing = false
    private var qrBitmap: Bitmap? = null
    /**
     * Both launchers are registered in field initialisers, that is while the fragment is being
     * created, which the Activity Result API requires before the fragment starts.
     */
    private val storagePermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), StoragePermissionCallback(this))
    private val settingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), FragmentResultCallback(this))

    override fun getLayoutId() = R.layout.p2pwallet_fragment_receive_money

    override fun setupViews() {
        viewModel.events.onEach { event ->
            when (event) {
                is ReceiveMoneyEvent.GenerateQRWithP2PLink -> showQr(event.data.link)
                ReceiveMoneyEvent.HideLoaderEvent -> setLoading(false)
                ReceiveMoneyEvent.IdleEvent -> {
                    setLoading(false)
                    binding.groupDetails.show()
                }
                is ReceiveMoneyEvent.ShowSystemMaintenanceError -> setLoading(false)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // An empty stored amount hides the header and shows the button that opens amount entry.
        // Otherwise the amount is shown and put into amountLiveData, which both the button and the
        // share icon pass to the amount navigation.
        val amount = getAmountForUser()
        if (amount.isEmpty()) {
            binding.groupHeader.hide()
            binding.actionButton.show()
        } else {
            binding.labelText.text = amount
            viewModel.amountLiveData.value = amount
            binding.groupHeader.show()
            binding.actionButton.hide()
        }
        binding.actionButton.setOnClickListener { setAmountNavigation(viewModel.amountLiveData.value) }
        binding.ivShare.setOnClickListener { setAmountNavigation(viewModel.amountLiveData.value) }
        binding.ivIcon.setOnClickListener {
            // The details group is hidden before reloading, and the Idle event shows it again.
            binding.groupDetails.hide()
            RetryLoadLambda(this).invoke()
        }
        binding.ivLogo.setOnClickListener { copyLink() }
        binding.noteText.setOnClickListener { shareLink() }
        binding.phoneText.setOnClickListener {
            // From API 29 the image is saved without asking. Older releases first request the
            // write-storage permission, and the result goes to StoragePermissionCallback.
            if (Build.VERSION.SDK_INT >= 29) actionSaveQrToGallery()
            else storagePermissionLauncher.launch(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))
        }
    }

    override fun initData() {
        viewModel.fetchBalance()
        setLoading(true)
        viewModel.startCollectingStatus()
    }

    fun setLoading(isLoading: Boolean) = toggleLoadingDialog(isLoading)

    private fun showQr(link: String?) {
        setLoading(false)
        binding.groupDetails.hide()
        binding.nameText.text = link
        // A null link yields a null bitmap and so clears the image. The bitmap is kept for saving
        // to the gallery, and QR_SIZE is passed as both dimensions.
        qrBitmap = link?.createQrCode(BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE)
        binding.ivCopy.setImageBitmap(qrBitmap)
    }

    private fun copyLink() {
        // Copy and share read the link from the view model's qrData, not from the text view, and
        // do nothing while there is no link.
        val link = viewModel.qrData?.link ?: return
        val clipboard = ContextCompat.getSystemService(requireContext(), ClipboardManager::class.java)
        clipboard?.setPrimaryClip(ClipData.newPlainText(getString(R.string.p2pwallet_receive_money_title), link))
    }

    private fun shareLink() {
        val link = viewModel.qrData?.link ?: return
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link)
        // A null chooser title lets the system use its default title.
        startActivity(Intent.createChooser(intent, null))
    }

    fun actionSaveQrToGallery() {
        // Does nothing until a QR bitmap exists; otherwise the bitmap is written to the shared
        // image collection, titled with the screen's title string.
        val bitmap = qrBitmap ?: return
        MediaStore.Images.Media.insertImage(
            requireContext().contentResolver, bitmap, getString(R.string.p2pwallet_receive_money_title), null
        )
    }

    override fun onBackPressed(): Boolean {
        isDialogShowing = false
        return false
    }

    companion object {
        private const val QR_SIZE = 512
    }
}
