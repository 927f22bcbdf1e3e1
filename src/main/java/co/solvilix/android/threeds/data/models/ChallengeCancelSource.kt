/*
 * Challenge cancel reasons; the single value serializes and prints as 01.
 */
package co.solvilix.android.threeds.data.models

import com.fasterxml.jackson.annotation.JsonValue

enum class ChallengeCancelSource(@JsonValue val value: String) {
    CARDHOLDER_CANCEL("01");

    override fun toString() = value
}
