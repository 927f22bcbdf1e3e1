/*
 * Sends a protocol error message to the ACS on the IO dispatcher. The ErrorMessage returned goes
 * to the status receiver as a protocol error event and is posted to challengeEvents as a failure.
 * Any other exception is reported as a runtime error and posted as a failure instead.
 */
package challenge

import co.solvilix.android.threeds.parameters.ErrorMessageParameters
import co.solvilix.android.threeds.events.ErrorMessage
import co.solvilix.android.threeds.events.ProtocolErrorEvent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.RequestBody.Companion.toRequestBody
import threeds.transport.AcsRequest
import threeds.transport.ApiClient
import threeds.transport.ApiRequest

internal suspend fun ChallengeViewModel.sendErrorMessage(parameter: ErrorMessageParameters) {
    try {
        withContext(Dispatchers.IO) {
            val result = sendAcsRequest(parameter)
            statusReceiver?.protocolError(ProtocolErrorEvent(challengeInformation.sdkTransID, result))
            challengeEvents.postValue(Result.failure(result))
        }
    } catch (error: CancellationException) {
        throw error
    } catch (error: Exception) {
        notifyRuntimeError(error)
        challengeEvents.postValue(Result.failure(error))
    }
}

/**
 * Encrypts the parameters with the transport and sends them as a joseType body to its ACS URL,
 * through an ApiClient built from the shared HTTP client and serializer.
 */
private suspend fun ChallengeViewModel.sendAcsRequest(parameter: ErrorMessageParameters): ErrorMessage {
    val serviceHost = this.services
    val transport = serviceHost.acsRequest
    val acsUrl = transport.acsUrl.toHttpUrl()
    val mediaType = ApiRequest.joseType
    val acsRequest = AcsRequest<ErrorMessage>(
        acsUrl,
        mediaType,
        transport.encryptMessage(parameter).toRequestBody(mediaType),
        transport
    )
    val apiClient = ApiClient(
        serviceHost.services.httpClient,
        serviceHost.services.serializer
    )

    return apiClient.execute(acsRequest)
}
