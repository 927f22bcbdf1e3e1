/*
 * Reads one selectable challenge option from a JSON object and builds a ChallengeSelectInfo from
 * its first field's text and name. The matching serializer writes this same one-field shape.
 */
package co.solvilix.android.threeds.data.serialization

import co.solvilix.android.threeds.data.ChallengeSelectInfo
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode

internal class ChallengeSelectInfoDeserializer : JsonDeserializer<ChallengeSelectInfo>() {
    override fun deserialize(p: JsonParser?, ctxt: DeserializationContext?): ChallengeSelectInfo? {
        val node: JsonNode = p?.codec?.readTree(p) ?: return null
        // Only the first field is read and any others are ignored. An object with no fields gives
        // null instead of an error.
        val item = node.fields().takeIf { it.hasNext() }?.next() ?: return null
        return ChallengeSelectInfo(item.value.textValue(), item.key)
    }
}
