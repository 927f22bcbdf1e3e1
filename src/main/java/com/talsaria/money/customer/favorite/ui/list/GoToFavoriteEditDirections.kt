/*
 * Navigation directions to the favorite edit action, carrying one FavoriteUiModel. The arguments
 * bundle is built fresh on each read and stores the model under the key favoriteModel as a
 * Parcelable or, failing that, a Serializable.
 */
package com.talsaria.money.customer.favorite.ui.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.talsaria.money.customer.favorite.R
import com.talsaria.money.customer.favorite.ui.model.FavoriteUiModel
import java.io.Serializable

data class GoToFavoriteEditDirections(
    val favoriteModel: FavoriteUiModel
) : NavDirections {
    override val actionId: Int = R.id.go_to_favorite_edit_action

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is on the declared class, so it resolves the same way for every instance;
            // a model type that is neither makes every read of arguments throw.
            if (Parcelable::class.java.isAssignableFrom(FavoriteUiModel::class.java)) {
                result.putParcelable("favoriteModel", this.favoriteModel as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(FavoriteUiModel::class.java)) {
                result.putSerializable("favoriteModel", this.favoriteModel as Serializable)
            } else {
                throw UnsupportedOperationException(FavoriteUiModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun toString(): String = "GoToFavoriteEditAction(favoriteModel=$favoriteModel)"
}
