/*
 * Runs a camera barcode scanner for in-app payments and turns each decoded code into a
 * verification request, then navigates based on the answer. Codes come from the live camera
 * callback or from an image the user picks, and both paths end in onQrDecoded, which pauses
 * scanning, stores the text in mScanResult and asks the view model to verify it. setupViews
 * observes the view model: reloadState chooses between creating a payment order, opening a
 * money-transfer deep link or going to amount input, and requestState turns a created order into
 * an order-confirm deep link. Camera on/off is shared through setScanning, which lifecycle
 * methods, view-model state and fragment lifecycle callbacks toggle so the camera pauses while
 * something covers it.
 */
package com.talsaria.money.customer.bscanc.presentation.scanner

import analytics.ScreenEvents
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import api.model.TransactionInformation
import app.common.ToastHelper
import app.shared.model.OrderType
import com.talsaria.money.customer.base.util.CurrencyFormatter
import com.google.gson.Gson
import com.talsaria.money.customer.base.widget.ClickInvoker
import com.talsaria.money.customer.base.widget.DeepLinkDialogs
import com.talsaria.money.customer.base.widget.scanner.QrCodeFinderView
import com.talsaria.money.customer.bscanc.R
import com.talsaria.money.customer.bscanc.databinding.BscancFragmentMyScannerBinding
import com.talsaria.money.customer.bscanc.presentation.BScanCGraphViewModel
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.OrderConfirmInfoModel
import com.talsaria.money.customer.utility.ext.navigateDeepLinkWithFade
import com.talsaria.money.customer.utility.ext.navigateDeepLinkWithOptions
import com.talsaria.money.customer.utility.ext.navigateIfActionExists
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.talsaria.money.customer.utility.models.ScannerConfigurations
import com.google.zxing.BarcodeFormat
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.CaptureManager
import com.journeyapps.barcodescanner.DefaultDecoderFactory
import dagger.hilt.android.AndroidEntryPoint
import de.markusfisch.android.zxingcpp.ZxingCpp
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import payment2.CreateOrderPaymentCodeRequest
import payment2.VerifyPaymentCodeRequest

@AndroidEntryPoint
class MyScannerFragment : HiltScannerFragment<MyScannerViewModel, BscancFragmentMyScannerBinding>() {
    /**
     * Mirrors the torch state so the flash button can flip it; onPause forces it back to false.
     */
    private var mTorchOn: Boolean = false
    /**
     * Stays null until configState emits, so until then the reload, QR and help buttons do
     * nothing.
     */
    private var mScannerConfigurations: ScannerConfigurations? = null
    /**
     * Last decoded text, or null if the decoder gave none; reloadState reads it later to build the
     * payment order or the amount-input arguments, so it must be set before verification is
     * requested.
     */
    private var mScanResult: String? = null
    private var mCaptureManager: CaptureManager? = null

    override fun getLayoutId(): Int = R.layout.bscanc_fragment_my_scanner

    private val scannerViewModel: MyScannerViewModel by viewModels()

    override fun createViewModel(): MyScannerViewModel = scannerViewModel

    /**
     * Scoped to the navigation graph, so paymentMode written here is still available when
     * requestState builds the order-confirm model.
     */
    private val graphViewModel: BScanCGraphViewModel by hiltNavGraphViewModels(R.id.bscanc_navigation_graph)

    /**
     * zxing-cpp format names, joined into one string for the image decoder; this set also includes
     * micro QR, which the live camera list does not.
     */
    private val zxingFormatNames = hashSetOf(
        ZxingCpp.Format.AZTEC.name,
        ZxingCpp.Format.DATA_MATRIX.name,
        ZxingCpp.Format.MAXICODE.name,
        ZxingCpp.Format.QR_CODE.name,
        ZxingCpp.Format.MICRO_QR_CODE.name
    )

    /**
     * Formats the live camera decoder accepts.
     */
    private val zxingFormats = listOf(
        BarcodeFormat.QR_CODE,
        BarcodeFormat.AZTEC,
        BarcodeFormat.DATA_MATRIX,
        BarcodeFormat.MAXICODE
    )

