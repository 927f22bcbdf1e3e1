/*
 * A Gson type token for BaseResponseModel of a List of AnnouncementResponse, used to parse search
 * error bodies.
 */
package com.talsaria.money.customer.announcement.data.network

import com.talsaria.money.customer.constant.model.response.AnnouncementResponse
import com.talsaria.money.customer.constant.model.response.BaseResponseModel

import com.google.gson.reflect.TypeToken

class AnnouncementListResponseType :
    TypeToken<BaseResponseModel<List<AnnouncementResponse>>>()
