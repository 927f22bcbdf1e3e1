/*
 * One page of beneficiaries, plus whether more pages remain.
 */
package model

data class BeneficiaryResult(
    val beneficiaries: List<Beneficiary>?,
    val hasMore: Boolean
)