    override fun registerBackPressHandler() {
        super.registerBackPressHandler()

        // Asks for camera permission; the second callback pops the scanner off the back stack once
        // the fragment is started.
        requestPermission(Manifest.permission.CAMERA, { }, {
            lifecycleScope.launchWhenStarted { PopScannerBackStack(this@MyScannerFragment)() }
        })
        mCaptureManager = CaptureManager(requireActivity(), binding.scannerView)
        binding.scannerView.barcodeView.decoderFactory = DefaultDecoderFactory(zxingFormats)
        // Fires for every decoded frame; onQrDecoded pauses the camera at once, so one code is not
        // handled repeatedly until scanning is resumed.
        binding.scannerView.decodeContinuous(
            object : BarcodeCallback {
                override fun barcodeResult(result: BarcodeResult?) {
                    onQrDecoded(result?.text)
                }
                override fun possibleResultPoints(resultPoints: MutableList<ResultPoint>?) {}
            }
        )

        // Reload button is only visible when a reload URL is configured; the URL goes out as a
        // main deep-link event.
        binding.tvReload.setSafeOnClickListener {
            viewModel.trackScanResult("reload", false)
            mScannerConfigurations?.scannerReloadUrl?.let { url ->
                viewLifecycleOwner.lifecycleScope.launch {
                    MainEventDispatcher.dispatchEvent(
                        MainEvent.MainDeepLinkNavigate(
                            url
                        )
                    )
                }
            }
        }

        // Opens the system document picker limited to local JPEG and PNG files.
        binding.ivScanImage.setSafeOnClickListener {
            viewModel.trackScanResult("upload", true)
            startActivityForResultNew(Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                putExtra(Intent.EXTRA_LOCAL_ONLY, true)
                putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/jpeg", "image/png"))
                type = "image/*"
            }) { res ->
                if (res.resultCode == Activity.RESULT_OK) {
                    res.data?.data?.let { uri ->
                        runCatching {
                            // runCatching turns exceptions from opening the URI into null, which
                            // then falls through to the error sheet.
                            requireActivity().applicationContext.contentResolver.openInputStream(uri)
                        }.getOrNull()
                            ?.use {
                                BitmapFactory.decodeStream(it)?.let { bitmap ->
                                    decodeQrFromBitmap(bitmap)
                                } ?: run {
                                    showInvalidQrError()
                                }
                            } ?: run {
                            showInvalidQrError()
                        }
                    } ?: run {
                        showInvalidQrError()
                    }
                }
            }
        }

        binding.ivFlash.setSafeOnClickListener {
            viewModel.trackScanResult("flashlight", false)
            setTorch(!mTorchOn)
        }

