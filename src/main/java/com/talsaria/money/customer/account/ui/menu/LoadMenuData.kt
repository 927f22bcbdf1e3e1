/*
 * Builds the account menu list inside the view model. It runs the loaders, then adds an account
 * info item, a header with sorted items for each named section, a balance row, an optional
 * sign-out row and a footer with the app version and contact entries. The finished list is
 * published to menuLiveData while the loading flag is raised.
 */
package com.talsaria.money.customer.account.ui.menu

import android.app.Application
import android.content.pm.PackageManager
import androidx.lifecycle.viewModelScope
import com.talsaria.money.customer.account.R
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.BaseListItem
import com.talsaria.money.customer.constant.model.FooterListItem
import com.talsaria.money.customer.constant.model.HeaderListItem
import com.talsaria.money.customer.utility.ext.getPackageInfoCompat
import com.talsaria.money.customer.utility.ext.capitalizeWords
import com.talsaria.money.customer.utility.ext.isNullOrEmpty
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.launch
import com.talsaria.money.customer.account.ui.model.AccountMenuItem
import listitem.AccountInfoListItem
import app.pref.AppSharePreferences

internal suspend fun AccountMenuViewModel.loadMenuData() {
    // The loading flag stays true until the whole list has been posted at the end.
    loadingLiveData.value = true
    AccountMenuLoader(this).load()

    // The info item built below reads customerProfile, kycUpdateStatus, file and menuState, so it
    // must come after these calls.
    loadBalances()
    loadProfile()
    // The avatar load is skipped when the profile, its additional data or the picture URL is null.
    customerProfile?.additional?.profilePictureUrl?.let {
        loadAvatar(it)
    }
    loadKycStatus()
    loadContactUs()

    val balanceDataList = mutableListOf<BaseListItem>()
    val balanceListItem = AccountInfoListItem(
        kycLevel = customerProfile?.kyc?.level,
        firstName = customerProfile?.firstName?.capitalizeWords(),
        middleName = customerProfile?.middleName?.capitalizeWords(),
        lastName = customerProfile?.lastName?.capitalizeWords(),
        kycStatus = kycUpdateStatus?.status,
        avatarBase64 = file?.content,
        banners = menuState?.banners
    )
    // The same file reference is stored in the shared holder, even when file is null.
    AppDataHolder.getInstance().avatarData = file
    balanceDataList.add(balanceListItem)
    // A section adds nothing when its key is null or empty or its item list is empty. Every other
    // section adds a header followed by its items.
    for (key in menuSections.keys) {
        if (!key.isNullOrEmpty()) {
            val headerpair = menuSections[key]
            if (headerpair != null && headerpair.second.isNotEmpty()) {
                // View types are set before the items are added to the list.
                headerpair.second.forEach { listItem ->
                    listItem.updateViewType()
                }
                val headerList = HeaderListItem(menuSections[key]?.first.orEmpty())
                balanceDataList.add(headerList)
                // Each item takes its section header text as groupName, which the click actions
                // send in their analytics events.
                headerpair.second.forEach { listItem ->
                    listItem.groupName = headerList.text
                }
                // sortWith sorts the section's own mutable list in place, so menuSections keeps
                // the sorted order afterwards.
                if (headerpair.second.size > 1) {
                    headerpair.second.sortWith(AccountMenuItemComparator<AccountMenuItem>())
                }
                balanceDataList.addAll(headerpair.second)
            }
        }
    }

    // The balance row goes right after the first header, which is also flagged as first. For
    // example, [info, H1, a, b, H2, c] has headerIndex 1 and becomes [info, H1, balance, a, b, H2,
    // c]. With no headers, the balance row is appended after the info item.
    val headerIndex = balanceDataList.indexOfFirst { it is HeaderListItem }
    if (headerIndex != -1) {
        val item: HeaderListItem? = balanceDataList.getOrNull(headerIndex) as? HeaderListItem
        item?.isFirstHeader = true
        balanceDataList.add(headerIndex + 1, buildDataBalance())
    } else {
        balanceDataList.add(buildDataBalance())
    }

    // Sign out is offered only when the signed-in user has no paired device
    val devicePairsList = remoteConfigProvider.getDevicePairs()
    // True when any configured device pair has the stored user name as its phone number and a
    // non-empty device ID.
    val deviceSize = devicePairsList.any {
        it.phoneNumber == (AppSharePreferences.instance as AppSharePreferences).getStringWithDefault("KEY_USER_NAME", "") &&
            it.deviceId.isNotEmpty()
    }
    if (!deviceSize) {
        balanceDataList.add(BaseListItem.SignOutListItem)
    }

    val footerList = mutableListOf<Any>()
    val application = getApplication<Application>()
    // If the package is not found, the exception is reported to Crashlytics and the version label
    // is formatted with an empty version.
    val versionName = try {
        application.packageManager.getPackageInfoCompat(application.packageName, 0).versionName
    } catch (e: PackageManager.NameNotFoundException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        ""
    }
    footerList.add(
        getApplication<Application>().getString(
            R.string.base_app_version_label,
            versionName
        )
    )
    // Contact entries follow the version string in the footer, and a null contactUsList adds none.
    contactUsList?.let {
        footerList.addAll(it)
    }
    val footerListItem = FooterListItem(footerList)
    balanceDataList.add(footerListItem)
    // The list is published before the loading flag is cleared.
    menuLiveData.value = balanceDataList
    loadingLiveData.value = false
}
