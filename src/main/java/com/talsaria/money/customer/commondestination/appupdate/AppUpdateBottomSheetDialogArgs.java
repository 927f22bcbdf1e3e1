/*
 * Holds the two boolean navigation arguments of the app update bottom sheet and rebuilds them from
 * a Bundle. fromBundle rejects a bundle that lacks either key, because neither argument has a
 * default. equals, hashCode and toString treat the two flags as the whole value, so two instances
 * with the same flags are interchangeable.
 */
package com.talsaria.money.customer.commondestination.appupdate;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AppUpdateBottomSheetDialogArgs implements NavArgs {
    public final boolean needForceUpdate;

    public final boolean isStartUpdateApp;

    public AppUpdateBottomSheetDialogArgs(boolean needForceUpdate, boolean isStartUpdateApp) {
        this.needForceUpdate = needForceUpdate;
        this.isStartUpdateApp = isStartUpdateApp;
    }

    @JvmStatic
    @NotNull
    public static final AppUpdateBottomSheetDialogArgs fromBundle(@NotNull Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any read so the bundle unparcels with this module's
        // classes.
        bundle.setClassLoader(AppUpdateBottomSheetDialogArgs.class.getClassLoader());
        boolean needForceUpdate;
        // containsKey is checked first because getBoolean returns false for an absent key, and
        // that would hide a missing argument.
        if (bundle.containsKey("needForceUpdate")) {
            needForceUpdate = bundle.getBoolean("needForceUpdate");
        } else {
            throw new IllegalArgumentException("Required argument \"needForceUpdate\" is missing and does not have an android:defaultValue");
        }

        // The keys are checked in order, so when both are absent only needForceUpdate is reported.
        boolean isStartUpdateApp;
        if (bundle.containsKey("isStartUpdateApp")) {
            isStartUpdateApp = bundle.getBoolean("isStartUpdateApp");
        } else {
            throw new IllegalArgumentException("Required argument \"isStartUpdateApp\" is missing and does not have an android:defaultValue");
        }

        return new AppUpdateBottomSheetDialogArgs(needForceUpdate, isStartUpdateApp);
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AppUpdateBottomSheetDialogArgs)) {
            return false;
        } else {
            AppUpdateBottomSheetDialogArgs otherArgs = (AppUpdateBottomSheetDialogArgs)other;
            // Both flags must match for equality. The first mismatch returns false at once.
            if (this.needForceUpdate != otherArgs.needForceUpdate) {
                return false;
            } else {
                return this.isStartUpdateApp == otherArgs.isStartUpdateApp;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Each flag becomes 0 or 1 and the first is weighted by 31, so the four combinations hash
        // to distinct values 0, 1, 31 and 32. For example, needForceUpdate=true and
        // isStartUpdateApp=false gives 1*31 + 0 = 31.
        int needForceUpdateHash = this.needForceUpdate ? 1 : 0;
        int isStartUpdateAppHash = this.isStartUpdateApp ? 1 : 0;
        return needForceUpdateHash * 31 + isStartUpdateAppHash;
    }

    @Override
    @NotNull
    public final String toString() {
        return "AppUpdateBottomSheetDialogArgs(needForceUpdate=" + this.needForceUpdate + ", isStartUpdateApp=" + this.isStartUpdateApp + ")";
    }
}
