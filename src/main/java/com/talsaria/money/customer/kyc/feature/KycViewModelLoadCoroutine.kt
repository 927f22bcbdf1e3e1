/*
 * Loads the KYC screen state behind a loading indicator. It refreshes the update status, records
 * the account id, picks a template id, and then either collects that template's items or emits
 * true when no template applies.
 */
package com.talsaria.money.customer.kyc.feature

import com.talsaria.money.customer.constant.model.AppDataHolder
import app.config.ConfigPreferences.customerConfiguration

internal suspend fun KycViewModel.loadKycState() {
    showLoading()
    // Initial with current KYC update status
    val updateStatus = kycUpdateStatusUseCase.getKycUpdateStatus()
    if (updateStatus.status.isSuccessful) {
        updateStatus.data?.also {
            this@loadKycState.updateStatus = it
        }
    }
    val detail = fetchAccountDetail()
    savedState["state_user_id"] = detail?.id
    this@loadKycState.selectedIndex = detail?.id
    val initialKycId = detail?.kyc?.level
    // A stored lastFieldIndex wins, with -1 meaning none; otherwise an expired work permit or the
    // next configured identity level picks the template.
    val level = if (lastFieldIndex != -1) {
        lastFieldIndex
    } else {
        when {
            isWorkPermitExpired() -> {
                customerConfiguration.kycConfigurations?.workPermitUpgradeTemplateId
            }
            else -> {
                // Takes the smallest numeric key above the current level, so keys "1","2","3" with
                // level 1 give identities["2"]; a null level counts as 0 and non-numeric keys are
                // skipped.
                customerConfiguration.identities?.let { identities ->
                    identities.keys
                        .filter { it.toIntOrNull() != null }
                        .map { it.toInt() }
                        .sorted()
                        .firstOrNull { it > (initialKycId ?: 0) }
                        ?.let { identities[it.toString()] }
                }
            }
        }
    }
    if (level != null) {
        savedState["kyc_level_template"] = level
        activeIndex = level
        AppDataHolder.instance.templateIdByKyc = level
        collectItems(level)
    } else {
        events.emit(true)
    }
    hideLoading()
}
