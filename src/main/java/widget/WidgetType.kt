/*
 * Home widget kinds, each with its string value, plus a lookup table.
 */
package widget

enum class WidgetType(val value: String) {
    BALANCE_CTA("balance_cta"),
    WALLET_BALANCE("wallet_balance"),
    POINTS_BALANCE("points_balance"),
    ACTION_CTA("action_cta"),
    SERVICE("service"),
    HTML_WEBVIEW("html_webview"),
    DR_TRANSFER("dr_transfer"),
    ANNOUNCEMENT("announcement"),
    CCP_WEBVIEW("ccp_webview"),
    CAROUSEL("carousel"),
    CARD_LIST("card_list"),
    OTHER("other");

    companion object {
        /**
         * Keyed by the constant name, not by value: slugMap["CAROUSEL"] gives CAROUSEL, while
         * slugMap["carousel"] gives null.
         */
        val slugMap: Map<String, WidgetType> = values().associateBy { it.name }
    }
}
