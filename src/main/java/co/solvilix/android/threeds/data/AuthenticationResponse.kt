/*
 * Models an authentication result as a ThreeDSObject: a status plus optional request and response
 * details, where either detail may be null.
 */
package co.solvilix.android.threeds.data

import co.solvilix.android.threeds.data.models.MessageType
import com.fasterxml.jackson.annotation.JsonProperty

data class AuthenticationResponse(
    val status: AuthenticationStatus,
    val areq: AReq?,
    val ares: ARes?
) : ThreeDSObject {

    /**
     * Fixed for every instance, whatever status or details it carries.
     */
    override val messageType: MessageType = MessageType.AUTHENTICATION_RESPONSE
    override val messageVersion: String = ""

    /**
     * Jackson reads and writes these constants by their JsonProperty names, which match each value
     * string.
     */
    enum class AuthenticationStatus(val value: String) {
        @JsonProperty("success")
        SUCCESS("success"),

        @JsonProperty("failed")
        FAILED("failed"),

        @JsonProperty("challenge_v1")
        CHALLENGE_V1("challenge_v1"),

        @JsonProperty("challenge")
        CHALLENGE("challenge")
    }

    data class AReq(
        val sdkReferenceNumber: String
    )

    data class ARes(
        val messageVersion: String,
        val threeDSServerTransID: String,
        val acsTransID: String,
        val sdkTransID: String,
        val acsSignedContent: String? = null
    )
}
