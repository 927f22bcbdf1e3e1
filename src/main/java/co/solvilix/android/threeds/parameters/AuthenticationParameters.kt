/*
 * Holds an AReq of SDK identifiers, key and timeout, plus a device info map allowing null values.
 */
package co.solvilix.android.threeds.parameters

import co.solvilix.android.threeds.data.ThreeDSParameters

data class AuthenticationParameters(
    val areq: AReq,
    val deviceInfo: Map<String, Any?>
) : ThreeDSParameters {

    data class AReq(
        val sdkAppID: String,
        val sdkEphemPubKey: EphemPubKey,
        val sdkTransID: String,
        val sdkMaxTimeout: Int
    )
}
