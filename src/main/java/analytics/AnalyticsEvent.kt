/*
 * Adds a button-click event and a nested API-result event to the PaymentEvent hierarchy.
 */
package analytics

open class AnalyticsEvent(val clickButton: String) : PaymentEvent() {

    class ApiResult(val flowType: String, val errorCode: String?, val errorMessage: String?) : PaymentEvent()
}
