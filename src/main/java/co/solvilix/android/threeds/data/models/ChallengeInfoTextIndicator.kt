/*
 * Whether challenge info text is shown, serialized as Y or N through @JsonValue and parsed by its
 * custom deserializer; toString also yields the letter.
 */
package co.solvilix.android.threeds.data.models

import co.solvilix.android.threeds.data.serialization.ChallengeInfoTextIndicatorDeserializer
import com.fasterxml.jackson.annotation.JsonValue
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

@JsonDeserialize(using = ChallengeInfoTextIndicatorDeserializer::class)
enum class ChallengeInfoTextIndicator(@JsonValue val value: String) {
    DISPLAY("Y"),
    DO_NOT_DISPLAY("N");

    override fun toString() = value
}
