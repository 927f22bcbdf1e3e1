/*
 * Wraps the navigation action kyc_action_to_kyc_kycupgradeprofilefragment, the same action id used
 * by KycActionToUpgradeProfileDirections, with the boolean argument isPart2. Its toString text is
 * also the same as that class's.
 */
package com.talsaria.money.customer.kyc.feature.nationality;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.talsaria.money.customer.kyc.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class KycNationalityActionToUpgradeProfileDirections implements NavDirections {
  public final boolean isPart2;
  public final int actionId;

  /**
   * The only constructor fixes isPart2 to false, so the Bundle always carries false.
   */
  public KycNationalityActionToUpgradeProfileDirections() {
    isPart2 = false;
    actionId = R.id.kyc_action_to_kyc_kycupgradeprofilefragment;
  }

  @NotNull
  @Override
  public final Bundle getArguments() {
    Bundle __outBundle = new Bundle();
    __outBundle.putBoolean("isPart2", isPart2);
    return __outBundle;
  }

  @Override
  public final int getActionId() {
    return actionId;
  }

  /**
   * Type checks use this class only, so an instance is never equal to a
   * KycActionToUpgradeProfileDirections, even though both hold the same id and argument.
   */
  @Override
  public final boolean equals(@Nullable Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof KycNationalityActionToUpgradeProfileDirections)) {
      return false;
    }
    KycNationalityActionToUpgradeProfileDirections that = (KycNationalityActionToUpgradeProfileDirections) object;
    return isPart2 == that.isPart2;
  }

  @Override
  public final int hashCode() {
    // Returns 0 for false and 1 for true, which keeps it consistent with equals.
    return isPart2 ? 1 : 0;
  }

  @NotNull
  @Override
  public final String toString() {
    return "KycActionToKycKycupgradeprofilefragment(isPart2=" + isPart2 + ")";
  }
}
