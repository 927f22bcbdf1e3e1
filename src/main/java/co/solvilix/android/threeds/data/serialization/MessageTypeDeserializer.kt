/*
 * Maps the four-letter messageType text of a 3-D Secure message to a MessageType, covering
 * authentication, challenge, preparation, result and error messages plus the proprietary pArq and
 * pArs pair. Unknown values are rejected instead of being defaulted.
 */
package co.solvilix.android.threeds.data.serialization

import co.solvilix.android.threeds.data.models.MessageType
import co.solvilix.android.threeds.errors.SDKProtocolException
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode

internal class MessageTypeDeserializer : JsonDeserializer<MessageType>() {
    override fun deserialize(p: JsonParser?, ctxt: DeserializationContext?): MessageType {
        val data = p?.codec?.readTree<JsonNode>(p)?.textValue().orEmpty()
        // Blank input throws dataMissing. Any unrecognised value throws invalidMessage rather than
        // the invalidFormat used by the other field deserializers.
        if (data.isBlank()) throw SDKProtocolException.dataMissing("messageType")

        // Codes are compared exactly, including case, so "areq" or "AREQ" is rejected. The
        // proprietary codes begin with a lowercase p.
        return when (data) {
            "AReq" -> MessageType.AUTHENTICATION_REQUEST
            "ARes" -> MessageType.AUTHENTICATION_RESPONSE
            "CReq" -> MessageType.CHALLENGE_REQUEST
            "CRes" -> MessageType.CHALLENGE_RESPONSE
            "Erro" -> MessageType.ERROR
            "PReq" -> MessageType.PREPARATION_REQUEST
            "PRes" -> MessageType.PREPARATION_RESPONSE
            "RReq" -> MessageType.RESULT_REQUEST
            "RRes" -> MessageType.RESULT_RESPONSE
            "pArq" -> MessageType.PROPRIETARY_AUTHENTICATION_REQUEST
            "pArs" -> MessageType.PROPRIETARY_AUTHENTICATION_RESPONSE
            else -> throw SDKProtocolException.invalidMessage("messageType")
        }
    }
}
