/*
 * Navigation action from the static page to the upgrade-profile screen. It carries one boolean
 * argument, always false here, and uses it alone for equality, hashing and the bundle.
 */
package com.talsaria.money.customer.zolozsdk.presentation.staticpage;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.talsaria.money.customer.zolozsdk.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StaticPageToUpgradeProfileDirections implements NavDirections {
  /**
   * Fixed to false by the only constructor.
   */
  public final boolean isPart2;

  public final int actionId;

  public StaticPageToUpgradeProfileDirections() {
    this.isPart2 = false;
    this.actionId = R.id.zolozsdk_action_static_page_fragment_to_upgradeprofilefragment;
  }

  @Override
  @NotNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // The key isPart2 must match the argument name the destination reads.
    __result.putBoolean("isPart2", this.isPart2);
    return __result;
  }

  @Override
  @NotNull
  public String toString() {
    return "ZolozsdkActionStaticPageFragmentToUpgradeprofilefragment(isPart2=" + isPart2 + ")";
  }

  @Override
  public int hashCode() {
    // Only isPart2 is hashed, since actionId is the same for every instance.
    return isPart2 ? 1 : 0;
  }

  @Override
  public boolean equals(@Nullable Object object) {
    if (this == object) {
        return true;
    }
    // Exact class comparison, so a subclass instance is never equal.
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    StaticPageToUpgradeProfileDirections that = (StaticPageToUpgradeProfileDirections) object;
    if (this.isPart2 != that.isPart2) {
      return false;
    }
    return true;
  }

  @Override
  public int getActionId() {
    return actionId;
  }
}
