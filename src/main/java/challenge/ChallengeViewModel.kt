/*
 * Runs one challenge round trip with the ACS and reports the outcome through LiveData and an
 * optional status receiver. startChallenge encrypts the challenge parameters with the messenger
 * from services, sends them to the messenger's ACS URL on the IO dispatcher, checks the response
 * against the transaction, and reports any completion before posting the event. Failures are
 * sorted by exception type: runtime and other exceptions reach the receiver and challengeEvents,
 * protocol exceptions lead to sendErrorMessage, and ErrorMessage becomes a protocol error.
 * runTimeout shares timeoutMillis, statusReceiver and timeoutFinished with this class.
 */
package challenge

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.solvilix.android.threeds.core.ChallengeStatusReceiver
import co.solvilix.android.threeds.core.ThreeDSConfig
import co.solvilix.android.threeds.data.models.ChallengeCompletionIndicator
import co.solvilix.android.threeds.data.models.ChallengeEvent
import co.solvilix.android.threeds.data.models.ChallengeEventType
import co.solvilix.android.threeds.data.models.ChallengeInformation
import co.solvilix.android.threeds.data.models.ErrorCode
import co.solvilix.android.threeds.data.models.TransactionStatus
import co.solvilix.android.threeds.errors.SDKProtocolException
import co.solvilix.android.threeds.errors.SDKRuntimeException
import co.solvilix.android.threeds.events.CompletionEvent
import co.solvilix.android.threeds.events.ErrorMessage
import co.solvilix.android.threeds.events.ProtocolErrorEvent
import co.solvilix.android.threeds.events.RuntimeErrorEvent
import co.solvilix.android.threeds.parameters.ChallengeParameters
import co.solvilix.android.threeds.parameters.ErrorMessageParameters
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.RequestBody.Companion.toRequestBody
import threeds.transport.ApiClient
import threeds.transport.AcsRequest
import co.solvilix.android.threeds.data.ChallengeResponse
import threeds.transport.ApiRequest
import threeds.transport.ApiRequest.ContentTypes

/**
 * challengeInformation supplies the SDK transaction ID for outgoing events and error parameters,
 * while the response checks compare against services.challengeInformation instead.
 */
class ChallengeViewModel(
    val challengeInformation: ChallengeInformation,
    val statusReceiver: ChallengeStatusReceiver?,
    val services: OpenKycUpgradeAction
) : ViewModel() {

    /**
     * Each startChallenge call posts one Result here, except when a protocol exception is caught;
     * observers should use challengeEventsView, the read-only view of the same object.
     */
    val challengeEvents = MutableLiveData<Result<ChallengeEvent>>()
    val challengeEventsView: LiveData<Result<ChallengeEvent>> = challengeEvents

    /**
     * Posted when the error-message coroutine started by runTimeout ends, whether it completed,
     * failed or was cancelled.
     */
    val timeoutFinished = MutableLiveData<Unit>()
    val timeoutFinishedView: LiveData<Unit> = timeoutFinished

    /**
     * Read once when the view model is built, so later changes to the default config do not reach
     * this instance.
     */
    val timeoutMillis: Long = ThreeDSConfig.getDefault().sdkMaximumTimeoutMillis

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * Runs on viewModelScope, so the request is cancelled when the view model is cleared, and the
     * returned Job lets the caller cancel or join it.
     */
    fun startChallenge(event: ChallengeEventType, challengeParameters: ChallengeParameters) = viewModelScope.launch {
        try {
            // postValue is used inside this block because it runs off the main thread.
            withContext(Dispatchers.IO) {
                val messenger = services.injectMessenger
                val acsUrl = messenger.acsUrl

                val url = acsUrl.toHttpUrl()

                val jweBody = messenger.encryptMessage(challengeParameters)
                val body = jweBody.toRequestBody(ContentTypes.joseType)
                val challengeApiRequest = AcsRequest<ChallengeResponse>(url, ContentTypes.joseType, body, messenger)

                val apiClient: ApiClient = services.injectApiClient
                val response = apiClient
                    .execute(challengeApiRequest)

                // The response must belong to the transaction this challenge was started for
                val information = services.challengeInformation
                if (information.threeDSServerTransactionID != response.threeDSServerTransID ||
                    information.acsTransactionID != response.acsTransID ||
                    information.sdkTransID != response.sdkTransID
                ) {
                    throw SDKProtocolException.transactionIdNotRecognised()
                }

                // The version is checked only after all three IDs match, so a response that is
                // wrong on both counts reports the unrecognised transaction ID.
                if (information.messageVersion != response.messageVersion) {
                    throw SDKProtocolException.messageVersionNotSupport()
                }

                // Completion is reported only when the ACS marks the challenge completed and the
                // event is not a cancel, and a missing transStatus is reported as
                // NOT_AUTHENTICATED. The success event is still posted afterwards in every case.
                if (response.challengeCompletionInd == ChallengeCompletionIndicator.CHALLENGE_COMPLETED &&
                    event != ChallengeEventType.CANCEL
                ) {
                    statusReceiver?.completed(
                        CompletionEvent(
                            sdkTransactionId = challengeInformation.sdkTransID,
                            transactionStatus = (response.transStatus ?: TransactionStatus.NOT_AUTHENTICATED)
                        )
                    )
                }

                challengeEvents.postValue(Result.success(ChallengeEvent(event, response)))
            }
        } catch (sdkRuntimeException: SDKRuntimeException) {
            notifyRuntimeError(sdkRuntimeException)
            challengeEvents.postValue(Result.failure(sdkRuntimeException))
        } catch (sdkException: SDKProtocolException) {
            // A timed-out transaction is also reported as a runtime error. Every protocol error
            // then goes to sendErrorMessage, and challengeEvents gets nothing in this branch.
            if (sdkException.errorCode == ErrorCode.TransactionTimedOut) {
                statusReceiver?.runtimeError(
                    RuntimeErrorEvent(
                        errorCode = sdkException.errorCode.value,
                        errorMessage = sdkException.errorDescription
                    )
                )
            }

            val parameter = ErrorMessageParameters(challengeInformation, sdkException)
            // This is a separate coroutine, so startChallenge's job finishes without waiting for
            // the error message to be sent.
            viewModelScope.launch {
                sendErrorMessage(parameter)
            }

        } catch (errorMessage: ErrorMessage) {
            statusReceiver?.protocolError(ProtocolErrorEvent(challengeInformation.sdkTransID, errorMessage))
            challengeEvents.postValue(Result.failure(errorMessage))
        } catch (cancellation: CancellationException) {
            // Rethrown so that cancelling the job is not caught by the generic branch below and
            // reported as a runtime error.
            throw cancellation
        } catch (th: Exception) {
            notifyRuntimeError(th)
            challengeEvents.postValue(Result.failure(th))
        }
    }

    internal fun notifyRuntimeError(th: Exception) {
        // Only the message is passed, so the error code is whatever RuntimeErrorEvent defaults to,
        // and a null message becomes "Unknown error."
        statusReceiver?.runtimeError(RuntimeErrorEvent(errorMessage = th.message ?: "Unknown error."))
    }

    override fun onCleared() {
        viewModelScope.cancel()
        super.onCleared()
    }
}
