/*
 * Builds ChallengeViewModel instances for ViewModelProvider, passing in the challenge information,
 * the optional status receiver and an OpenKycUpgradeAction that bundles the messenger, the
 * challenge information and the shared service host. Any other requested class is rejected with
 * IllegalArgumentException.
 */
package challenge

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import co.solvilix.android.threeds.core.ChallengeStatusReceiver
import co.solvilix.android.threeds.data.models.ChallengeInformation
import co.solvilix.android.threeds.errors.SDKRuntimeException
import threeds.transport.AllServicesHost
import up.ThreeDsMessenger

internal class ChallengeViewModelFactory @Throws(SDKRuntimeException::class) constructor(
    private val challengeInfo: ChallengeInformation,
    private val statusReceiver: ChallengeStatusReceiver?
) : ViewModelProvider.Factory {

    /**
     * Created once per factory, so every view model this factory creates shares this messenger.
     */
    private val acsRequest = ThreeDsMessenger(challengeInfo)

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass == ChallengeViewModel::class.java) {
            val serviceHost = AllServicesHost.get()
            val parameters = OpenKycUpgradeAction(
                acsRequest = acsRequest,
                challengeInformation = challengeInfo,
                services = serviceHost
            )

            return ChallengeViewModel(challengeInfo, statusReceiver, parameters) as T
        }

        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
