/*
 * Decides whether a KYC-gated feature shows as normal or asks for an upgrade, reading account
 * state from AppDataHolder. Both resolvers give NORMAL unless the current level is blocked.
 */
package app.shared.model

import app.config.ConfigPreferences
import com.talsaria.money.customer.constant.model.AppDataHolder

object KycStatusResolver {

    /**
     * A null current level matches nothing in the list and gives NORMAL. This path maps the update
     * request's status, not the account's KYC status.
     */
    fun resolveBlacklistedStatus(blackList: MutableList<Int>): UpgradeStatus {
        val status = AppDataHolder.instance.kycUpdateStatus?.status
        val currentKycLevel = AppDataHolder.instance.accountDetail?.kyc?.level

        return if (blackList.any { it == currentKycLevel }) {
            mapKycStatus(status)
        } else UpgradeStatus.NORMAL
    }

    /**
     * Looks up blocked levels under the current level as a string key. For example, level 2 with
     * config {"2": [3]} and replaceLevel 3 gives the mapped status; a missing key or a null level
     * gives NORMAL.
     */
    fun resolveKycStatus(replaceLevel: Int?): UpgradeStatus {
        val userProfile = AppDataHolder.instance.accountDetail
        val kyc = userProfile?.kyc
        val currentLevel = kyc?.level
        val buyServicesBlacklist = ConfigPreferences.customerConfiguration.kycServicesBlacklist
        val blackListLevels = currentLevel?.let { buyServicesBlacklist?.get("$it") }
        val isInSBlacklist = blackListLevels?.any { replaceLevel != null && it == replaceLevel }
        return if (isInSBlacklist == true) {
            mapKycStatus(kyc?.statusKyc)
        } else UpgradeStatus.NORMAL
    }

    /**
     * Any other text, including null, means the user must upgrade.
     */
    fun mapKycStatus(status: String?): UpgradeStatus {
        return when (status) {
            "pending" -> UpgradeStatus.UPGRADE_PENDING
            "verified" -> UpgradeStatus.VERIFIED
            else -> UpgradeStatus.NEED_UPGRADE
        }
    }
}
