package co.solvilix.android.threeds.data

import android.os.Parcelable
import co.solvilix.android.threeds.data.conditional.ChallengeResponseConditional
import co.solvilix.android.threeds.data.conditional.Conditional
import co.solvilix.android.threeds.data.models.ACSUiType
import co.solvilix.android.threeds.data.models.ChallengeCompletionIndicator
import co.solvilix.android.threeds.data.models.ChallengeInfoTextIndicator
import co.solvilix.android.threeds.data.models.MessageExtension
import co.solvilix.android.threeds.data.models.MessageType
import co.solvilix.android.threeds.data.models.TransactionStatus
import co.solvilix.android.threeds.data.validation.Equal
import co.solvilix.android.threeds.data.validation.MaxItem
import co.solvilix.android.threeds.data.validation.MaxLength
import co.solvilix.android.threeds.data.validation.NotEmpty
import co.solvilix.android.threeds.data.validation.UUID
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.android.parcel.Parcelize

/**
 * A model of Challenge Response Object.
 */
@Parcelize
@Conditional(using = ChallengeResponseConditional::class)
data class ChallengeResponse(
    @Equal("CRes")
    override val messageType: MessageType,
    @NotEmpty
    override val messageVersion: String,
    @UUID
    val threeDSServerTransID: String,
    @MaxLength(3)
    val acsCounterAtoS: String? = null,
    @UUID
    val acsTransID: String,
    @NotEmpty
    val acsHTML: String? = null,
    @NotEmpty
    val acsHTMLRefresh: String? = null,
    val acsUiType: ACSUiType? = null,
    val challengeAddInfo: String? = null,
    val challengeCompletionInd: ChallengeCompletionIndicator,
    @MaxLength(45)
    val challengeInfoHeader: String? = null,
    @MaxLength(45)
    val challengeInfoLabel: String? = null,
    @MaxLength(350)
    val challengeInfoText: String? = null,
    val challengeInfoTextIndicator: ChallengeInfoTextIndicator? = null,
    @JsonProperty("challengeSelectInfo")
    val challengeSelectInfoList: List<ChallengeSelectInfo>? = null,
    val expandInfoLabel: String? = null,
    val expandInfoText: String? = null,
    val issuerImage: ImageInfo? = null,
    @MaxItem(10)
    val messageExtension: List<MessageExtension>? = null,
    val oobAppURL: String? = null,
    @MaxLength(45)
    val oobAppLabel: String? = null,
    @MaxLength(45)
    @NotEmpty
    val oobContinueLabel: String? = null,
    val psImage: ImageInfo? = null,
    @MaxLength(45)
    val resendInformationLabel: String? = null,
    @UUID
    val sdkTransID: String,
    @NotEmpty
    val submitAuthenticationLabel: String? = null,
    @MaxLength(64)
    val whitelistingInfoText: String? = null,
    val transStatus: TransactionStatus? = null,
    @MaxLength(45)
    val whyInfoLabel: String? = null,
    @MaxLength(256)
    val whyInfoText: String? = null
) : ThreeDSObject, Parcelable
