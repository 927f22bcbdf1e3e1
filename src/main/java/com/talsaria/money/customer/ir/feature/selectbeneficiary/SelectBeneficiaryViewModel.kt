/*
 * Keeps the beneficiary list state for the select screen as a StateFlow and builds it from loaded
 * pages. applyBeneficiaries replaces the list on page 1 and appends to it on later pages. It also
 * recolours every row and sets swiping by whether edit mode is active. updateItems later re-flags
 * swiping for one id and switches to view mode. page is only read in this class, so the caller
 * must set it before each applyBeneficiaries call.
 */
package com.talsaria.money.customer.ir.feature.selectbeneficiary

import app.analytics.AnalyticsDispatcher
import app.injection.usecase.IrRepositoryUseCase
import com.talsaria.money.customer.base.common.BaseViewModel
import model.Beneficiary
import model.BeneficiaryResult
import model.CardColor
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class SelectBeneficiaryViewModel @Inject constructor(
    val repository: IrRepositoryUseCase,
    val analyticsProvider: AnalyticsDispatcher,
) : BaseViewModel() {

    /**
     * Starts idle. getItems returns null in idle and failed states, so updateItems does nothing
     * until a list has been loaded.
     */
    val uiState = MutableStateFlow<BeneficiaryListState>(BeneficiaryListState.IdleState)

    val uiStateFlow: StateFlow<BeneficiaryListState> = uiState.asStateFlow()

    val events = MutableSharedFlow<Any>()

    val eventFlow: SharedFlow<Any> = events.asSharedFlow()

    var page = 1

    /**
     * Set from each result, and left true when the result is null.
     */
    var hasMore: Boolean = false



    // Rebuilds the list in view mode; only the beneficiary whose id matches gets swiping enabled.
    fun updateItems(search: Int?) {
        getItems()?.let { items ->
            val newItems = items.filterIsInstance<SelectBeneficiaryItem.BeneficiaryItem>().map {
                SelectBeneficiaryItem.BeneficiaryItem(it.item.copy(swipeEnabled = it.item.id == search))
            }
            val newValue = BeneficiaryListState.ViewState(beneficiaries = newItems + SelectBeneficiaryItem.AddNewItem)
            uiState.value = newValue
        }
    }

    /**
     * Yields the list only in view and edit states.
     */
    fun getItems(): List<SelectBeneficiaryItem>? {
        return when (val state = uiState.value) {
            is BeneficiaryListState.ViewState -> {
                state.beneficiaries
            }
            is BeneficiaryListState.EditState -> {
                state.beneficiaries
            }
            else -> null
        }
    }

    companion object {

        // Merges a loaded page into the list, recolours the items and appends the add-new entry outside edit mode.
        fun applyBeneficiaries(model: SelectBeneficiaryViewModel, result: BeneficiaryResult?) {
            // A null result counts as having more pages and as an empty page.
            model.hasMore = result?.hasMore ?: true
            val list = result?.beneficiaries ?: emptyList()
            // An empty first page becomes FailedState. An empty later page falls through and keeps
            // the previous rows unchanged.
            if (list.isEmpty() && model.page == 1) {
                model.uiState.value = BeneficiaryListState.FailedState
            } else {
                val isEditState = model.uiState.value is BeneficiaryListState.EditState
                // Later pages keep the previous beneficiary rows without the add-new row and
                // append the new ones. If no list state exists, this yields null and the rows
                // below end up empty.
                val items = if (model.page > 1) {
                    val previousItems = model.getItems()
                    previousItems?.filterIsInstance<SelectBeneficiaryItem.BeneficiaryItem>()
                        ?.toMutableList<SelectBeneficiaryItem>()?.apply { addAll(list.toItems()) }
                } else {
                    list.toItems()
                }
                // Colours cycle by position over the whole merged list: index 0 is blue, 1 yellow,
                // 2 orange, 3 blue again. So earlier rows keep their colour when a page is
                // appended. Swiping is reset for every row to match edit mode, discarding any flag
                // set by updateItems.
                val colors = model.colors
                val newItems: MutableList<SelectBeneficiaryItem> =
                    items?.mapIndexed { i, item ->
                        if (item is SelectBeneficiaryItem.BeneficiaryItem) {
                            SelectBeneficiaryItem.BeneficiaryItem(
                                item.item.copy(
                                    color = colors[i % colors.size],
                                    swipeEnabled = isEditState,
                                )
                            )
                        } else {
                            item
                        }
                    }?.toMutableList() ?: mutableListOf()
                // Edit mode shows no add-new row. The branch below keeps the state kind, edit or
                // view, that was active before.
                if (model.uiState.value !is BeneficiaryListState.EditState) {
                    newItems.add(SelectBeneficiaryItem.AddNewItem)
                }
                model.uiState.value = if (model.uiState.value is BeneficiaryListState.EditState) {
                    BeneficiaryListState.EditState(beneficiaries = newItems)
                } else {
                    BeneficiaryListState.ViewState(beneficiaries = newItems)
                }
            }
        }

        /**
         * Wraps each Beneficiary without changing its colour or swipe flag.
         */
        fun List<Beneficiary>.toItems(): MutableList<SelectBeneficiaryItem> {
            return map { SelectBeneficiaryItem.BeneficiaryItem(it) }.toMutableList()
        }

    }

    private val colors = listOf(CardColor.BLUE, CardColor.YELLOW, CardColor.ORANGE)

}
