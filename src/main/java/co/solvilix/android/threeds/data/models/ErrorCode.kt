/*
 * Models protocol error codes as a closed set of singletons keyed by their code string, with
 * UnknownError holding any other string. Serialization writes only the code string through
 * JsonValue, and reading goes through ErrorCodeDeserializer.
 */
package co.solvilix.android.threeds.data.models

import co.solvilix.android.threeds.data.serialization.ErrorCodeDeserializer

import com.fasterxml.jackson.annotation.JsonValue
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

/**
 * Known codes are grouped by hundreds: 101-103, 201-204, 301-307 and 402-405.
 */
@JsonDeserialize(using = ErrorCodeDeserializer::class)
sealed class ErrorCode(@JsonValue open val value: String) {

    object InvalidMessage : ErrorCode("101")
    object MessageVersionNotSupport : ErrorCode("102")
    object SentMessagesLimitExceeded : ErrorCode("103")
    object DataMissing : ErrorCode("201")
    object CriticalMessageExtensionNotRecognised : ErrorCode("202")
    object InvalidFormat : ErrorCode("203")
    object DuplicateData : ErrorCode("204")
    object TransactionIdNotRecognised : ErrorCode("301")
    object DataDecryptionFailure : ErrorCode("302")
    object AccessDenied : ErrorCode("303")
    object IsoCodeInvalid : ErrorCode("304")
    object TransactionDataNotValid : ErrorCode("305")
    object MccNotValid : ErrorCode("306")
    object SerialNumberNotValid : ErrorCode("307")
    object TransactionTimedOut : ErrorCode("402")
    object TransientSystemFailure : ErrorCode("403")
    object PermanentSystemFailure : ErrorCode("404")
    object SystemConnectionFailure : ErrorCode("405")
    /**
     * Redeclares value with JsonValue so an unknown code such as "999" still serializes as its
     * bare string; two UnknownError("999") values compare equal.
     */
    data class UnknownError(@JsonValue override val value: String) : ErrorCode(value)

}
