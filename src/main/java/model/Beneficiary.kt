/*
 * Beneficiary card model; by default the card is blue, swipe is off and it is closed.
 */
package model

data class Beneficiary(
    val id: Int?,
    val avatarText: String?,
    val name: String?,
    val relationship: String?,
    val mobileNumber: String?,
    val color: CardColor = CardColor.BLUE,
    val swipeEnabled: Boolean = false,
    val isOpen: Boolean = false
)
