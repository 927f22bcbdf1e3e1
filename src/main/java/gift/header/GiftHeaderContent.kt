/*
 * Background image URL and title for the gift header; both are optional.
 */
package gift.header

data class GiftHeaderContent(
    val backgroundUrl: String? = null,
    val title: String? = null
)
