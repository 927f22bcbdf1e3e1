/*
 * Loads the favorites list and keeps the selection mode, the list, loading signals and events in
 * lazily created flows for the screen to observe. setSelectionMode stores the mode and reloads
 * from the search use case, while applySelectionMode only rewrites the list already loaded.
 * Deletion and service lookup run as coroutines in viewModelScope.
 */
package com.talsaria.money.customer.favorite.ui.list

import androidx.lifecycle.viewModelScope
import com.talsaria.money.customer.account.ui.detail.AccountDetailResponseHelper
import com.talsaria.money.customer.base.common.BaseViewModel
import com.talsaria.money.customer.base.domain.usecases.SearchFavoriteUseCaseImpl
import com.talsaria.money.customer.base.domain.usecases.KycAccessUseCaseImpl
import com.talsaria.money.customer.base.domain.usecases.UpdateSettingsUseCase
import com.talsaria.money.customer.favorite.ui.model.FavoriteUiModel
import dagger.hilt.android.lifecycle.HiltViewModel
import resource.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class FavoriteListViewModel @Inject constructor(
    private val fetchFavoritesUseCase: SearchFavoriteUseCaseImpl,
    val removeFavoriteUseCase: UpdateSettingsUseCase,
    val toggleFavoriteUseCase: KycAccessUseCaseImpl
) : BaseViewModel() {

    /**
     * The Lazy holders are public, so callers can check isInitialized without creating the flow.
     */
    val eventsLazy = lazy(DetailFlowProvider)
    private val _events by eventsLazy
    val eventsState = _events

    val loadingLazy = lazy(EventFlowProvider)
    private val _loading by loadingLazy
    val loadingState = _loading.asSharedFlow()


    private val _selectionMode by lazy(BooleanStateFlowProvider)
    val selectionModeState = _selectionMode

    val favoritesLazy = lazy(FavoriteListFlowProvider)
    private val _favorites by favoritesLazy
    val favoritesState = _favorites

    // Stores the mode and loads the favorites list
    fun setSelectionMode(value: Boolean) {
        _selectionMode.value = value
        viewModelScope.launch {
            fetchFavoritesUseCase.searchFavorites(null)
                .onStart { showLoading() }
                .catch { hideLoading() }
                .onCompletion { hideLoading() }
                .collect {
                    // The list is replaced only when this check returns true and listFavorite is
                    // non-null; otherwise the previous list stays.
                    if (AccountDetailResponseHelper.updateLiveDataAndCheckStatus(statusLiveData, Resource(it.status), it))
                        it.data?.listFavorite?.let { selectedList ->
                            _favorites.value = selectedList.map {
                                FavoriteUiModel.fromFavorite(
                                    it,
                                    _selectionMode.value
                                )
                            }
                        }
                }
        }
    }

    // Stores the mode and replaces the list with copies set to that mode
    fun applySelectionMode(value: Boolean) {
        _selectionMode.value = value
        _favorites.value = _favorites.value?.map {
            // setMode is applied to copies, so items in the previous list are not changed in
            // place; a null list stays null.
            val copy = it.copy()
            copy.setMode(value)
            copy
        }
    }

    fun deleteFavorite(favoriteId: Int?) {
        // A null id does nothing.
        favoriteId?.let { viewModelScope.launch { DeleteFavoriteCoroutine(this@FavoriteListViewModel, it)() } }
    }

    fun getMasterService(serviceId: Int) {
        viewModelScope.launch { fetchServiceCoroutine(this@FavoriteListViewModel, serviceId) }
    }
}
