/*
 * Loads the FAQ entries for a category and exposes them to the fragment through LiveData.
 * getCategoriesLiveData hands this view model and the request to LoadHelpCategories inside
 * viewModelScope. categoriesLiveData carries each list wrapped in an Event.
 */
package com.talsaria.money.customer.help.feature.category

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talsaria.money.customer.base.common.BaseViewModel
import kotlinx.coroutines.SupervisorJob
import dagger.hilt.android.lifecycle.HiltViewModel
import event.Event
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import help.model.Faq
import domain.HelpRepository
import help.request.FaqSearchRequest

@HiltViewModel
class HelpCategoryViewModel @Inject constructor(
    val repository: HelpRepository
) : BaseViewModel() {
    private val categoryItems = ArrayList<Faq>()
    val categoriesLiveData = MutableLiveData<Event<List<Faq>>>()
    private val faqLiveData = MutableLiveData<List<Faq>>()
    /**
     * Starts as false, and the fragment sets it back to false when an entry is clicked.
     */
    val isLoadingLiveData = MutableLiveData(false)
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
    private val uiScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    var cachedCategories: List<Faq>? = null

    // Loads the categories matching the request and publishes them as an event
    fun getCategoriesLiveData(request: FaqSearchRequest) {
        // Each call starts its own coroutine in viewModelScope, and that coroutine is cancelled
        // when the view model is cleared.
        viewModelScope.launch {
            LoadHelpCategories(this@HelpCategoryViewModel, request).load()
        }
    }

}
