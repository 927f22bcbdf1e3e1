package com.talsaria.money.customer.base.domain.usecases;

import kotlin.coroutines.Continuation;

public interface RequestBuilder {
    
    final class Defaults {
        // Each bit set in flags replaces the matching argument with null.
        public static Object requestWithDefaults(
            RequestBuilder instance,
            Integer param1,
            String param2,
            Integer param3,
            Integer param4,
            Integer param5,
            String param6,
            Integer param7,
            String param8,
            String param9,
            String param10,
            String param13,
            Continuation continuation,
            int flags
        ) {
            // The bit of value 1 << k stands for the argument in position k + 1. For example,
            // flags 12 (4 | 8) clears param3 and param4. Bits 1, 2, 1024 and 2048 change nothing.
            Integer actualParam3 = (flags & 4) != 0 ? null : param3;
            Integer actualParam4 = (flags & 8) != 0 ? null : param4;
            Integer actualParam5 = (flags & 16) != 0 ? null : param5;
            String actualParam6 = (flags & 32) != 0 ? null : param6;
            Integer actualParam7 = (flags & 64) != 0 ? null : param7;
            String actualParam8 = (flags & 128) != 0 ? null : param8;
            String actualParam9 = (flags & 256) != 0 ? null : param9;
            String actualParam10 = (flags & 512) != 0 ? null : param10;
            String actualParam13 = (flags & 4096) != 0 ? null : param13;
            // Only TemplateUseCaseImpl is accepted. param1 and param2 always pass through, and the
            // eleventh and twelfth request arguments are always null.
            return ((TemplateUseCaseImpl) instance).getTemplateRepository().getInputInfo(
                param1, param2, actualParam3, actualParam4, actualParam5, actualParam6,
                actualParam7, actualParam8, actualParam9, actualParam10, null,
                null, actualParam13, continuation
            );
        }
    }
}
