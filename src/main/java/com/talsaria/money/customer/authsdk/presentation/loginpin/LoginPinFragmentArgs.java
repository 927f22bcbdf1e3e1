/*
 * Navigation arguments for the login PIN screen, holding a single flag, isUserBounded, which
 * defaults to false.
 */
package com.talsaria.money.customer.authsdk.presentation.loginpin;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.talsaria.money.android.core.bottomsheet.BundleArgsKt;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LoginPinFragmentArgs implements NavArgs {
  public final boolean isUserBounded;

  public LoginPinFragmentArgs() {
    this(false);
  }

  public LoginPinFragmentArgs(boolean isUserBounded) {
    this.isUserBounded = isUserBounded;
  }

  @JvmStatic
  @NotNull
  public static final LoginPinFragmentArgs fromBundle(@NotNull Bundle bundle) {
    boolean isUserBounded;
    // The boolean is read only when the key is present; a missing key gives false, the same as the
    // no-argument constructor.
    if (BundleArgsKt.hasKey(bundle, "bundle", LoginPinFragmentArgs.class, "isUserBounded")) {
      isUserBounded = bundle.getBoolean("isUserBounded");
    } else {
      isUserBounded = false;
    }
    return new LoginPinFragmentArgs(isUserBounded);
  }

  @Override
  public final boolean equals(@Nullable Object obj) {
    if (this == obj) {
      return true;
    }
    // This also yields false for null, since null is never an instance.
    if (!(obj instanceof LoginPinFragmentArgs)) {
      return false;
    }
    LoginPinFragmentArgs other = (LoginPinFragmentArgs) obj;
    return this.isUserBounded == other.isUserBounded;
  }

  @Override
  public final int hashCode() {
    int result = this.isUserBounded ? 1 : 0;
    // Yields 1 for true and 0 for false, consistent with equals, which compares only this flag.
    return result != 0 ? 1 : result;
  }

  @Override
  @NotNull
  public final String toString() {
    return new StringBuilder("LoginPinFragmentArgs(isUserBounded=").append(this.isUserBounded).append(")").toString();
  }
}
