/*
 * Navigation action from the welcome screen to the PIN login destination, carrying one boolean
 * argument stored under the key isUserBounded.
 */
package com.talsaria.money.customer.authsdk.presentation.welcome;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.talsaria.money.customer.authsdk.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WelcomeToLoginPinAction implements NavDirections {
  public final boolean isUserBounded;
  public final int actionId;

  public WelcomeToLoginPinAction() {
    // The no-argument form defaults the flag to false.
    this(false);
  }

  public WelcomeToLoginPinAction(boolean isUserBounded) {
    this.isUserBounded = isUserBounded;
    this.actionId = R.id.auth_act_welcome_to_login_pin;
  }

  @Override
  @NotNull
  public final Bundle getArguments() {
    // A fresh bundle is built on every call, so changing one result does not affect later ones.
    Bundle __result = new Bundle();
    __result.putBoolean("isUserBounded", isUserBounded);
    return __result;
  }

  @Override
  public final int getActionId() {
    return actionId;
  }

  @Override
  public final boolean equals(@Nullable Object object) {
    if (this == object) {
        return true;
    }
    if (!(object instanceof WelcomeToLoginPinAction)) {
        return false;
    }
    WelcomeToLoginPinAction that = (WelcomeToLoginPinAction) object;
    // Only the flag is compared, because actionId is the same constant for every instance.
    return isUserBounded == that.isUserBounded;
  }

  @Override
  public final int hashCode() {
    int result = isUserBounded ? 1 : 0;
    // Gives 1 for true and 0 for false, so equal actions always share a hash code.
    return result != 0 ? 1 : result;
  }

  @Override
  @NotNull
  public final String toString() {
    return "AuthActWelcomeToLoginPin(isUserBounded=" + isUserBounded + ")";
  }
}
