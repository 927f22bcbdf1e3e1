/*
 * Holds one enum constant whose value string matches its name.
 */
package api

enum class ApiConstants(val value: String) {
    MAB("MAB")
}
