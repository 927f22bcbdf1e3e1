/*
 * Bundles SDK and ACS ephemeral public keys with ACS URL.
 */
package co.solvilix.android.threeds.data

import co.solvilix.android.threeds.parameters.EphemPubKey

data class ACSContent(
    val sdkEphemPubKey: EphemPubKey,
    val acsEphemPubKey: EphemPubKey,
    val acsURL: String
)
