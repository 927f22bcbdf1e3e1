package appconfig

import app.config.BaseUrlProvider

typealias AppFlavorConfig = UrlConfig

/**
 * Web pages of the app's flavour, served from the backend's base URL.
 */
class UrlConfig private constructor(private val baseUrl: String) {

    fun drVoucherInstructionUrl(): String = baseUrl + "web/dr-voucher-instruction"

    fun builtInGetMoneyFromUrl(): String = drVoucherInstructionUrl()

    companion object {
        fun forPackage(packageName: String): UrlConfig =
            UrlConfig((BaseUrlProvider.getBaseUrl() ?: "http://localhost/").let { if (it.endsWith("/")) it else "$it/" })
    }
}
