package com.talsaria.money.customer.zolozsdk.presentation.staticpage

import androidx.lifecycle.viewModelScope
import com.ap.drabelio.hummer.api.IZLZCallback
import com.ap.drabelio.hummer.api.ZLZResponse
import app.model.kyc.CheckResultRequestModel
import app.model.kyc.InitResponseModel
import com.talsaria.money.customer.zolozsdk.presentation.CheckResultJob
import com.talsaria.money.customer.zolozsdk.presentation.FetchOcrFieldsJob
import com.talsaria.money.customer.zolozsdk.presentation.LoadIdentityJob
import kotlinx.coroutines.launch

class StaticPageDrabelioCallback(
    val fragment: DrabelioStaticPageFragment,
    val transactionInfo: InitResponseModel
) : IZLZCallback {

    /**
     * Starts identity loading, OCR field fetching and the result check as three separate
     * coroutines. None waits for another, so they may finish in any order.
     */
    override fun onCompleted(result: ZLZResponse) {
        with(fragment) {
            isOpenSDK = false
            // Stops further taps on the start button once the SDK has returned a result.
            binding!!.startButton.isClickable = false
            viewModel!!.let { model ->
                model.viewModelScope.launch(block = LoadIdentityJob(model, null))
            }
            viewModel!!.let { model ->
                model.viewModelScope.launch(block = FetchOcrFieldsJob(model, "drabelio", null))
            }
            // Missing business or transaction ids are sent as empty strings rather than failing
            // the check.
            viewModel!!.let { model ->
                model.viewModelScope.launch(
                    block = CheckResultJob(
                        model,
                        CheckResultRequestModel(
                            transactionInfo.businessId.orEmpty(),
                            transactionInfo.transactionId.orEmpty(),
                        ),
                        null
                    )
                )
            }
        }
    }

    /**
     * An interruption only clears the open flag and leaves the start button clickable.
     */
    override fun onInterrupted(result: ZLZResponse) {
        with(fragment) {
            isOpenSDK = false
        }
    }

}
