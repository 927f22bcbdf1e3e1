/*
 * Packages the navigation action kyc_action_to_kyc_kycupgradeprofilefragment and its boolean
 * argument isPart2 as NavDirections. Navigation reads the id from getActionId and the argument
 * from getArguments.
 */
package com.talsaria.money.customer.kyc.feature.identity;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.talsaria.money.customer.kyc.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class KycActionToUpgradeProfileDirections implements NavDirections {
  public final boolean isPart2;
  public final int actionId;

  /**
   * With no other constructor and final fields, isPart2 is always false here and the action id
   * cannot be changed after construction.
   */
  public KycActionToUpgradeProfileDirections() {
    isPart2 = false;
    actionId = R.id.kyc_action_to_kyc_kycupgradeprofilefragment;
  }

  @NotNull
  @Override
  public final Bundle getArguments() {
    // The argument key "isPart2" must match the name the destination reads, or the destination
    // gets its default instead.
    Bundle __outBundle = new Bundle();
    __outBundle.putBoolean("isPart2", isPart2);
    return __outBundle;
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
    if (!(object instanceof KycActionToUpgradeProfileDirections)) {
      return false;
    }
    KycActionToUpgradeProfileDirections that = (KycActionToUpgradeProfileDirections) object;
    return isPart2 == that.isPart2;
  }

  /**
   * Follows equals: false maps to 0 and true to 1, so equal instances share a hash.
   */
  @Override
  public final int hashCode() {
    return isPart2 ? 1 : 0;
  }

  @NotNull
  @Override
  public final String toString() {
    return "KycActionToKycKycupgradeprofilefragment(isPart2=" + isPart2 + ")";
  }
}
