/*
 * Holds a timestamp pattern whose Z is quoted text, so it never reflects the formatter's time
 * zone.
 */
package datetime

enum class DateFormatType(val format: String) {
    FORMAT_WITH_TIME_ZONE("yyyy-MM-dd'T'HH:mm:ss'Z'")
}
