/*
 * Turns the selected payment string into an amount in minor units and requests a charge for the
 * given currency and bank. Each emitted Source, or the error, goes into the loading lazy flow as a
 * Result, and the loading overlay is shown around the request.
 */
package com.talsaria.money.customer.solvilix.presentation

import analytics.ScreenEvents
import app.card.model.Bank
import java.text.DecimalFormatSymbols
import java.util.Locale
import co.solvilix.android.models.Source
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlin.text.replace
import kotlin.text.toDoubleOrNull

/** Creates an Solvilix source for the selected bank and emits the result to the loading lazy. */
class CreateSourceFlow(
    private val model: SolvilixGraphViewModel,
    private val currency: String,
    private val bankCode: String,
    private val item: Bank
) {
    suspend fun run() {
        // Strips the US grouping separator (a comma) before parsing, so "1,234.50" becomes 1234.5;
        // a null or unparsable value falls back to 0.0.
        val paymentValue = model.selectedPaymentId
            ?.replace(DecimalFormatSymbols(Locale.US).groupingSeparator.toString(), "", false)?.toDoubleOrNull() ?: 0.0
        // Scales to minor units with rounding, so 1234.5 becomes 123450.
        val amountVal = Math.round(paymentValue * 100)
        (model.analyticsUseCase.createCharge(currency, bankCode, amountVal) as Flow<Source>)
            .onStart {
                model.showLoading()
            }
            .catch { ex ->
                model.hideLoading()
                model.loadingLazy.value.emit(Result.failure(ex))

                model.analyticsProvider.logEvent(
                    ScreenEvents.AcquirerBase.ChooseBank(
                        item.name.orEmpty(),
                        null,
                        ex.message
                    )
                )
            }
            .onCompletion {
                // This also runs after the catch above has handled an error, so on failure
                // hideLoading is called twice.
                model.hideLoading()
            }
            .collect {
                model.loadingLazy.value.emit(Result.success(it))
            }
    }
}
