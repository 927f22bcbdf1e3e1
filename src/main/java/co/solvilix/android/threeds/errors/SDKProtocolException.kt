package co.solvilix.android.threeds.errors

import co.solvilix.android.threeds.data.models.ErrorCode

/**
 * The exception will be thrown if the protocol operation is failed
 *
 * @property errorCode the error code response from the protocol,
 *                     the full list of error code is defined in [ErrorCode]
 * @property errorDescription the description response from the protocol,
 *                            it will explain the reason what happen
 * @property errorDetail the detail error message which collected by the thrower
 * @property cause the cause of this error
 * @property message the detail exception message, default message will be used
 *                   from the cause of this error if it is supported.
 *                   Or default will the value of [errorDescription]
 */
data class SDKProtocolException(
    val errorCode: ErrorCode,
    val errorDescription: String,
    val errorDetail: String,
    override val cause: Throwable? = null,
    override val message: String? = cause?.message ?: errorDescription
) : Exception() {

    /**
     * Factories that take no cause leave it null, so their message always equals errorDescription.
     * Where a cause is passed, message becomes the cause's message and falls back to
     * errorDescription only if that message is null. Because this is a data class, two calls to
     * the same no-argument factory return equal instances, and copy() keeps the old message unless
     * message is given again.
     */
    companion object {

        /**
         * The exception constructor based on the ErrorCode [ErrorCode.AccessDenied]
         */
        fun accessDenied(): SDKProtocolException {
            // Description and detail carry the same text, and with no cause the message repeats it
            // as well.
            return SDKProtocolException(
                errorCode = ErrorCode.AccessDenied,
                errorDescription = "Access denied, invalid endpoint.",
                errorDetail = "Access denied, invalid endpoint."
            )
        }

        /**
         * The exception constructor based on the ErrorCode [ErrorCode.CriticalMessageExtensionNotRecognised]
         */
        fun criticalMessageExtensionNotRecognised(): SDKProtocolException {
            return SDKProtocolException(
                errorCode = ErrorCode.CriticalMessageExtensionNotRecognised,
                errorDescription = "Critical message extension not recognised.",
                errorDetail = "ID of critical Message Extension was not recognised."
            )
        }

        /**
         * The exception constructor based on the ErrorCode [ErrorCode.DataDecryptionFailure]
         *
         * @param cause the throwable object which causing the exception
         */
        fun dataDecryptionFailure(cause: Throwable? = null): SDKProtocolException {
            // Passing a cause replaces the description in message. For example, a cause whose
            // message is "bad tag" makes message "bad tag", while errorDescription stays the fixed
            // text.
            return SDKProtocolException(
                errorCode = ErrorCode.DataDecryptionFailure,
                errorDescription = "Data could not be decrypted by the receiving system due to " +
                    "technical or other reason.",
                errorDetail = "Data could not be decrypted.",
                cause = cause
            )
        }

        /**
         * The exception constructor based on the ErrorCode [ErrorCode.DataMissing]
         *
         * @param property the name of missing property
         * @param cause the throwable object which causing the exception
         */
        fun dataMissing(property: String? = null, cause: Throwable? = null): SDKProtocolException {
            // Only a null property selects the generic detail. For example,
            // dataMissing("messageType") gives errorDetail "messageType is missing.", and
            // dataMissing() gives "A required element is missing."
            return SDKProtocolException(
                errorCode = ErrorCode.DataMissing,
                errorDescription = "A required element is missing from the message.",
                errorDetail = property?.let { "$it is missing." } ?: "A required element is missing.",
                cause = cause
            )
        }

        /**
         * The exception constructor based on the ErrorCode [ErrorCode.DuplicateData]
         */
        fun duplicateData(): SDKProtocolException {
            return SDKProtocolException(
                errorCode = ErrorCode.DuplicateData,
                errorDescription = "Valid data element presents more than once in the message.",
                errorDetail = "Duplicate data element."
            )
        }

        /**
         * The exception constructor based on the ErrorCode [ErrorCode.InvalidFormat]
         *
         * @param property the name of invalid property
         * @param cause the throwable object which causing the exception
         */
        fun invalidFormat(
            property: String? = null,
            cause: Throwable? = null
        ): SDKProtocolException {
            // The property name leads the detail. For example, invalidFormat("messageType") gives
            // "messageType invalid data element is detected.", and a null property gives "Invalid
            // formatted message."
            return SDKProtocolException(
                errorCode = ErrorCode.InvalidFormat,
                errorDescription = "Data element not in the required format or value is invalid.",
                errorDetail = property?.let { "$it invalid data element is detected." }
                    ?: "Invalid formatted message.",
                cause = cause
            )
        }

        /**
         * The exception constructor based on the ErrorCode [ErrorCode.InvalidMessage]
         *
         * @param property the name of invalid property
         * @param cause the throwable object which causing the exception
         */
        fun invalidMessage(
            property: String? = null,
            cause: Throwable? = null
        ): SDKProtocolException {
            // The property name is placed after "Invalid ". For example,
            // invalidMessage("messageType") gives "Invalid messageType.", and a null property
            // gives the generic detail.
            return SDKProtocolException(
                errorCode = ErrorCode.InvalidMessage,
                errorDescription = "Message not recognised.",
                errorDetail = property?.let { "Invalid $it." }
                    ?: "Invalid Message for the receiving component.",
                cause = cause
            )
        }

        /**
         * The exception constructor based on the ErrorCode [ErrorCode.IsoCodeInvalid]
         */
        fun isoCodeInvalid(): SDKProtocolException {
            // All three texts match here, since the description and detail are the same string and
            // the cause is null.
            return SDKProtocolException(
                errorCode = ErrorCode.IsoCodeInvalid,
                errorDescription = "ISO code not valid.",
                errorDetail = "ISO code not valid."
            )
        }

        /**
         * The exception constructor based on the ErrorCode [ErrorCode.MccNotValid]
         */
        fun mccNotValid(): SDKProtocolException {
            return SDKProtocolException(
                errorCode = ErrorCode.MccNotValid,
                errorDescription = "Merchant Category Code (MCC) not valid for Payment System.",
                errorDetail = "Invalid MCC received in the AReq message."
            )
        }

        /**
         * The exception constructor based on the ErrorCode [ErrorCode.MessageVersionNotSupport]
         */
        fun messageVersionNotSupport(): SDKProtocolException {
            return SDKProtocolException(
                errorCode = ErrorCode.MessageVersionNotSupport,
                errorDescription = "Message Version Number received is not valid for the " +
                    "receiving component.",
                errorDetail = "Message Version is not supported."
            )
        }

        /**
         * The exception constructor based on the ErrorCode [ErrorCode.PermanentSystemFailure]
         */
        fun permanentSystemFailure(): SDKProtocolException {
            // Permanent and transient failures differ only in errorCode and text. Callers that
            // branch on the kind of failure have to compare errorCode.
            return SDKProtocolException(
                errorCode = ErrorCode.PermanentSystemFailure,
                errorDescription = "Permanent system failure.",
                errorDetail = "Permanent system failure."
            )
        }

        /**
         * The exception constructor based on the ErrorCode [ErrorCode.SentMessagesLimitExceeded]
         */
        fun sentMessagesLimitExceeded(): SDKProtocolException {
            // The detail is shorter than the description. Only the description names the message
            // type and its destination.
            return SDKProtocolException(
                errorCode = ErrorCode.SentMessagesLimitExceeded,
                errorDescription = "Exceeded maximum number of PReq messages sent to the DS.",
                errorDetail = "Sent messages limit exceeded."
            )
        }

        /**
         * The exception constructor based on the ErrorCode [ErrorCode.SerialNumberNotValid]
         */
        fun serialNumberNotValid(): SDKProtocolException {
            return SDKProtocolException(
                errorCode = ErrorCode.SerialNumberNotValid,
                errorDescription = "Serial Number not valid.",
                errorDetail = "Invalid Serial number."
            )
        }

        /**
         * The exception constructor based on the ErrorCode [ErrorCode.SystemConnectionFailure]
         */
        fun systemConnectionFailure(): SDKProtocolException {
            return SDKProtocolException(
                errorCode = ErrorCode.SystemConnectionFailure,
                errorDescription = "System connection failure.",
                errorDetail = "System connection failure."
            )
        }

        /**
         * The exception constructor based on the ErrorCode [ErrorCode.TransactionDataNotValid]
         */
        fun transactionDataNotValid(): SDKProtocolException {
            return SDKProtocolException(
                errorCode = ErrorCode.TransactionDataNotValid,
                errorDescription = "Transaction data not valid.",
                errorDetail = "Transaction data not valid."
            )
        }

        /**
         * The exception constructor based on the ErrorCode [ErrorCode.TransactionIdNotRecognised]
         */
        fun transactionIdNotRecognised(): SDKProtocolException {
            return SDKProtocolException(
                errorCode = ErrorCode.TransactionIdNotRecognised,
                errorDescription = "Transaction ID received is not valid for the receiving component.",
                errorDetail = "The Transaction ID received was invalid."
            )
        }

        /**
         * The exception constructor based on the ErrorCode [ErrorCode.TransactionTimedOut]
         *
         * @param cause the throwable object which causing the exception
         */
        fun transactionTimedOut(cause: Throwable? = null): SDKProtocolException {
            // As with the other factories that accept a cause, message comes from the cause when
            // that message is non-null, otherwise from errorDescription.
            return SDKProtocolException(
                errorCode = ErrorCode.TransactionTimedOut,
                errorDescription = "Transaction timed-out.",
                errorDetail = "Timeout expiry reached for the transaction.",
                cause = cause
            )
        }

        /**
         * The exception constructor based on the ErrorCode [ErrorCode.TransientSystemFailure]
         */
        fun transientSystemFailure(): SDKProtocolException {
            // Only errorCode separates this case from permanentSystemFailure. The description and
            // detail repeat the same phrase.
            return SDKProtocolException(
                errorCode = ErrorCode.TransientSystemFailure,
                errorDescription = "Transient system failure.",
                errorDetail = "Transient system failure."
            )
        }
    }
}
