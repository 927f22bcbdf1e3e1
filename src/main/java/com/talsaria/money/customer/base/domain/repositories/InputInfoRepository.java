/*
 * Declares lookups for input-form data: a long-parameter input-info query in both flow and suspend
 * form; list, category and detail flows; an MMNrcConfig flow; and KYC input configs by language
 * and category. DefaultArgs lets Java callers supply only the service id, input code, mobile
 * number and email, and fills every other argument with null.
 */
package com.talsaria.money.customer.base.domain.repositories;

import com.talsaria.money.customer.constant.model.response.BaseResponseModel;
import com.talsaria.money.customer.constant.model.response.InputInfoResponse;
import com.talsaria.money.customer.constant.model.response.MMNrcConfig;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface InputInfoRepository {

    @Nullable
    Flow getInputInfoFlow(@Nullable Integer serviceId, @NotNull String inputCode,
            @Nullable Integer categoryId, @Nullable Integer subCategoryId, @Nullable Integer providerId,
            @Nullable String reference, @Nullable Integer depositType, @Nullable String amount,
            @Nullable String mobileNumber, @Nullable String phoneNumber, @Nullable String email,
            @Nullable String remark, @Nullable String extra);

    @Nullable
    Flow getListFlow();

    @Nullable
    Flow getCategoryFlow(@NotNull String title, int viewMode);

    @Nullable
    Flow getDetailFlow(@NotNull String id);

    @NotNull
    Flow<BaseResponseModel<MMNrcConfig>> getMMNrcConfig();

    @Nullable
    Object getInputInfo(@Nullable Integer serviceId, @NotNull String inputCode,
            @Nullable Integer categoryId, @Nullable Integer subCategoryId, @Nullable Integer providerId,
            @Nullable String reference, @Nullable Integer depositType, @Nullable String amount,
            @Nullable String mobileNumber, @Nullable String phoneNumber, @Nullable String email,
            @Nullable String remark, @Nullable String extra,
            @NotNull kotlin.coroutines.Continuation<? super BaseResponseModel<InputInfoResponse>> continuation);

    @NotNull
    Flow<BaseResponseModel<com.talsaria.money.customer.constant.model.response.ProfileInputConfigResponse>>
            getKycInputConfigs(@Nullable String language, int categoryId);

    final class DefaultArgs {

        /**
         * Each mask bit stands for a parameter position in getInputInfoFlow. mobileNumber is the
         * ninth parameter, so bit 8 (256), and email is the eleventh, so bit 10 (1024); a mask of
         * 1280 nulls both. Other bits and the continuation are ignored, and the flow method is
         * called, not the suspend one.
         */
        public static Object getInputInfoFlowWithDefaults(
                InputInfoRepository repository, Integer serviceId, String inputCode, String mobileNumber,
                String email, kotlin.coroutines.Continuation continuation, int mask) {
            if ((mask & 256) != 0) {
                mobileNumber = null;
            }

            if ((mask & 1024) != 0) {
                email = null;
            }

            // All optional arguments other than mobileNumber and email are passed as null,
            // whatever the mask holds.
            return repository.getInputInfoFlow(serviceId, inputCode, null, null, null, null,
                    null, null, mobileNumber, null, email, null, null);
        }


    }
}
