/*
 * Loads the subcategory list for the dialog's view model and, when the dialog opens for a given
 * provider or sub type, starts that selection. load first checks the document upgrade status and
 * stops early unless it is NORMAL. Otherwise it fetches favorites, fills categories from the
 * preference cache or from the view model's loader, and copies them into viewItems. A target
 * provider id takes precedence: when it is set, the sub type id is never examined. Every path that
 * returns normally sets isBusy to true and hides the loading state shown at the start.
 */
package com.talsaria.money.customer.billpayment.presentation.subcategory

import androidx.lifecycle.viewModelScope
import com.talsaria.money.customer.base.util.ErrorDrawableMapper
import com.talsaria.money.customer.base.util.PreferenceStore
import com.talsaria.money.customer.billpayment.R
import com.talsaria.money.customer.constant.model.response.Status
import kotlinx.coroutines.launch
import resource.Resource
import app.shared.model.UpgradeStatus

class LoadSubcategoriesCoroutine(private val model: SubcategoryListViewModel,
                                 private val targetSubTypeId: String?,
                                 private val targetProviderId: String?) {
    suspend fun load() {
        model.showLoading()
        val upgradeStatus = model.categoryUseCase.documentStatus()
        model.paymentState.value.emit(upgradeStatus)

        // Any status other than NORMAL ends the load here, before favorites or categories are
        // fetched. The status has already been emitted, so observers can react to it.
        if (upgradeStatus != UpgradeStatus.NORMAL) {
            model.isBusy = true
            model.hideLoading()
            return
        }

        model.fetchFavoriteList()
        //restore data from cache
        val details = PreferenceStore.getBillPaymentSubcategoryList()
        // A non-empty cached list is used as is. Only an empty cache calls loadCategories, and
        // that result is saved back to the cache unless it is null.
        if (details.isNotEmpty()) {
            model.categories.value = PreferenceStore.getBillPaymentSubcategoryList()
        }
        else {
            model.categories.value = model.loadCategories()
            model.categories.value?.let { PreferenceStore.saveBillPaymentSubcategoryList(it) }
        }

        // viewItems is set before any target handling, so the list is populated even when a later
        // lookup fails.
        model.viewItems.value = model.categories.value
        val statusLiveData = model.statusLiveData
        val context = model.appContext

        targetProviderId?.let {
            // The id must parse as an Int. For example, "12a" gives null and reports
            // PROVIDER_NOT_FOUND.
            val providerId = it.toIntOrNull()
            if (providerId == null) {
                val startDestErrorString = context.getString(R.string.base_provider_notfound)
                // The localized message is used unless it is blank. In that case the status code
                // itself becomes the message.
                statusLiveData.value = Resource(
                    Status(
                        "PROVIDER_NOT_FOUND",
                        startDestErrorString.takeIf { it.isNotBlank() }
                            ?: "PROVIDER_NOT_FOUND"
                    )
                )
                model.isBusy = true
                model.hideLoading()
                return
            }

            // The provider is looked up in the categories that were just loaded or restored from
            // the cache.
            val provider = ErrorDrawableMapper.findSubCategoryById(
                providerId,
                model.categories.value
            )
            if (provider == null) {
                val startDestErrorString = context.getString(R.string.base_provider_notfound)
                statusLiveData.value = Resource(
                    Status(
                        "PROVIDER_NOT_FOUND",
                        startDestErrorString.takeIf { it.isNotBlank() }
                            ?: "PROVIDER_NOT_FOUND"
                    )
                )
                model.isBusy = true
                model.hideLoading()
                return
            }
            // launch does not wait for the emission, so loading may be hidden and load may return
            // before the selection is emitted. Returning here also skips any targetSubTypeId.
            model.viewModelScope.launch { model.emitProviderSelected(provider) }
            model.isBusy = true
            model.hideLoading()
            return
        }
        targetSubTypeId?.let {

            val id = it.toIntOrNull()
            if (id == null) {
                val startDestErrorString = context.getString(R.string.base_subtype_notfound)
                statusLiveData.value = Resource(
                    Status(
                        "SUBTYPE_NOT_FOUND",
                        startDestErrorString.takeIf { it.isNotBlank() }
                            ?: "SUBTYPE_NOT_FOUND"
                    )
                )
                model.isBusy = true
                model.hideLoading()
                return
            }

            val category = model.findCategoryById(id)

            // An unknown sub type id reports SUBTYPE_NOT_FOUND but does not return early, unlike
            // the parse failure above. It falls through to the shared cleanup below.
            category?.let { c ->
                model.viewModelScope.launch { SubTypeSelectionEmitter(model, c).emit() }
            } ?: run {
                val startDestErrorString = context.getString(R.string.base_subtype_notfound)
                statusLiveData.value = Resource(
                    Status(
                        "SUBTYPE_NOT_FOUND",
                        startDestErrorString.takeIf { it.isNotBlank() }
                            ?: "SUBTYPE_NOT_FOUND"
                    )
                )
            }
        }
        // This is reached when there is no target, after a sub type selection is launched, or
        // after an unknown sub type is reported.
        model.isBusy = true
        model.hideLoading()
    }
}
