/*
 * Maps the challengeInfoTextIndicator text of a message to a ChallengeInfoTextIndicator, where "Y"
 * means display and "N" means do not display.
 */
package co.solvilix.android.threeds.data.serialization

import co.solvilix.android.threeds.data.models.ChallengeInfoTextIndicator
import co.solvilix.android.threeds.errors.SDKProtocolException
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode

internal class ChallengeInfoTextIndicatorDeserializer :
    JsonDeserializer<ChallengeInfoTextIndicator>() {
    override fun deserialize(p: JsonParser?, ctxt: DeserializationContext?): ChallengeInfoTextIndicator? {
        val data = p?.codec?.readTree<JsonNode>(p)?.textValue().orEmpty()
        // Unlike the completion and message-type fields, blank input here is reported as an
        // invalid format rather than as missing data. An unknown or lowercase letter below gets
        // that same error.
        if (data.isBlank()) throw SDKProtocolException.invalidFormat("challengeInfoTextIndicator")

        return when (data) {
            "Y" -> ChallengeInfoTextIndicator.DISPLAY
            "N" -> ChallengeInfoTextIndicator.DO_NOT_DISPLAY
            else -> throw SDKProtocolException.invalidFormat("challengeInfoTextIndicator")
        }
    }
}
