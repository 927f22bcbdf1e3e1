/*
 * Turns a failed status for a top-up or bill-payment transaction into an analytics event and sends
 * it through AnalyticsDispatcher. Successful or null statuses, and any other transaction type,
 * send nothing.
 */
package com.talsaria.money.customer.base.domain.usecases

import analytics.ScreenEvents
import app.analytics.AnalyticsDispatcher
import com.talsaria.money.customer.constant.model.response.Status
import payment.TransactionType
import javax.inject.Inject

class FailureTrackerImpl @Inject constructor(val analyticsProvider: AnalyticsDispatcher) :
	DomainEventMarker {

	fun reportFailure(
		screenName: String?,
		status: Status?,
		transactionType: TransactionType?
	) {
		// A null status is treated the same as a success: there is nothing to report.
		if (status == null || status.isSuccessful) {
			return
		}

		// The first constructor parameter keeps its default value
		val event = when (transactionType) {
			// Both event types receive the same code and message taken from the failed status.
			TransactionType.TOPUP -> ScreenEvents.TopupFavourites(
				errorCode = status.code,
				errorMessage = status.message
			)

			TransactionType.BILLPAYMENT -> ScreenEvents.BillPaymentFavourites(
				errorCode = status.code,
				errorMessage = status.message
			)


			else -> return
		}

		// This is reached only for TOPUP or BILLPAYMENT, because a null or other transaction type
		// hits the else branch and returns first.
		analyticsProvider.trackEvent(event)
	}
}
