/*
 * Serves as a lazy initializer. Each call returns a new MutableSharedFlow with no replay and no
 * buffer.
 */
package com.talsaria.money.customer.auth.presentation.welcome

import com.talsaria.money.customer.constant.model.OtpDetailModel
import kotlinx.coroutines.flow.MutableSharedFlow

object OtpDetailFlowProvider : () -> MutableSharedFlow<OtpDetailModel> {

    override fun invoke(): MutableSharedFlow<OtpDetailModel> = MutableSharedFlow()
}
