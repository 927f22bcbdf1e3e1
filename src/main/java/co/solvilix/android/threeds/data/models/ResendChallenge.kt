/*
 * Single-value resend flag that is serialized and printed as Y.
 */
package co.solvilix.android.threeds.data.models

import com.fasterxml.jackson.annotation.JsonValue

enum class ResendChallenge(@JsonValue val value: String) {
    RESEND("Y");

    override fun toString() = value
}
