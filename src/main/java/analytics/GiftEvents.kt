/*
 * Declares gift-feature analytics events as plain PaymentEvent subclasses with no behaviour, each
 * carrying only nullable strings, so amounts, counts and dates travel as text rather than numbers.
 */
package analytics

class TrackScreenEvent(val clickButton: String?) : PaymentEvent()

class ActiveGiftsErrorEvent(val clickButton: String?, val errorCode: String?, val errorMessage: String?) : PaymentEvent()

class GiftConfirmationEvent(val clickButton: String?, val errorCode: String?, val errorMessage: String?) : PaymentEvent()

/**
 * recipientCount and expiryDate are strings, so callers format them before building the event.
 */
class GiftEvent(val amount: String?, val recipientCount: String?, val giftMessage: String?, val expiryDate: String?) : PaymentEvent()

class GiftReceiptEvent(val clickButton: String?) : PaymentEvent()

class HistoryLogEvent(val giftStatus: String?, val errorCode: String?, val errorMessage: String?) : PaymentEvent()

class GiftSenderLeaderboardNoClaimEvent(val clickButton: String?) : PaymentEvent()

class ActiveGiftsResultEvent(val errorCode: String?, val errorMessage: String?) : PaymentEvent()

class GiftReceiverCheckEvent(val errorCode: String?, val errorMessage: String?) : PaymentEvent()

class GiftReceiverClaimedEvent(val amount: String?, val errorCode: String?, val errorMessage: String?) : PaymentEvent()

/**
 * This ErrorEvent sits at package level and differs from PaymentEvent.Error, which also carries
 * loginMethod.
 */
class ErrorEvent(val errorCode: String?, val errorMessage: String?) : PaymentEvent()

class BalanceEvent(val balance: String?) : PaymentEvent()
