/*
 * Maps the textual error code of an error message to an ErrorCode, covering protocol codes in the
 * 100s through 400s. Unlike the other deserializers here, it never throws. Any code it does not
 * list is kept inside UnknownError, so the caller can still see and report the raw value.
 */
package co.solvilix.android.threeds.data.serialization

import co.solvilix.android.threeds.data.models.ErrorCode
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode

internal class ErrorCodeDeserializer : JsonDeserializer<ErrorCode>() {
    override fun deserialize(p: JsonParser?, ctxt: DeserializationContext?): ErrorCode {
        // A missing or non-text value reads as an empty string and falls to UnknownError, like an
        // unlisted code such as "401". Comparison is exact, so "0101" is also unknown rather than
        // InvalidMessage.
        return when (val code = p?.codec?.readTree<JsonNode>(p)?.textValue().orEmpty()) {
            "101" -> ErrorCode.InvalidMessage
            "102" -> ErrorCode.MessageVersionNotSupport
            "103" -> ErrorCode.SentMessagesLimitExceeded
            "201" -> ErrorCode.DataMissing
            "202" -> ErrorCode.CriticalMessageExtensionNotRecognised
            "203" -> ErrorCode.InvalidFormat
            "204" -> ErrorCode.DuplicateData
            "301" -> ErrorCode.TransactionIdNotRecognised
            "302" -> ErrorCode.DataDecryptionFailure
            "303" -> ErrorCode.AccessDenied
            "304" -> ErrorCode.IsoCodeInvalid
            "305" -> ErrorCode.TransactionDataNotValid
            "306" -> ErrorCode.MccNotValid
            "307" -> ErrorCode.SerialNumberNotValid
            "402" -> ErrorCode.TransactionTimedOut
            "403" -> ErrorCode.TransientSystemFailure
            "404" -> ErrorCode.PermanentSystemFailure
            "405" -> ErrorCode.SystemConnectionFailure
            else -> ErrorCode.UnknownError(code)
        }
    }
}
