package settings

import app.config.BaseUrlProvider

/**
 * The settings of the build with this application id; its domain is the server the build talks to.
 */
class BuildSettings(val applicationId: String) {
    fun getDomain(): String? = BaseUrlProvider.getBaseUrl()
}

fun String.getBuildSettings(): BuildSettings = BuildSettings(this)
