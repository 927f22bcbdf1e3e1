/*
 * Event types for the login PIN flow, all subclasses of LoginPinEvent, so a receiver can branch on
 * instanceof. Four kinds carry no data and each exposes one shared object through INSTANCE. The
 * other five each wrap a single final value fixed in the constructor: a Status, entered text, an
 * error message, a possibly null authorization response, or a customer name.
 */
package com.talsaria.money.customer.auth.presentation.loginpin;

import com.talsaria.money.customer.constant.model.response.BaseResponseModel;
import com.talsaria.money.customer.constant.model.response.CustomerAuthorizationResponse;
import com.talsaria.money.customer.constant.model.response.Status;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class LoginPinEvent{

    public static final class PinCreated extends LoginPinEvent {
        @NotNull
        public static final LoginPinEvent.PinCreated INSTANCE;

        static {
            // The static block runs once, when the class is first initialized, so INSTANCE is set
            // before any code can read it. The same holds for the other three singletons.
            LoginPinEvent.PinCreated instance = new LoginPinEvent.PinCreated();
            INSTANCE = instance;
        }
    }

    public static final class PinVerified extends LoginPinEvent {
        @NotNull
        public static final LoginPinEvent.PinVerified INSTANCE;

        static {
            LoginPinEvent.PinVerified instance = new PinVerified();
            INSTANCE = instance;
        }
    }

    public static final class PinMismatch extends LoginPinEvent {
        @NotNull
        public static final PinMismatch INSTANCE;

        static {
            PinMismatch instance = new PinMismatch();
            INSTANCE = instance;
        }
    }

    public static final class PinCancelled extends LoginPinEvent {
        @NotNull
        public static final PinCancelled INSTANCE;

        static {
            PinCancelled instance = new PinCancelled();
            INSTANCE = instance;
        }
    }

    /**
     * Status is annotated not null, like the text, error message and customer name payloads below.
     */
    public static final class StatusChanged extends LoginPinEvent {
        @NotNull
        public final Status status;

        public StatusChanged(@NotNull Status status) {
            this.status = status;
        }
    }

    public static final class TextEntered extends LoginPinEvent {
        @NotNull
        public final String text;

        public TextEntered(@NotNull String text) {
            this.text = text;
        }
    }

    public static final class ErrorShown extends LoginPinEvent {
        @NotNull
        public final String errorMessage;

        public ErrorShown(@NotNull String errorMessage) {
            this.errorMessage = errorMessage;
        }
    }

    /**
     * The only event whose payload may be null, so a receiver must check response before reading
     * from it.
     */
    public static final class AuthResponseReceived extends LoginPinEvent {
        @Nullable
        public final BaseResponseModel<CustomerAuthorizationResponse> response;

        public AuthResponseReceived(@Nullable BaseResponseModel<CustomerAuthorizationResponse> response) {
            this.response = response;
        }
    }

    public static final class NavigateToTransactionPin extends LoginPinEvent {
        @NotNull
        public final String customerName;

        public NavigateToTransactionPin(@NotNull String customerName) {
            this.customerName = customerName;
        }
    }
}
