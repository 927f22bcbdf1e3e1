/*
 * Holds one install-referrer reading: install and click timestamps, store name and raw referrer,
 * with value equality over all four fields.
 */
package installreferrer

class InstallReferrerResult(
    val latestInstallTimestamp: Long,
    val latestClickTimestamp: Long,
    val appStore: String?,
    val latestRawReferrer: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InstallReferrerResult) return false

        if (appStore != other.appStore) return false
        if (latestInstallTimestamp != other.latestInstallTimestamp) return false
        if (latestRawReferrer != other.latestRawReferrer) return false
        if (latestClickTimestamp != other.latestClickTimestamp) return false

        return true
    }

    /**
     * Folds the same four fields that equals compares, so equal results hash alike. Null strings
     * contribute 0 through Kotlin's nullable hashCode; with appStore null, the first step gives 0
     * and the next gives 31 * 0 plus the install timestamp's hash.
     */
    override fun hashCode(): Int {
        var result = appStore.hashCode()
        result = 31 * result + latestInstallTimestamp.hashCode()
        result = 31 * result + latestRawReferrer.hashCode()
        result = 31 * result + latestClickTimestamp.hashCode()
        return result
    }

    override fun toString(): String {
        return "InstallReferrerResult(appStore=$appStore, latestInstallTimestamp=$latestInstallTimestamp, latestRawReferrer=$latestRawReferrer, latestClickTimestamp=$latestClickTimestamp)"
    }
}
