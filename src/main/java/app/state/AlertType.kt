/*
 * Enum with one alert kind, SHOW_ALERT.
 */
package app.state

enum class AlertType {
    SHOW_ALERT
}
