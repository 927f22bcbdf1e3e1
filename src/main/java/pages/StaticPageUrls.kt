package pages

import settings.getBuildSettings

/**
 * Addresses of the KYC guide pages, served from the domain of the build with the given application
 * id.
 */
class StaticPageUrls(private val domain: String) {
    fun howToTakePassportUrl() = "${domain}static-pages/kyc/how-to-take-passport.html"
    fun howToTakeOthersUrl() = "${domain}static-pages/kyc/how-to-take-others.html"
    fun howToTakeSelfieUrl() = "${domain}static-pages/kyc/how-to-take-selfie.html"
    fun rejectionGeneralUrl() = "${domain}static-pages/kyc/rejection-general.html"
}

fun staticPageUrlsFor(packageName: String): StaticPageUrls =
    StaticPageUrls(packageName.getBuildSettings().getDomain().orEmpty())
