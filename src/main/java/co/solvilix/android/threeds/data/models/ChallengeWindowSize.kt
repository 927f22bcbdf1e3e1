/*
 * Enum with no constants; Jackson writes its value property through @JsonValue.
 */
package co.solvilix.android.threeds.data.models

import com.fasterxml.jackson.annotation.JsonValue

enum class ChallengeWindowSize(@JsonValue val value: String)
