/*
 * Fetches the profile input configuration for a template id and language and returns it as a
 * BaseResponseModel<ProfileInputConfigResponse>, turning ordinary exceptions into an error model
 * instead of throwing them. Because the class implements a suspend function from CoroutineScope,
 * an instance can be passed directly wherever such a block is expected. Unlike the flow classes,
 * it switches no dispatcher and returns the model rather than emitting it, so the call runs in
 * whatever context invokes it. Only Throwables that are not Exceptions escape.
 */
package com.talsaria.money.customer.base.data

import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.ProfileInputConfigResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import java.net.ConnectException
import java.net.UnknownHostException

/**
 * templateId and language are passed to the API unchanged, including null.
 */
class ProfileInputConfigRequest(
    private val defaultErrorMessage: String?,
    private val templateId: Int?,
    private val language: String?
) : suspend (CoroutineScope) -> BaseResponseModel<ProfileInputConfigResponse> {
    private class ProfileInputConfigTypeToken :
        TypeToken<BaseResponseModel<ProfileInputConfigResponse>>()

    override suspend fun invoke(scope: CoroutineScope): BaseResponseModel<ProfileInputConfigResponse> {
        return runCatching {
            // The API is reached through ApiServiceProvider rather than a constructor parameter;
            // any exception here is mapped in onFailure.
            ApiServiceProvider.api.getProfileConfiguration(templateId, language)
        }.fold(
            onSuccess = { response ->
                runCatching {
                    // A null body becomes an empty model created by reflection, even for failed
                    // responses, because this runs before isSuccessful is checked.
                    val bodyModel = (response.body())
                        ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<ProfileInputConfigResponse>
                    // Non-success responses are parsed from the error body text. A blank parsed
                    // message is replaced only when defaultErrorMessage is not null.
                    when (response.isSuccessful) {
                        true -> bodyModel
                        else ->
                            Gson().fromJson<BaseResponseModel<ProfileInputConfigResponse>>(
                                response.errorBody()?.string(),
                                ProfileInputConfigTypeToken().type
                            ).also { errorModel: BaseResponseModel<ProfileInputConfigResponse> ->
                                // A blank message in the error body takes the default message.
                                if (errorModel.status.message.isBlank() && defaultErrorMessage != null) {
                                    errorModel.status.message = defaultErrorMessage
                                }
                            }
                    }
                }.getOrElse {
                    // Only exceptions are handled here; errors propagate.
                    if (it !is Exception) throw it
                    (ExceptionLoggingInstantiator.instantiateOrRecord(it, it, BaseResponseModel::class.java)
                            as BaseResponseModel<ProfileInputConfigResponse>)
                        .apply {
                            // Inside apply, status refers to the created model, while it still
                            // refers to the caught exception, because apply's lambda takes no
                            // parameter.
                            status.code = "error"

                            // Connection failures raise the shared connection-error event and set
                            // message to "Connection timeout", leaving the other two texts as
                            // created.
                            if (it is ConnectException || it is UnknownHostException) {
                                MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)

                                status.message =
                                    "Connection timeout"
                            } else {
                                // Example: a null defaultErrorMessage gives the generic sentence
                                // for message and "Unknown Error" for englishMessage and
                                // localMessage.
                                status.message =
                                    defaultErrorMessage ?: "Have something error. Please try again later!"

                                status.englishMessage =
                                    defaultErrorMessage ?: "Unknown Error"

                                status.localMessage =
                                    defaultErrorMessage ?: "Unknown Error"
                            }
                        }
                }
            },
            onFailure = {
                // Only exceptions are handled here; errors propagate.
                if (it !is Exception) throw it
                (ExceptionLoggingInstantiator.instantiateOrRecord(it, it, BaseResponseModel::class.java)
                        as BaseResponseModel<ProfileInputConfigResponse>)
                    .apply {
                        // Uses the same error-model mapping as above, here for exceptions thrown
                        // by getProfileConfiguration itself.
                        status.code = "error"

                        if (it is ConnectException || it is UnknownHostException) {
                            MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)

                            status.message =
                                "Connection timeout"
                        } else {
                            status.message =
                                defaultErrorMessage ?: "Have something error. Please try again later!"

                            status.englishMessage =
                                defaultErrorMessage ?: "Unknown Error"

                            status.localMessage =
                                defaultErrorMessage ?: "Unknown Error"
                        }
                    }
            }
        )
    }
}
