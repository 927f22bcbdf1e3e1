/*
 * Handles the balance response that arrives after a PIN login, turns its first balance entry into
 * a reported amount, and sends analytics through the view model's tracker in a fixed order: user
 * reference, login method, login with balance, then customer profile. Profile fields come from the
 * account detail shared in AppDataHolder. After the four events it emits
 * LoginPinEvent.PinMismatch.INSTANCE on the view model's events.
 */
package com.talsaria.money.customer.auth.presentation.loginpin

import analytics.PaymentEvent
import analytics.ScreenEvents
import com.talsaria.money.customer.base.util.CurrencyFormatter
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.Balance
import com.talsaria.money.customer.constant.model.DataBalance
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import kotlinx.coroutines.flow.FlowCollector
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class BalanceProfileCollector<T>(
    val viewModel: LoginPinViewModel,
    val customerId: String,
) : FlowCollector<T> {

    override suspend fun emit(data: T) {
        // Parse balance
        var balanceDetails: DataBalance? = null
        var balance: Balance? = null
        // Each emission must be a BaseResponseModel whose data is a list, or these casts throw
        // ClassCastException.
        val baseResponse = data as BaseResponseModel<*>
        val balanceList = baseResponse.data as List<*>?
        if (balanceList != null && balanceList.isNotEmpty()) {
            // Only the first entry is used; a null or empty list leaves balance null, which later
            // yields an empty amount.
            balanceDetails = balanceList.first() as DataBalance
            balance = CurrencyFormatter.toBalance(balanceDetails)
        }

        //Set UserRef event
        val accountDetail = AppDataHolder.instance.accountDetail
        // With no account detail, the id is sent as the text "null" rather than skipped.
        viewModel.analyticsTracker.trackEvent(
            PaymentEvent.UserRef(
                userId = accountDetail?.id.toString()
            )
        )

        //Set Login method
        viewModel.analyticsTracker.trackEvent(
            ScreenEvents.LoginMethod(
                customerId,
                viewModel.otpReference
            )
        )

        //Set Login statuses
        val loginAmount =
            if (balance == null) "" else if (balance.value == ".00") "0.00" else balance.value ?: ""
        // No balance gives "", a value of ".00" is sent as "0.00", and a null value gives ""; the
        // Customer event reuses this string.
        viewModel.analyticsTracker.trackEvent(
            PaymentEvent.Login(
                loginMethod = customerId,
                balance = loginAmount
            )
        )

        //Set Customer statuses
        val kycLvl = accountDetail?.kyc?.level?.toString() ?: ""
        val name = "${accountDetail?.firstName}${accountDetail?.lastName}"
        val phoneNumber = accountDetail?.primaryMobileNumber ?: ""
        val email = accountDetail?.email ?: ""
        val date = Date()
        // The pattern prints a literal Z, so the formatter is set to UTC to make that suffix
        // correct; registeredDate is the current time, not a value from the account.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        val registeredDate = sdf.format(date) ?: ""
        val nationality = accountDetail?.nationality ?: ""

        viewModel.analyticsTracker.trackEvent(
            PaymentEvent.Customer(
                loginAmount,
                kycLvl,
                name,
                phoneNumber,
                email,
                registeredDate,
                nationality
            )
        )

        viewModel.events.emit(LoginPinEvent.PinMismatch.INSTANCE)
    }
}
