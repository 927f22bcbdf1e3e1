/*
 * A Gson type token that keeps the full generic type BaseResponseModel of
 * AnnouncementCategoryResponse, so category error bodies parse into it.
 */
package com.talsaria.money.customer.announcement.data.network

import com.talsaria.money.customer.constant.model.response.AnnouncementCategoryResponse
import com.talsaria.money.customer.constant.model.response.BaseResponseModel

import com.google.gson.reflect.TypeToken

class AnnouncementCategoryResponseType :
    TypeToken<BaseResponseModel<AnnouncementCategoryResponse>>()
