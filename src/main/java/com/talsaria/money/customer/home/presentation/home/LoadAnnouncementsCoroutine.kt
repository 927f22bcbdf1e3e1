/*
 * Loads announcements through a flow built on the shared API service holder. Each emitted response
 * first has its status handed to the view model. Only successful responses with non-null data
 * update the announcement state, and only with items that pass the inbox filter.
 */
package com.talsaria.money.customer.home.presentation.home

import com.talsaria.money.customer.account.ui.detail.AccountDetailResponseHelper
import com.talsaria.money.customer.base.data.AnnouncementListFlow
import com.talsaria.money.customer.base.data.ApiServiceHolder
import com.talsaria.money.customer.constant.model.response.AnnouncementResponse
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.network.R
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import resource.Resource

class LoadAnnouncementsCoroutine(private val viewModel: HomeViewModel) {
  public suspend operator fun invoke() {
    val holder = ApiServiceHolder.INSTANCE
    // The default error text is read from network resources here and passed to the flow source.
    val defaultError = holder.context.getString(R.string.network_string_default_error)
    val announcementBlock = AnnouncementListFlow(holder, defaultError, null)
    // Wraps the source in a cold flow, so the source's collect runs only when this flow is
    // collected below.
    val announcementFlow = flow { announcementBlock.collect(this) }
    announcementFlow.collect(
        object : FlowCollector<Any?> {
        		override suspend fun emit(value: Any?) {
        		    // Every emitted value must be a BaseResponseModel; any other type throws
        		    // ClassCastException and ends collection.
        		    val model = value as BaseResponseModel<*>
        		    val isSuccess = AccountDetailResponseHelper.updateLiveDataAndCheckStatus(viewModel.statusLiveData, Resource(model.status), model)
        		    if (isSuccess) {
        		        val data = model.data as List<*>?
        		        if (data != null) {
        		            // Keeps only unread announcements that are shown in the inbox
        		            val list = ArrayList<AnnouncementResponse>()
        		            for (item in data) {
        		                val response = item as AnnouncementResponse
        		                // displayInInbox is nullable, and null counts as not shown. So an
        		                // item that is read, hidden or has null here is dropped.
        		                if (!response.isRead && response.displayInInbox == true) {
        		                    list.add(response)
        		                } 
        		            }
        		            // An empty list is still published when every item is filtered out,
        		            // which replaces any earlier list.
        		            viewModel.announcementsState.setValue(Resource(list))
        		        } 
        		    } 
        		}
        	}
        
    )
  }
}
