/*
 * Turns the acsUiType field of a parsed JSON message into an ACSUiType by reading the value as
 * text, parsing it as an integer and mapping 1 through 5 to the five interface kinds. Blank input
 * is reported as missing data. Every other failure is reported as an invalid format, and the
 * message names the reserved range the value fell in.
 */
package co.solvilix.android.threeds.data.serialization

import co.solvilix.android.threeds.data.models.ACSUiType
import co.solvilix.android.threeds.errors.SDKProtocolException
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode

internal class ACSUiTypeDeserializer : JsonDeserializer<ACSUiType>() {
    override fun deserialize(p: JsonParser?, ctxt: DeserializationContext?): ACSUiType {
        // Only a textual node yields a value: a JSON number such as 1 gives null from textValue
        // and ends up blank here.
        val data = p?.codec?.readTree<JsonNode>(p)?.textValue().orEmpty()
        if (data.isBlank()) throw SDKProtocolException.dataMissing("acsUiType")

        // toInt does not trim, so " 2" fails here, while "02" parses to 2.
        val uiType = try {
            data.toInt()
        } catch (e: NumberFormatException) {
            throw SDKProtocolException.invalidFormat("acsUiType", e)
        }

        // Example: "85" parses to 85, misses 1 to 5 and 6..79, and throws with the DS message; 0
        // or negative values reach the else branch.
        return when (uiType) {
            1 -> ACSUiType.TEXT
            2 -> ACSUiType.SINGLE_SELECT
            3 -> ACSUiType.MULTI_SELECT
            4 -> ACSUiType.OOB
            5 -> ACSUiType.HTML
            in 6..79 -> throw SDKProtocolException.invalidFormat("acsUiType")
                    .copy(message = "acsUiType value was reserved for EMVCo future use.")
            in 80..99 -> throw SDKProtocolException.invalidFormat("acsUiType")
                    .copy(message = "acsUiType value was reserved for DS use.")
            else -> throw SDKProtocolException.invalidFormat("acsUiType")
                    .copy(message = "acsUiType was invalided from receiving message.")
        }
    }
}
