/*
 * Fetches and updates customer profile data through CustomerApi, and turns each outcome of its
 * suspend calls into a BaseResponseModel whose status carries a code and a message. The suspend
 * methods run on Dispatchers.IO and share one pattern: a successful HTTP response yields its body,
 * a failed one is parsed from the error body with Gson, and a thrown exception becomes a logged
 * instance marked with code "error". getProfileFlow and searchProfileFlow pass builder objects to
 * flow, so their work runs only when the flow is collected. Every construction also writes the
 * context and API into shared members of CustomerRepositoryImpl.
 */
package com.talsaria.money.customer.base.data

import android.content.Context
import base.BaseRepository
import app.network.retrofit.CustomerApi
import com.talsaria.money.android.obvator.data.ExceptionLoggingInstantiator
import com.talsaria.money.customer.base.domain.repositories.ProfileRepository
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.request.SearchProfileRequest
import com.talsaria.money.customer.constant.model.request.UpdateCustomerProfileRequest
import com.talsaria.money.customer.constant.model.request.UserCreationRequest
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.ContactUsResponse
import com.talsaria.money.customer.constant.model.response.CustomerProfileResponse
import com.talsaria.money.customer.constant.model.response.KycUpdateStatus
import com.talsaria.money.customer.constant.model.response.SearchProfileResponse
import com.talsaria.money.customer.network.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import java.net.ConnectException
import java.net.UnknownHostException
import javax.inject.Inject

/**
 * The injected application context is used only to read the default error string and to seed
 * CustomerRepositoryImpl; profileService is public, so other code can reach the API through this
 * repository.
 */
