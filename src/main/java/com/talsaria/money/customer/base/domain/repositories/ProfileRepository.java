/*
 * Declares customer-profile access: fetching the profile, its status and the KYC status, creating
 * a user, searching profiles, updating the profile and fetching contact-us entries by id. Calls
 * come either as a raw Flow or as Kotlin suspend functions that take a Continuation and return
 * Object.
 */
package com.talsaria.money.customer.base.domain.repositories;

import com.talsaria.money.customer.constant.model.request.SearchProfileRequest;
import com.talsaria.money.customer.constant.model.request.UpdateCustomerProfileRequest;
import com.talsaria.money.customer.constant.model.request.UserCreationRequest;
import com.talsaria.money.customer.constant.model.response.BaseResponseModel;
import com.talsaria.money.customer.constant.model.response.ContactUsResponse;
import com.talsaria.money.customer.constant.model.response.CustomerProfileResponse;
import com.talsaria.money.customer.constant.model.response.KycUpdateStatus;
import com.talsaria.money.customer.constant.model.response.SearchProfileResponse;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ProfileRepository {

    Object getCustomerProfile(
            @NotNull kotlin.coroutines.Continuation<? super BaseResponseModel<CustomerProfileResponse>> continuation);

    @Nullable
    Flow getProfileFlow();

    /**
     * The created user comes back as an untyped Gson JsonElement inside the response model, so the
     * caller must read its shape.
     */
    Object createUser(@NotNull UserCreationRequest userCreationRequest,
            @NotNull kotlin.coroutines.Continuation<? super BaseResponseModel<com.google.gson.JsonElement>> continuation);

    @Nullable
    Object getContactUs(@NotNull String id,
            @NotNull kotlin.coroutines.Continuation<? super BaseResponseModel<List<ContactUsResponse>>> continuation);

    /**
     * searchProfileFlow and searchProfile take the same request; the flow form declares no element
     * type.
     */
    @Nullable
    Flow searchProfileFlow(@NotNull SearchProfileRequest request);

    Object searchProfile(@NotNull SearchProfileRequest request,
            @NotNull kotlin.coroutines.Continuation<? super BaseResponseModel<SearchProfileResponse>> continuation);

    @Nullable
    Flow getProfileStatusFlow();

    /**
     * This interface offers profile updates only as a flow.
     */
    @Nullable
    Flow updateProfile(@NotNull UpdateCustomerProfileRequest request);

    Object getKycStatus(
            @NotNull kotlin.coroutines.Continuation<? super BaseResponseModel<KycUpdateStatus>> continuation);
}
