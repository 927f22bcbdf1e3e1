/*
 * Sends one authentication request for a transaction and routes the result to the owning
 * ChallengeFlow. run builds parameters from owner.transaction and posts them through an ApiClient
 * built from the gateway's HTTP client and serializer. It then hands the response to gotResponse,
 * which reports success or failure to owner.listener or starts a challenge through
 * owner.startChallenge. owner.transaction is lateinit, so it must be set before run.
 */
package threeds.auth

import co.solvilix.android.threeds.data.AuthenticationResponse
import co.solvilix.android.threeds.data.models.TransactionStatus
import co.solvilix.android.threeds.errors.SDKRuntimeException
import co.solvilix.android.threeds.events.CompletionEvent
import kotlinx.coroutines.CoroutineScope
import threeds.transport.ApiClient
import threeds.transport.AuthenticationRequest

@Suppress("SuspendFunWithCoroutineScopeReceiver", "TooGenericExceptionCaught", "MaxLineLength")
internal class AuthenticationCoroutine(
    val owner: ChallengeFlow,
    val transactionId: String
) {

    suspend fun CoroutineScope.run() {
        try {
            val params = owner.transaction.buildAuthenticationParameters()
            val res = ApiClient(
                owner.gateway.httpClient,
                owner.gateway.serializer
            ).execute(AuthenticationRequest(transactionId, params))
            gotResponse(res)
        } catch (error: SDKRuntimeException) {
            owner.listener?.onFailure(error)
        } catch (error: Exception) {
            owner.listener?.onFailure(
                SDKRuntimeException(
                    "Authentication request has failed.",
                    error
                )
            )
        }
    }

    fun gotResponse(response: AuthenticationResponse) {
        // CHALLENGE_V1 is reported as unsupported. Any other unlisted status falls to the empty
        // branch, and the listener then gets no callback.
        when (response.status) {
            AuthenticationResponse.AuthenticationStatus.SUCCESS -> {
                owner.listener?.onCompleted(
                    CompletionEvent(
                        requireNotNull(
                            response.ares?.sdkTransID
                        ) { "sdkTransID must not be null." },
                        TransactionStatus.AUTHENTICATED
                    )
                )
            }
            AuthenticationResponse.AuthenticationStatus.CHALLENGE -> {
                owner.startChallenge(response)
            }
            AuthenticationResponse.AuthenticationStatus.CHALLENGE_V1 -> {
                owner.listener?.onUnsupported()
            }
            AuthenticationResponse.AuthenticationStatus.FAILED -> {
                val error = SDKRuntimeException("Authentication failed.")
                owner.listener?.onFailure(error)
            }
            else -> {}
        }
    }
}
