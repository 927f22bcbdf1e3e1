/*
 * Whether a challenge finished, written by Jackson as Y or N and read back through its custom
 * deserializer; toString gives the same letter.
 */
package co.solvilix.android.threeds.data.models

import co.solvilix.android.threeds.data.serialization.ChallengeCompletionIndicatorDeserializer
import com.fasterxml.jackson.annotation.JsonValue
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

@JsonDeserialize(using = ChallengeCompletionIndicatorDeserializer::class)
enum class ChallengeCompletionIndicator(@JsonValue val value: String) {
    CHALLENGE_COMPLETED("Y"),
    CHALLENGE_NOT_COMPLETED("N");

    override fun toString() = value
}
