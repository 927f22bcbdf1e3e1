/*
 * Checks the cross-field rules of a ChallengeResponse, where the fields that must be present or
 * non-blank depend on acsUiType and challengeCompletionInd. Each rule is a private method that
 * throws an SDKProtocolException as soon as it is broken. The error is "data missing" in every
 * case except a blank resend label, which is "invalid format". invoke runs the rules in a fixed
 * order, so when several are broken, the earliest one in that order decides the reported error.
 * Nothing is returned, and the response is only read.
 */
package co.solvilix.android.threeds.data.conditional

import co.solvilix.android.threeds.data.ChallengeResponse
import co.solvilix.android.threeds.data.models.ACSUiType
import co.solvilix.android.threeds.data.models.ChallengeCompletionIndicator
import co.solvilix.android.threeds.errors.SDKProtocolException

class ChallengeResponseConditional(override val data: ChallengeResponse) : Conditionable<ChallengeResponse> {
    // acsHTML is required for the HTML UI type.
    private fun validateAcsHtmlConditions() {
        // Only the HTML type triggers this rule; for any other type, acsHTML may be absent.
        if (data.acsUiType == ACSUiType.HTML) {
            if (data.acsHTML.isNullOrBlank()) {
                throw SDKProtocolException.dataMissing(ChallengeResponse::acsHTML.name)
            }
        }
    }

    // acsUiType is required while the challenge is not completed.
    private fun validateAcsUiTypeConditions() {
        // When acsUiType is null, every rule keyed on a list or an equality of UI types stays
        // silent, because null matches none of them. This check is therefore the only guard for a
        // missing type.
        if (data.challengeCompletionInd == ChallengeCompletionIndicator.CHALLENGE_NOT_COMPLETED) {
            data.acsUiType
                ?: throw SDKProtocolException.dataMissing(ChallengeResponse::acsUiType.name)
        }
    }

    // Challenge info header and text are required for the native UI types.
    private fun validateChallengeInfoConditions() {
        val challengeInfoProperties = listOf(
            ChallengeResponse::challengeInfoHeader,
            ChallengeResponse::challengeInfoText,
        )

        // For TEXT, SINGLE_SELECT, MULTI_SELECT or OOB, the header is checked before the text. A
        // response missing both reports challengeInfoHeader.
        challengeInfoProperties.forEach { property ->
            listOf(
                ACSUiType.TEXT,
                ACSUiType.SINGLE_SELECT,
                ACSUiType.MULTI_SELECT,
                ACSUiType.OOB,
            ).takeIf { conditions -> data.acsUiType in conditions }
                ?.run {
                    if (property.get(data).isNullOrBlank()) {
                        throw SDKProtocolException.dataMissing(property.name)
                    }
                }
        }
    }

    // challengeInfoLabel is required for the text and select UI types.
    private fun validateChallengeInfoLabelConditions() {
        listOf(
            ACSUiType.TEXT,
            ACSUiType.SINGLE_SELECT,
            ACSUiType.MULTI_SELECT,
        ).takeIf { conditions -> data.acsUiType in conditions }
            ?.run {
                // This rule uses isNullOrEmpty, unlike the isNullOrBlank checks elsewhere. A label
                // of only spaces, such as "  ", therefore passes here.
                if (data.challengeInfoLabel.isNullOrEmpty()) {
                    throw SDKProtocolException.dataMissing(ChallengeResponse::challengeInfoLabel.name)
                }
            }
    }

    // challengeSelectInfoList is required for the select UI types.
    private fun validateChallengeSelectInfoListConditions() {
        listOf(
            ACSUiType.SINGLE_SELECT,
            ACSUiType.MULTI_SELECT,
        ).takeIf { conditions -> data.acsUiType in conditions }
            ?.run {
                // An empty list is rejected the same way as a null one.
                if (data.challengeSelectInfoList.isNullOrEmpty()) {
                    throw SDKProtocolException.dataMissing(ChallengeResponse::challengeSelectInfoList.name)
                }
            }
    }

    // oobContinueLabel is required for the OOB UI type.
    private fun validateOobContinueLabelConditions() {
        if (data.acsUiType == ACSUiType.OOB) {
            if (data.oobContinueLabel.isNullOrBlank()) {
                throw SDKProtocolException.dataMissing(ChallengeResponse::oobContinueLabel.name)
            }
        }
    }

    // resendInformationLabel is optional, but must not be blank when present outside the HTML UI type.
    private fun validateResendInformationLabelConditions() {
        val item = data.resendInformationLabel
        // This rule also applies when acsUiType is null. A null label passes, but a label like "
        // " throws invalid format rather than data missing.
        if (data.acsUiType != ACSUiType.HTML) {
            item
                ?.takeIf { s -> s.isBlank() }
                ?.let { throw SDKProtocolException.invalidFormat(ChallengeResponse::resendInformationLabel.name) }
        }
    }

    // submitAuthenticationLabel is required for the text and select UI types.
    private fun validateSubmitAuthenticationLabelConditions() {
        listOf(
            ACSUiType.TEXT,
            ACSUiType.SINGLE_SELECT,
            ACSUiType.MULTI_SELECT,
        ).takeIf { conditions -> data.acsUiType in conditions }
            ?.run {
                if (data.submitAuthenticationLabel.isNullOrBlank()) {
                    throw SDKProtocolException.dataMissing(ChallengeResponse::submitAuthenticationLabel.name)
                }
            }
    }

    // transStatus is required once the challenge is completed.
    private fun validateTransactionStatusConditions() {
        // Only CHALLENGE_COMPLETED requires transStatus; any other indicator value, including
        // null, skips the check.
        if (data.challengeCompletionInd == ChallengeCompletionIndicator.CHALLENGE_COMPLETED) {
            data.transStatus
                ?: throw SDKProtocolException.dataMissing(ChallengeResponse::transStatus.name)
        }
    }

    /**
     * The UI-type rule runs first, so a missing acsUiType on an uncompleted challenge is reported
     * before any type-specific field.
     */
    override fun invoke() {
        validateAcsUiTypeConditions()
        validateResendInformationLabelConditions()
        validateTransactionStatusConditions()
        validateOobContinueLabelConditions()
        validateAcsHtmlConditions()
        validateSubmitAuthenticationLabelConditions()
        validateChallengeInfoConditions()
        validateChallengeSelectInfoListConditions()
        validateChallengeInfoLabelConditions()
    }
}
