package threeds.auth

import android.app.Activity
import android.content.Intent
import co.solvilix.android.threeds.ThreeDSListener
import co.solvilix.android.threeds.challenge.ChallengeActivity
import co.solvilix.android.threeds.core.ChallengeStatusReceiver
import co.solvilix.android.threeds.core.ThreeDSConfig
import co.solvilix.android.threeds.data.AuthenticationResponse
import co.solvilix.android.threeds.data.models.ChallengeInformation
import co.solvilix.android.threeds.errors.SDKRuntimeException
import co.solvilix.android.threeds.events.CompletionEvent
import co.solvilix.android.threeds.events.ProtocolErrorEvent
import co.solvilix.android.threeds.events.RuntimeErrorEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import threeds.transport.AuthParamsFactory
import threeds.transport.DefaultThreeDsService
import threeds.transport.SdkConfig

/**
 * Internal implementation of the authentication and challenge flow.
 *
 * @param activity The host activity.
 */
@Suppress("TooGenericExceptionCatched", "MaxLineLength")
internal class ChallengeFlow(
    val activity: Activity,
    val config: DefaultThreeDsService
) : ChallengeStatusReceiver {

    /**
     * This must be assigned before run or startChallenge, or reading it throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var transaction: AuthParamsFactory
    /**
     * Every callback uses a safe call, so with no listener the results are dropped.
     */
    internal var listener: ThreeDSListener? = null
    internal val gateway = SdkConfig.default
    /**
     * SupervisorJob keeps one failed child from cancelling the others, and work launched here runs
     * on the main thread.
     */
    internal val coroutine = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Receives the response from the authentication request and performs the challenge flow.
     *
     * - Once done, it will call [ThreeDSListener.onCompleted].
     * - When the challenge was cancelled, it will call [ThreeDSListener.onFailure] with
     * the [SDKRuntimeException] error.
     * - When an exception was thrown, it will call [ThreeDSListener.onFailure] and provide
     * the originated error.
     *
     * @param response The response from the authentication request.
     */
    internal fun startChallenge(
        response: AuthenticationResponse
    ) {
        // Both messages are required. When called from AuthenticationCoroutine.gotResponse, these
        // exceptions reach onFailure through its catch.
        val ares = response.ares ?: throw SDKRuntimeException("ARes was null.")
        val areq = response.areq ?: throw SDKRuntimeException("AReq was null.")
        val info = ChallengeInformation(
            ares.threeDSServerTransID,
            ares.acsTransID,
            ares.acsSignedContent.orEmpty(),
            ares.sdkTransID,
            null,
            ares.messageVersion,
            areq.sdkReferenceNumber
        )
        ThreeDSConfig.getDefault().sdkMaximumTimeoutMins
        // The transaction must be set before a challenge can start.
        transaction
        // This is set before the activity starts so that its callbacks reach this instance. A
        // later flow replaces it.
        ChallengeActivity.challengeStatusReceiver = this
        activity.startActivity(
            Intent(
                activity,
                ChallengeActivity::class.java
            ).apply {
                putExtra(
                    "co.solvilix.android.threeds.challenge.challenge_information",
                    info
                )
            }
        )
    }

    /**
     * Cancellation and timeout become SDKRuntimeException failures, not completions.
     */
    override fun cancelled() {
        val error = SDKRuntimeException("Authentication was cancelled.")
        listener?.onFailure(error)
    }

    override fun completed(completionEvent: CompletionEvent) {
        listener?.onCompleted(completionEvent)
    }

    /**
     * Protocol and runtime error events are handed to onFailure as they are, without wrapping.
     */
    override fun protocolError(protocolErrorEvent: ProtocolErrorEvent) {
        listener?.onFailure(protocolErrorEvent)
    }

    override fun runtimeError(runtimeErrorEvent: RuntimeErrorEvent) {
        listener?.onFailure(runtimeErrorEvent)
    }

    override fun timedout() {
        val error = SDKRuntimeException("Authentication was timed out.")
        listener?.onFailure(error)
    }
}
