/*
 * The three colours a beneficiary card can take; Beneficiary defaults to BLUE.
 */
package model

enum class CardColor {
    BLUE,
    YELLOW,
    ORANGE
}
