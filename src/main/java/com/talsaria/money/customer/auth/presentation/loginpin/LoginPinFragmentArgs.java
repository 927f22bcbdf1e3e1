/*
 * Navigation arguments for the login PIN screen: two boolean flags, each false when absent.
 * fromBundle reads a flag from the Bundle only when its key is present and otherwise falls back to
 * false. The no-argument constructor gives the same all-false result. equals and hashCode depend
 * on both flags, so instances with the same flags match as map keys.
 */
package com.talsaria.money.customer.auth.presentation.loginpin;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.talsaria.money.android.core.bottomsheet.BundleArgsKt;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LoginPinFragmentArgs implements NavArgs{
    public final boolean isUserBounded;
    public final boolean isFromWelcome;

    public LoginPinFragmentArgs() {
        this(false, false);
    }

    @JvmStatic
    @NotNull
    public static final LoginPinFragmentArgs fromBundle(@NotNull Bundle bundle) {
        boolean userBounded;
        // isUserBounded is checked through BundleArgsKt.hasKey, while isFromWelcome below uses
        // Bundle.containsKey directly.
        if (BundleArgsKt.hasKey(bundle, "bundle", LoginPinFragmentArgs.class, "isUserBounded")) {
            userBounded = bundle.getBoolean("isUserBounded");
        } else {
            userBounded = false;
        }

        boolean fromWelcome;
        if (bundle.containsKey("isFromWelcome")) {
            fromWelcome = bundle.getBoolean("isFromWelcome");
        } else {
            fromWelcome = false;
        }

        return new LoginPinFragmentArgs(userBounded, fromWelcome);
    }

    public LoginPinFragmentArgs(boolean isUserBounded, boolean isFromWelcome) {
        this.isUserBounded = isUserBounded;
        this.isFromWelcome = isFromWelcome;

    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LoginPinFragmentArgs)) {
            return false;
        } else {
            LoginPinFragmentArgs args = (LoginPinFragmentArgs)other;
            if (this.isUserBounded != args.isUserBounded) {
                return false;
            } else {
                return this.isFromWelcome == args.isFromWelcome;
            }
        }
    }

    @Override
    public final int hashCode() {
        int userBounded = this.isUserBounded ? 1 : 0;
        // Each flag is 0 or 1, so the hash is 31 times the first flag plus the second. (true,
        // false) gives 31, (false, true) gives 1, and (true, true) gives 32.
        int result = (userBounded != 0 ? 1 : userBounded) * 31;
        int fromWelcome = this.isFromWelcome ? 1 : 0;
        return result + (fromWelcome == 0 ? fromWelcome : 1);
    }

    @Override
    @NotNull
    public final String toString() {
        return "LoginPinFragmentArgs(isUserBounded=" + this.isUserBounded + ", isFromWelcome=" + this.isFromWelcome + ")";
    }
}
