/*
 * Enum that Jackson serializes, and toString prints, as its code string.
 */
package co.solvilix.android.threeds.data.models

import com.fasterxml.jackson.annotation.JsonValue

enum class ThreeDSComponent(@JsonValue val value: String) {
    THREE_DS_SDK("C");

    override fun toString() = value
}
