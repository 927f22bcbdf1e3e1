/*
 * Two-case result: Success carries a LinkBankAccResponse and an OTP, while Failure carries no
 * data.
 */
package com.talsaria.money.customer.app.transfer.target

import com.talsaria.money.customer.mmcashout.data.network.response.LinkBankAccResponse
import com.talsaria.money.customer.mmcashout.data.network.response.OTP

sealed class LinkBankAccountState {
    class Success(val data: LinkBankAccResponse, val otp: OTP) : LinkBankAccountState()
    object Failure : LinkBankAccountState()
}
