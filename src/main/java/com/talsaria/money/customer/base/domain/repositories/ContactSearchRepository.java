/*
 * Declares contact search as a single call that returns a typed, non-null Flow of search responses
 * for a request.
 */
package com.talsaria.money.customer.base.domain.repositories;

import com.talsaria.money.customer.constant.model.request.SearchContactRequest;
import com.talsaria.money.customer.constant.model.response.BaseResponseModel;
import com.talsaria.money.customer.constant.model.response.SearchContactResponse;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface ContactSearchRepository {

    /**
     * Unlike most repositories here, this one declares the element type of the flow.
     */
    @NotNull
    Flow<BaseResponseModel<SearchContactResponse>> searchContacts(@NotNull SearchContactRequest params);

}
