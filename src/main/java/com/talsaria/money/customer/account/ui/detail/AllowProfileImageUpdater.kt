/*
 * Asks the KYC config entry for the profile's KYC level whether the profile image may change,
 * posts that flag, then loads contact-us data, all between showLoading and hideLoading.
 */
package com.talsaria.money.customer.account.ui.detail

import com.talsaria.money.customer.base.extensions.orZero
import com.talsaria.money.customer.base.util.ErrorDrawableMapper

internal suspend fun AccountDetailViewModel.allowProfileImageUpdate() {
    showLoading()

    val level = profile.value?.kyc?.level.orZero()
    val allowChangeProfileImage = ErrorDrawableMapper.findKycItemByLevel(level)?.allowChangeProfileImage
    // Allowed unless the KYC config explicitly says "false"
    val result = allowChangeProfileImage == "true" || allowChangeProfileImage != "false"
    mutableLoading.postValue(result)

    loadContactUs()

    hideLoading()
}
