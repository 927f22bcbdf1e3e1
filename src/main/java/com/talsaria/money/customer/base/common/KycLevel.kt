/*
 * Maps a numeric KYC level, or its absence, to a description string resource. fromLevel returns
 * KYC_NULL for null and for any level without a matching entry, such as 7 or -1.
 */
package com.talsaria.money.customer.base.common

import com.talsaria.money.customer.base.R

enum class KycLevel(val level: Int?, val levelNameRes: Int) {
    KYC_NULL(null, R.string.base_customer_non_kyc_description),
    KYC_0(0, R.string.base_customer_kyc_level_0_description),
    KYC_1(1, R.string.base_customer_kyc_level_1_description),
    KYC_2(2, R.string.base_customer_kyc_level_2_description),
    KYC_3(3, R.string.base_customer_kyc_level_3_description),
    KYC_4(4, R.string.base_customer_kyc_level_4_description);

    companion object {
        fun fromLevel(level: Int?) = when (level) {
            null -> KYC_NULL
            else -> KycLevel.values().firstOrNull { it.level == level } ?: KYC_NULL
        }
    }
}
