/*
 * Creates a new MutableSharedFlow of OtpDetailModel on each invoke. It has no replay, so values
 * emitted with no collector are lost.
 */
package com.talsaria.money.customer.authsdk.presentation.welcome

import com.talsaria.money.customer.constant.model.OtpDetailModel
import kotlinx.coroutines.flow.MutableSharedFlow

internal object OtpDetailFlowFactory : () -> MutableSharedFlow<OtpDetailModel> {
    override fun invoke() = MutableSharedFlow<OtpDetailModel>()
}
