/*
 * Navigation action to the same upgrade profile destination, but with isPart2 fixed to true. A
 * NavController gets the action resource from getActionId and the destination's bundle from
 * getArguments. KycUpgradeProfileFragmentArgs.fromBundle later reads that bundle back. equals and
 * hashCode depend only on isPart2.
 */
package com.talsaria.money.customer.kyc.feature.upgrade;

import android.os.Bundle;

import androidx.navigation.NavDirections;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class KycActionToKycUpgradeProfileFragment implements NavDirections {
    public final boolean isPart2;
    public final int actionId;

    public KycActionToKycUpgradeProfileFragment() {
        // Always true, which is the only difference in the arguments this action sends compared
        // with KycActionKycToKycUpgradeProfileFragment.
        this.isPart2 = true;
        this.actionId = com.talsaria.money.customer.kyc.R.id.kyc_action_to_kyc_kycupgradeprofilefragment;
    }

    @Override
    public final int getActionId() {
        return actionId;
    }

    @NotNull
    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        // The destination rejects a bundle without this key, so it is always written, even though
        // the value is constant.
        result.putBoolean("isPart2", this.isPart2);
        return result;
    }

    @NotNull
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("KycActionToKycKycupgradeprofilefragment(");
        sb.append("isPart2=");
        sb.append(isPart2);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final boolean equals(@Nullable Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        KycActionToKycUpgradeProfileFragment that = (KycActionToKycUpgradeProfileFragment) object;
        if (isPart2 != that.isPart2) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return isPart2 ? 1 : 0;
    }
}
