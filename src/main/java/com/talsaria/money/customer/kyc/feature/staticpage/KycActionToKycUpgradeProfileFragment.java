/*
 * Navigation action to the KYC upgrade profile screen with isPart2 fixed to false and a constant
 * action id.
 */
package com.talsaria.money.customer.kyc.feature.staticpage;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.talsaria.money.customer.kyc.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class KycActionToKycUpgradeProfileFragment implements NavDirections {
    public final boolean isPart2;
    public final int actionId;

    public KycActionToKycUpgradeProfileFragment() {
        // The only constructor sets false, so every instance sends the same argument.
        this.isPart2 = false;
        this.actionId = R.id.kyc_action_to_kyc_kycupgradeprofilefragment;
    }

    @Override
    @NotNull
    public final Bundle getArguments() {
        // Returns a fresh Bundle on each call, holding one boolean under the key "isPart2".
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
        return "KycActionToKycKycupgradeprofilefragment(isPart2=" + this.isPart2 + ')';
    }

    @Override
    public final int hashCode() {
        // Hashes the only field that equals compares. With isPart2 always false, every instance is
        // equal to every other and hashes to 0.
        return this.isPart2 ? 1 : 0;
    }

    @Override
    public final boolean equals(@Nullable Object with) {
        if (this == with) return true;
        if (!(with instanceof KycActionToKycUpgradeProfileFragment)) return false;
        return this.isPart2 == ((KycActionToKycUpgradeProfileFragment) with).isPart2;
    }
}
