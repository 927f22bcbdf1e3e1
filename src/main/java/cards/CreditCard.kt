package cards

import app.asset.AssetReferences

/**
 * A saved card as the manage-cards list shows it; isSelected marks the list's edit mode, where the
 * card can be deleted.
 */
data class CreditCard(
    val id: Int? = null,
    val assetKey: String? = null,
    val assetReferences: List<AssetReferences>? = null,
    val isSelected: Boolean = false
)
