/*
 * Holds the fields of a 3-D Secure challenge request and exposes them through the
 * ThreeDSParameters and ThreeDSObject interfaces. messageType defaults to CHALLENGE_REQUEST, while
 * messageVersion, the three transaction IDs and sdkCounterStoA must be given. Every other field
 * defaults to null, so a caller sets only what a given step of the challenge needs. Because it is
 * a data class, equals, hashCode and copy work over all constructor fields.
 */
package co.solvilix.android.threeds.parameters

import co.solvilix.android.threeds.data.ThreeDSObject
import co.solvilix.android.threeds.data.ThreeDSParameters
import co.solvilix.android.threeds.data.models.ChallengeCancelSource
import co.solvilix.android.threeds.data.models.ChallengeInformation
import co.solvilix.android.threeds.data.models.ChallengeNoDataEntry
import co.solvilix.android.threeds.data.models.ChallengeWindowSize
import co.solvilix.android.threeds.data.models.MessageType
import co.solvilix.android.threeds.data.models.ResendChallenge
import co.solvilix.android.threeds.data.models.WhitelistingDataEntry

/**
 * *********************************************************
 * Challenge Request
 * ********************************************************
 */
data class ChallengeParameters(override val messageType: MessageType = MessageType.CHALLENGE_REQUEST,
                               override val messageVersion: String,
                               val threeDSServerTransID: String,
                               val acsTransID: String,
                               val sdkTransID: String,
                               val sdkCounterStoA: String,
                               val threeDSRequestorAppURL: String? = null,
                               val challengeCancel: ChallengeCancelSource? = null,
                               val challengeDataEntry: String? = null,
                               val challengeHTMLDataEntry: String? = null,
                               val challengeNoEntry: ChallengeNoDataEntry? = null,
                               val challengeWindowSize: ChallengeWindowSize? = null,
                               val messageExtension: String? = null,
                               val oobContinue: Boolean? = null,
                               val resendChallenge: ResendChallenge? = null,
                               val whitelistingDataEntry: WhitelistingDataEntry? = null,
                               val submitAuthenticationLabel: String? = null,
                               val whitelistingInfoText: String? = null,
                               val whyInfoLabel: String? = null,
                               val whyInfoText: String? = null) : ThreeDSParameters, ThreeDSObject {
    /**
     * Builds a first request from ChallengeInformation by copying its version, transaction IDs and
     * threeDSRequestorAppURL, and fixing sdkCounterStoA to the literal "000".
     * threeDSRequestorAppURL is the seventh positional argument, and challengeNoEntry is then
     * passed by name as NO_DATA_ENTRY. Every other optional field stays null, so the result has no
     * data entry, cancel source or window size.
     */
    constructor (challengeInfo: ChallengeInformation)
            : this(
            MessageType.CHALLENGE_REQUEST,
            challengeInfo.messageVersion,
            challengeInfo.threeDSServerTransactionID,
            challengeInfo.acsTransactionID,
            challengeInfo.sdkTransID,
            "000",
            challengeInfo.threeDSRequestorAppURL,
            challengeNoEntry = ChallengeNoDataEntry.NO_DATA_ENTRY
    )
}
