/*
 * Holds FAQ detail state for FaqDetailFragment: a load-once flag and the item list, which starts
 * empty and is exposed read-only as a StateFlow.
 */
package com.talsaria.money.customer.help.feature.faqdetail

import com.talsaria.money.customer.base.common.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.help.feature.FaqDetailItem
import app.repository.CustomerDataHolder
import app.repository.FaqRepository

@HiltViewModel
class FaqDetailViewModel @Inject constructor(
    val faqRepository: FaqRepository,
    val contactRepository: CustomerDataHolder
) : BaseViewModel() {

    /**
     * Lives in the view model so it survives view recreation; the fragment sets it right after
     * launching a load.
     */
    var isDataLoaded = false

    val faqListState = MutableStateFlow<List<FaqDetailItem>>(arrayListOf())
    /**
     * The same instance as faqListState, typed as StateFlow so collectors cannot write to it.
     */
    val faqListFlow: StateFlow<List<FaqDetailItem>> = faqListState
}
