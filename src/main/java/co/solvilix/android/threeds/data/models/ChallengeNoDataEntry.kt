/*
 * Single-value flag that is serialized and printed as Y.
 */
package co.solvilix.android.threeds.data.models

import com.fasterxml.jackson.annotation.JsonValue

enum class ChallengeNoDataEntry(@JsonValue val value: String) {
    NO_DATA_ENTRY("Y");

    override fun toString() = value
}
