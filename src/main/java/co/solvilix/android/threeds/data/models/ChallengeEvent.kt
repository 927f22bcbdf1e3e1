/*
 * Pairs a challenge event type with the challenge response it belongs to.
 */
package co.solvilix.android.threeds.data.models

import co.solvilix.android.threeds.data.ChallengeResponse

data class ChallengeEvent(val eventType: ChallengeEventType, val challengeResponse: ChallengeResponse)
