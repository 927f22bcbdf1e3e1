/*
 * Wraps four gateway calls (mini apps, widgets, announcements, country address) so that any
 * failure that raises an Exception comes back as a BaseResponseModel rather than propagating. Each
 * method reads the default error string on the caller's dispatcher, switches to Dispatchers.IO,
 * makes the Retrofit call and ends in one of three results. Those results are the success body,
 * the error body decoded by Gson through the matching TypeToken subclass, or a model built after
 * an exception. The exception path also dispatches MainEvent.ShowConnectionError for connect and
 * unknown-host failures. The methods share no state beyond the injected context and
 * ChannelGatewayApi.
 */
package com.talsaria.money.customer.home.data.repository

import android.content.Context
import base.BaseRepository
import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.AnnouncementResponse
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.WidgetResponse
import com.talsaria.money.customer.network.R
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import java.net.ConnectException
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.api.ChannelGatewayApi
import app.dto.AnnouncementRequest
import app.dto.CountryAddressResponse
import app.dto.GetMiniAppsResponse
import com.google.gson.reflect.TypeToken
import homerepository.SharedRepository

/**
 * Hilt injects the application context, which is used here only to read one string resource, and
 * the gateway service. The four fetch methods repeat one pattern line for line, so a change to the
 * error handling has to be made in every one of them.
 */
class HomeRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val homeService: ChannelGatewayApi,
) : BaseRepository(),
    SharedRepository {

    /**
     * Gson needs the full generic type, which erasure drops from BaseResponseModel::class.java.
     * Subclassing TypeToken keeps BaseResponseModel<GetMiniAppsResponse> readable at runtime, and
     * fetchDashboard uses it to decode its error body.
     */
    class DashboardResponseType :
        TypeToken<BaseResponseModel<GetMiniAppsResponse>>()

    /**
     * Keeps the List<WidgetResponse> element type so Gson builds WidgetResponse objects for
     * fetchWidgets' error body instead of generic maps.
     */
    class WidgetListType :
        TypeToken<BaseResponseModel<List<WidgetResponse>>>()

    /**
     * Used only by fetchByCountryCode to decode its error body.
     */
    class CountryCodeResponseType :
        TypeToken<BaseResponseModel<CountryAddressResponse>>()

    /**
     * Used only by fetchAnnouncements; the list element type is kept so entries decode as
     * AnnouncementResponse.
     */
    class AnnouncementListType :
        TypeToken<BaseResponseModel<List<AnnouncementResponse>>>()

    /**
     * Loads the mini-app dashboard. The outer try catches exceptions thrown by getMiniApps itself,
     * which is where a refused connection or failed host lookup surfaces. The inner try catches
     * failures while turning the response into a model, such as malformed error JSON or reflective
     * construction failing. Both catches build the result the same way, so the caller sees a
     * status code of "error" either way.
     */
    override suspend fun fetchDashboard(): BaseResponseModel<GetMiniAppsResponse> {
        /**
         * Resolved before withContext, so every branch below, including both catches, uses the
         * same string.
         */
        val defOrServerErr = context.getString(
            R.string.network_string_default_error,
        )

        return withContext(Dispatchers.IO) {
            // Holds the caught exception so the type checks inside apply can test it; it stays
            // null on the success and HTTP-error paths.
            var exception: Exception? = null
            return@withContext try {
                val apiResponse = homeService.getMiniApps()

                return@withContext try {
                    // Retrofit gives a null body for non-2xx replies, so this reflective no-arg
                    // construction also runs on every HTTP error, and an exception thrown by it
                    // lands in the inner catch.
                    val resultSuccess = apiResponse.body()
                        ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<GetMiniAppsResponse>
                    // A successful status returns the body as is, even when it is the empty
                    // reflectively built model; its status is not touched.
                    if (apiResponse.isSuccessful) {
                        resultSuccess
                    } else {
                        // Example: a 500 reply whose JSON has status.message "" decodes here, and
                        // the blank message becomes the default string, while a non-blank server
                        // message is kept. If the error body does not parse as this type, Gson
                        // throws and the inner catch builds the generic error model instead.
                        Gson()
                            .fromJson<BaseResponseModel<GetMiniAppsResponse>>(
                                apiResponse.errorBody()?.string(),
                                DashboardResponseType().type,
                            ).apply {
                                // `and` evaluates both operands; the second check only stops a
                                // blank resource string from replacing a blank server message.
                                if (this.status.message.isNullOrBlank() and !defOrServerErr.isNullOrBlank()) {
                                    this.status.message = defOrServerErr!!
                                }
                            }
                    }
                } catch (ioE: Exception) {
                    // This runs after the network call has returned, so the exception normally
                    // comes from reading or decoding the response.
                    exception = ioE
                    (
                        ExceptionLoggingInstantiator.instantiateOrRecord(
                            exception,
                            ioE,
                            BaseResponseModel::class.java,
                        ) as BaseResponseModel<GetMiniAppsResponse>
                        ).apply {
                            // Marks the result as failed whatever instantiateOrRecord left in the
                            // model; the HTTP-error branch keeps the server's own code instead.
                            status.code = "error"

                            // If exception is connect exception then show connection error
                            if (exception is ConnectException || exception is UnknownHostException) {
                                MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                                // Only message is set on this branch; englishMessage and
                                // localMessage keep whatever the created model already held.
                                status.message = "Connection timeout"
                            } else {
                                // On every other exception, all three message fields get the
                                // resource string.
                                status.message = defOrServerErr
                                    ?: "Have something error. Please try again later!"
                                status.englishMessage = defOrServerErr ?: "Unknown Error"
                                status.localMessage = defOrServerErr ?: "Unknown Error"
                            }
                        }
                }
            } catch (ioE: Exception) {
                // Reached when getMiniApps throws, before any response exists to decode.
                exception = ioE
                return@withContext (
                    ExceptionLoggingInstantiator.instantiateOrRecord(
                        exception,
                        ioE,
                        BaseResponseModel::class.java,
                    ) as BaseResponseModel<GetMiniAppsResponse>
                    ).apply {
                        status.code = "error"

                        // If exception is connect exception then show connection error
                        if (exception is ConnectException || exception is UnknownHostException) {
                            MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                            status.message = "Connection timeout"
                        } else {
                            status.message = defOrServerErr
                                ?: "Have something error. Please try again later!"
                            status.englishMessage = defOrServerErr ?: "Unknown Error"
                            status.localMessage = defOrServerErr ?: "Unknown Error"
                        }
                    }
            }
        }
    }

    /**
     * Loads the widget list the same way as fetchDashboard, always passing the fixed value
     * "customer" to getWidgets and decoding error bodies with WidgetListType.
     */
    override suspend fun fetchWidgets(): BaseResponseModel<List<WidgetResponse>> {
        val defOrServerErr = context.getString(
            R.string.network_string_default_error,
        )

        return withContext(Dispatchers.IO) {
            var exception: Exception? = null
            return@withContext try {
                val apiResponse = homeService.getWidgets("customer")

                // Covers only turning the Retrofit response into a model; exceptions from the call
                // itself skip this block and go to the outer catch.
                return@withContext try {
                    val resultSuccess = apiResponse.body()
                        ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<List<WidgetResponse>>
                    if (apiResponse.isSuccessful) {
                        resultSuccess
                    } else {
                        // An HTTP error returns the server's decoded status and whatever widget
                        // list the error JSON carried, not an empty list.
                        Gson()
                            .fromJson<BaseResponseModel<List<WidgetResponse>>>(
                                apiResponse.errorBody()?.string(),
                                WidgetListType().type,
                            ).apply {
                                // Same blank-message rule as the dashboard: the server message
                                // wins unless it is blank.
                                if (this.status.message.isNullOrBlank() and !defOrServerErr.isNullOrBlank()) {
                                    this.status.message = defOrServerErr!!
                                }
                            }
                    }
                } catch (ioE: Exception) {
                    exception = ioE
                    (
                        ExceptionLoggingInstantiator.instantiateOrRecord(
                            exception,
                            ioE,
                            BaseResponseModel::class.java,
                        ) as BaseResponseModel<List<WidgetResponse>>
                        ).apply {
                            // Both catches set this code, so callers can tell an exception result
                            // from an HTTP-error result, whose code comes from the server JSON.
                            status.code = "error"

                            // If exception is connect exception then show connection error
                            if (exception is ConnectException || exception is UnknownHostException) {
                                // The event is dispatched once for each failing call, before the
                                // message is set, so several failing fetches each raise their own
                                // event.
                                MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                                status.message = "Connection timeout"
                            } else {
                                status.message = defOrServerErr
                                    ?: "Have something error. Please try again later!"
                                status.englishMessage = defOrServerErr ?: "Unknown Error"
                                status.localMessage = defOrServerErr ?: "Unknown Error"
                            }
                        }
                }
            } catch (ioE: Exception) {
                // Reached when getWidgets throws; the model is built exactly as in the inner
                // catch.
                exception = ioE
                return@withContext (
                    ExceptionLoggingInstantiator.instantiateOrRecord(
                        exception,
                        ioE,
                        BaseResponseModel::class.java,
                    ) as BaseResponseModel<List<WidgetResponse>>
                    ).apply {
                        status.code = "error"

                        // If exception is connect exception then show connection error
                        if (exception is ConnectException || exception is UnknownHostException) {
                            MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                            status.message = "Connection timeout"
                        } else {
                            status.message = defOrServerErr
                                ?: "Have something error. Please try again later!"
                            status.englishMessage = defOrServerErr ?: "Unknown Error"
                            status.localMessage = defOrServerErr ?: "Unknown Error"
                        }
                    }
            }
        }
    }

    /**
     * Posts the given AnnouncementRequest and returns the announcement list model. Unlike the
     * other methods, the inner try is not returned directly: return@withContext sits inside it on
     * the success and HTTP-error branches. When the inner catch runs, its model becomes the value
     * of the outer try and is returned from there, so callers see the same three outcomes as in
     * the other methods.
     */
    override suspend fun fetchAnnouncements(request: AnnouncementRequest): BaseResponseModel<List<AnnouncementResponse>> {
        val defOrServerErr =
            context.getString(R.string.network_string_default_error)

        return withContext(Dispatchers.IO) {
            var exception: Exception? = null
            return@withContext try {
                // The request object is passed to postAnnouncements unchanged.
                val apiResponse = homeService.postAnnouncements(request)

                try {
                    // As in the other methods, a null body falls back to a reflectively built
                    // empty model that is returned only on a successful status.
                    val resultSuccess = apiResponse.body()
                        ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<List<AnnouncementResponse>>
                    return@withContext if (apiResponse.isSuccessful) {
                        resultSuccess
                    } else {
                        // Error bodies decode with AnnouncementListType; a parse failure ends in
                        // the inner catch below.
                        Gson()
                            .fromJson<BaseResponseModel<List<AnnouncementResponse>>>(
                                apiResponse.errorBody()?.string(),
                                AnnouncementListType().type,
                            ).apply {
                                if (this.status.message.isNullOrBlank() and !defOrServerErr.isNullOrBlank()) {
                                    this.status.message = defOrServerErr!!
                                }
                            }
                    }
                } catch (ioE: Exception) {
                    // Its apply block sets the same fields as the matching blocks in the other
                    // fetch methods.
                    exception = ioE
                    (
                        ExceptionLoggingInstantiator.instantiateOrRecord(
                            exception,
                            ioE,
                            BaseResponseModel::class.java,
                        ) as BaseResponseModel<List<AnnouncementResponse>>
                        ).apply {
                            // Failure code for exceptions raised while reading or decoding the
                            // announcement response.
                            status.code = "error"
                            // Connect and unknown-host failures raise the shared connection event
                            // and keep only the short message.
                            if (exception is ConnectException || exception is UnknownHostException) {
                                MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                                status.message = "Connection timeout"
                            } else {
                                status.message = defOrServerErr
                                    ?: "Have something error. Please try again later!"
                                status.englishMessage = defOrServerErr ?: "Unknown Error"
                                status.localMessage = defOrServerErr ?: "Unknown Error"
                            }
                        }
                }
            } catch (ioE: Exception) {
                // Reached when postAnnouncements throws.
                exception = ioE
                return@withContext (
                    ExceptionLoggingInstantiator.instantiateOrRecord(
                        exception,
                        ioE,
                        BaseResponseModel::class.java,
                    ) as BaseResponseModel<List<AnnouncementResponse>>
                    ).apply {
                        // Same "error" code as the inner catch, so both exception paths look alike
                        // to callers.
                        status.code = "error"
                        if (exception is ConnectException || exception is UnknownHostException) {
                            MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                            status.message = "Connection timeout"
                        } else {
                            // Non-connection exceptions fill message, englishMessage and
                            // localMessage from the resource string.
                            status.message = defOrServerErr
                                ?: "Have something error. Please try again later!"
                            status.englishMessage = defOrServerErr ?: "Unknown Error"
                            status.localMessage = defOrServerErr ?: "Unknown Error"
                        }
                    }
            }
        }
    }

    /**
     * Looks up an address for countryCode, which may be null and is passed to getCountryAddress
     * unchanged. Error bodies decode with CountryCodeResponseType, and the error handling matches
     * the other fetch methods.
     */
    override suspend fun fetchByCountryCode(countryCode: String?): BaseResponseModel<CountryAddressResponse> {
        val defOrServerErr = context.getString(
            R.string.network_string_default_error,
        )

        return withContext(Dispatchers.IO) {
            var exception: Exception? = null
            return@withContext try {
                // Exceptions from this call, including connection failures, go to the outer catch.
                val apiResponse = homeService.getCountryAddress(countryCode)

                // The value of this inner try or its catch is returned directly to the caller.
                return@withContext try {
                    val resultSuccess = apiResponse.body()
                        ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<CountryAddressResponse>
                    if (apiResponse.isSuccessful) {
                        resultSuccess
                    } else {
                        Gson()
                            .fromJson<BaseResponseModel<CountryAddressResponse>>(
                                apiResponse.errorBody()?.string(),
                                CountryCodeResponseType().type,
                            ).apply {
                                // Example: a 404 reply with a non-blank server message keeps that
                                // message; with a null or blank one it gets the default string.
                                if (this.status.message.isNullOrBlank() and !defOrServerErr.isNullOrBlank()) {
                                    this.status.message = defOrServerErr!!
                                }
                            }
                    }
                } catch (ioE: Exception) {
                    exception = ioE
                    (
                        ExceptionLoggingInstantiator.instantiateOrRecord(
                            exception,
                            ioE,
                            BaseResponseModel::class.java,
                        ) as BaseResponseModel<CountryAddressResponse>
                        ).apply {
                            // The code is overwritten with "error" after instantiateOrRecord
                            // returns, so its own value never reaches the caller.
                            status.code = "error"

                            // If exception is connect exception then show connection error
                            if (exception is ConnectException || exception is UnknownHostException) {
                                MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                                status.message = "Connection timeout"
                            } else {
                                status.message = defOrServerErr
                                    ?: "Have something error. Please try again later!"
                                status.englishMessage = defOrServerErr ?: "Unknown Error"
                                status.localMessage = defOrServerErr ?: "Unknown Error"
                            }
                        }
                }
            } catch (ioE: Exception) {
                // Reached when getCountryAddress throws before a response exists.
                exception = ioE
                return@withContext (
                    ExceptionLoggingInstantiator.instantiateOrRecord(
                        exception,
                        ioE,
                        BaseResponseModel::class.java,
                    ) as BaseResponseModel<CountryAddressResponse>
                    ).apply {
                        status.code = "error"

                        // If exception is connect exception then show connection error
                        if (exception is ConnectException || exception is UnknownHostException) {
                            MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                            status.message = "Connection timeout"
                        } else {
                            status.message = defOrServerErr
                                ?: "Have something error. Please try again later!"
                            status.englishMessage = defOrServerErr ?: "Unknown Error"
                            // Each of the three message fields is set separately, so the model
                            // carries the default text in every field a caller might read.
                            status.localMessage = defOrServerErr ?: "Unknown Error"
                        }
                    }
            }
        }
    }
}
