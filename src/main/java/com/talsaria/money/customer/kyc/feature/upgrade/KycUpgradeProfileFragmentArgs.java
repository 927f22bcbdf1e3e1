/*
 * Typed holder for the isPart2 navigation argument, rebuilt from the Bundle that the two action
 * classes produce. fromBundle requires the key to be present, reads the boolean and wraps it.
 * Equality and hashing use only that flag.
 */
package com.talsaria.money.customer.kyc.feature.upgrade;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class KycUpgradeProfileFragmentArgs implements NavArgs {
    public final boolean isPart2;

    public KycUpgradeProfileFragmentArgs(boolean isPart2) {
        this.isPart2 = isPart2;
    }

    @JvmStatic
    @NotNull
    public static final KycUpgradeProfileFragmentArgs fromBundle(@NotNull Bundle bundle) {
        // Fails fast on a bundle without "isPart2"; otherwise getBoolean would silently return
        // false and the screen would behave as the first part.
        if (!com.talsaria.money.android.core.bottomsheet.BundleArgsKt.hasKey(bundle, "bundle", KycUpgradeProfileFragmentArgs.class, "isPart2")) {
            throw new IllegalArgumentException("Required argument \"isPart2\" is missing and does not have an android:defaultValue");
        }
        // The presence check above ensures this value comes from the bundle and is not the default
        // false.
        boolean isPart2 = bundle.getBoolean("isPart2");
        return new KycUpgradeProfileFragmentArgs(isPart2);
    }

    @NotNull
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("KycUpgradeProfileFragmentArgs(");
        sb.append("isPart2=");
        sb.append(isPart2);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final boolean equals(@Nullable Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        KycUpgradeProfileFragmentArgs that = (KycUpgradeProfileFragmentArgs) object;
        if (isPart2 != that.isPart2) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Gives 1 for true and 0 for false, which stays consistent with equals.
        return isPart2 ? 1 : 0;
    }
}
