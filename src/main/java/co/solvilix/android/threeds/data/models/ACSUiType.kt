/*
 * ACS user-interface kinds. Jackson writes each one as its two-digit code and reads it through
 * ACSUiTypeDeserializer, and toString returns that same code, so TEXT prints 01.
 */
package co.solvilix.android.threeds.data.models

import co.solvilix.android.threeds.data.serialization.ACSUiTypeDeserializer
import com.fasterxml.jackson.annotation.JsonValue
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

@JsonDeserialize(using = ACSUiTypeDeserializer::class)
enum class ACSUiType(@JsonValue val value: String) {
    TEXT("01"),
    SINGLE_SELECT("02"),
    MULTI_SELECT("03"),
    OOB("04"),
    HTML("05");

    override fun toString() = value
}
