/*
 * Sends a favorite's new preference name and amount to the repository and reports the outcome.
 * Loading is shown at the start and hidden on each response or error. On success, ResultState.Idle
 * is emitted on events, and a failed status goes to statusLiveData. Thrown errors are recorded
 * with Crashlytics and are not rethrown.
 */
package com.talsaria.money.customer.favorite.ui.edit

import com.talsaria.money.customer.favorite.data.UpdateFavoritesRequest
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import resource.Resource
import app.model.result.ResultState

suspend fun EditFavoriteViewModel.updateFavoriteSuspend(
    preferenceName: String?,
    amount: String?,
    favoriteId: Int
) =
    repository.updateFavoriteFlow(favoriteId, UpdateFavoritesRequest(preferenceName, amount))!!
        .onStart { showLoading() }
        .catch {
            hideLoading()
            FirebaseCrashlytics.getInstance().recordException(it)
        }
        .collect {
            hideLoading()
            if (it.status.isSuccessful) {
                events.emit(ResultState.Idle.INSTANCE)
            } else {
                statusLiveData.value = Resource(it.status)
            }
        }
