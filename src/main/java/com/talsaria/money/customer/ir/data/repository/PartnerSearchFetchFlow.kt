/*
 * Runs a partner search request on the IO dispatcher and emits one BaseResponseModel of
 * PartnerResult to a flow collector per call. Success bodies, parsed error bodies and thrown
 * exceptions all end up as one response model. That model's status is kept, its page info is
 * copied across, and its partner list is mapped into PartnerEntity objects.
 */
package com.talsaria.money.customer.ir.data.repository

import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.ir.domain.entity.PartnerEntity
import com.talsaria.money.customer.network.R
import com.google.gson.Gson
import i5.PartnerSearchRequest
import response.PartnerResponse
import java.net.ConnectException
import java.net.UnknownHostException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import model.PartnerResult
import com.google.gson.reflect.TypeToken

internal class PartnerSearchFetchFlow(
    private val repository: IrRepositoryImpl,
    private val searchPartnerRequest: PartnerSearchRequest
) {
    /**
     * The request runs inside withContext, while emit happens on the collector's own context, so
     * the collector never runs on the IO thread.
     */
    suspend operator fun invoke(
        collector: FlowCollector<BaseResponseModel<PartnerResult>>
    ) {
        val defaultErrorMessage: String? = repository.context.getString(R.string.network_string_default_error)
        collector.emit(
            withContext(Dispatchers.IO) {
                return@withContext try {
                    repository.apiService.searchPartners(searchPartnerRequest).run {
                        // A missing success body is replaced by a reflectively created model, so
                        // the later mapping never starts from a null response.
                        val data: BaseResponseModel<PartnerResponse> =
                            body() ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<PartnerResponse>
                        if (isSuccessful) {
                            return@run data
                        } else {
                            // Error replies are decoded from the error body. If that body is
                            // absent or not valid JSON, the failure is handled in the catch branch
                            // below.
                            val result: BaseResponseModel<PartnerResponse> =
                                Gson().fromJson<BaseResponseModel<PartnerResponse>>(
                                    errorBody()?.string(),
                                    object : TypeToken<BaseResponseModel<PartnerResponse>?>() {}.type
                                )
                            // The default resource text only fills a blank message and never
                            // overrides one the server sent.
                            if (result.status.message.isBlank() && defaultErrorMessage != null) {
                                result.status.message = defaultErrorMessage
                            }
                            return@run result
                        }
                    }
                } catch (exception: Exception) {
                    (ExceptionLoggingInstantiator.recordError(
                        exception,
                        exception,
                        BaseResponseModel::class.java
                    ) as BaseResponseModel<PartnerResponse>).apply {
                        // Every exception sets the status code to error. Connection and
                        // unknown-host failures also dispatch ShowConnectionError and set only the
                        // message field.
                        status.code = "error"
                        if (exception is ConnectException || exception is UnknownHostException) {
                            MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                            status.message = "Connection timeout"
                        } else {
                            // Other exceptions get the default resource text in message,
                            // englishMessage and localMessage. Literal fallbacks are used when the
                            // resource lookup gave null.
                            status.message = defaultErrorMessage
                                ?: "Have something error. Please try again later!"
                            status.englishMessage = defaultErrorMessage ?: "Unknown Error"
                            status.localMessage = defaultErrorMessage ?: "Unknown Error"
                        }
                    }
                }
            }.run {
                // When data is null, both the page response and the partner list are passed on as
                // null.
                BaseResponseModel(status, PartnerResult(data?.pageResponse, data?.partners?.map {
                        // The partner's name fills displayName, partnerName and searchDisplayName,
                        // and its imageUrl fills both image fields. code and method map to
                        // partnerCode and paymentMethod.
                        PartnerEntity(
                            id = it.id,
                            countryCode = it.countryCode,
                            countryName = it.countryName,
                            countryImgUrl = it.countryImgUrl,
                            partnerCode = it.code,
                            paymentMethod = it.method,
                            currency = it.currency,
                            serviceId = it.serviceId,
                            displayName = it.name,
                            description = it.description,
                            partnerName = it.name,
                            partnerImageUrl = it.imageUrl,
                            imageUrl = it.imageUrl,
                            note = it.note,
                            searchDisplayName = it.name
                        )
                    }))
            }
        )
    }
}
