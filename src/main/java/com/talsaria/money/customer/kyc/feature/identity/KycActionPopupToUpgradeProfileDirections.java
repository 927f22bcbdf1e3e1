/*
 * Describes the navigation action kyc_action_popup_to_kyc_kycupgradeprofilefragment as a
 * NavDirections value that a NavController can follow. Its only argument, isPart2, travels in a
 * Bundle under the key "isPart2", and the receiving screen reads it from that key.
 */
package com.talsaria.money.customer.kyc.feature.identity;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.talsaria.money.customer.kyc.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class KycActionPopupToUpgradeProfileDirections implements NavDirections {
  public final boolean isPart2;
  public final int actionId;

  /**
   * The no-argument constructor is the only way to build one, so isPart2 is always false and
   * actionId is fixed for this class.
   */
  public KycActionPopupToUpgradeProfileDirections() {
    isPart2 = false;
    actionId = R.id.kyc_action_popup_to_kyc_kycupgradeprofilefragment;
  }

  @NotNull
  @Override
  public final Bundle getArguments() {
    // Each call builds a new Bundle, so a receiver that edits the arguments cannot change this
    // object.
    Bundle __outBundle = new Bundle();
    __outBundle.putBoolean("isPart2", isPart2);
    return __outBundle;
  }

  @Override
  public final int getActionId() {
    return actionId;
  }

  /**
   * Only isPart2 is compared because actionId never differs between instances; with isPart2 always
   * false, any two instances are equal and hash to 0.
   */
  @Override
  public final boolean equals(@Nullable Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof KycActionPopupToUpgradeProfileDirections)) {
      return false;
    }
    KycActionPopupToUpgradeProfileDirections that = (KycActionPopupToUpgradeProfileDirections) object;
    return isPart2 == that.isPart2;
  }

  @Override
  public final int hashCode() {
    return isPart2 ? 1 : 0;
  }

  @NotNull
  @Override
  public final String toString() {
    return "KycActionPopupToKycKycupgradeprofilefragment(isPart2=" + isPart2 + ")";
  }
}
