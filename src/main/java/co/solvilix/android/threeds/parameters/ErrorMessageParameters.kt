/*
 * Holds the fields of a 3DS error message, with messageType defaulting to ERROR and every
 * identifier and error field optional. Two secondary constructors fill it from a
 * ChallengeInformation plus either an ErrorMessage event or an SDKProtocolException. Each copies
 * the message version and the 3DS Server, ACS and SDK transaction IDs from the challenge, and the
 * code, description and detail from the error.
 */
package co.solvilix.android.threeds.parameters

import co.solvilix.android.threeds.data.ThreeDSObject
import co.solvilix.android.threeds.data.ThreeDSParameters
import co.solvilix.android.threeds.data.models.ChallengeInformation
import co.solvilix.android.threeds.data.models.ErrorCode
import co.solvilix.android.threeds.data.models.MessageType
import co.solvilix.android.threeds.data.models.ThreeDSComponent
import co.solvilix.android.threeds.errors.SDKProtocolException
import co.solvilix.android.threeds.events.ErrorMessage

data class ErrorMessageParameters(
  override val messageType: MessageType = MessageType.ERROR,
  override val messageVersion: String,
  val threeDSServerTransID: String? = null,
  val dsTransID: String? = null,
  val acsTransID: String? = null,
  val sdkTransID: String? = null,
  val errorCode: ErrorCode? = null,
  val errorMessageType: MessageType? = null,
  val errorComponent: ThreeDSComponent? = null,
  val errorDescription: String? = null,
  val errorDetail: String? = null
) : ThreeDSObject, ThreeDSParameters {

  /**
   * Both constructors record the error as raised by the SDK while handling a challenge response.
   * Neither sets dsTransID, so it stays null.
   */
  constructor(
    challengeInfo: ChallengeInformation,
    error: ErrorMessage
  ) : this(
    messageVersion = challengeInfo.messageVersion,
    threeDSServerTransID = challengeInfo.threeDSServerTransactionID,
    acsTransID = challengeInfo.acsTransactionID,
    sdkTransID = challengeInfo.sdkTransID,
    errorCode = error.errorCode,
    errorMessageType = MessageType.CHALLENGE_RESPONSE,
    errorComponent = ThreeDSComponent.THREE_DS_SDK,
    errorDescription = error.errorDescription,
    errorDetail = error.errorDetail
  )

  /**
   * Uses the same mapping as the constructor above, but reads the code, description and detail
   * from the exception instead of the event.
   */
  constructor(
    challengeInfo: ChallengeInformation,
    exception: SDKProtocolException
  ) : this(
    messageVersion = challengeInfo.messageVersion,
    threeDSServerTransID = challengeInfo.threeDSServerTransactionID,
    acsTransID = challengeInfo.acsTransactionID,
    sdkTransID = challengeInfo.sdkTransID,
    errorCode = exception.errorCode,
    errorMessageType = MessageType.CHALLENGE_RESPONSE,
    errorComponent = ThreeDSComponent.THREE_DS_SDK,
    errorDescription = exception.errorDescription,
    errorDetail = exception.errorDetail
  )
}
