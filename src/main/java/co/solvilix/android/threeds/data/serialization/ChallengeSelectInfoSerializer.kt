/*
 * Writes a ChallengeSelectInfo as a one-field JSON object whose name is its value and whose text
 * is its label, for example {"1":"SMS"}.
 */
package co.solvilix.android.threeds.data.serialization

import co.solvilix.android.threeds.data.ChallengeSelectInfo
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializerProvider

internal class ChallengeSelectInfoSerializer : JsonSerializer<ChallengeSelectInfo>() {
    override fun serialize(info: ChallengeSelectInfo?, gen: JsonGenerator?, provider: SerializerProvider?) {
        // A null info or generator writes nothing at all, not even a JSON null.
        if (gen == null || info == null) return
        gen.writeStartObject()
        gen.writeFieldName(info.value)
        gen.writeString(info.label)
        gen.writeEndObject()
    }
}
