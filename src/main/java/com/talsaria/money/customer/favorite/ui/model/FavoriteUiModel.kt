/*
 * Holds the display data for one favorite row, built from a Favorite by fromFavorite, which sets
 * the row mode from the edit flag, gives one target URI a default avatar, and turns a null
 * receiver name or currency into an empty string. Mode, preference name and amount stay mutable so
 * a row can change in place.
 */
package com.talsaria.money.customer.favorite.ui.model

import android.os.Parcelable
import com.talsaria.money.customer.constant.model.response.Favorite
import com.talsaria.money.customer.favorite.R
import kotlinx.parcelize.Parcelize

@Parcelize
data class FavoriteUiModel(val id: Int?,
                           val imageUrl: String?,
                           val defaultIconRsId: Int?,
                           val accountNumber: String?,
                           var preferenceName: String?,
                           val miniappName: String?,
                           val serviceId: Int?,
                           val billerProviderId: Int?,
                           var mode: Mode,
                           var amount: String?,
                           val targetUri: String?,
                           val receiverName: String,
                           val currency: String
) : Parcelable {

    /**
     * Follows the same rule as fromFavorite, so a toggled row matches one built fresh with the
     * same flag.
     */
    fun setMode(isEditing: Boolean) {
        mode = if (isEditing) Mode.DELETE else Mode.NORMAL
    }

    companion object {

        /**
         * Only a favorite whose targetUri equals this string exactly gets the default avatar
         * drawable; every other favorite keeps a null icon id.
         */
        private const val SEND_MONEY = "truemoneycx://money-transfer"

        /**
         * turn a favorite item into ui model.
         */
        fun fromFavorite(favorite: Favorite, isEditMode: Boolean): FavoriteUiModel {
            return FavoriteUiModel(
                    favorite.id,
                    favorite.imageUrl,
                    (if (favorite.targetUri == SEND_MONEY) R.drawable.base_avatar_default_ic else null),
                    favorite.accountNumber,
                    favorite.preferenceName,
                    favorite.miniappName,
                    favorite.serviceId,
                    favorite.billerProviderId,
                    if (isEditMode) Mode.DELETE else Mode.NORMAL,
                    favorite.amount,
                    favorite.targetUri,
                    favorite.receiverName ?: "",
                    favorite.currency ?: "")
        }
    }

    /**
     * Display mode of a favorite row.
     */
    enum class Mode {
        NORMAL, DELETE
    }
}
