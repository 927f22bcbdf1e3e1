/*
 * Shows a payment QR code for the current account and ties each code to a countdown. On every
 * resume the view model is asked to refresh cards, and each payment code it publishes is drawn as
 * an 800-pixel QR bitmap and restarts a single timer. Setup also wires refresh and balance-toggle
 * listeners and masks the mobile number.
 */
package com.talsaria.money.customer.auth.presentation.scantopay

import android.graphics.Bitmap
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import com.talsaria.money.customer.auth.R
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.concurrent.TimeUnit
import app.common.getDifferenceIn
import com.talsaria.money.customer.auth.databinding.PaymentScantopayFragmentBinding

@AndroidEntryPoint
class ScanToPayFragment : ScanToPayBaseFragment<ViewModel, PaymentScantopayFragmentBinding>() {

    override val viewModel by viewModels<ScanToPayViewModel>()

    companion object {
        const val INITIAL_STATE = 0

        // An extension declared in the companion, so it needs a fragment receiver to reach the
        // binding.
        fun ScanToPayFragment.showQrCode(data: String) {
            val bitmap: Bitmap = BarcodeEncoder().encodeBitmap(
                data,
                BarcodeFormat.QR_CODE,
                800,
                800
            )
            binding.imageLogo.setImageBitmap(bitmap)
        }
    }

    private var loading: Boolean = false
    internal var isBalanceShown: Boolean = false
    private var countDownTimer : ResendCountDownTimer?=null

    override fun getLayoutId(): Int {
        return R.layout.payment_scantopay_fragment
    }

    override fun createViewModel(): ViewModel {
        return viewModel
    }
    override fun registerBackPressHandler() {
        super.registerBackPressHandler()
        // Masking example: "0812345678" gives substring "2345", so the title shows "081****678".
        binding.run {
            toolbar.setShowHideAction(false)
            imageCamera.setOnClickListener ( RefreshClickListener(this@ScanToPayFragment) )
            imageBack.setOnClickListener ( BalanceToggleListener(this@ScanToPayFragment, this@run) )
            // Show the mobile number with digits 4 to 7 masked
            AppDataHolder.instance.accountDetail?.let { accountDetail ->
                titleText.text = accountDetail.primaryMobileNumber?.substring(3, 7)
                    ?.let { accountDetail.primaryMobileNumber?.replace(it, "****") }
            }
        }
    }

    override fun setupViews() {
        viewModel.paymentCode.observe(viewLifecycleOwner) {
            // Captured when each payment code arrives, so its timer is measured from that moment.
            val createdTime = Calendar.getInstance().time
            // Cancelling before replacing stops an earlier code's timer from ticking alongside the
            // new one.
            countDownTimer?.cancel()
            // The duration comes from getDifferenceIn on the expiry time and the arrival time in
            // milliseconds, and the timer also receives the fragment.
            countDownTimer = ResendCountDownTimer(
                getDifferenceIn(
                    it.expiryTime,
                    createdTime,
                    TimeUnit.MILLISECONDS
                ), this@ScanToPayFragment
            ).apply { start() }
            // Null and empty codes both take the else branch, which encodes the string resource
            // instead.
            if(true == it.paymentCode?.isNotEmpty()){
                showQrCode(it.paymentCode!!)
            }else{
                showQrCode(getString(R.string.base_value_balance_wallet))
            }
        }

        viewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            this@ScanToPayFragment.toggleLoadingDialog(isLoading)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only when the fragment is first created.
        viewModel.refreshCards(false)
    }

    override fun onDestroyView() {
        // The timer holds the fragment, so it is stopped and released before the views are
        // destroyed.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }
}
