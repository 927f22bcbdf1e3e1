/*
 * Serves the splash screen's three network reads as cold flows: the localize file configuration,
 * the general mobile configuration for a key, and a user check. Both configuration reads go
 * through fetchModel. It runs a Retrofit call and turns every outcome into a BaseResponseModel. A
 * successful body is returned as is, an error body is parsed with Gson against a type token, and a
 * thrown exception becomes an error model built locally. The default error message is read from
 * resources when the flow is created, before anything collects it.
 */
package com.talsaria.money.customer.splash.data.repository

import android.content.Context
import api.ChannelGatewayApi
import app.store.ObservableStore
import base.BaseRepository
import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.CheckUserResponse
import com.talsaria.money.customer.network.R
import com.talsaria.money.customer.splash.domain.entities.LocalizeFileConfigModel
import com.talsaria.money.customer.utility.models.GeneralConfigurationResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.qualifiers.ApplicationContext
import java.lang.reflect.Type
import java.net.ConnectException
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import retrofit2.Response

class SplashRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    internal val splashService: ChannelGatewayApi
) : BaseRepository(), ObservableStore {

    override fun observeAll(): Flow<BaseResponseModel<LocalizeFileConfigModel>>? {
        val defaultErrorMessage = context.getString(R.string.network_string_default_error)
        return flow {
            // Nothing runs until the flow is collected, and each collection makes one request and
            // emits one value. withContext moves only the call onto the IO dispatcher, so the emit
            // still happens in the collector's context.
            emit(withContext(Dispatchers.IO) { fetchLocalizeFileConfig(defaultErrorMessage) })
        }
    }

    override fun observeByKey(key: String?): Flow<BaseResponseModel<GeneralConfigurationResponse>>? {
        val defaultErrorMessage = context.getString(R.string.network_string_default_error)
        return flow {
            emit(withContext(Dispatchers.IO) { fetchGeneralConfig(key, defaultErrorMessage) })
        }
    }

    override suspend fun fetch(key: String): Flow<BaseResponseModel<CheckUserResponse>> {
        val defaultErrorMessage = context.getString(R.string.network_string_default_error)
        // This repository is passed in two parameter positions together with the key and a false
        // flag. CheckUserFlow defines the check's behaviour.
        return flow(CheckUserFlow(this, defaultErrorMessage, this, key, false))
    }

    @Throws(Exception::class)
    private suspend fun fetchLocalizeFileConfig(defaultErrorMessage: String?): BaseResponseModel<LocalizeFileConfigModel> {
        return fetchModel(defaultErrorMessage,
            LocalizeFileConfigTypeToken().type) { splashService.getLocalizeFiles("customer") }
    }

    @Throws(Exception::class)
    private suspend fun fetchGeneralConfig(key: String?, defaultErrorMessage: String?): BaseResponseModel<GeneralConfigurationResponse> {
        return fetchModel(defaultErrorMessage, GeneralConfigTypeToken().type) { splashService.getMobileConfigurations(key) }
    }

    private suspend fun <T> fetchModel(
        defaultErrorMessage: String?,
        typeToken: Type,
        codeBlock: suspend () -> Response<BaseResponseModel<T>>
    ): BaseResponseModel<T> {
        try {
            // Exceptions from the call and from parsing, including Gson failures, are both caught
            // here and sent to handleError.
            codeBlock().let { response ->
                return parseResponse(response, typeToken, defaultErrorMessage)
            }
        } catch (e: Exception) {
            return handleError(e, defaultErrorMessage)
        }
    }

    private fun <T> parseResponse(
        response: Response<BaseResponseModel<T>>,
        typeToken: Type,
        defaultErrorMessage: String?
    ): BaseResponseModel<T> {

        // A successful response with a null body yields an empty model created by reflection. That
        // only works if BaseResponseModel has a no-argument constructor.
        val body = response.body()
            ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<T>

        if (response.isSuccessful) {
            return body
        }

        val errorBodyString = response.errorBody()?.string()
        // The explicit type token carries the full generic type, because T is erased at runtime.
        val failedResponse = Gson().fromJson<BaseResponseModel<T>>(errorBodyString, typeToken)

        // A blank message takes the default message.
        if (failedResponse.status.message.isBlank() && defaultErrorMessage != null) {
            failedResponse.status.message = defaultErrorMessage
        }

        return failedResponse
    }

    private suspend fun <T> handleError(e: Exception, defaultErrorMessage: String?): BaseResponseModel<T> {

        // The status fields of this model are overwritten below, whatever the exception was.
        val defaultModel =
            ExceptionLoggingInstantiator.instantiateOrRecord(e, e, BaseResponseModel::class.java)
                    as BaseResponseModel<T>

        defaultModel.status.code = "error"

        // Connection and unknown-host failures also dispatch a global connection-error event, and
        // they leave englishMessage and localMessage unset. Every other exception sets all three
        // messages, using the resource default when one is given.
        if (e is ConnectException || e is UnknownHostException) {
            MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
            defaultModel.status.message = "Connection timeout"
        } else {
            defaultModel.status.message =
                defaultErrorMessage ?: "Have something error. Please try again later!"
            defaultModel.status.englishMessage = defaultErrorMessage ?: "Unknown Error"
            defaultModel.status.localMessage = defaultErrorMessage ?: "Unknown Error"
        }
        return defaultModel
    }

    /**
     * Subclassing TypeToken keeps the full type BaseResponseModel<LocalizeFileConfigModel>, so
     * Gson builds the data as that class rather than a generic map.
     */
    private class LocalizeFileConfigTypeToken :
        TypeToken<BaseResponseModel<LocalizeFileConfigModel>>()

    private class GeneralConfigTypeToken :
        TypeToken<BaseResponseModel<GeneralConfigurationResponse>>()
}
