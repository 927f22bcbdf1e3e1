/*
 * Declares OTP generation, detail lookup, verification, resend, and result and status lookups.
 * Several of these come both as a raw Flow and as a Kotlin suspend function that takes a
 * Continuation.
 */
package com.talsaria.money.customer.base.domain.repositories;

import com.talsaria.money.customer.constant.model.OtpDetailModel;
import com.talsaria.money.customer.constant.model.response.BaseResponseModel;

import kotlinx.coroutines.flow.Flow;

import api.model.OtpGenerationRequest;
import api.model.OtpVerificationResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface OtpRepository {

    @Nullable
    Flow getOtpFlow(@NotNull OtpGenerationRequest request);

    @Nullable
    Object getOtp(@NotNull OtpGenerationRequest request,
            @NotNull kotlin.coroutines.Continuation<? super BaseResponseModel<OtpDetailModel>> continuation);

    @Nullable
    Object getOtpDetail(@NotNull String reference,
            @NotNull kotlin.coroutines.Continuation<? super BaseResponseModel<OtpDetailModel>> continuation);

    @Nullable
    Object verifyOtp(@NotNull String reference, @NotNull String otp,
            @NotNull kotlin.coroutines.Continuation<? super BaseResponseModel<OtpVerificationResponse>> continuation);

    @Nullable
    Flow verifyOtpFlow(@NotNull String reference, @NotNull String otp);

    /**
     * Unlike the other calls, resend is keyed by referenceId together with a resend method and a
     * token, and it answers with a verification response.
     */
    @Nullable
    Object resendOtp(@NotNull String referenceId, @NotNull String resendMethod, @NotNull String token,
            @NotNull kotlin.coroutines.Continuation<? super BaseResponseModel<OtpVerificationResponse>> continuation);

    /**
     * Both this and getOtpStatusFlow take only the reference, and neither declares an element
     * type.
     */
    @Nullable
    Flow getOtpResultFlow(@NotNull String reference);

    @Nullable
    Flow getOtpStatusFlow(@NotNull String reference);
}
