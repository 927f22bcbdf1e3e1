/*
 * Fetches help content (FAQ categories, FAQ search results and single pages of search results)
 * from the injected FaqApi and turns every outcome into a BaseResponseModel emitted by a cold
 * Flow. Each observe method reads the default error string from the app context when it is called.
 * When the flow is collected, it runs one request on Dispatchers.IO and emits a single model. That
 * model is the body on success, the model parsed from the error body on a failed HTTP status, or a
 * built error model when the call throws. Connection failures also raise a global connection-error
 * event through MainEventDispatcher, and the three observe methods differ only in the call they
 * make and the model type.
 */
package com.talsaria.money.customer.help.data.network

import android.content.Context

import base.BaseRepository

import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import help.model.FaqCategoryListModel
import help.model.HelpInformationData
import com.talsaria.money.customer.network.R
import com.google.gson.Gson

import dagger.hilt.android.qualifiers.ApplicationContext

import domain.HelpRepository

import help.model.SearchFaqResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import com.google.gson.reflect.TypeToken

import help.request.FaqSearchRequest

import java.net.ConnectException
import java.net.UnknownHostException

import javax.inject.Inject

/**
 * Takes the application context only to read the default network error string; all requests go
 * through helpApiService.
 */
class HelpRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val helpApiService: FaqApi
) : BaseRepository(), HelpRepository {

    /**
     * Delegates to faqDetailsFetch with the same default error string the observe methods use,
     * resolved at call time.
     */
    fun getFaqDetail(faqId: Int): Flow<BaseResponseModel<HelpInformationData>> =
        faqDetailsFetch(helpApiService, context.getString(R.string.network_string_default_error), faqId)

    /**
     * Loads the FAQ category list; nothing is cached here, so each collection of the returned flow
     * sends a fresh request.
     */
    override fun observeLatest(): Flow<BaseResponseModel<FaqCategoryListModel>> {
        // Read once, on the caller's thread, when the flow is built, so every collection of this
        // flow uses that value.
        val defaultErrorMessage: String? = context.getString(R.string.network_string_default_error)
        return flow {
            // withContext moves the blocking request and body parsing off the collector's
            // dispatcher; the flow itself only emits the result.
            val res: BaseResponseModel<FaqCategoryListModel> = withContext(Dispatchers.IO) {
                try {
                    val response = helpApiService.getFaqCategories()
                    // Fall back to an empty model when the body is missing
                    @Suppress("UNCHECKED_CAST")
                    val resultSuccess = response.body()
                        ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<FaqCategoryListModel>
                    // The fallback instance is created even for failed responses, because body()
                    // is null on them. It is only returned on success, so a 2xx reply with an
                    // empty body yields an empty model rather than null.
                    if (response.isSuccessful) {
                        return@withContext resultSuccess
                    }
                    // Read the model from the error body
                    val type = object : TypeToken<BaseResponseModel<FaqCategoryListModel>>() {}.type
                    // If the error body is missing, Gson returns null, the non-null declaration
                    // throws, and control moves to the catch branch below.
                    val errorResult: BaseResponseModel<FaqCategoryListModel> =
                        Gson().fromJson(response.errorBody()?.string(), type)
                    val message = errorResult.status.message
                    // Only a blank server message is replaced; a non-blank one from the error body
                    // is kept as sent.
                    if (message.isBlank() && defaultErrorMessage != null) {
                        errorResult.status.message = defaultErrorMessage
                    }
                    errorResult
                } catch (e: Exception) {
                    // Any exception from the request, the reflection fallback or parsing ends
                    // here; the returned object is cast and filled in as an error, with code set
                    // to "error" in both branches.
                    @Suppress("UNCHECKED_CAST")
                    (ExceptionLoggingInstantiator.instantiateOrRecord(
                        e,
                        e,
                        BaseResponseModel::class.java
                    ) as BaseResponseModel<FaqCategoryListModel>).apply {
                        status.code = "error"
                        // Example: with no network the call throws UnknownHostException, so the
                        // connection-error event is dispatched and only message becomes
                        // "Connection timeout"; englishMessage and localMessage keep whatever the
                        // new instance held.
                        if (e is ConnectException || e is UnknownHostException) {
                            MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                            status.message = "Connection timeout"
                        } else {
                            // Other exceptions fill all three message fields, and the fixed
                            // English strings are used only if the default string is null.
                            status.message = defaultErrorMessage ?: "Have something error. Please try again later!"
                            status.englishMessage = defaultErrorMessage ?: "Unknown Error"
                            status.localMessage = defaultErrorMessage ?: "Unknown Error"
                        }
                    }
                }
            }
            // emit must stay outside withContext; calling it from the IO context would break the
            // flow's context preservation and throw.
            emit(res)
        }
    }

    /**
     * Same handling as observeLatest, but posts the given search request and returns search
     * results.
     */
    override fun observeSearch(req: FaqSearchRequest): Flow<BaseResponseModel<SearchFaqResponse>> {
        val defaultErrorMessage: String? = context.getString(R.string.network_string_default_error)
        return flow {
            val res: BaseResponseModel<SearchFaqResponse> = withContext(Dispatchers.IO) {
                try {
                    val response = helpApiService.searchFaqs(req)
                    // Fall back to an empty model when the body is missing
                    @Suppress("UNCHECKED_CAST")
                    val resultSuccess = response.body()
                        ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<SearchFaqResponse>
                    if (response.isSuccessful) {
                        return@withContext resultSuccess
                    }
                    // Read the model from the error body
                    val type = object : TypeToken<BaseResponseModel<SearchFaqResponse>>() {}.type
                    val errorResult: BaseResponseModel<SearchFaqResponse> =
                        Gson().fromJson(response.errorBody()?.string(), type)
                    val message = errorResult.status.message
                    if (message.isBlank() && defaultErrorMessage != null) {
                        errorResult.status.message = defaultErrorMessage
                    }
                    errorResult
                } catch (e: Exception) {
                    @Suppress("UNCHECKED_CAST")
                    (ExceptionLoggingInstantiator.instantiateOrRecord(
                        e,
                        e,
                        BaseResponseModel::class.java
                    ) as BaseResponseModel<SearchFaqResponse>).apply {
                        status.code = "error"
                        if (e is ConnectException || e is UnknownHostException) {
                            MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                            status.message = "Connection timeout"
                        } else {
                            status.message = defaultErrorMessage ?: "Have something error. Please try again later!"
                            status.englishMessage = defaultErrorMessage ?: "Unknown Error"
                            status.localMessage = defaultErrorMessage ?: "Unknown Error"
                        }
                    }
                }
            }
            emit(res)
        }
    }

    /**
     * Fetches one page of FAQ search results by sending a search request with only page set; the
     * other request fields keep FaqSearchRequest's defaults.
     */
    override fun observePage(page: Int): Flow<BaseResponseModel<SearchFaqResponse>> {
        val defaultErrorMessage: String? = context.getString(R.string.network_string_default_error)
        return flow {
            val res: BaseResponseModel<SearchFaqResponse> = withContext(Dispatchers.IO) {
                try {
                    val response = helpApiService.searchFaqs(FaqSearchRequest(page = page))
                    // Fall back to an empty model when the body is missing
                    @Suppress("UNCHECKED_CAST")
                    val resultSuccess = response.body()
                        ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<SearchFaqResponse>
                    if (response.isSuccessful) {
                        return@withContext resultSuccess
                    }
                    // Read the model from the error body
                    val type = object : TypeToken<BaseResponseModel<SearchFaqResponse>>() {}.type
                    val errorResult: BaseResponseModel<SearchFaqResponse> =
                        Gson().fromJson(response.errorBody()?.string(), type)
                    val message = errorResult.status.message
                    if (message.isBlank() && defaultErrorMessage != null) {
                        errorResult.status.message = defaultErrorMessage
                    }
                    errorResult
                } catch (e: Exception) {
                    @Suppress("UNCHECKED_CAST")
                    (ExceptionLoggingInstantiator.instantiateOrRecord(
                        e,
                        e,
                        BaseResponseModel::class.java
                    ) as BaseResponseModel<SearchFaqResponse>).apply {
                        status.code = "error"
                        if (e is ConnectException || e is UnknownHostException) {
                            MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                            status.message = "Connection timeout"
                        } else {
                            status.message = defaultErrorMessage ?: "Have something error. Please try again later!"
                            status.englishMessage = defaultErrorMessage ?: "Unknown Error"
                            status.localMessage = defaultErrorMessage ?: "Unknown Error"
                        }
                    }
                }
            }
            emit(res)
        }
    }
}