class CustomerProfileRepositoryImpl @Inject constructor(
    @ApplicationContext
    private val context: Context,
    val profileService: CustomerApi
) : BaseRepository(), ProfileRepository {

    /**
     * These assignments go to members reached through the CustomerRepositoryImpl class name, so
     * they are shared state: each new instance overwrites them, and code reading them sees the
     * most recently constructed repository's context and API.
     */
    init {
        CustomerRepositoryImpl.context = context
        CustomerRepositoryImpl.api = profileService
    }

    /**
     * The KycStatusResponseFlow object is used as the flow's block, so it runs again on each
     * collection and receives this repository both positionally and as the named repository
     * argument.
     */
    override fun getProfileFlow() =
        flow(
            KycStatusResponseFlow(
                this,
                context.getString(R.string.network_string_default_error),
                repository = this
            )
        )

    override suspend fun createUser(request: UserCreationRequest) =
        withContext(Dispatchers.IO) {
            // The builder is constructed and then invoked at once with the trailing (), so the
            // whole user creation runs inside the IO context, and its result is what this method
            // returns.
            CreateUserFlow(
                context.getString(R.string.network_string_default_error),
                repository = this@CustomerProfileRepositoryImpl,
                request = request
            )()
        }

    /**
     * Reads the default error once so that all three branches below share the same fallback text.
     */
    override suspend fun getContactUs(language: String) = withContext(Dispatchers.IO) {
        val defaultError = context.getString(R.string.network_string_default_error)

        return@withContext try {
            val response = profileService.getContactUs(language = language)
            // A successful response with an empty body still returns a usable object, created
            // reflectively and cast to the expected generic type.
            val data = (response.body()
                ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<List<ContactUsResponse>>)
            // The check uses the raw OkHttp response, so any status outside the 2xx range, such as
            // 404 or 500, takes the error-body path.
            if (response.raw().isSuccessful) {
                data
            } else {
                // The anonymous TypeToken subclass keeps the full generic type, including
                // List<ContactUsResponse>, which a plain class literal would lose to erasure.
                val errorResponseType = object : TypeToken<BaseResponseModel<List<ContactUsResponse>>>() {}.type
                // The server's error JSON is decoded into the same wrapper type as a success, so
                // callers read status.message the same way in both cases; for example, a 400 with
                // an empty message ends up with the default error text.
                val errorResponse = Gson().fromJson<BaseResponseModel<List<ContactUsResponse>>>(
                    response.errorBody()?.string(),
                    errorResponseType
                )
                // A blank server message takes the default message.
                if (errorResponse.status.message.isBlank() && defaultError != null) {
                    errorResponse.status.message = defaultError
                }
                errorResponse
            }
        } catch (e: Exception) {
            (ExceptionLoggingInstantiator.exceptionErrorLog(e, e, BaseResponseModel::class.java)
                    as BaseResponseModel<List<ContactUsResponse>>).also {
                // Marking the code as "error" lets callers tell an exception apart from a server
                // reply, whatever status the logged instance started with.
                it.status.code = "error"
                // Network failures, such as an UnknownHostException when offline, also raise the
                // app-wide ShowConnectionError event before the method returns.
                if (e is ConnectException || e is UnknownHostException) {
                    MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                    // Only message is set here; englishMessage and localMessage keep whatever the
                    // logged instance holds.
                    it.status.message = "Connection timeout"
                } else {
                    // Any other exception fills all three message fields, with a fixed English
                    // fallback used only when the resource string is null.
                    it.status.message = defaultError
                        ?: "Have something error. Please try again later!"
                    it.status.englishMessage = defaultError ?: "Unknown Error"
                    it.status.localMessage = defaultError ?: "Unknown Error"

                }
            }
        }
    }

    /**
     * Follows the same success, error-body and exception steps as getContactUs, with the request
     * body passed to searchProfiles and SearchProfileResponse as the payload type.
     */
    override suspend fun searchProfile(request: SearchProfileRequest) = withContext(Dispatchers.IO) {
        val defaultError = context.getString(R.string.network_string_default_error)

        return@withContext try {
            val response = profileService.searchProfiles(request = request)
            val data = (response.body()
                ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<SearchProfileResponse>)
            if (response.raw().isSuccessful) {
                data
            } else {
                val errorResponseType = object : TypeToken<BaseResponseModel<SearchProfileResponse>>() {}.type
                val errorResponse = Gson().fromJson<BaseResponseModel<SearchProfileResponse>>(
                    response.errorBody()?.string(),
                    errorResponseType
                )
                // A blank server message takes the default message.
                if (errorResponse.status.message.isBlank() && defaultError != null) {
                    errorResponse.status.message = defaultError
                }
                errorResponse
            }
        } catch (e: Exception) {
            (ExceptionLoggingInstantiator.exceptionErrorLog(e, e, BaseResponseModel::class.java)
                    as BaseResponseModel<SearchProfileResponse>).also {
                it.status.code = "error"
                if (e is ConnectException || e is UnknownHostException) {
                    MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                    it.status.message = "Connection timeout"
                } else {
                    it.status.message = defaultError
                        ?: "Have something error. Please try again later!"
                    it.status.englishMessage = defaultError ?: "Unknown Error"
                    it.status.localMessage = defaultError ?: "Unknown Error"

                }
            }
        }
    }

    /**
     * Delegates to the status-flow builder, passing only the default error text and not this
     * repository.
     */
    override fun getProfileStatusFlow() =
        getCustomerProfileResponseFlow(
            context.getString(R.string.network_string_default_error)
        )

    /**
     * Builds the update flow from the request and this repository; the network call is left to
     * that builder.
     */
    override fun updateProfile(request: UpdateCustomerProfileRequest) =
        updateCustomerProfileFlow(
            context.getString(R.string.network_string_default_error),
            repository = this,
            request = request
        )

    /**
     * Fetches the KYC status with no request parameters, using the same result handling as
     * getContactUs, typed as KycUpdateStatus.
     */
    override suspend fun getKycStatus() = withContext(Dispatchers.IO) {
        val defaultError = context.getString(R.string.network_string_default_error)

        return@withContext try {
            val response = profileService.getKycStatus()
            val data = (response.body()
                ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<KycUpdateStatus>)
            if (response.raw().isSuccessful) {
                data
            } else {
                val errorResponseType = object : TypeToken<BaseResponseModel<KycUpdateStatus>>() {}.type
                val errorResponse = Gson().fromJson<BaseResponseModel<KycUpdateStatus>>(
                    response.errorBody()?.string(),
                    errorResponseType
                )
                // A blank server message takes the default message.
                if (errorResponse.status.message.isBlank() && defaultError != null) {
                    errorResponse.status.message = defaultError
                }
                errorResponse
            }
        } catch (e: Exception) {
            (ExceptionLoggingInstantiator.exceptionErrorLog(e, e, BaseResponseModel::class.java)
                    as BaseResponseModel<KycUpdateStatus>).also {
                it.status.code = "error"
                if (e is ConnectException || e is UnknownHostException) {
                    MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                    it.status.message = "Connection timeout"
                } else {
                    it.status.message = defaultError
                        ?: "Have something error. Please try again later!"
                    it.status.englishMessage = defaultError ?: "Unknown Error"
                    it.status.localMessage = defaultError ?: "Unknown Error"

                }
            }
        }
    }

    /**
     * Like getProfileFlow, the SearchProfileFlow object becomes the flow's block, so each
     * collection repeats the search with the same request.
     */
    override fun searchProfileFlow(request: SearchProfileRequest) =
        flow(
            SearchProfileFlow(
                this,
                context.getString(R.string.network_string_default_error),
                repository = this,
                request = request
            )
        )

    /**
     * Returns the customer profile wrapped in BaseResponseModel, using the same success,
     * error-body and exception handling as the other suspend methods.
     */
    override suspend fun getCustomerProfile() = withContext(Dispatchers.IO) {
        val defaultError = context.getString(R.string.network_string_default_error)

        return@withContext try {
            val profile = profileService.getCustomerProfile()
            // When the body is null, a fresh instance is returned on success, so the caller gets
            // an object rather than null.
            val data = (profile.body()
                ?: BaseResponseModel::class.java.newInstance() as BaseResponseModel<CustomerProfileResponse>)
            if (profile.raw().isSuccessful) {
                data
            } else {
                val errorResponseType = object : TypeToken<BaseResponseModel<CustomerProfileResponse>>() {}.type
                val errorResponse = Gson().fromJson<BaseResponseModel<CustomerProfileResponse>>(
                    profile.errorBody()?.string(),
                    errorResponseType
                )
                // A blank server message takes the default message.
                if (errorResponse.status.message.isBlank() && defaultError != null) {
                    errorResponse.status.message = defaultError
                }
                errorResponse
            }
        } catch (e: Exception) {
            (ExceptionLoggingInstantiator.exceptionErrorLog(e, e, BaseResponseModel::class.java)
                    as BaseResponseModel<CustomerProfileResponse>).also {
                it.status.code = "error"
                if (e is ConnectException || e is UnknownHostException) {
                    MainEventDispatcher.dispatchEvent(MainEvent.ShowConnectionError)
                    it.status.message = "Connection timeout"
                } else {
                    it.status.message = defaultError
                        ?: "Have something error. Please try again later!"
                    it.status.englishMessage = defaultError ?: "Unknown Error"
                    it.status.localMessage = defaultError ?: "Unknown Error"

                }
            }
        }
    }
}
