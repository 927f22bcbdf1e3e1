/*
 * Sends the stored ServiceMenuRequest through getServiceMenu and emits a single
 * BaseResponseModel<ServicesMenuResponse> per collection. The HTTP call and any parsing happen on
 * Dispatchers.IO, and emission happens afterward in the collector's context. Outcomes map onto one
 * model type: a success body, a Gson-parsed error body, or a model built after an exception with
 * status code "error". A connection failure also posts MainEvent.ShowConnectionError globally, so
 * a screen can react even if it does not inspect the emitted model.
 */
package com.talsaria.money.customer.mmcashin.data

import base.BaseRepository
import app.response.ServicesMenuResponse
import app.servicemenu.ServiceMenuRequest
import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.net.ConnectException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Same shape as SearchCustomerCallFlow, but for getServicesMenu. The request is fixed at construction, so
 * every collection of the cold flow sends that same request again.
 */
class ServiceMenuCallFlow constructor(
    private val baseRepository: BaseRepository,
    private val defaultErrorMessage: String? = null,
    private val repository: MmcashinPagedRepository,
    private val request: ServiceMenuRequest,
) {

    /**
     * The returned flow is cold and completes after its single emit.
     */
    fun flow(): Flow<BaseResponseModel<ServicesMenuResponse>> {
        return flow {
            val response = withContext(Dispatchers.IO) {
                try {
                    // The same request object goes out on every call.
                    val response: Response<BaseResponseModel<ServicesMenuResponse>> =
                        repository.api.getServiceMenu(request)

                    // If a successful response carries no body, a reflectively created empty model
                    // stands in.
                    val baseModel = response.body()
                        ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<ServicesMenuResponse>

                    // Retrofit treats only 2xx codes as successful. Every other code goes to the
                    // error-body parsing below.
                    if (response.isSuccessful) {
                        baseModel
                    } else {
                        // Without this captured type, Gson would lose the ServicesMenuResponse
                        // parameter to erasure.
                        val type =
                            object : TypeToken<BaseResponseModel<ServicesMenuResponse>>() {}.type

                        val baseModel = Gson()
                            .fromJson<BaseResponseModel<ServicesMenuResponse>>(
                                response.errorBody()?.string(), type
                            )

                        // The default overrides only a blank server message, and only if the
                        // default itself has content. A server text such as "Service unavailable"
                        // survives unchanged.
                        if (baseModel.status.message.isBlank()
                            && !defaultErrorMessage.isNullOrBlank()
                        ) {
                            // Only message is filled here, while englishMessage and localMessage
                            // stay as parsed from the error body.
                            baseModel.status.message = defaultErrorMessage
                        }
                        baseModel
                    }

                } catch (e: Exception) {

                    // The exception is passed twice along with the class, and the instantiator's
                    // result is used as the base model. Code and messages are then set on it.
                    val baseModel =
                        ExceptionLoggingInstantiator.instantiateOrRecord<BaseResponseModel<ServicesMenuResponse>>(
                            e,
                            e,
                            BaseResponseModel::class.java
                        )
                            .also { model ->
                                model.status.code = "error"
                                // A refused connection or an unresolvable host both count as
                                // connection errors here.
                                if (e is ConnectException
                                    || e is UnknownHostException
                                ) {
                                    // The dispatch happens before the model is emitted, so
                                    // listeners of the global event may see it first.
                                    MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                                    model.status.message = "Connection timeout"
                                } else {
                                    // With a default set, all three message fields become that
                                    // same text. Without one, message and the other two fields use
                                    // different fallback strings.
                                    model.status.message =
                                        defaultErrorMessage
                                            ?: "Have something error. Please try again later!"
                                    model.status.englishMessage = defaultErrorMessage
                                        ?: "Unknown Error"
                                    model.status.localMessage = defaultErrorMessage
                                        ?: "Unknown Error"
                                }
                            }
                    baseModel
                }
            }
            // Exactly one model is emitted, whatever path produced it.
            emit(response)
        }
    }
}
