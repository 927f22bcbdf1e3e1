/*
 * Holds the language code "km" as a compile-time constant.
 */
package app.config

object ConstantLanguage {
    const val CAMBODIA = "km"
}
