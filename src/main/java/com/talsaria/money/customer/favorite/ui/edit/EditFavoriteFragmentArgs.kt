/*
 * Rebuilds the edit-favorite screen's navigation argument from a Bundle by wrapping one required
 * FavoriteUiModel. fromBundle checks, in order, that the key is present, that the type can be
 * stored in a bundle, and that the value is not null. It throws on the first check that fails, so
 * callers get either a complete object or an exception.
 */
package com.talsaria.money.customer.favorite.ui.edit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.talsaria.money.customer.favorite.ui.model.FavoriteUiModel
import java.io.Serializable

data class EditFavoriteFragmentArgs(
  val favoriteModel: FavoriteUiModel
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EditFavoriteFragmentArgs {
      // The class loader is set before reading so that the bundle can unparcel FavoriteUiModel
      // below.
      bundle.classLoader = EditFavoriteFragmentArgs::class.java.classLoader
      val __favoriteModel : FavoriteUiModel?
      if (bundle.containsKey("favoriteModel")) {
        if (Parcelable::class.java.isAssignableFrom(FavoriteUiModel::class.java) ||
            Serializable::class.java.isAssignableFrom(FavoriteUiModel::class.java)) {
          __favoriteModel = bundle.get("favoriteModel") as FavoriteUiModel?
        } else {
          throw UnsupportedOperationException(FavoriteUiModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The key can be present but hold null, and that still fails because the field is
        // non-null.
        if (__favoriteModel == null) {
          throw IllegalArgumentException("Argument \"favoriteModel\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"favoriteModel\" is missing and does not have an android:defaultValue")
      }
      return EditFavoriteFragmentArgs(__favoriteModel)
    }
  }
}
