/*
 * Navigation action to the KYC upgrade profile screen that always passes isPart2 as false under a
 * fixed action id.
 */
package com.talsaria.money.customer.kyc.feature.rejection;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.talsaria.money.customer.kyc.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActionToKycUpgradeProfileFragment implements NavDirections {
    public final boolean isPart2;
    public final int actionId;

    public ActionToKycUpgradeProfileFragment() {
        // Set to false by the only constructor, so every instance carries the same argument.
        this.isPart2 = false;
        this.actionId = R.id.kyc_action_to_kyc_kycupgradeprofilefragment;
    }

    @Override
    @NotNull
    public final Bundle getArguments() {
        // Builds a new Bundle on each call, holding the single boolean under the key "isPart2".
        Bundle result = new Bundle();
        result.putBoolean("isPart2", this.isPart2);
        return result;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    @NotNull
    public final String toString() {
        return "ActionToKycUpgradeProfileFragment(isPart2=" + this.isPart2 + ')';
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, which compares only isPart2. Because that is always false, all
        // instances are equal and hash to 0.
        return this.isPart2 ? 1 : 0;
    }

    @Override
    public final boolean equals(@Nullable Object with) {
        if (this == with) return true;
        if (!(with instanceof ActionToKycUpgradeProfileFragment)) return false;
        return this.isPart2 == ((ActionToKycUpgradeProfileFragment) with).isPart2;
    }
}
