/*
 * Two challenge event kinds: a challenge or a cancel.
 */
package co.solvilix.android.threeds.data.models

enum class ChallengeEventType {
    CHALLENGE,
    CANCEL
}
