/*
 * Creates a user through ProfileRepository and records one FlowStart analytics event for each
 * attempt, with flow type "Register", before handing back the response.
 */
package com.talsaria.money.customer.base.domain.usecases

import analytics.ScreenEvents
import app.analytics.AnalyticsDispatcher
import com.talsaria.money.customer.base.domain.repositories.ProfileRepository
import com.talsaria.money.customer.constant.model.request.UserCreationRequest
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.google.gson.JsonElement
import javax.inject.Inject

/**
 * UseCase to register a new user
 */
class RegisterUserUseCaseImpl @Inject constructor(
    val repository: ProfileRepository,
    private val analyticsProvider: AnalyticsDispatcher
) : ErrorMarker {

    suspend fun registerUser(request: UserCreationRequest): BaseResponseModel<JsonElement> {
        val response = repository.createUser(request)
        val isSuccessful = response.status.isSuccessful
        // The event is sent on success and on failure alike. The error code and message are filled
        // in only on failure, so a successful call logs both as null.
        analyticsProvider.trackEvent(
            ScreenEvents.FlowStart(
                flowType = "Register",
                errorCode = if (isSuccessful) null else response.status.code,
                errorMessage = if (isSuccessful) null else response.status.message
            )
        )
        // The response is returned unchanged whatever its status, so callers must check it
        // themselves.
        return response
    }
}
