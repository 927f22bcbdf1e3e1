package environment

import app.config.BaseUrlProvider

/**
 * The environment an installed build belongs to, told by the suffix of its package name. Its
 * default page is the home of the gateway the build talks to.
 */
enum class AppEnvironment(private val packageSuffix: String) {
    DEVELOPMENT(".dev"),
    STAGING(".staging"),
    PRODUCTION("");

    val defaultUrl: String
        get() = BaseUrlProvider.getBaseUrl() ?: "about:blank"

    companion object {
        fun fromPackageName(packageName: String): AppEnvironment =
            entries.firstOrNull { it.packageSuffix.isNotEmpty() && packageName.endsWith(it.packageSuffix) } ?: PRODUCTION
    }
}
