/*
 * Carries the identifiers and signed content needed to start a challenge, parcelable for passing
 * between Android components.
 */
package co.solvilix.android.threeds.data.models

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ChallengeInformation(
    val threeDSServerTransactionID: String,
    val acsTransactionID: String,
    val acsSignedContent: String,
    val sdkTransID: String,
    val threeDSRequestorAppURL: String?,
    val messageVersion: String,
    val sdkReferenceNumber: String
) : Parcelable
