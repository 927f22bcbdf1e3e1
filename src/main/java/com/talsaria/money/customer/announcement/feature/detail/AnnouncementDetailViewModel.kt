/*
 * Loads one announcement for the detail screen and prepares its content for display. Loading
 * collects the whole search-result flow with a DetailCollector bound to this view model and the
 * requested id. The state and events flows are read-only views over internal mutable flows that
 * other code in this module can emit into. htmlContent stays empty until formatHtmlContent has
 * run.
 */
package com.talsaria.money.customer.announcement.feature.detail

import com.talsaria.money.customer.base.common.BaseViewModel
import com.talsaria.money.customer.constant.model.request.SearchUserAnnouncementRequest
import com.talsaria.money.customer.constant.model.response.AnnouncementResponse
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.utility.ext.containsHtmlTag
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import threeds.usecase.DefaultUseCase
import threeds.usecase.OrderUseCase
import threeds.usecase.SettingsUseCase

@HiltViewModel
class AnnouncementDetailViewModel @Inject internal constructor(
    internal val detailUseCase: SettingsUseCase,
    internal val categoryUseCase: OrderUseCase,
    internal val repository: DefaultUseCase
) : BaseViewModel() {

    /**
     * There is no replay and no buffer. A value emitted while nobody collects is dropped, and emit
     * suspends until current collectors take it.
     */
    internal val mutableState = MutableSharedFlow<Any>()
    val state: SharedFlow<Any> = mutableState.asSharedFlow()

    internal val mutableEvents = MutableSharedFlow<Any>()
    val events: SharedFlow<Any> = mutableEvents.asSharedFlow()

    var htmlContent: String = ""
        private set

    /**
     * Suspends until the repository flow completes; the announcement with this id, when found,
     * is shown through events.
     */
    suspend fun loadAnnouncementDetail(announcementId: String) {
        (repository.repository.searchUserAnnouncements(
            SearchUserAnnouncementRequest(
                null
            )
        ) as Flow<BaseResponseModel<List<AnnouncementResponse>>>).collect(DetailCollector(this, announcementId))
    }

    /**
     * Content that already holds an HTML tag or starts with http passes through unchanged. Plain
     * text is wrapped in a page with a device-width viewport and CSS that breaks and hyphenates
     * words, so a long unbroken token wraps instead of overflowing.
     */
    fun formatHtmlContent(content: String) {
        htmlContent = if (content.containsHtmlTag() || content.startsWith("http")) content else
        "<html> <head><meta name=\"viewport\" content=\"width=device-width, " +
                "user-scalable=0,initial-scale=1.0\"></head>" +
                "<body style=\"overflow-wrap: break-word; word-wrap: break-word; " +
                "-ms-word-break: break-all; word-break: break-all; word-break: break-word; " +
                "-ms-hyphens: auto; -moz-hyphens: auto; -webkit-hyphens: auto; hyphens: auto; \">" +
                content +
                "</body></html>"
    }
}
