/*
 * Picks where a CCP deeplink leads. invoke shows loading and takes the subtype list from
 * PreferenceStore, or from model.fetchProviders when the stored list is empty. It keeps the list
 * on the model and saves it back to the store. It then routes by the two target ids, either
 * launching one of the emit lambdas in viewModelScope or calling a not-found handler, and finally
 * hides loading.
 */
package com.talsaria.money.customer.ccp.presentation.deeplinkHandler

import androidx.lifecycle.viewModelScope
import com.talsaria.money.customer.base.util.ErrorDrawableMapper
import com.talsaria.money.customer.base.util.PreferenceStore
import com.talsaria.money.customer.constant.model.response.BaseCategoryResponse
import kotlinx.coroutines.launch

/**
 * Core routing lambda — loads the subtype list (fetching it when the cache is empty),
 * stores it, and routes to the requested provider or subtype.
 */
internal class ResolveDeeplinkTargetLambda(
    private val model: CCPDeeplinkViewModel,
    private val targetSubTypeId: Int?,
    private val targetProviderId: Int?,
) {
    suspend operator fun invoke() {
        model.showLoading()

        // Load categories from PreferenceStore cache or freshly-fetched list
        var cachedSubtypes: List<BaseCategoryResponse> = PreferenceStore.getCcpSubtypeList()
        if (cachedSubtypes.isEmpty()) {
            // A null fetch result falls back to an empty list, so the lookups below simply find
            // nothing.
            cachedSubtypes = model.fetchProviders() ?: emptyList()
        }
        model.categories = cachedSubtypes

        PreferenceStore.saveCcpSubtypeList(model.categories)

        // A provider id takes precedence over a subtype id, so when both are given only the
        // provider branch runs.
        when {
            targetProviderId == null && targetSubTypeId == null -> {
                model.viewModelScope.launch {
                    EmitDefaultEventLambda(model).invoke()
                }
            }

            targetProviderId != null -> {
                val serviceProvider =
                    ErrorDrawableMapper.findSubCategoryById(targetProviderId, model.categories)
                if (serviceProvider != null) {
                    // The emit is launched rather than awaited, so hideLoading below can run
                    // before the event reaches eventFlow.
                    model.viewModelScope.launch {
                        EmitServiceSelectionLambda(
                            serviceProvider,
                            model,
                        ).invoke()
                    }
                } else {
                    model.showProviderNotFound()
                }
            }

            else -> {
                val subType = model.categories?.firstOrNull { it.id == targetSubTypeId }
                if (subType != null) {
                    model.viewModelScope.launch {
                        EmitSubTypeSelectedLambda(model, subType).invoke()
                    }
                } else {
                    model.showSubtypeNotFound()
                }
            }
        }
        model.hideLoading()
    }
}
