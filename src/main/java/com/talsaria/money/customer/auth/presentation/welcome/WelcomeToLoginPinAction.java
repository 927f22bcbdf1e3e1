/*
 * Navigation directions for the welcome-to-login-PIN action, carrying two boolean arguments that
 * getArguments packs into a Bundle.
 */
package com.talsaria.money.customer.auth.presentation.welcome;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.talsaria.money.customer.auth.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WelcomeToLoginPinAction implements NavDirections {
    public final int actionId;

    public final boolean isUserBounded;

    public final boolean isFromWelcome;

    /**
     * Both arguments default to false.
     */
    public WelcomeToLoginPinAction() {
        this(false, false);
    }

    public WelcomeToLoginPinAction(boolean isUserBounded, boolean isFromWelcome) {
        this.isUserBounded = isUserBounded;
        this.isFromWelcome = isFromWelcome;
        // The destination id is the same for every instance, whatever the arguments.
        this.actionId = R.id.auth_act_welcome_to_login_pin;
    }

    @Override
    public final int getActionId() {
        return actionId;
    }

    @Override
    @NotNull
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        // The keys must match the argument names the login PIN destination reads.
        result.putBoolean("isUserBounded", this.isUserBounded);
        result.putBoolean("isFromWelcome", this.isFromWelcome);
        return result;
    }

    /**
     * actionId is left out of the comparison because it never differs between instances.
     */
    @Override
    public final boolean equals(@Nullable Object object) {
        if (this == object) return true;
        if (!(object instanceof WelcomeToLoginPinAction)) return false;
        WelcomeToLoginPinAction other = (WelcomeToLoginPinAction) object;
        if (this.isUserBounded != other.isUserBounded) return false;
        if (this.isFromWelcome != other.isFromWelcome) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: isUserBounded true and isFromWelcome false gives (0*31+1)*31+0 = 31; the
        // reverse gives 1; both true gives 32.
        int result = 0;
        result = (result*31) + (this.isUserBounded ? 1 : 0);
        result = (result*31) + (this.isFromWelcome ? 1 : 0);
        return result;
    }

    @Override
    @NotNull
    public final String toString() {
        // Produces text such as AuthActWelcomeToLoginPin(isUserBounded=true, isFromWelcome=false).
        StringBuilder result = new StringBuilder("AuthActWelcomeToLoginPin");
        result.append("(");
        result.append("isUserBounded=").append(isUserBounded);
        result.append(", ");
        result.append("isFromWelcome=").append(isFromWelcome);
        result.append(")");
        return result.toString();
    }
}
