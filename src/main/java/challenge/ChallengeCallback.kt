/*
 * Callbacks a challenge screen raises: resend requests, native and HTML data submission,
 * out-of-band continue, and showing or dismissing the processing screen.
 */
package challenge

import co.solvilix.android.threeds.data.models.WhitelistingDataEntry

interface ChallengeCallback {
    fun onResendChallengeInfo(whitelistingDataEntry: WhitelistingDataEntry?)
    fun onDataEntrySubmitted(data: String?, whitelistingDataEntry: WhitelistingDataEntry?)
    fun onHtmlDataEntrySubmitted(data: String?)
    fun onOOBChallengeContinue(whitelistingDataEntry: WhitelistingDataEntry?)
    fun onProcessingScreenDismiss()
    fun onProcessingScreenShow()
}
