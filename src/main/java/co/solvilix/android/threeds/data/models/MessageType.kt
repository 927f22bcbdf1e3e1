/*
 * 3-D Secure message kinds. Jackson writes each one as a short code such as AReq or Erro and reads
 * it through MessageTypeDeserializer, and toString returns the code. The proprietary kinds use
 * codes beginning with a lower-case p.
 */
package co.solvilix.android.threeds.data.models

import co.solvilix.android.threeds.data.serialization.MessageTypeDeserializer
import com.fasterxml.jackson.annotation.JsonValue
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

@JsonDeserialize(using = MessageTypeDeserializer::class)
enum class MessageType(@JsonValue val value: String) {
    AUTHENTICATION_REQUEST("AReq"),
    AUTHENTICATION_RESPONSE("ARes"),
    CHALLENGE_REQUEST("CReq"),
    CHALLENGE_RESPONSE("CRes"),
    ERROR("Erro"),
    PREPARATION_REQUEST("PReq"),
    PREPARATION_RESPONSE("PRes"),
    RESULT_REQUEST("RReq"),
    RESULT_RESPONSE("RRes"),
    PROPRIETARY_AUTHENTICATION_REQUEST("pArq"),
    PROPRIETARY_AUTHENTICATION_RESPONSE("pArs");

    override fun toString() = value
}
