/*
 * Looks up mini-app metadata in a global list, matching by target URI, and compares integer
 * version strings. Every lookup yields an empty result until the list has been assigned.
 */
package app.common

import com.talsaria.money.customer.utility.models.MiniAppItem

/**
 * Shared mutable state read by every lookup below.
 */
@JvmField
var miniAppItems: List<MiniAppItem>? = null

/**
 * Matches by substring and returns miniAppId values, not versions, with an empty string for a
 * missing id.
 */
fun getVersionForMiniApp(targetUri: String): List<String> {
    miniAppItems?.let {
        return it
            .filter { item ->
                item.targetUri?.contains(targetUri) == true
            }
            .map { item ->
                item.miniAppId.orEmpty()
            }
    }
    return emptyList()
}

/**
 * Takes the first item whose targetUri starts with the deeplink, or "" when none matches.
 */
fun getMinimumVersionForDeeplink(deeplink: String): String {
    miniAppItems?.firstOrNull {
        it.targetUri?.startsWith(deeplink) == true
    }?.let {
        return it.minimumAndroidVersion.orEmpty()
    }
    return ""
}

/**
 * Versions must be whole integers: "12" over "10" gives true, while "1.2" throws and gives false.
 */
fun isVersionNewer(minimumVersion: String, currentVer: String): Boolean = try {
    minimumVersion.isNotBlank() &&
            minimumVersion.toInt() > currentVer.toInt()
} catch (exception: Exception) {
    false
}
