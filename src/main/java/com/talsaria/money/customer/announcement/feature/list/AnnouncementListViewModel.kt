/*
 * Loads the user's announcements and the announcement categories together, filters the
 * announcements for the inbox by category, and applies delete or mark-all-read actions to the
 * loaded list. loadAnnouncements zips the two request flows so that one block handles each pair of
 * responses. That block refills allAnnouncements, publishes the filtered list and the category
 * list, and signals failureEvents when either call failed. performAction runs an activity request
 * in viewModelScope and hands each response to ActionResultCollector, which edits
 * allAnnouncements, republishes it on announcementsState and emits a state on actionEvents.
 * Actions work on whatever allAnnouncements currently holds, so they rely on an earlier load.
 */
package com.talsaria.money.customer.announcement.feature.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talsaria.money.customer.account.ui.detail.AccountDetailResponseHelper
import com.talsaria.money.customer.announcement.R
import com.talsaria.money.customer.base.common.BaseApplication
import com.talsaria.money.customer.base.common.ErrorLiveDataViewModel
import com.talsaria.money.customer.constant.model.request.AnnouncementsActivityRequest
import com.talsaria.money.customer.constant.model.request.SearchUserAnnouncementRequest
import com.talsaria.money.customer.constant.model.response.AnnouncementResponse
import com.talsaria.money.customer.constant.model.response.AnnouncementCategoryResponse
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.CategoryModel
import com.talsaria.money.customer.constant.model.response.Status
import com.talsaria.money.customer.utility.ext.isNullOrEmpty
import com.google.gson.JsonElement
import app.analytics.AnalyticsDispatcher
import threeds.usecase.OrderUseCase
import threeds.usecase.ProfileUseCase
import threeds.usecase.SettingsUseCase
import resource.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class AnnouncementListViewModel @Inject internal constructor(
    internal val repository: OrderUseCase,
    val actionRepository: SettingsUseCase,
    private val categoryRepository: ProfileUseCase,
    val analyticsProvider: AnalyticsDispatcher
) : ErrorLiveDataViewModel() {

    /**
     * Only read before the first showLoading call in loadAnnouncements.
     */
    internal var loaded = false

    /**
     * Unfiltered list from the last successful load. It is cleared and refilled by
     * loadAnnouncements, and items are removed from it or marked read in place by
     * ActionResultCollector.
     */
    val allAnnouncements = arrayListOf<AnnouncementResponse>()
    /**
     * Set only by loadAnnouncements, with the category-filtered inbox list, while
     * announcementsState is set only after actions, with the whole unfiltered list.
     */
    val announcementsLiveData = MutableLiveData<List<AnnouncementResponse>>()
    val announcementsState = MutableLiveData<Resource<List<AnnouncementResponse>>>()
    val selectedCategory = MutableLiveData<Int?>()

    /**
     * Written only by ActionResultCollector. Observers read actionEventsFlow.
     */
    internal val actionEvents = MutableSharedFlow<AnnouncementListState>()
    val actionEventsFlow = actionEvents.asSharedFlow()

    private val failureEvents = MutableSharedFlow<Unit>()
    val failureEventsFlow = failureEvents.asSharedFlow()

    /**
     * Only announcements with displayInInbox == true can pass; a null flag counts as false. When
     * the id passes the isNullOrEmpty check, an item also needs that id in its categories, so with
     * categories [3, 5] it is kept for 5, dropped for 7, and dropped for any id when categories is
     * null.
     */
    fun filterByCategory(categoryId: Int?): List<AnnouncementResponse> {
        val filtered = arrayListOf<AnnouncementResponse>()
        if (!categoryId.isNullOrEmpty()) {
            for (announcement in allAnnouncements) {
                if (announcement.displayInInbox == true && announcement.categories?.any { it == categoryId } == true) {
                    filtered.add(announcement)
                }
            }
        } else {
            for (announcement in allAnnouncements) {
                if (announcement.displayInInbox == true) {
                    filtered.add(announcement)
                }
            }
        }
        return filtered
    }

    val categoriesLiveData = MutableLiveData<List<CategoryModel>>()

    internal suspend fun loadAnnouncements(categoryId: Int?) {
        val categoryItemModels = arrayListOf<CategoryModel>()
        if (!loaded) {
            showLoading()
        }
        val announcementsFlow = repository.repository.searchUserAnnouncements(SearchUserAnnouncementRequest(true)) as Flow<BaseResponseModel<List<AnnouncementResponse>>>
        val categoryFlow = categoryRepository.repository.getAnnouncements() as Flow<BaseResponseModel<AnnouncementCategoryResponse>>
        // zip pairs the nth emission of each flow and stops when either flow completes, so the
        // block below runs once per pair of responses.
        announcementsFlow.zip(
            categoryFlow
        ) { announcementsResponse, categoryResponse ->
            if (announcementsResponse.status.isSuccessful) {
                val announcementItemModels = arrayListOf<AnnouncementResponse>()
                announcementsResponse.data?.takeIf { it.isNotEmpty() }?.let {
                    announcementItemModels.addAll(it)
                    announcementItemModels.add(AnnouncementResponse())
                }
                // The list is cleared only when the announcements call succeeds, so a failed call
                // leaves the previous items in place.
                allAnnouncements.clear()
                announcementsResponse.data?.let { allAnnouncements.addAll(it) }
                announcementsLiveData.value = filterByCategory(categoryId)
            }
            // Category
            val all =
                BaseApplication.getInstance().getString(R.string.announcement_inbox_category_all)
            // The "all" entry with a null id always goes first, even when the category call fails,
            // so the emitted list is never empty.
            categoryItemModels.add(CategoryModel(null, all))
            if (categoryResponse.status.isSuccessful) {
                categoryResponse.data?.list?.let { categories ->
                    categoryItemModels.addAll(categories)
                }
            }
            categoriesLiveData.value = categoryItemModels
            // Notify when either request failed
            if (!categoryResponse.status.isSuccessful || !announcementsResponse.status.isSuccessful) {
                // With no active collector on failureFlow this emit returns at once and the signal
                // is lost, because the shared flow has no replay.
                failureEvents.emit(Unit)
            }
        }.onStart {
            showLoading()
        }.onCompletion {
            // onCompletion also runs on an exception or cancellation, so loading is hidden on
            // every exit.
            hideLoading()
        }.collect()
    }

    /**
     * Same as performAction, with identical arguments.
     */
    fun updateAnnouncementActivity(
        request: AnnouncementsActivityRequest,
        type: String,
        item: AnnouncementResponse?,
        onActionSuccess: (() -> Unit)?
    ) = performAction(request, type, item, onActionSuccess)

    fun performAction(
        request: AnnouncementsActivityRequest,
        type: String,
        item: AnnouncementResponse?,
        onActionSuccess: (() -> Unit)?
    ) {
        viewModelScope.launch {
            val announcementsFlow = actionRepository.repository.fetchActivityAnnouncements(request) as Flow<BaseResponseModel<JsonElement>>
            announcementsFlow.onStart {
                showLoading()
            }.catch {
                // An exception hides loading and is shown through the status live data.
                // onActionSuccess is not called.
                hideLoading()
                statusLiveData.value = Resource(Status(message = it.message.orEmpty()))
            }.collect(ActionResultCollector(this@AnnouncementListViewModel, type, item, onActionSuccess))
        }
    }

    private class ActionResultCollector(
        private val viewModel: AnnouncementListViewModel,
        private val type: String,
        private val item: AnnouncementResponse?,
        private val onActionSuccess: (() -> Unit)?
    ) : FlowCollector<BaseResponseModel<JsonElement>> {
        override suspend fun emit(value: BaseResponseModel<JsonElement>) {
            handleActionResponse(value)
        }

        /**
         * Hides loading first for every response. It then stops early unless the helper reports
         * success after updating statusLiveData.
         */
        private suspend fun handleActionResponse(response: BaseResponseModel<JsonElement>) {
            viewModel.hideLoading()
            val isSuccess =
                AccountDetailResponseHelper.updateLiveDataAndCheckStatus(
                    viewModel.statusLiveData,
                    Resource(response.status),
                    response
                )
            if (!isSuccess) {
                return
            }
            val isDelete = type == TYPE_DELETE
            val announcements = viewModel.allAnnouncements
            val coState = viewModel.announcementsState
            val actionState = if (isDelete) {
                if (item != null) {
                    // ArrayList.remove matches by equals and removes the first match. Nothing is
                    // removed when item is null, and announcementsState is then left unchanged.
                    announcements.remove(item)
                    coState.value = Resource(announcements)
                }
                // A successful delete emits Loading, mark-all-read emits Empty, and any other type
                // emits Failure, even though its request succeeded.
                AnnouncementListState.Loading.INSTANCE
            } else {
                if (type == TYPE_READ_ALL) {
                    for (announcement in announcements) {
                        // Items are mutated in place, so any holder of these same objects sees
                        // isRead change.
                        if (!announcement.isRead) {
                            announcement.isRead = true
                        }
                    }
                    coState.value = Resource(announcements)
                    AnnouncementListState.Empty.INSTANCE
                } else {
                    AnnouncementListState.Failure.INSTANCE
                }
            }
            viewModel.actionEvents.emit(actionState)
            // Runs after the state is emitted, for every type whose response passed the success
            // check.
            onActionSuccess?.invoke()
        }
    }

    companion object {
        /**
         * Compared by exact string equality with the type passed to performAction.
         */
        private const val TYPE_DELETE = "DELETE"
        private const val TYPE_READ_ALL = "READ_ALL"
    }
}
