/*
 * Declares the Retrofit endpoints for announcements, all under one channel-adapter gateway path.
 * Each call is a suspend function that returns the raw Retrofit Response, so callers must check
 * for success and parse error bodies themselves. Every payload is wrapped in BaseResponseModel:
 * categories come back as a single object, search results as a list, and an activity submission as
 * untyped JSON.
 */
package com.talsaria.money.customer.announcement.data.network

import com.talsaria.money.customer.constant.model.request.AnnouncementsActivityRequest
import com.talsaria.money.customer.constant.model.request.SearchUserAnnouncementRequest
import com.talsaria.money.customer.constant.model.response.AnnouncementCategoryResponse
import com.talsaria.money.customer.constant.model.response.AnnouncementResponse
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.google.gson.JsonElement
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface AnnouncementApi {

    @GET("ami-channel-gateway/channel-adapter/announcement/categories")
    suspend fun getAnnouncementCategories(): Response<BaseResponseModel<AnnouncementCategoryResponse>>

    /**
     * Search criteria travel in the POST body, not as query parameters.
     */
    @POST("ami-channel-gateway/channel-adapter/announcements")
    suspend fun searchAnnouncements(
        @Body request: SearchUserAnnouncementRequest
    ): Response<BaseResponseModel<List<AnnouncementResponse>>>


    /**
     * Submits an announcement activity.
     * @param request the activity to submit
     */
    @POST("ami-channel-gateway/channel-adapter/announcements/activities")
    suspend fun submitActivity(
        @Body request: AnnouncementsActivityRequest
    ): Response<BaseResponseModel<JsonElement>>

}
