/*
 * Maps an empty string to "unknown"; any other string, even a blank one, returns unchanged.
 */
package analytics

fun String.orUnknown(): String {
    return if (this.isEmpty()) {
        "unknown"
    } else {
        this
    }
}
