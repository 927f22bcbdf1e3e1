/*
 * Pairs a time zone constant with its id string; UTC is the only entry.
 */
package datetime

enum class TimeZoneId(val id: String) {
    UTC("UTC")
}
