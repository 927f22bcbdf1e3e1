/*
 * Receives the result of the verification SDK session started from the static page fragment. Both
 * completion and interruption clear the fragment's started flag. Only completion disables the
 * start button and launches three independent coroutines on the view model's scope, which load
 * identity, fetch OCR fields and check the result. These coroutines run with no ordering between
 * them.
 */
package com.talsaria.money.customer.zolozsdk.presentation.staticpage

import androidx.lifecycle.viewModelScope
import com.ap.drabelio.hummer.api.IZLZCallback
import com.ap.drabelio.hummer.api.ZLZResponse
import app.model.kyc.CheckResultRequestModel
import app.model.kyc.InitResponseModel
import com.talsaria.money.customer.zolozsdk.presentation.DrabelioViewModel
import com.talsaria.money.customer.zolozsdk.presentation.checkResultJob
import com.talsaria.money.customer.zolozsdk.presentation.fetchOcrFieldsJob
import com.talsaria.money.customer.zolozsdk.presentation.loadIdentityJob
import kotlinx.coroutines.launch

class StaticPageDrabelioCallback(
    val fragment: DrabelioStaticPageFragment,
    val transactionInfo: InitResponseModel
) : IZLZCallback {

    override fun onCompleted(result: ZLZResponse) {
        with(fragment) {
            isDrabelioStarted = false
            // This stops further taps on the start button once the session has completed.
            binding.btStartVerifying.isClickable = false
            (viewModel as DrabelioViewModel).let { model ->
                model.viewModelScope.launch { model.loadIdentityJob() }
            }
            (viewModel as DrabelioViewModel).let { model ->
                model.viewModelScope.launch { model.fetchOcrFieldsJob("drabelio") }
            }
            (viewModel as DrabelioViewModel).let { model ->
                model.viewModelScope.launch {
                    // Missing business or transaction ids are sent as empty strings rather than
                    // skipping the check.
                    model.checkResultJob(
                        CheckResultRequestModel(
                            transactionInfo.businessId.orEmpty(),
                            transactionInfo.transactionId.orEmpty(),
                        )
                    )
                }
            }
        }
    }

    /**
     * An interruption only resets the flag, so no follow-up jobs start.
     */
    override fun onInterrupted(result: ZLZResponse) {
        with(fragment) {
            isDrabelioStarted = false
        }
    }

}
