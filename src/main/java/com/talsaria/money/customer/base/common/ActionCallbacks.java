package com.talsaria.money.customer.base.common;

/**
 * Holds two callbacks: onAction takes no argument, and onStringAction takes a String. Both return
 * Unit.
 */
public final class ActionCallbacks {
    public final functions.NoArgFunction<core.Unit> onAction;

    public final functions.OneArgFunction<String, core.Unit> onStringAction;

    public ActionCallbacks(functions.NoArgFunction<core.Unit> onAction,
                           functions.OneArgFunction<String, core.Unit> onStringAction) {
        this.onAction = onAction;
        this.onStringAction = onStringAction;
    }
}
