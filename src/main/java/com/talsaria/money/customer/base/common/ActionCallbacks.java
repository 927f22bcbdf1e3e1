/*
 * Immutable pair of Kotlin callbacks passed as one value: one takes no argument and the other
 * takes a string, and both return Unit.
 */
package com.talsaria.money.customer.base.common;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionCallbacks {
    public final Function0<Unit> onAction;

    public final Function1<String, Unit> onStringAction;

    public ActionCallbacks(Function0<Unit> onAction,
                           Function1<String, Unit> onStringAction) {
        this.onAction = onAction;
        this.onStringAction = onStringAction;
    }
}
