/*
 * Maps two answer constants to the lowercase strings they carry in value.
 */
package analytics

enum class AnalyticsValue(val value: String) {
    YES("yes"),
    CANCEL("cancel")
}
