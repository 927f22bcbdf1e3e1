/*
 * Shows one voucher's details. All the work happens when the back-press handler is registered: the
 * item is read from the fragment arguments and fills the toolbar, logo, text views and a 400 by
 * 400 QR code of the voucher id. The fragment then asks the view model to load the detail and
 * hides the content layout. Price and expiry parse failures are reported to Crashlytics, not
 * thrown.
 */
package com.talsaria.money.customer.mmmyvouchers.presentation.voucherdetail

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import com.talsaria.money.customer.mmmyvouchers.R
import com.talsaria.money.customer.mmmyvouchers.data.network.response.MMMyVouchersItem
import com.talsaria.money.customer.mmmyvouchers.databinding.MmmyvouchersVoucherDetailFragmentBinding
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import dagger.hilt.android.AndroidEntryPoint
import image.loadNoAnimation
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

@AndroidEntryPoint
class MMMyVouchersVoucherDetailFragment : Hilt_MMMyVouchersVoucherDetailFragment<VoucherDetailViewModel, MmmyvouchersVoucherDetailFragmentBinding>() {
    override val viewModel: VoucherDetailViewModel by viewModels()
    val voucherItem = MutableLiveData<MMMyVouchersItem>()

    override fun getLayoutId() = R.layout.mmmyvouchers_voucher_detail_fragment

    override fun registerBackPressHandler() {
        super.registerBackPressHandler()

        binding!!.containerToolBar.setShowHideActionBack(true)
        binding!!.containerToolBar.setTitleToolbar(getString(R.string.mmmyvouchers_voucherdetail))
        binding!!.containerToolBar.setShowImageTrueMoney(false)
        // A missing argument yields null, and casting null to the non-null type throws.
        voucherItem.value = arguments?.get("mm_voucher_my_voucher_item") as MMMyVouchersItem
        val item = voucherItem.value!!
        if (item.product?.productRef5 != null) {
            binding!!.tmmLogo.loadNoAnimation(item.product?.productRef5)
        }
        binding!!.textViewLoyalty.text = item.product?.productRef3
        binding!!.textViewTitle.text = item.product?.productRef4
        var priceVoucher: String? = null
        val amount = item.amount
        if (amount != null) {
            // The amount carries a trailing unit; only the leading number is formatted.
            priceVoucher = amount.split(" ")[0]
            try {
                // For example, an amount whose first token is 5000 formats with the default
                // locale's grouping, such as "5,000". If the token is not a number, the
                // unformatted token is kept.
                priceVoucher = NumberFormat.getInstance().format(priceVoucher.toDouble())
            } catch (e: NumberFormatException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                e.message
            }
        }
        binding!!.textViewPrice.text =
            String.format(getString(R.string.mmmyvouchers_mmk), priceVoucher)
        var expireDate: String? = null
        val expireDateResponse = item.expireDate
        if (expireDateResponse != null) {
            try {
                // The trailing Z is matched as a literal, so the timestamp is read in the device's
                // default time zone. Month names in the output follow the default locale.
                val inputFormat =
                    SimpleDateFormat(
                        "yyyy-MM-dd'T'HH:mm:ss'Z'",
                        Locale.getDefault()
                    )
                val outputFormat =
                    SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
                expireDate = outputFormat.format(inputFormat.parse(expireDateResponse)!!)
            } catch (e: ParseException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                e.message
                // A malformed date shows empty text, while a null expireDate leaves the text null.
                expireDate = ""
            }
        }
        binding!!.textViewValidDate.text = expireDate
        binding!!.textViewCodeTemp.text = item.voucherId
        val bitmap = BarcodeEncoder().encodeBitmap(
            item.voucherId,
            BarcodeFormat.QR_CODE,
            400,
            400
        )
        binding!!.imageViewCode.setImageBitmap(bitmap)
        viewModel.loadVoucherDetail()
        binding!!.content_layout.setVisibility(View.GONE)
    }

    override fun setupViews() {
    }

    override fun createViewModel(): VoucherDetailViewModel = viewModel

}
