/*
 * Lets the user draw a KYC signature on a SignaturePad and shares the image with other KYC screens
 * through the imageBase64Map of the graph-scoped KycViewModel. Setup runs in
 * registerBackPressHandler: it reads the input config argument, restores any saved Base64
 * signature, and wires the clear, submit and pad listeners. Both submit and back call
 * saveSignature, which compresses the pad bitmap to WebP and stores it as Base64 before leaving.
 * For mandatory inputs the submit button starts disabled and turns on once something is signed.
 */
package com.talsaria.money.customer.kyc.feature

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.talsaria.money.customer.constant.model.response.InputConfigResponse
import com.talsaria.money.customer.kyc.R
import com.talsaria.money.customer.kyc.databinding.KycFragmentSignatureDrawBinding
import com.talsaria.money.customer.utility.ext.hide
import com.talsaria.money.customer.utility.ext.navigateIfActionExists
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.talsaria.money.customer.utility.ext.show
import com.github.gcacace.signaturepad.views.SignaturePad
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import app.shared.model.DocumentImageType
import app.shared.model.imageType
import java.io.ByteArrayOutputStream

/**
 * Signature Draw
 */
@AndroidEntryPoint
class SignatureDrawFragment : HiltViewModelBindingFragment<KycViewModel, KycFragmentSignatureDrawBinding>() {

    private var inputConfig: InputConfigResponse? = null

    /**
     * Scoped to kyc_navigation_graph, so destinations in that graph that request it share one
     * instance and its image map.
     */
    override val viewModel by hiltNavGraphViewModels<KycViewModel>(R.id.kyc_navigation_graph)

    /**
     * Kept on the fragment and only filled while null, so after a submit sets it false, a rebuilt
     * view no longer starts with submit disabled.
     */
    private var mandatory: Boolean? = null

    override fun getLayoutId(): Int = R.layout.kyc_fragment_signature_draw

    override fun createViewModel(): KycViewModel = viewModel

    override fun setupViews() { }

    override fun registerBackPressHandler() {
        super.registerBackPressHandler()

        arguments?.let {
            inputConfig = SignatureDrawFragmentArgs.fromBundle(it).inputConfigResponse
        }

        if (mandatory == null) mandatory = inputConfig?.isMandatory

        val url = viewModel.getImageBase64(DocumentImageType.SIGNATURE_IMAGE.value).orEmpty()

        // A blank value means no signature was saved, so the placeholder background stays visible.
        if (url.isBlank()) {
            binding.bgSignature.show()
        } else {
            binding.bgSignature.hide()
            var bitmap: Bitmap? = null
            try {
                // A malformed string throws from decode and is reported to Crashlytics, and the
                // pad then receives a null bitmap.
                val decodedString: ByteArray = Base64.decode(url, Base64.DEFAULT)
                bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                e.stackTraceToString()
                e.message
            }
            binding.signaturePad.setSignatureBitmap(bitmap)
        }

        inputConfig?.label?.let { label ->
            binding.toolBarView.run {
                setTitleToolbar(label)
                setShowImageTrueMoney(false)
            }
        }

        inputConfig?.helpText?.run {
            binding.hintText.text = this@run
        }

        mandatory?.run {
            // Mandatory inputs start with submit disabled, and optional ones start with it
            // enabled.
            binding.btnSubmit.enable = !this@run
        }

        binding.tvClearSignature.setSafeOnClickListener {
            // Blanks the stored signature, so the blank check above shows the placeholder the next
            // time this screen is set up.
            viewModel.imageBase64Map[DocumentImageType.SIGNATURE_IMAGE.value.imageType] = ""
            binding.bgSignature.show()
            binding.signaturePad.clear()
        }

        binding.signaturePad.setOnSignedListener(signedListener)

        binding.btnSubmit.setSafeOnClickListener {
            mandatory = false
            saveSignature()
            findNavController().navigateIfActionExists(KycToUpgradeProfileNavDirections())
        }
    }

    private fun saveSignature() {
        val signature = binding.signaturePad.signatureBitmap
        // An empty pad writes nothing, so any earlier entry in the map is kept.
        if (!binding.signaturePad.isEmpty) {
            viewModel.imageBase64Map[inputConfig?.key.orEmpty().imageType] = try {
                val stream = ByteArrayOutputStream()
                // WEBP_LOSSY is available from API 30, and older releases use the plain WEBP
                // format; both compress at quality 60.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                    signature.compress(Bitmap.CompressFormat.WEBP_LOSSY, 60, stream)
                } else {
                    signature.compress(Bitmap.CompressFormat.WEBP, 60, stream)
                }
                val byteImage = stream.toByteArray()
                Base64.encodeToString(byteImage, Base64.NO_WRAP)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                e.stackTraceToString()
                e.message.orEmpty()
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // Back also saves the drawing before popping, so leaving by back keeps the signature just
        // as submit does.
        saveSignature()
        findNavController().popBackStack()
        return true
    }

    override fun onDestroyView() {
        // The listener reads binding, so it is detached before the view is torn down.
        binding.signaturePad.setOnSignedListener(null)
        super.onDestroyView()
    }

    private val signedListener: SignaturePad.OnSignedListener? = object : SignaturePad.OnSignedListener {
        override fun onSigned() {
            binding.btnSubmit.enable = true
        }

        override fun onClear() {
            // Clearing disables submit only for mandatory inputs, so optional ones can still
            // submit an empty pad.
            if (inputConfig?.isMandatory == true) binding.btnSubmit.enable = false
        }

        override fun onStartSigning() {
            binding.bgSignature.hide()
        }
    }
}
