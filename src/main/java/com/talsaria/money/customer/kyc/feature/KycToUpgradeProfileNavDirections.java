/*
 * Navigation directions to the upgrade-profile destination, using action
 * kyc_action_to_kyc_kycupgradeprofilefragment and one boolean argument. Because the sole
 * constructor sets isPart2 to false, all instances produce identical arguments and compare equal.
 */
package com.talsaria.money.customer.kyc.feature;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.talsaria.money.customer.kyc.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class KycToUpgradeProfileNavDirections implements NavDirections {
	public final boolean isPart2;

	public final int actionId;

	public KycToUpgradeProfileNavDirections() {
		isPart2 = false;
		actionId = R.id.kyc_action_to_kyc_kycupgradeprofilefragment;
	}

	@Override
	public int getActionId() {
		return actionId;
	}

	@Override
	@NotNull
	public Bundle getArguments() {
		Bundle __outBundle = new Bundle();
		// A new Bundle is made on every call, with the flag stored under the exact key isPart2.
		__outBundle.putBoolean("isPart2", this.isPart2);
		return __outBundle;
	}

	@Override
	@NotNull
	public java.lang.String toString() {
		StringBuilder sb = new StringBuilder("KycActionToKycKycupgradeprofilefragment(");
		sb.append("isPart2=");
		sb.append(this.isPart2);
		sb.append(")");
		return sb.toString();
	}

	@Override
	public boolean equals(@Nullable Object object) {
		if (this == object) {
			return true;
		}
		if (object == null || getClass() != object.getClass()) {
			return false;
		}
		KycToUpgradeProfileNavDirections that = (KycToUpgradeProfileNavDirections) object;
		if (this.isPart2 != that.isPart2) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Returns 0 for false and 1 for true, consistent with equals, which looks only at isPart2;
		// default instances therefore all hash to 0.
		return this.isPart2 ? 1 : 0;
	}
}
