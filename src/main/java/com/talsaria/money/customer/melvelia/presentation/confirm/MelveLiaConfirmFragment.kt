/*
 * Shows the confirmation screen for redeeming a voucher. It reads an order response and a voucher
 * from the fragment arguments, fills the views with formatted wallet balances, points and expiry
 * date, and wires the confirm button. That setup runs in registerBackPressHandler, which ends by
 * calling viewModel.start(). setupViews then observes the view model: loadingLiveData shows or
 * hides the root layout, statusLiveData drives the button spinner, and each createOrderResult
 * emission opens the success screen with the voucher and that result bundled together.
 */
package com.talsaria.money.customer.melvelia.presentation.confirm

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import com.talsaria.money.customer.base.common.MixpanelTracker
import com.talsaria.money.customer.base.util.PreferenceStore
import com.talsaria.money.customer.melvelia.R
import com.talsaria.money.customer.melvelia.data.network.response.MelveLiaCreateOrderResponse
import com.talsaria.money.customer.melvelia.data.network.response.MelveLiaGetOrderResponse
import com.talsaria.money.customer.melvelia.data.network.response.VoucherListResponse
import com.talsaria.money.customer.melvelia.databinding.MelveliaConfirmFragmentBinding
import com.talsaria.money.customer.utility.ext.navigateIfActionIdExists
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import image.loadNoAnimation
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class MelveLiaConfirmFragment :
    ConfirmFragmentHiltBase<MelveLiaConfirmViewModel, MelveliaConfirmFragmentBinding>() {

    @Inject
    lateinit var mixPanel: MixpanelTracker

    override val viewModel by viewModels<MelveLiaConfirmViewModel>()

    /**
     * Filled from the "mm_voucher_confirm_item" argument and read again when the success bundle is
     * built, so the success screen gets the same voucher object that was displayed here.
     */
    val voucherItem = MutableLiveData<VoucherListResponse>()

    /**
     * Holds the "execute" argument; only its pre and post wallet balances are read on this screen.
     */
    val orderResult = MutableLiveData<MelveLiaGetOrderResponse>()

    val userId = PreferenceStore.getBasicProfile()?.id

    val createOrderResult = MutableLiveData<MelveLiaCreateOrderResponse>()

    override fun getLayoutId(): Int {
        return R.layout.melvelia_confirm_fragment
    }

    override fun createViewModel(): MelveLiaConfirmViewModel {
        return viewModel
    }

    override fun registerBackPressHandler() {
        super.registerBackPressHandler()

        with(binding) {
            //setup actionBar
            toolbar.setShowHideActionBack(true)
            toolbar.setTitleToolbar(getString(R.string.melvelia_confirmation))
            toolbar.setShowImageTrueMoney(false)

            // The observer in setupViews maps true to a visible rootLayout and false to a hidden
            // one.
            viewModel.loadingLiveData.value = true

            orderResult.value =
                arguments?.get("execute") as MelveLiaGetOrderResponse?
            orderResult.value?.postBalanceWallet?.let {

                val format = (getString(R.string.melvelia_upcase_points))
                var balance = orderResult.value?.postBalanceWallet?.toString()
                // A null balance skips formatting and is passed to the points format string as
                // null.
                if (balance != null) {
                    // a value that is not a number is shown as it is
                    balance = try {
                        // Groups digits using the default locale. For example, "1500" becomes
                        // 1500.0 and is shown as "1,500" in an English locale.
                        NumberFormat.getInstance().format(balance.toDouble())
                    } catch (ex: NumberFormatException) {
                        FirebaseCrashlytics.getInstance().recordException(ex)
                        ex.message
                        balance
                    }
                }
                tvPostBalance.text = String.format(format, balance)
            }

            orderResult.value?.preBalanceWallet?.let {

                val format = (getString(R.string.melvelia_upcase_points))
                // Inside let the balance is known to be non-null, so toString gives its text
                // directly and no separate null check is made.
                var balance = orderResult.value?.preBalanceWallet.toString()
                balance = try {
                    NumberFormat.getInstance().format(balance.toDouble())
                } catch (ex: NumberFormatException) {
                    FirebaseCrashlytics.getInstance().recordException(ex)
                    ex.message
                    balance
                }
                tvPreBalance.text = String.format(format, balance)
            }

            voucherItem.value =
                arguments?.get("mm_voucher_confirm_item") as VoucherListResponse
            voucherItem.value?.let {

                // With no image URL, ivIcon keeps whatever image the layout gives it.
                if (it.imageUrl != null) {
                    ivIcon.loadNoAnimation(it.imageUrl)
                }
                tvVoucherName.text = it.displayName
                tvDescription.text = it.detailDescription

                val format = (getString(R.string.melvelia_upcase_points))
                // Uses the same digit grouping as the balances; unparsable point text is recorded
                // to Crashlytics and shown unchanged.
                var points = it.pointAmount
                if (points != null) {
                    points = try {
                        NumberFormat.getInstance().format(points.toDouble())
                    } catch (ex: NumberFormatException) {
                        FirebaseCrashlytics.getInstance().recordException(ex)
                        ex.message
                        points
                    }
                }
                tvPoints.text = String.format(format, points)

                val validDateFormat = getString(R.string.melvelia_value)
                var validDate: String? = null
                val expiredDate = it.expiredDate
                if (expiredDate != null) {
                    try {
                        // Parses a timestamp with a literal Z suffix and rewrites it as day, short
                        // month name and year in the default locale.
                        val sdfInitial = SimpleDateFormat(
                            "yyyy-MM-dd'T'HH:mm:ss'Z'",
                            Locale.getDefault()
                        )
                        val sdfOutput = SimpleDateFormat(
                            "dd MMM yyyy",
                            Locale.getDefault()
                        )
                        val initialDate: Date = sdfInitial.parse(expiredDate)!!
                        validDate = sdfOutput.format(initialDate)

                    } catch (ex: ParseException) {
                        FirebaseCrashlytics.getInstance().recordException(ex)
                        ex.message
                        // On a parse failure the error is recorded to Crashlytics and the validity
                        // text is filled with an empty string.
                        validDate = ""
                    }
                }
                tvValidDate.text = String.format(validDateFormat, validDate)
            }

            with(btConfirm) {
                enable = true
                // Clicks go through setSafeOnClickListener to a ContinueClickHandler that is given
                // this fragment.
                setSafeOnClickListener(ContinueClickHandler(this@MelveLiaConfirmFragment))
            }

            // Called only after every view has been filled from the arguments; it sends the
            // screen-start analytics event.
            viewModel.start()
        }
    }

    override fun setupViews() {

        // loading observer
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { cond ->
            with(binding) {
                if (cond) {
                    rootLayout.visibility = View.VISIBLE
                } else {
                    rootLayout.visibility = View.GONE
                }
            }
        }

        // create order result observer
        viewModel.createOrderResult.observe(viewLifecycleOwner) {
            // Clears the button spinner before leaving for the success screen.
            binding.btConfirm.loading = false
            // The success screen gets the create-order result under the same "execute" key this
            // fragment read its own order from.
            val bundle = bundleOf(
                "mm_voucher_success_item" to voucherItem.value,
                "execute" to it
            )

            with(findNavController()) {
                navigateIfActionIdExists(R.id.goto_melvelia_success, bundle)
            }
        }

        // status
        viewModel.statusLiveData.observe(viewLifecycleOwner) {
            with(binding) {
                // The button shows loading exactly when the status data reports success.
                btConfirm.loading = it.data?.isSuccessful!!
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
