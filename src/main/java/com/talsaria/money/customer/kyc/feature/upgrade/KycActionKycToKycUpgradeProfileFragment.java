/*
 * Navigation action that moves to the upgrade profile destination with isPart2 fixed to false. A
 * NavController reads getActionId for the action resource and getArguments for the destination's
 * bundle. The bundle key "isPart2" must match the one KycUpgradeProfileFragmentArgs.fromBundle
 * reads. Two instances are equal exactly when their isPart2 values match.
 */
package com.talsaria.money.customer.kyc.feature.upgrade;

import android.os.Bundle;

import androidx.navigation.NavDirections;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class KycActionKycToKycUpgradeProfileFragment implements NavDirections {
    public final boolean isPart2;
    public final int actionId;

    public KycActionKycToKycUpgradeProfileFragment() {
        // Set to false here, so every instance of this class carries the same argument.
        this.isPart2 = false;
        this.actionId = com.talsaria.money.customer.kyc.R.id.kyc_action_kyc_to_kyc_kycupgradeprofilefragment;
    }

    @Override
    public final int getActionId() {
        return actionId;
    }

    @NotNull
    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        // Renaming this key breaks KycUpgradeProfileFragmentArgs.fromBundle, which throws when
        // "isPart2" is absent.
        result.putBoolean("isPart2", this.isPart2);
        return result;
    }

    @NotNull
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("KycActionKycToKycKycupgradeprofilefragment(");
        sb.append("isPart2=");
        sb.append(isPart2);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final boolean equals(@Nullable Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        KycActionKycToKycUpgradeProfileFragment that = (KycActionKycToKycUpgradeProfileFragment) object;
        if (isPart2 != that.isPart2) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Maps true to 1 and false to 0, so equal objects, which compare only isPart2, always
        // share a hash.
        return isPart2 ? 1 : 0;
    }
}
