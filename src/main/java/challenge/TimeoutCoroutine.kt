/*
 * Waits out the SDK maximum timeout, then tells the receiver the challenge timed out, and sends a
 * transaction-timed-out error message. When that send ends, it signals timeoutFinished.
 */
package challenge

import androidx.lifecycle.viewModelScope
import co.solvilix.android.threeds.errors.SDKProtocolException
import co.solvilix.android.threeds.parameters.ErrorMessageParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun ChallengeViewModel.runTimeout() {
    withContext(Dispatchers.IO) {
        // If the calling coroutine is cancelled during this delay, none of the reporting below
        // runs.
        delay(timeoutMillis)

        statusReceiver?.timedout()

        val timeoutError = SDKProtocolException.transactionTimedOut().copy(
            errorDescription = "The SDK Maximum time-out is exceeded.",
            errorDetail = "Transaction timed-out."
        )
        val parameter = ErrorMessageParameters(challengeInformation, timeoutError)
        viewModelScope.launch { sendErrorMessage(parameter) }
            .invokeOnCompletion { timeoutFinished.postValue(Unit) }
    }
}
