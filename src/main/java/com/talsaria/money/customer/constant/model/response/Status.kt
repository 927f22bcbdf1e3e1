/*
 * Describes the outcome carried in an API response as a Parcelable, Gson-mapped value. Known
 * server codes and English message texts sit in nested constant objects. Callers check the result
 * through isSuccessful and isInvalid, or by comparing code with Status.Code values.
 */
package com.talsaria.money.customer.constant.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Status(
  @SerializedName("code") var code: String = Code.FAIL,
  @SerializedName("message") var message: String = "",
  @SerializedName("new_code") var newCode: String? = null,
  @SerializedName("english_message") var englishMessage: String? = null,
  @SerializedName("local_message") var localMessage: String? = null,
  @SerializedName("message_local") var messageLocal: String? = null,
  @SerializedName("english_title") var titleEnglish: String? = null,
  @SerializedName("local_title") var titleLocal: String? = null
) : Parcelable {

  /**
   * This is an exact, case-sensitive string match, so any other code, for example "Success" or a
   * numeric code, counts as not successful.
   */
  val isSuccessful
    get() = code == Code.SUCCESS

  val isInvalid
    get() = code == Code.INVALID

  /**
   * Codes are compared as strings; most are word-like identifiers, but AML_ERROR_CODE is numeric
   * text, so it only matches the exact digit string.
   */
  @Suppress("ObjectPropertyName")
  object Code {

    const val SUCCESS = "success"

    const val INVALID = "invalid_request"
    const val FAIL = "fail"
    const val UNAUTHORIZED_CLIENT = "unauthorized_client"
    const val ACCESS_DENIED = "access_denied"

    const val AML_ERROR_CODE = "610068"
    const val PAYMENT_NOT_ALLOW_CODE = "payment_not_allow"
    const val INSUFFICIENT_FUND_CODE = "insufficient_fund"

    const val P2P_CUSTOMER_KYC_IN_BLACKLIST_CODE = "customer_kyc_is_in_blacklist"
    const val P2P_SERVICE_ID_IN_BLACKLIST_CODE = "service_id_is_in_blacklist"
    const val P2P_CUSTOMER_WALLET_SIZE_MAXED_CODE = "sof_cash_reached_limit"
  }

  /**
   * These are fixed English sentences, so any comparison against them depends on the exact
   * wording, case and punctuation.
   */
  object CommonMessage {
    const val ACCOUNT_SUSPENDED = "Account has been suspended"
    const val CONNECTION_TIMEOUT = "Connection timeout"
    const val PAYMENT_LIMIT_EXCEED = "Exceed Transaction Limit Rule ID"
    const val PAYMENT_SERVICE_CALL_LIMIT_EXCEED = "Exceed Service Call Limit Rule"
    const val PAYMENT_EXCEED_DAILY_CREDIT = "Daily limit for credit will be exceeded"
    const val PAYMENT_EXCEED_MONTHLY_CREDIT = "Monthly limit for credit will be exceeded"
    const val PAYMENT_TRANSACTION_AMOUNT_BELOW_MIN = "Transaction amount below minimum"
    const val PAYMENT_TRANSACTION_AMOUNT_ABOVE_MAX = "Transaction amount above maximum"
    const val PAYMENT_MIN_WALLET_LIMIT = "Unable to perform transaction due to minimum wallet limit"
    const val PAYMENT_MAX_WALLET_LIMIT = "Unable to perform transaction due to maximum wallet limit"
    const val PAYMENT_INSUFFICIENT_FUND = "Insufficient fund"
    const val UNAUTHORIZED_CLIENT_MESSAGE = "Client has no scope to call this API"
    const val ACCESS_TOKEN_EXPIRED = "Access token has been expired"
    const val ACCESS_TOKEN_INVALID = "Access token is invalid"
    const val AML_ERROR_MESSAGE = "Sender screening failed"
    const val P2P_CUSTOMER_KYC_IN_BLACKLIST_MESSAGE = "Customer's kyc is in blacklist"
  }
}
