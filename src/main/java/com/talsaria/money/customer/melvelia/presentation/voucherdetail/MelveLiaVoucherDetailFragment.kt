/*
 * Shows the details of one voucher. setupViews does nothing. All screen content is filled in
 * registerBackPressHandler, which reads the voucher from the fragment arguments and fills the
 * toolbar and product fields. It also formats the amount and expiry date and draws the voucher ID
 * as a QR code. Only then does it start the view model and hide the content layout.
 */
package com.talsaria.money.customer.melvelia.presentation.voucherdetail

import android.graphics.Bitmap
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talsaria.money.customer.melvelia.R
import com.talsaria.money.customer.melvelia.data.network.response.MelveLiaMyVoucherItem
import com.talsaria.money.customer.melvelia.databinding.MelveliaVoucherDetailFragmentBinding
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import dagger.hilt.android.AndroidEntryPoint
import image.loadNoAnimation
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Voucher Detail screen
 */
@AndroidEntryPoint
class MelveLiaVoucherDetailFragment : VoucherDetailHiltFragment<VoucherDetailViewModel, MelveliaVoucherDetailFragmentBinding>() {

    override val viewModel: VoucherDetailViewModel by viewModels()

    /**
     * Holds the voucher taken from the arguments; it is only written and read inside
     * registerBackPressHandler.
     */
    private val voucherLiveData = MutableLiveData<MelveLiaMyVoucherItem>()

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.melvelia_voucher_detail_fragment

    override fun setupViews() {
        // no-op
    }

    override fun createViewModel(): VoucherDetailViewModel = viewModel

    override fun registerBackPressHandler() {
        super.registerBackPressHandler()
        binding.apply {
            toolbar.setShowHideActionBack(true)
            toolbar.setTitleToolbar(getString(R.string.melvelia_voucherdetail))
            toolbar.setShowImageTrueMoney(false)
            // Arguments must hold an MelveLiaMyVoucherItem under this key, otherwise the cast
            // throws.
            voucherLiveData.value = (arguments?.get("mm_voucher_my_voucher_item") as MelveLiaMyVoucherItem)
            // The !! cannot fail because the value was set just above. Inside run the item is the
            // receiver, so binding views that share its field names need this@apply.
            voucherLiveData.value!!.run {
                //set product icon
                product?.productRef5?.let { tmmLogo.loadNoAnimation(it) }
                productName.text = product?.productRef3
                productDescription.text = product?.productRef4
                this@apply.amount.text = getString(R.string.melvelia_mmk).format(
                    amount?.split(" ")?.get(0)?.run {
                        try {
                            NumberFormat.getInstance().format(toDouble())
                        } catch (e: NumberFormatException) {
                            FirebaseCrashlytics.getInstance()
                                .recordException(e)
                            // A token that is not a number is logged and shown unformatted.
                            this
                        }
                    }
                )

                expireDate.text = getString(R.string.melvelia_value).format(
                    expireDateTimestamp?.let {
                        try {
                            // The quoted 'Z' is matched as plain text, so the timestamp is read in
                            // the device time zone rather than UTC.
                            val inputPattern = "yyyy-MM-dd'T'HH:mm:ss'Z'"
                            // Produces a day, an abbreviated month name in the default locale, and
                            // a four-digit year.
                            val outputPattern = "dd MMM yyyy"
                            val inputFormat = SimpleDateFormat(inputPattern, Locale.getDefault())
                            val outputFormat = SimpleDateFormat(outputPattern, Locale.getDefault())
                            val date: Date? = inputFormat.parse(it)
                            outputFormat.format(date!!)
                        } catch (e: ParseException) {
                            // A timestamp that does not match the pattern is logged and shown as
                            // an empty value.
                            FirebaseCrashlytics.getInstance()
                                .recordException(e)
                            ""
                        }
                    }
                )

                this@apply.voucherId.text = voucherId
                // Encodes the voucher ID as a 400 by 400 pixel QR bitmap.
                val bitmap: Bitmap = BarcodeEncoder().encodeBitmap(voucherId, BarcodeFormat.QR_CODE, 400, 400)
                qrImage.setImageBitmap(bitmap)
            }
            // The view model starts only after every view has been filled from the argument.
            viewModel.start()
            contentLayout.visibility = View.GONE
        }
    }

}
