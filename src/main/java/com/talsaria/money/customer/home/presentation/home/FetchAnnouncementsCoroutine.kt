/*
 * Fetches announcements for a list of ids through the config store's repository and hands the
 * status to the view model. On success, it publishes the returned list as announcements, then
 * hides loading.
 */
package com.talsaria.money.customer.home.presentation.home

import com.talsaria.money.customer.account.ui.detail.AccountDetailResponseHelper
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import resource.Resource
import com.talsaria.money.customer.constant.model.response.AnnouncementResponse
import app.dto.AnnouncementRequest

class FetchAnnouncementsCoroutine(
  private val viewModel: HomeViewModel,
  private val listAnnouncementId: List<Int>
) {
  public suspend operator fun invoke() {
    val store = viewModel.configStore
    val request = AnnouncementRequest(listAnnouncementId)
    val model = store.repository.fetchAnnouncements(request) as BaseResponseModel<*>
    val isSuccess =
        AccountDetailResponseHelper.updateLiveDataAndCheckStatus(
          viewModel.statusLiveData, Resource(model.status), model
        )
    if (isSuccess) {
        // A successful response with null data leaves the announcements value unchanged.
        val data = model.data as List<AnnouncementResponse>?
        if (data != null) {
            viewModel.announcements.setValue(Resource(data))
        }
    }
    // Runs after either branch, but it is skipped if the fetch or a cast throws, so loading would
    // stay shown.
    viewModel.hideLoading()
  }
}
