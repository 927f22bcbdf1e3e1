/*
 * Gson models for KYC settings: per-level entries with a provider, a profile-image setting and
 * upgrade text, plus the local nationality and a work-permit upgrade template id.
 * allowChangeProfileImage is read as a string, not a boolean.
 */
package com.talsaria.money.customer.utility.models

import com.google.gson.annotations.SerializedName

data class KycConfigurations(
    @SerializedName("kyc") val kyc: List<KycItemConfig>? = null,
    @SerializedName("local_nationality") val localNationality: String? = null,
    @SerializedName("work_permit_upgrade_template_id") val workPermitUpgradeTemplateId: Int? = null
)

data class KycItemConfig(
    @SerializedName("level") val level: Int? = null,
    @SerializedName("provider") val provider: String? = null,
    @SerializedName("allow_change_profile_image") val allowChangeProfileImage: String? = null,
    @SerializedName("why_to_upgrade") val whyToUpgrade: String? = null
)
