/*
 * Bundles the ACS messenger, the challenge information and the services; each read of
 * injectApiClient builds a new ApiClient from the services' HTTP client and serializer.
 */
package challenge

import co.solvilix.android.threeds.data.models.ChallengeInformation
import threeds.transport.AllServicesHost
import threeds.transport.ApiClient
import up.ThreeDsMessenger

class OpenKycUpgradeAction internal constructor(
    val acsRequest: ThreeDsMessenger,
    val challengeInformation: ChallengeInformation,
    internal val services: AllServicesHost
) {
    val injectMessenger get() = acsRequest
    internal val injectApiClient get() = ApiClient(services.httpClient, services.serializer)
}
