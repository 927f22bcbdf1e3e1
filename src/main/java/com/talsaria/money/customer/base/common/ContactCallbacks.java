/*
 * Holds two Kotlin callbacks: one receives a list of contact request objects and the other takes
 * no argument.
 */
package com.talsaria.money.customer.base.common;

import com.talsaria.money.customer.constant.model.ContactRequestDTO;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ContactCallbacks {
    public final Function1<java.util.List<ContactRequestDTO>, Unit> onContactsLoaded;

    public final Function0<Unit> onRetry;

    /**
     * The retry callback comes first here, the reverse of the field order, so check argument order
     * at call sites.
     */
    public ContactCallbacks(
            Function0<Unit> onRetry,
            Function1<java.util.List<ContactRequestDTO>, Unit> onContactsLoaded) {
        this.onContactsLoaded = onContactsLoaded;
        this.onRetry = onRetry;
    }
}
