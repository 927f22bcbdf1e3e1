/*
 * Models the outcome of a sub-category request as one of five nested result types that callers
 * tell apart with instanceof. Success may carry a response and a message, and both may be null.
 * Details always holds a response and optionally holds input info and a balance. Error and Failure
 * each hold only a nullable Status, so the class is the only thing that separates them. Empty
 * carries nothing.
 */
package app.domain.result;

import com.talsaria.money.customer.constant.model.DataBalance;
import com.talsaria.money.customer.constant.model.response.BaseSubCategoryResponse;
import com.talsaria.money.customer.constant.model.response.InputInfoResponse;
import com.talsaria.money.customer.constant.model.response.Status;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ApiResult {

    public static final class Success extends ApiResult {
        @Nullable
        public final String message;
        @Nullable
        public final BaseSubCategoryResponse response;

        /**
         * The parameter order (response, message) differs from the order the fields are declared
         * in, so check the order at each call site.
         */
        public Success(@Nullable BaseSubCategoryResponse response, @Nullable String message) {
            this.message = message;
            this.response = response;
        }
    }

    public static final class Details extends ApiResult {
        @NotNull
        public final BaseSubCategoryResponse response;
        @Nullable
        public final InputInfoResponse inputInfo;
        @Nullable
        public final DataBalance balance;

        public Details(@NotNull BaseSubCategoryResponse response, @Nullable InputInfoResponse inputInfo, @Nullable DataBalance balance) {
            this.response = response;
            this.inputInfo = inputInfo;
            this.balance = balance;
        }
    }

    public static final class Error extends ApiResult {
        @Nullable
        public final Status status;

        public Error(@Nullable Status status) {
            this.status = status;
        }
    }

    public static final class Empty extends ApiResult {
    }

    public static final class Failure extends ApiResult {
        @Nullable
        public final Status status;

        public Failure(@Nullable Status status) {
            this.status = status;
        }
    }
}
