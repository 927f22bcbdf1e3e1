/*
 * Checks each response's status through a shared helper, then turns its data into gift guide
 * content and publishes it on the view model. Missing data or unparseable content fires the loaded
 * event instead, and parse errors are sent to Crashlytics.
 */
package com.talsaria.money.customer.renvatra.presentation

import com.talsaria.money.customer.account.ui.detail.AccountDetailResponseHelper
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import event.Event
import giftguide.GiftGuideContent
import kotlinx.coroutines.flow.FlowCollector

class ResultCollector<T>(private val viewModel: RenvaTraGraphViewModel) : FlowCollector<BaseResponseModel<T>> {
    override suspend fun emit(value: BaseResponseModel<T>) {
        handleResponse(value)
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun handleResponse(response: BaseResponseModel<T>) {
        @Suppress("UNCHECKED_CAST")
        val statusOk = AccountDetailResponseHelper.updateLiveDataAndCheckStatus(
            viewModel.statusLiveData,
            Event(response.status),
            response as BaseResponseModel<Any?>,
        )
        // A false result from the status helper stops handling here, so no data or events follow.
        if (!statusOk) return

        val dataValue = response.data
        if (dataValue == null) {
            viewModel.loadedEvent.setValue(Event(true))
            return
        }

        // Deserialize to GiftGuideContent
        val guideContent: GiftGuideContent? = try {
            // String data is used as JSON text directly, while any other object is first
            // serialized back to JSON so Gson can rebind it to GiftGuideContent.
            val jsonString = when (dataValue) {
                is String -> dataValue
                else -> Gson().toJson(dataValue)
            }
            GsonBuilder().create().fromJson(jsonString, GiftGuideContent::class.java)
        } catch (e: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        }

        if (guideContent == null) {
            viewModel.loadedEvent.setValue(Event(true))
            return
        }

        viewModel.guideContentFlow.emit(guideContent)
        viewModel.guideContent = guideContent
    }
}
