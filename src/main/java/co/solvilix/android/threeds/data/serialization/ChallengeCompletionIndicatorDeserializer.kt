/*
 * Maps the challengeCompletionInd text of a message to a ChallengeCompletionIndicator, accepting
 * exactly "Y" for completed and "N" for not completed and throwing SDKProtocolException for
 * anything else.
 */
package co.solvilix.android.threeds.data.serialization

import co.solvilix.android.threeds.data.models.ChallengeCompletionIndicator
import co.solvilix.android.threeds.errors.SDKProtocolException
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode

internal class ChallengeCompletionIndicatorDeserializer :
    JsonDeserializer<ChallengeCompletionIndicator>() {
    override fun deserialize(p: JsonParser?, ctxt: DeserializationContext?): ChallengeCompletionIndicator? {
        val data = p?.codec?.readTree<JsonNode>(p)?.textValue().orEmpty()
        // An absent, null or non-text value counts as missing data, which is reported differently
        // from an unrecognised letter below.
        if (data.isBlank()) throw SDKProtocolException.dataMissing("challengeCompletionInd")

        // Matching is exact and case-sensitive, so "y" is rejected, and the wrapped
        // IllegalArgumentException carries the offending text.
        return when (data) {
            "Y" -> ChallengeCompletionIndicator.CHALLENGE_COMPLETED
            "N" -> ChallengeCompletionIndicator.CHALLENGE_NOT_COMPLETED
            else -> throw SDKProtocolException.invalidFormat(
                "challengeCompletionInd",
                IllegalArgumentException("Unexpected $data value.")
            )
        }
    }
}
