/*
 * Two-value status that Jackson writes and toString prints as Y or N.
 */
package co.solvilix.android.threeds.data.models

import com.fasterxml.jackson.annotation.JsonValue

enum class TransactionStatus(@JsonValue val value: String) {
    AUTHENTICATED("Y"),
    NOT_AUTHENTICATED("N");

    override fun toString() = value
}
