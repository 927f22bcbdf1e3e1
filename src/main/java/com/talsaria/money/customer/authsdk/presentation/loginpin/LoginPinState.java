/*
 * States the login PIN screen can hold. Dismissed, Idle and Loading carry no data and each expose
 * an INSTANCE constant, while the other four each wrap one payload: an authorization response, an
 * error reason, a message or a status.
 */
package com.talsaria.money.customer.authsdk.presentation.loginpin;

import com.talsaria.money.customer.constant.model.response.BaseResponseModel;
import com.talsaria.money.customer.constant.model.response.CustomerAuthorizationResponse;
import com.talsaria.money.customer.constant.model.response.Status;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class LoginPinState {
  /**
   * Has no fields, so the INSTANCE constant lets callers reuse one object instead of creating new
   * ones.
   */
  public static final class Dismissed extends LoginPinState {
    @NotNull
    public static final LoginPinState.Dismissed INSTANCE = new LoginPinState.Dismissed();
  }

  public static final class Idle extends LoginPinState {
    @NotNull
    public static final LoginPinState.Idle INSTANCE = new LoginPinState.Idle();
  }

  public static final class Loading extends LoginPinState {
    @NotNull
    public static final LoginPinState.Loading INSTANCE = new LoginPinState.Loading();
  }

  public static final class AuthorizationResult extends LoginPinState {
    /**
     * Nullable, so consumers must handle an authorization result whose response is absent.
     */
    @Nullable
    public final BaseResponseModel<CustomerAuthorizationResponse> response;

    public AuthorizationResult(@Nullable BaseResponseModel<CustomerAuthorizationResponse> response) {
      this.response = response;
    }
  }

  public static final class ShowError extends LoginPinState {
    @NotNull
    public final String reason;

    /**
     * The reason and the message are declared non-null, unlike the authorization response.
     */
    public ShowError(@NotNull String reason) {
      this.reason = reason;
    }
  }

  public static final class ShowMessage extends LoginPinState {
    @NotNull
    public final String message;

    public ShowMessage(@NotNull String message) {
      this.message = message;
    }
  }

  public static final class StatusResult extends LoginPinState {
    @NotNull
    public final Status status;

    public StatusResult(@NotNull Status status) {
      this.status = status;
    }
  }
}