        binding.ivQr.setSafeOnClickListener {
            viewModel.trackScanResult("qr", false)
            mScannerConfigurations?.scannerQrUrl?.let { url ->
                if (url.startsWith("truemoneycx://my-scanner")) {
                    findNavController().navigateDeepLinkWithFade(Uri.parse(url))
                } else {
                    lifecycleScope.launch {
                        MainEventDispatcher.dispatchEvent(
                            MainEvent.MainDeepLinkNavigate(
                                url
                            )
                        )
                    }
                }
            }
        }
        // The help action only dispatches when the configured URL is non-blank.
        binding.toolBarView.setOnClickActionListener {
            viewModel.trackScanResult("help", false)
            mScannerConfigurations?.scannerHelpUrl?.let { url ->
                if (url.isNotBlank()) lifecycleScope.launch {
                    MainEventDispatcher.dispatchEvent(
                        MainEvent.MainDeepLinkNavigate(
                            url
                        )
                    )
                }
            }
        }
        // Paired with the unregister call in onDestroyView.
        registerFragmentLifecycleCallbacks()
    }

    private fun registerFragmentLifecycleCallbacks() {
        requireActivity().supportFragmentManager.registerFragmentLifecycleCallbacks(
            fragmentLifecycleCallbacks, true
        )
    }

    /**
     * Pauses the camera, records the error title and message with analytics, then shows an info
     * sheet whose OK handler is empty, so scanning stays paused until another path calls
     * setScanning(true).
     */
    fun showInvalidQrError() {
        setScanning(false)

        val title = getString(R.string.bscanc_scanner_invalid_qr_error_heading)
        val message = getString(R.string.bscanc_scanner_invalid_qr_error_description)
        viewModel.analyticsProvider.track(ScreenEvents.TransactionBase.TransactionReversed(
            title,
            message,
            "upload"
        ))
        DeepLinkDialogs(
            title = title,
            body = message,
            positiveButtonText =  getString(R.string.base_string_default_alert_button_ok)
        ).showInfoSheetWithDefaults(this, ClickInvoker {
        })
    }

    /**
     * On a hit the text goes through onQrDecoded exactly like a camera result; on a miss only a
     * toast is shown and the camera state is left as it was.
     */
    fun decodeQrFromBitmap(bitmap: Bitmap) {
        // Retry with the global histogram binarizer when the local one finds nothing.
        val results = ZxingCpp.readBitmap(
            bitmap,
            0,
            0,
            bitmap.width,
            bitmap.height,
            0,
            ZxingCpp.DecodeHints(
                tryHarder = true,
                tryRotate = true,
                tryInvert = true,
                tryDownscale = true,
                maxNumberOfSymbols = 1,
                formats = zxingFormatNames.joinToString()
            ).apply {
                // Local-average binarization is tried first.
                binarizer = ZxingCpp.Binarizer.LOCAL_AVERAGE
            }
        ) ?: ZxingCpp.readBitmap(
            bitmap,
            0,
            0,
            bitmap.width,
            bitmap.height,
            0,
            ZxingCpp.DecodeHints(
                tryHarder = true,
                tryRotate = true,
                tryInvert = true,
                tryDownscale = true,
                maxNumberOfSymbols = 1,
                formats = zxingFormatNames.joinToString()
            ).apply {
                binarizer = ZxingCpp.Binarizer.GLOBAL_HISTOGRAM
            }
        )
        // maxNumberOfSymbols is 1, so only the first result is used; null or empty results show
        // the no-QR toast.
        results?.firstOrNull()?.let { result ->
            onQrDecoded(result.text)
        } ?: run {
            ToastHelper.showToastWithoutAction(
                container = requireActivity().findViewById(android.R.id.content),
                message = getString(R.string.bscanc_scanner_no_qr_found_toast)
            )
        }
    }

    override fun setupViews() {
        with(viewModel) {
            // Drives the blocking loading dialog.
            loadingLiveData.observe(viewLifecycleOwner) { isShow ->
                toggleLoadingDialog(isShow)
            }
            // Also doubles as the camera switch: posting false pauses scanning and true resumes
            // it.
            loadingState.observe(viewLifecycleOwner) { isShow ->
                setScanning(isShow)
            }

            balanceState.onEach { info ->
                binding.tvWalletBalance.text =
                    getString(
                        R.string.bscanc_scanner_wallet_balance,
                        CurrencyFormatter.formatAmount(
                            amount = info.balance.toString(),
                            currencyCode = info.currency.orEmpty()
                        )
                    )
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            // The QR and reload buttons are shown only when their URLs are non-blank; the help
            // action is not hidden here.
            configState.onEach { config ->
                mScannerConfigurations = config

                binding.ivQr.isVisible = config?.scannerQrUrl.isNullOrBlank().not()
                binding.tvReload.isVisible = config?.scannerReloadUrl.isNullOrBlank().not()
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            // Handles the verification result of a scanned code.
            reloadState.onEach {
                // A null transaction type is stored as "Online Payment", which later ends up in
                // the order-confirm model.
                graphViewModel.paymentMode = it.transactionType ?: "Online Payment"
                if (it.isPayable == true) {
                    // The scan text and service ID are copied into locals before resetState, and
                    // the order request is sent with these copies.
                    val scanResult = mScanResult
                    val serviceId = it.serviceID
                    resetState()
                    // Posting false keeps the camera paused while the order is created.
                    loadingState.postValue(false)
                    viewModel.viewModelScope.launch{
                        viewModel
                            .observeRequest(
                                CreateOrderPaymentCodeRequest(
                                    qrCode = scanResult,
                                    serviceID = serviceId,
                                    transactionInformation = listOf(
                                        TransactionInformation(
                                            key = "product.product_name",
                                            value = "online payment: via QR"
                                        )
                                    )
                                )
                            )
                    }

                } else {
                    // Case-insensitive match, so "P2P" and "p2p" both take the transfer path.
                    if (it.transactionType?.uppercase() == "p2p".uppercase()) {
                        val data = it.extras
                        val uriBuilder = Uri.parse("truemoneycx://money-transfer").buildUpon()
                        // With no extras the transfer link carries no parameters; with extras,
                        // null fields become empty strings and receiverChecked is always "true".
                        data?.let {
                            uriBuilder
                                .appendQueryParameter("mobile", data.mobile ?: "")
                                .appendQueryParameter("amount", data.amount ?: "")
                                .appendQueryParameter(
                                    "receiverId",
                                    data.userId?.toString().orEmpty()
                                )
                                .appendQueryParameter("receiverType", data.userType ?: "")
                                .appendQueryParameter("receiverChecked", "true")
                        }
                        findNavController().navigateDeepLinkWithOptions(uriBuilder.build())
                    } else {
                        // Any other non-payable type goes to amount input with the raw scanned
                        // code as paymentCode.
                        findNavController().navigateIfActionExists(
                            ActionNavigateMyScannerToAmountInputScreen(
                                paymentCode = mScanResult,
                                serviceID = it.serviceID?.toString(),
                                productName = it.productName
                            ),
                            null
                        )
                    }
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            // A ResetScanner event from elsewhere in the app resumes the camera.
            MainEventDispatcher.listener.onEach {
                when (it) {
                    is MainEvent.ResetScanner -> {
                        setScanning(true)
                    }
                    else -> Unit
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            // Emissions without an orderId are ignored.
            requestState.onEach { order ->
                order.orderId?.let {
                    // The model is serialized to JSON and passed as one query parameter;
                    // Uri.Builder encodes it for the URL.
                    val model = OrderConfirmInfoModel()
                    model.orderType = OrderType.ORDER_C_SCAN_B.value
                    model.orderId = it
                    model.dataExtend["key_transaction_type"] =
                        graphViewModel.paymentMode
                    val uri = Uri.parse("truemoneycx://order-confirm")

                    findNavController().navigateDeepLinkWithOptions(
                        uri.buildUpon().appendQueryParameter(
                            "order_confirm_model",
                            Gson().toJson(model)
                        ).build()
                    )
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            // Balance and the "scanner" config load in separate coroutines, so neither waits for
            // the other.
            viewModel.viewModelScope.launch {
                loadBalance()
            }
            viewModel.viewModelScope.launch {
                viewModel.loadConfig("scanner")
            }

        }
    }

    /**
     * A null result still pauses the camera and clears mScanResult, but no request is sent.
     */
    fun onQrDecoded(data: String?) {
        setScanning(false)
        mScanResult = data
        data?.let {
            viewModel.resetState()
            // Keeps the camera paused while verification runs; reloadState then decides where to
            // go.
            viewModel.loadingState.postValue(false)
            viewModel.viewModelScope.launch {
                viewModel.scannerRequest(VerifyPaymentCodeRequest(it))
            }
        }
    }

    // Keeps the camera paused while a dialog is shown over the nav host.
    fun refreshCameraState() {
        // Without camera permission the camera is never resumed from here.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) return

        // Only the activity's first fragment is inspected; for example, if index 0 is the nav host
        // and its children include a bottom-sheet DialogFragment, hasDialog is true and scanning
        // pauses.
        val hasDialog =
            activity?.supportFragmentManager?.fragments?.getOrNull(0)?.childFragmentManager?.fragments?.any { it is DialogFragment } == true
        setScanning(!hasDialog)
    }

    /**
     * Updates the camera torch, the flash icon and mTorchOn together so they stay in step.
     */
    private fun setTorch(value: Boolean) {
        if (value) {
            binding.scannerView.setTorchOn()
            binding.ivFlash.setImageResource(R.drawable.base_ic_light_on)
        } else {
            binding.scannerView.setTorchOff()
            binding.ivFlash.setImageResource(R.drawable.base_ic_light_off)
        }
        mTorchOn = value
    }

    /**
     * The viewfinder is cast to QrCodeFinderView, so the layout must use that view or this throws.
     */
    fun setScanning(value: Boolean) {
        if (value) {
            binding.scannerView.resume()
            (binding.scannerView.viewFinder as QrCodeFinderView).startAnimation()
        } else {
            binding.scannerView.pause()
            (binding.scannerView.viewFinder as QrCodeFinderView).stopAnimation()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets the capture manager release its resources after the fragment is destroyed.
        mCaptureManager?.onDestroy()
    }

    override fun onDestroyView() {
        // Unregistered before super so the callbacks stop before the view is torn down.
        requireActivity().supportFragmentManager.unregisterFragmentLifecycleCallbacks(
            fragmentLifecycleCallbacks
        )
        super.onDestroyView()
    }

    /**
     * The torch is switched off on pause so it is not left on while the screen is hidden.
     */
    override fun onPause() {
        super.onPause()
        setScanning(false)
        setTorch(false)
    }

    /**
     * Resumes only if permission is granted and no dialog is showing.
     */
    override fun onResume() {
        super.onResume()
        refreshCameraState()
    }

    /**
     * After a phone selection or cancellation the camera resumes unconditionally.
     */
    override fun onPhoneSelected(phone: String?) {
        setScanning(true)
    }

    override fun onPhoneCancelled(phone: String?) {
        setScanning(true)
    }

    companion object {
        const val DEFAULT_INT = 0
    }

    /**
     * Registered recursively, so view creation and destruction of any nested fragment re-check
     * whether a dialog now covers the scanner; this fragment's own view events are ignored.
     */
    private val fragmentLifecycleCallbacks: FragmentManager.FragmentLifecycleCallbacks =
        object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(
                fm: FragmentManager,
                f: Fragment,
                v: View,
                savedInstanceState: Bundle?
            ) {
                super.onFragmentViewCreated(fm, f, v, savedInstanceState)
                if (f != this@MyScannerFragment) refreshCameraState()
            }

            override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
                if (f != this@MyScannerFragment) refreshCameraState()
                super.onFragmentViewDestroyed(fm, f)
            }
        }
}
