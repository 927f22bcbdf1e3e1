/*
 * Holds the three states of the add-favorite screen: initial with a suggested name, success with
 * the new favorite's id, or error with the response status. Each toString gives a short label,
 * such as Success(favoriteId=5).
 */
package com.talsaria.money.customer.favorite.ui.add

import com.talsaria.money.customer.constant.model.response.Status

sealed class AddFavoriteState {
    data class AddFavoriteInitState(val preferredName: String?) : AddFavoriteState() {
        override fun toString(): String = "Init(preferredName=$preferredName)"
    }

    data class AddFavoriteSuccessState(val favoriteId: Int?) : AddFavoriteState() {
        override fun toString(): String = "Success(favoriteId=$favoriteId)"
    }

    data class AddFavoriteErrorState(val status: Status?) : AddFavoriteState() {
        override fun toString(): String = "Error(status=$status)"
    }
}
