/*
 * Holds the CCP graph's shared screen state: the selected service, category and subcategory, a
 * services-loaded flag and the configuration. All of these are mutable and set by callers. Upgrade
 * status results reach observers through graphState, which loadGraphServices feeds.
 */
package com.talsaria.money.customer.ccp.presentation

import app.shared.model.UpgradeStatus
import config.CCPConfiguration
import com.talsaria.money.customer.base.common.BaseViewModel
import com.talsaria.money.customer.base.domain.usecases.KycAccessUseCaseImpl
import com.talsaria.money.customer.base.domain.usecases.SuspendInvoker
import com.talsaria.money.customer.constant.model.response.BaseSubCategoryResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

@HiltViewModel
class CCPGraphViewModel @Inject constructor(
    useCase: KycAccessUseCaseImpl
) : BaseViewModel() {
    var selectedServiceId: Int? = null
    var selectedCategoryId: Int? = null
    var selectedSubCategory: BaseSubCategoryResponse? = null
    var servicesLoaded = false
    var configuration: CCPConfiguration? = null

    val useCase: SuspendInvoker = useCase
    /**
     * With default settings there is no replay, so a status emitted before anyone collects
     * graphState is lost.
     */
    val mutableGraphState = MutableSharedFlow<UpgradeStatus>()
    val graphState: SharedFlow<UpgradeStatus> = mutableGraphState
}
