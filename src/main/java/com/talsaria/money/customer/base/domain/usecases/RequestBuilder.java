package com.talsaria.money.customer.base.domain.usecases;

import kotlin.coroutines.Continuation;

public interface RequestBuilder {
    
    final class Defaults {
        // Each bit set in flags replaces the matching argument with null.
        public static Object requestWithDefaults(
            RequestBuilder instance,
            Integer serviceId,
            String inputCode,
            Integer categoryId,
            Integer subCategoryId,
            Integer providerId,
            String reference,
            Integer depositType,
            String amount,
            String mobileNumber,
            String phoneNumber,
            String extra,
            Continuation continuation,
            int flags
        ) {
            // The bit of value 1 << k stands for the argument in position k + 1. For example,
            // flags 12 (4 | 8) clears categoryId and subCategoryId. Bits 1, 2, 1024 and 2048 change nothing.
            Integer actualCategoryId = (flags & 4) != 0 ? null : categoryId;
            Integer actualSubCategoryId = (flags & 8) != 0 ? null : subCategoryId;
            Integer actualProviderId = (flags & 16) != 0 ? null : providerId;
            String actualReference = (flags & 32) != 0 ? null : reference;
            Integer actualDepositType = (flags & 64) != 0 ? null : depositType;
            String actualAmount = (flags & 128) != 0 ? null : amount;
            String actualMobileNumber = (flags & 256) != 0 ? null : mobileNumber;
            String actualPhoneNumber = (flags & 512) != 0 ? null : phoneNumber;
            String actualExtra = (flags & 4096) != 0 ? null : extra;
            // Only TemplateUseCaseImpl is accepted. serviceId and inputCode always pass through, and the
            // eleventh and twelfth request arguments are always null.
            return ((TemplateUseCaseImpl) instance).getTemplateRepository().getInputInfo(
                serviceId, inputCode, actualCategoryId, actualSubCategoryId, actualProviderId, actualReference,
                actualDepositType, actualAmount, actualMobileNumber, actualPhoneNumber, null,
                null, actualExtra, continuation
            );
        }
    }
}
