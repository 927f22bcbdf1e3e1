/*
 * Confirmed flag that Jackson writes and toString prints as Y or N.
 */
package co.solvilix.android.threeds.data.models

import com.fasterxml.jackson.annotation.JsonValue

enum class WhitelistingDataEntry(@JsonValue val value: String) {
    CONFIRMED("Y"),
    NOT_CONFIRMED("N");

    override fun toString() = value
}
